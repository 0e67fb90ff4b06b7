/*
 * Signals only whether a fleece transfer succeeded or failed, with no data.
 */
package com.brarovik.maoku.model.callback.user;

public interface TransferFleeceCallback {

    /** 羊毛转移成功 */
    void onSuc();

    /** 羊毛转移失败 */
    void onFail();
}
