package com.brarovik.maoku.app;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

/**
 * 全局状态：登录令牌、提现认证状态
 */
public class Const {

    public static String USER_TOKEN = "";

    public static String ip = "";

    /**
     * 提现认证进度; -1:未知,0:去绑定微信,1:已绑定微信,2:看完视频,3:支付宝绑定完成
     */
    public static int authType = -1;
    public static String authGiveCash = "";
    public static String authPhone = "";
    public static String authName = "";

    /**
     * 是否已登录
     */
    public static boolean isLogin(Context context) {
        return !TextUtils.isEmpty(USER_TOKEN);
    }

    /**
     * 是否已完成提现认证
     */
    public static boolean checkWithdrawalCertification(Context context, boolean show) {
        return authType == 3;
    }

    public static void lookVideo(Activity activity) {
    }
}
