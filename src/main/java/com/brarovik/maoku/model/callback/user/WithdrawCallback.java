/*
 * Signals only success or failure of a withdrawal, with no data or reason.
 */
package com.brarovik.maoku.model.callback.user;

public interface WithdrawCallback {

    /** 提现成功 */
    void onSuc();

    /** 提现失败 */
    void onFail();

}
