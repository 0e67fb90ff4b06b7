/*
 * Handles sheepfold actions (sheep speed, grass list, feeding, sign-in, grass tasks, sheep shop
 * lists and sheep exchange) by sending asynchronous HTTP requests and passing parsed JSON to
 * callbacks. Reads use GET, while feeding, sign-in and exchange post JSON. The first four methods
 * return at once without calling back when Const.isLogin(null) is false. The only shared state is
 * signInCall, which blocks overlapping sign-in requests until the current one ends. Failure
 * handling varies: some methods call a fail method, some pass null or "-1", and getUserSheepSpeed
 * calls nothing.
 */
package com.brarovik.maoku.model.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brarovik.maoku.app.Const;
import com.brarovik.maoku.bean.ExchangeCheckBean;
import com.brarovik.maoku.bean.GrassBean;
import com.brarovik.maoku.bean.GrassTaskBean;
import com.brarovik.maoku.bean.SheepShopBean;
import com.brarovik.maoku.bean.SheepSpeedBean;
import com.brarovik.maoku.commot.utils.FastJson;
import com.brarovik.maoku.commot.network.OkHttpUtils;
import com.brarovik.maoku.model.SheepfoldModel;
import com.brarovik.maoku.model.callback.sheepfold.ExchangeCheckCallback;
import com.brarovik.maoku.model.callback.sheepfold.ExchangeSheepCallback;
import com.brarovik.maoku.model.callback.sheepfold.GrassCallback;
import com.brarovik.maoku.model.callback.sheepfold.GrassTaskCallback;
import com.brarovik.maoku.model.callback.sheepfold.SheepShopCallback;
import com.brarovik.maoku.model.callback.sheepfold.SignInCallback;
import com.brarovik.maoku.model.callback.sheepfold.UserSheepSpeedCallback;

import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.Call;

/**
 * 羊圈
 * */
public class SheepfoldModelImpl implements SheepfoldModel {

    /**
     * Non-null while a sign-in request is in flight; both result handlers reset it so a later
     * sign-in can start.
     */
    private Call signInCall = null;

    /** 获取用户羊速率
     * */
    @Override
    public void getUserSheepSpeed(final UserSheepSpeedCallback callback) {
        // When not logged in, the method returns at once and the callback is never called.
        if (!Const.isLogin(null)) return;

        OkHttpUtils.get(true, "http://203.0.113.1:8980/maoku/sheep/userSpeed", null, new OkHttpUtils.ResultCallback<String>() {
            @Override
            public void onSuccess(String response) {
                JSONObject object = JSON.parseObject(response);
                String sumSheepSpeed = object.getString("allSpeed");
                String dayOutPut = object.getString("dayFleece");
                // Per-sheep speed entries come from the list array; the totals stay strings.
                List<SheepSpeedBean> sheepSpeedList = FastJson.toJsonArr(object.getJSONArray("list"), SheepSpeedBean.class);
                if(callback != null)
                    callback.getUserSheepSpeed(sumSheepSpeed, dayOutPut, sheepSpeedList);
            }

            // No failure method is called here, so the caller gets no notice when this request
            // fails.
            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    /**
     * 获取水草列表
     * */
    @Override
    public void getGrassList(final int page, final GrassCallback callback) {
        if (!Const.isLogin(null)) return;

        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        // The requested page is sent as pageNum and echoed back to the callback as currPage.
        map.put("pageNum", page);
        OkHttpUtils.get(true, "http://203.0.113.1:8980/maoku/grass/getGrassList", map, new OkHttpUtils.ResultCallback<String>() {
            @Override
            public void onSuccess(String response) {
                JSONObject object = JSON.parseObject(response);
                // The response's pageNum is used as the page count. With page 2 and pageNum 3,
                // canToNext is true; with page 3 it is false.
                int pageCount = object.getIntValue("pageNum");
                String sumGrass = object.getString("valSum");
                List<GrassBean> grassList = FastJson.toJsonArr(object.getJSONArray("rows"), GrassBean.class);
                if(callback != null)
                    callback.getGrassList(grassList, sumGrass, page, page < pageCount);

            }

            @Override
            public void onFailure(int code, String msg) {
                // Code 1 marks a grass-list failure and passes the page. feedGrass uses code 2
                // with the grass count, so one callback method serves both requests.
                if(callback != null)
                    callback.getGrassFail(1, page);
            }
        });
    }

    /** 羊羊吃草
     * */
    @Override
    public void feedGrass(final int grassCount, final GrassCallback callback) {
        if (!Const.isLogin(null)) return;

        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        // The amount of grass to feed is sent as num and echoed back on success.
        map.put("num", grassCount);
        OkHttpUtils.postJson(true, "http://203.0.113.1:8980/maoku/grass/feedSheep", map, new OkHttpUtils.ResultCallback<String>() {
            @Override
            public void onSuccess(String response) {
                JSONObject object = JSON.parseObject(response);
                // The callback receives the negation of this flag, so a status of "0", or a
                // missing status, gives true alongside coolTime.
                boolean isFeed = "1".equals(object.getString("status")); //状态 1：正常
                // getIntValue gives 0 when countdown or sheepNum is absent.
                int coolTime = object.getIntValue("countdown");         //冷却时间
                int addSheepCount = object.getIntValue("sheepNum");         //增加的羊羊数量
                if(callback != null)
                    callback.feedGrassSuc(grassCount, addSheepCount, !isFeed, coolTime);
            }

            @Override
            public void onFailure(int code, String msg) {
                if(callback != null)
                    callback.getGrassFail(2, grassCount);
            }
        });
    }

    @Override
    public void signIn(final SignInCallback callback) {
        if (!Const.isLogin(null)) return;
        // While a sign-in is in flight, this call returns without a callback, so repeated calls
        // send only one request.
        if(signInCall != null) return;

        // The returned Call is stored so the in-flight guard above can see it; both handlers clear
        // it.
        signInCall = OkHttpUtils.postJson(true, "http://203.0.113.1:8980/maoku/task/signIn", null, new OkHttpUtils.ResultCallback<String>() {
            @Override
            public void onSuccess(String response) {
                // Cleared before calling back so that the callback itself can start a new sign-in.
                signInCall = null;
                if(callback != null)
                    callback.signIn(response);
            }

            @Override
            public void onFailure(int code, String msg) {
                signInCall = null;
                // Failure is reported through the same method, with the string "-1" in place of a
                // response body.
                if(callback != null)
                    callback.signIn("-1");
            }
        });
    }

    @Override
    public void getGrassTaskList(final GrassTaskCallback callback) {
        // Unlike the four methods above, this one sends without checking login state.
        OkHttpUtils.get(true, "http://203.0.113.1:8980/maoku/task/grassTaskList", null, new OkHttpUtils.ResultCallback<String>() {
            @Override
            public void onSuccess(String response) {
                JSONObject object = JSON.parseObject(response);
                List<GrassTaskBean> grassTaskList = FastJson.toJsonArr(object.getJSONArray("taskList"), GrassTaskBean.class);
                if(callback != null)
                    callback.getGrassTaskList(grassTaskList);
            }

            @Override
            public void onFailure(int code, String msg) {
                // Failure is reported as a null list, so callers must treat null as failure.
                if(callback != null)
                    callback.getGrassTaskList(null);
            }
        });
    }

    /**
     * 获取羊圈内的羊 type： 0（可兑换羊） 1（我的羊） 2（已失效的羊）
     * */
    @Override
    public void getSheepShopList(int type, final SheepShopCallback callback) {
        // Type 0 picks the exchangeable list and 1 the user's own sheep; any other value, such as
        // 2 or 5, goes to the invalid list. No type parameter is sent.
        OkHttpUtils.get(true, type == 0 ? "http://203.0.113.1:8980/maoku/sheep/sheepShopExchange" : type == 1 ? "http://203.0.113.1:8980/maoku/sheep/sheepShopMy" : "http://203.0.113.1:8980/maoku/sheep/sheepShopInvalid", null, new OkHttpUtils.ResultCallback<String>() {
            @Override
            public void onSuccess(String response) {
                JSONObject object = JSON.parseObject(response);
                // baseSpeed stays a string and is passed along with the sheeps array.
                String baseSpeed = object.getString("baseSpeed");
                List<SheepShopBean> sheepList = FastJson.toJsonArr(object.getJSONArray("sheeps"), SheepShopBean.class);
                if(callback != null)
                    callback.getSheepShopList(baseSpeed, sheepList);
            }

            @Override
            public void onFailure(int code, String msg) {
                if(callback != null)
                    callback.getSheepShopFail();
            }
        });
    }

    @Override
    public void exchangeCheck(String sheepCode, final ExchangeCheckCallback checkCallback) {
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        map.put("sheepCode", sheepCode);
        OkHttpUtils.get(true, "http://203.0.113.1:8980/maoku/sheep/exchangeCheck", map, new OkHttpUtils.ResultCallback<String>() {
            @Override
            public void onSuccess(String response) {
                JSONObject object = JSON.parseObject(response);
                // Boolean.parseBoolean returns true only for "true", ignoring case, so a missing
                // isRight gives false.
                boolean isExchange = Boolean.parseBoolean(object.getString("isRight"));
                List<ExchangeCheckBean> checkList = FastJson.toJsonArr(object.getJSONArray("factor"), ExchangeCheckBean.class);
                if(checkCallback != null)
                    checkCallback.getExchangeCheck(checkList, isExchange);
            }

            @Override
            public void onFailure(int code, String msg) {
                // Failure reuses the success method with a null list and false.
                if(checkCallback != null)
                    checkCallback.getExchangeCheck(null, false);
            }
        });
    }

    /** 兑换羊羊
     * */
    @Override
    public void exchangeSheep(String sheepCode, final ExchangeSheepCallback callback) {
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        map.put("sheepCode", sheepCode);
        // Exchange posts JSON while the check above uses GET; the response body is ignored.
        OkHttpUtils.postJson(true, "http://203.0.113.1:8980/maoku/sheep/exchangeSheep", map, new OkHttpUtils.ResultCallback<String>() {
            @Override
            public void onSuccess(String response) {
                if(callback != null)
                    callback.exchangeSuc();
            }

            @Override
            public void onFailure(int code, String msg) {
                if(callback != null)
                    callback.exchangeFail();
            }
        });
    }
}
