/*
 * Holds login and withdrawal-certification state in static fields and gates user actions on it.
 * isLogin counts a non-empty USER_TOKEN as logged in and can open the login screen.
 * checkWithdrawalCertification and lookVideo both call isLogin first, so a logged-out user is sent
 * to login instead. checkWithdrawalCertification refreshes the auth fields from the user model.
 * lookVideo loads a rewarded video from the ad SDK and, once the reward is reported, posts the
 * grass request.
 */
package com.brarovik.maoku.app;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.brarovik.maoku.commot.network.OkHttpUtils;
import com.brarovik.maoku.commot.utils.ToastUtils;
import com.brarovik.maoku.model.callback.user.AuthProgressCallback;
import com.brarovik.maoku.model.impl.UserModelImpl;
import com.brarovik.maoku.ui.activity.me.WithdrawalCertificationActivity;
import com.brarovik.maoku.ui.fragmentActivity.LoginPop;
import com.linkin.adsdk.AdSdk;

import java.util.LinkedHashMap;

/**
 * 全局状态：登录令牌、提现认证状态
 */
public class Const {

    /**
     * Empty means logged out; isLogin tests only for emptiness.
     */
    public static String USER_TOKEN = "";

    public static String ip = "";

    /**
     * 提现认证进度; -1:未知,0:去绑定微信,1:已绑定微信,2:看完视频,3:支付宝绑定完成
     */
    public static int authType = -1;
    /**
     * The auth fields are written only by the checkWithdrawalCertification callback, and they keep
     * their last values when a fetch fails.
     */
    public static String authGiveCash = "";
    public static String authPhone = "";
    public static String authName = "";

    /**
     * 是否已登录; 未登录且给了 context 时打开登录页
     */
    public static boolean isLogin(Context context) {
        boolean login = !TextUtils.isEmpty(USER_TOKEN);
        if (!login && context != null) {
            LoginPop.startThis(context);
        }
        return login;
    }

    /**
     * 是否已完成提现认证; 每次都重新获取认证状态, 给了 context 时, 未认证或 show 为 true 则打开认证页
     */
    public static boolean checkWithdrawalCertification(final Context context, final boolean show) {
        if (!isLogin(context)) {
            return false;
        }
        // The callback stores the reply before deciding on the page; with show false, the page
        // opens only while type is not 3.
        new UserModelImpl().getAuthInfoByUserId(new AuthProgressCallback() {
            @Override
            public void getAuth(int type, String giveCash, String phone, String name) {
                authType = type;
                authGiveCash = giveCash;
                authPhone = phone;
                authName = name;
                if (context != null && (show || type != 3)) {
                    WithdrawalCertificationActivity.startThis(context, type, giveCash, phone, name);
                }
            }

            @Override
            public void getAuthFail() {
            }
        });
        // Answers from authType as it stands when this line runs, which stays -1 until some reply
        // has been stored.
        return authType == 3;
    }

    /**
     * 看完激励视频得小草
     */
    public static void lookVideo(Activity activity) {
        // Passing the activity means a logged-out user is taken to login and no ad is loaded.
        if (!isLogin(activity)) {
            return;
        }
        AdSdk.getInstance().loadRewardVideoAd(activity, "rv1", false, new AdSdk.RewardVideoAdListener() {
            @Override
            public void onAdLoad(String posId) {
            }

            @Override
            public void onVideoCached(String posId) {
            }

            @Override
            public void onAdShow(String posId) {
            }

            @Override
            public void onAdClick(String posId) {
            }

            @Override
            public void onVideoComplete(String posId) {
            }

            @Override
            public void onAdClose(String posId) {
            }

            @Override
            public void onReward(String posId) {
                // Sent only when the SDK reports the reward; a failure is dropped silently, and
                // success shows a toast.
                LinkedHashMap<String, Object> params = new LinkedHashMap<>();
                params.put("type", 2);
                params.put("paramJson", "{}");
                OkHttpUtils.postJson(true, "http://203.0.113.10:8980/maoku/user/getGrass", params, new OkHttpUtils.ResultCallback<String>() {
                    @Override
                    public void onSuccess(String bodyJson) {
                        ToastUtils.show("获得小草奖励");
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                    }
                });
            }

            @Override
            public void onError(String posId, int code, String message) {
                // The SDK's own error message is shown unchanged.
                ToastUtils.show(message);
            }
        });
    }
}
