/*
 * Reports completion of each binding or reward step, or a failure tagged with its auth type.
 */
package com.brarovik.maoku.model.callback.user;

public interface SaveAuthCallback {

    /** 微信绑定成功 @param giveCash 返回的giveCash **/
    void bindWeChatEnd(String giveCash);

    /** 支付宝绑定成功 */
    void zfbEnd();

    /** 观看视频激励成功 */
    void lookVideoEnd();

    /** 失败原因 @param msg 失败原因*/
    void onFail(int authType, String msg);
}
