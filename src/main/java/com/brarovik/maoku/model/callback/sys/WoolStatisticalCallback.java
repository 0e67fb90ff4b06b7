/*
 * Delivers produced wool, consumed wool and the dividend sum, all as strings.
 */
package com.brarovik.maoku.model.callback.sys;

public interface WoolStatisticalCallback {
    void getWoolStatistical(String produceWool,String consumeWool,String dividendSum);
}
