/*
 * Wraps the user-account endpoints of one backend host behind the UserModel interface. Each method
 * builds an insertion-ordered parameter map, issues one asynchronous request through OkHttpUtils,
 * parses the JSON reply with fastjson, and hands the extracted fields to the caller's callback.
 * Several methods first check Const.isLogin and return silently when it fails, so their callbacks
 * never hear anything. Paged lists work out hasMore by comparing the returned row count with the
 * requested page size. The only state kept between calls is authCall, which allows one auth-info
 * request in flight at a time.
 */
package com.brarovik.maoku.model.impl;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brarovik.maoku.app.Const;
import com.brarovik.maoku.bean.FriendBean;
import com.brarovik.maoku.bean.MyWalletBean;
import com.brarovik.maoku.bean.UserBean;
import com.brarovik.maoku.bean.WoolSumBean;
import com.brarovik.maoku.commot.utils.FastJson;
import com.brarovik.maoku.commot.network.OkHttpUtils;
import com.brarovik.maoku.commot.utils.CollectionUtils;
import com.brarovik.maoku.model.UserModel;
import com.brarovik.maoku.model.callback.sys.StrCallback;
import com.brarovik.maoku.model.callback.user.AuthProgressCallback;
import com.brarovik.maoku.model.callback.user.MyFriendListCallback;
import com.brarovik.maoku.model.callback.user.MyRefereesCallback;
import com.brarovik.maoku.model.callback.user.SaveAuthCallback;
import com.brarovik.maoku.model.callback.user.TransferFleeceCallback;
import com.brarovik.maoku.model.callback.user.UpdateUserInfoCallback;
import com.brarovik.maoku.model.callback.user.UserInfoCallback;
import com.brarovik.maoku.model.callback.user.WalletRecordCallback;
import com.brarovik.maoku.model.callback.user.WithdrawCallback;
import com.brarovik.maoku.model.callback.user.WoolRecordCallback;
import com.brarovik.maoku.model.callback.user.WoolTransferInfoCallback;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.Call;

/**
 * Apart from authCall, no field carries data between calls. Every callback may be null and is
 * checked before each use, so passing null still fires the request but drops the reply.
 */
public class UserModelImpl implements UserModel {

    // Pending auth-info request; while set, further requests are skipped
    private Call authCall = null;

    @Override
    public void getUserInfo(UserInfoCallback callback) {
        // Without a login the method returns before any request is made, and the callback is never
        // called.
        if (!Const.isLogin(null)) {
            return;
        }
        OkHttpUtils.get("http://203.0.113.10:8980/maoku/user/getUserInfoByUserId",
                null,
                new OkHttpUtils.ResultCallback<String>() {
                    @Override
                    public void onSuccess(String result) {
                        // The whole reply body maps straight onto UserBean, with no wrapper object
                        // to unpack first.
                        UserBean bean = JSON.parseObject(result, UserBean.class);
                        if (callback != null) {
                            callback.getUserInfo(bean);
                        }
                    }

                    @Override
                    public void onFailure(int code, String t) {

                    }
                });
    }

    @Override
    public void updateUserHead(String headPath, UpdateUserInfoCallback callback) {
        // Passes a null name, so update sends the image path and adds no name field.
        update(headPath, null, callback);
    }

    @Override
    public void updateUserInfo(String name, UpdateUserInfoCallback callback) {
        // Passes an empty path together with the name, so the upload list still holds one entry,
        // an empty string.
        update("", name, callback);
    }

    /**
     * Shared by the head and name updates. The name goes into params only when it is non-empty,
     * while the file list always carries exactly one entry, the given path, under "file". Neither
     * outcome parses the reply: success maps to onSuc and failure to onFail.
     */
    private void update(String headPath, String name, UpdateUserInfoCallback callback) {
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        if (!TextUtils.isEmpty(name)) {
            params.put("name", name);
        }
        OkHttpUtils.postFile(true,
                "http://203.0.113.10:8980/maoku/user/updateUserInfo",
                params,
                "file",
                Collections.singletonList(headPath),
                new OkHttpUtils.ResultCallback<String>() {
                    @Override
                    public void onSuccess(String result) {
                        if (callback != null) {
                            callback.onSuc();
                        }
                    }

                    @Override
                    public void onFailure(int code, String t) {
                        if (callback != null) {
                            callback.onFail();
                        }
                    }
                }, (current, total, done) -> {
                    // Float division keeps the fraction before scaling. For current 512 and total
                    // 2048 this gives 0.25 * 100 = 25, and the int cast truncates, so 2047 of 2048
                    // reports 99.
                    int progress = (int) (current / (float) total * 100);
                    if (callback != null) {
                        callback.onProgress(progress);
                    }
                });
    }

    @Override
    public void getWalletRecord(int page, WalletRecordCallback callback) {
        if (!Const.isLogin(null)) {
            return;
        }
        // The page size is fixed at 30 and sent in the request, so the hasMore test below compares
        // against the same number the server was asked for.
        final int PAGE_ZIZE = 30;
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        params.put("pageSize", PAGE_ZIZE);
        // The page goes out as given and is echoed back to the callback, so each reply can be
        // matched to the page it answers.
        params.put("pageNumber", page);
        OkHttpUtils.get(true,
                "http://203.0.113.10:8980/maoku/wallet/getWalletRecord",
                params,
                new OkHttpUtils.ResultCallback<String>() {
                    @Override
                    public void onSuccess(String result) {
                        JSONObject object = JSON.parseObject(result);
                        // "rows" holds the page entries, and "valSum" is a summary string handed
                        // through unchanged.
                        List<MyWalletBean> beans = FastJson.toJsonArr(object.getJSONArray("rows"), MyWalletBean.class);
                        String valSum = object.getString("valSum");
                        boolean hasMore = false;
                        // A full page means more may follow: 30 rows gives true, while 29 rows or
                        // an empty or null list gives false. A last page of exactly 30 rows still
                        // reports true, and the next request then comes back with fewer rows.
                        if (!CollectionUtils.isEmpty(beans) && beans.size() >= PAGE_ZIZE) {
                            hasMore = true;
                        }
                        if (callback != null) {
                            callback.getWalletRecord(beans, valSum, page, hasMore);
                        }
                    }

                    @Override
                    public void onFailure(int code, String t) {
                        if (callback != null) {
                            // Failure passes back only the page, with no error code or message.
                            callback.getWalletRecordFail(page);
                        }
                    }
                });
    }

    @Override
    public void getWoolRecord(int page, WoolRecordCallback callback) {
        if (!Const.isLogin(null)) {
            return;
        }
        // Same paging scheme as getWalletRecord, at 30 rows per page.
        final int PAGE_ZIZE = 30;
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        params.put("pageSize", PAGE_ZIZE);
        params.put("pageNumber", page);
        OkHttpUtils.get(true,
                "http://203.0.113.10:8980/maoku/fleeceLog/getWoolRecord",
                params,
                new OkHttpUtils.ResultCallback<String>() {
                    @Override
                    public void onSuccess(String result) {
                        JSONObject object = JSON.parseObject(result);
                        List<WoolSumBean> beans = FastJson.toJsonArr(object.getJSONArray("rows"), WoolSumBean.class);
                        // "valSum" goes out as totalVal and "valSum1" as todayVal, both as raw
                        // strings, in that order to getWoolRecord.
                        String totalVal = object.getString("valSum");
                        String todayVal = object.getString("valSum1");
                        boolean hasMore = false;
                        if (!CollectionUtils.isEmpty(beans) && beans.size() >= PAGE_ZIZE) {
                            hasMore = true;
                        }
                        if (callback != null) {
                            callback.getWoolRecord(beans, totalVal, todayVal, page, hasMore);
                        }
                    }

                    @Override
                    public void onFailure(int code, String t) {
                        if (callback != null) {
                            callback.getWoolRecordFail(page);
                        }
                    }
                });
    }

    @Override
    public void getWoolTransferInfo(int keyId, WoolTransferInfoCallback callback) {
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        // keyId is the only query parameter. The reply's four string fields reach getInfo in the
        // order number, createTime, transferId, userName.
        params.put("keyId", keyId);
        OkHttpUtils.get(true,
                "http://203.0.113.10:8980/maoku/fleeceLog/transferInfo",
                params,
                new OkHttpUtils.ResultCallback<String>() {
                    @Override
                    public void onSuccess(String result) {
                        JSONObject object = JSON.parseObject(result);
                        String number = object.getString("number");
                        String createTime = object.getString("createTime");
                        String transferId = object.getString("transferId");
                        String userName = object.getString("userName");
                        if (callback != null) {
                            callback.getInfo(number, createTime, transferId, userName);
                        }
                    }

                    @Override
                    public void onFailure(int code, String t) {

                    }
                });
    }

    @Override
    public void getNameByTransferId(String transferId, StrCallback callback) {
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        params.put("transferId", transferId);
        OkHttpUtils.get("http://203.0.113.10:8980/maoku/fleeceLog/getNameByTransferId",
                params,
                new OkHttpUtils.ResultCallback<String>() {
                    @Override
                    public void onSuccess(String result) {
                        JSONObject object = JSON.parseObject(result);
                        String name = object.getString("name");
                        if (callback != null) {
                            // The constant 2 is passed to getStrDesc along with the name.
                            // getBalanceByUserId passes 3 to the same callback type, so a
                            // StrCallback shared by both can tell the replies apart by that first
                            // argument.
                            callback.getStrDesc(2, name);
                        }
                    }

                    @Override
                    public void onFailure(int code, String t) {
                    }
                });
    }

    @Override
    public void transferFleece(String transferId, String count, TransferFleeceCallback callback) {
        if (!Const.isLogin(null)) {
            return;
        }
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        params.put("transferId", transferId);
        // count goes out unchanged as a string under "num", posted as JSON. The reply body is
        // ignored, and only success or failure reaches the callback.
        params.put("num", count);
        OkHttpUtils.postJson(true,
                "http://203.0.113.10:8980/maoku/fleeceLog/transferFleece",
                params,
                new OkHttpUtils.ResultCallback<String>() {
                    @Override
                    public void onSuccess(String result) {
                        if (callback != null) {
                            callback.onSuc();
                        }
                    }

                    @Override
                    public void onFailure(int code, String t) {
                        if (callback != null) {
                            callback.onFail();
                        }
                    }
                });
    }

    @Override
    public void getBalanceByUserId(StrCallback callback) {
        if (!Const.isLogin(null)) {
            return;
        }
        OkHttpUtils.get("http://203.0.113.10:8980/maoku/user/getBalanceByUserId",
                null,
                new OkHttpUtils.ResultCallback<String>() {
                    @Override
                    public void onSuccess(String result) {
                        JSONObject object = JSON.parseObject(result);
                        // The balance stays a string exactly as the server sent it and is tagged 3
                        // for getStrDesc.
                        String balance = object.getString("balance");
                        if (callback != null) {
                            callback.getStrDesc(3, balance);
                        }
                    }

                    @Override
                    public void onFailure(int code, String t) {

                    }
                });
    }

    @Override
    public void myFriendList(int type, int pageNumber, MyFriendListCallback callback) {
        // Friend lists use 20 rows per page, against 30 for the wallet and wool records.
        final int PAGE_ZIZE = 20;
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        params.put("type", type);
        params.put("pageNumber", pageNumber);
        params.put("pageSize", PAGE_ZIZE);
        OkHttpUtils.get("http://203.0.113.10:8980/maoku/user/myFriendList",
                params,
                new OkHttpUtils.ResultCallback<String>() {
                    @Override
                    public void onSuccess(String result) {
                        JSONObject object = JSON.parseObject(result);
                        // "total" is read as a string and passed alongside the rows and the page
                        // number.
                        String total = object.getString("total");
                        List<FriendBean> beans = FastJson.toJsonArr(object.getJSONArray("rows"), FriendBean.class);
                        boolean hasMore = false;
                        // Only null is excluded here, because an empty list fails the size test
                        // anyway: 20 rows give true, and 0 to 19 give false.
                        if (beans != null && beans.size() >= PAGE_ZIZE) {
                            hasMore = true;
                        }
                        if (callback != null) {
                            callback.getMyFriendList(beans, total, pageNumber, hasMore);
                        }
                    }

                    @Override
                    public void onFailure(int code, String t) {
                        if (callback != null) {
                            callback.getMyFriendListFail(pageNumber);
                        }
                    }
                });
    }

    @Override
    public void myReferees(MyRefereesCallback callback) {
        OkHttpUtils.get("http://203.0.113.10:8980/maoku/user/getInviteUserInfo",
                null,
                new OkHttpUtils.ResultCallback<String>() {
                    @Override
                    public void onSuccess(String result) {
                        // The whole reply parses as a single FriendBean, the same type that
                        // myFriendList uses for its rows.
                        FriendBean bean = JSON.parseObject(result, FriendBean.class);
                        if (callback != null) {
                            callback.getMyReferees(bean);
                        }
                    }

                    @Override
                    public void onFailure(int code, String t) {

                    }
                });
    }

    @Override
    public void saveWithdrawRecord(String amount, final WithdrawCallback callback) {
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        // The amount is posted as a JSON string field. The reply is not read; only success or
        // failure is reported.
        params.put("amount", amount);
        OkHttpUtils.postJson(true,
                "http://203.0.113.10:8980/maoku/user/saveWithdrawRecord",
                params,
                new OkHttpUtils.ResultCallback<String>() {
                    @Override
                    public void onSuccess(String result) {
                        if (callback != null) {
                            callback.onSuc();
                        }
                    }

                    @Override
                    public void onFailure(int code, String t) {
                        if (callback != null) {
                            callback.onFail();
                        }
                    }
                });
    }

    @Override
    public void getAuthInfoByUserId(final AuthProgressCallback callback) {
        // A second call while authCall is set returns at once, and its callback receives nothing.
        // Only the caller of the request already in flight gets a reply.
        if (authCall != null) {
            return;
        }
        // The Call returned by OkHttpUtils.get is kept so that the guard above can see a request
        // is pending.
        authCall = OkHttpUtils.get(true, "http://203.0.113.10:8980/maoku/user/getAuthInfoByUserId",
                null,
                new OkHttpUtils.ResultCallback<String>() {
                    @Override
                    public void onSuccess(String result) {
                        // Cleared before parsing, so later calls are unblocked even if parsing or
                        // the callback throws.
                        authCall = null;
                        JSONObject object = JSON.parseObject(result);
                        // getIntValue yields 0 when "type" is absent, rather than failing on a
                        // null.
                        int type = object.getIntValue("type");
                        String giveCash = object.getString("giveCash");
                        String phone = object.getString("phone");
                        String name = object.getString("name");
                        if (callback != null) {
                            callback.getAuth(type, giveCash, phone, name);
                        }
                    }

                    @Override
                    public void onFailure(int code, String t) {
                        // Cleared on failure as well, so a failed request does not block later
                        // retries.
                        authCall = null;
                        if (callback != null) {
                            callback.getAuthFail();
                        }
                    }
                });
    }

    @Override
    public void saveCertificationSteps(final int type, String params, final SaveAuthCallback callback) {
        // The step number and its payload string go out as the JSON fields "type" and "params".
        // Here params is the caller's string, and p is the request map.
        LinkedHashMap<String, Object> p = new LinkedHashMap<>();
        p.put("type", type);
        p.put("params", params);
        OkHttpUtils.postJson("http://203.0.113.10:8980/maoku/user/saveCertificationSteps",
                p,
                new OkHttpUtils.ResultCallback<String>() {
                    @Override
                    public void onSuccess(String result) {
                        JSONObject object = JSON.parseObject(result);
                        if (callback != null) {
                            // type selects the completion method. 1 passes "giveCash" from the
                            // reply to bindWeChatEnd, 2 calls lookVideoEnd, and 3 calls zfbEnd.
                            // Any other type reaches no callback method on success.
                            if (type == 1) {
                                callback.bindWeChatEnd(object.getString("giveCash"));
                            } else if (type == 2) {
                                callback.lookVideoEnd();
                            } else if (type == 3) {
                                callback.zfbEnd();
                            }
                        }
                    }

                    @Override
                    public void onFailure(int code, String t) {
                        if (callback != null) {
                            // Failure hands back the step type and the server message t, so the
                            // caller can tell which step failed.
                            callback.onFail(type, t);
                        }
                    }
                });
    }

}
