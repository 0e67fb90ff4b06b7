/*
 * Receives one page of wallet transaction records plus the wallet total, or the page number whose
 * request failed.
 */
package com.brarovik.maoku.model.callback.user;

import com.brarovik.maoku.bean.MyWalletBean;

import java.util.List;

/**
 * 获取钱包记录
 * */
public interface WalletRecordCallback {

    /** 获取我的钱包列表
     * @param recordList 交易记录列表
     * @param walletCount 钱包总额
     * @param currPage 当前页码
     * @param canToNext 可以请求下一页
     */
    void getWalletRecord(List<MyWalletBean> recordList, String walletCount, int currPage, boolean canToNext);

    /**
     * Failure carries only the page number, with no error detail.
     */
    void getWalletRecordFail(int currPage);
}
