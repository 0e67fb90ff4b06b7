/*
 * Receives one page of wool records with the wool total and a date string, or the page number
 * whose request failed.
 */
package com.brarovik.maoku.model.callback.user;

import com.brarovik.maoku.bean.WoolSumBean;

import java.util.List;

/** 获取羊毛记录
 * */
public interface WoolRecordCallback {

    /**
     * 获取羊毛记录
     * @param woolList 列表数据
     * @param woolSum 羊毛总数
     * @param dateStr 日期
     * @param currPage 当前页码
     * @param canToNext 可以请求下一页
     */
    void  getWoolRecord(List<WoolSumBean> woolList, String woolSum, String dateStr, int currPage, boolean canToNext);

    /**
     * Failure carries only the page number, matching currPage in the success call.
     */
    void getWoolRecordFail(int currPage);
}
