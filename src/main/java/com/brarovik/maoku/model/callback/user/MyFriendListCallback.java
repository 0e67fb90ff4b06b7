/*
 * Receives one page of referred friends with the total count, or the page number whose request
 * failed.
 */
package com.brarovik.maoku.model.callback.user;

import com.brarovik.maoku.bean.FriendBean;

import java.util.List;

public interface MyFriendListCallback {

    /**
     * 获取我的推荐好友
     * @param friendList 列表数据
     * @param total 总数
     * @param currPage 当前页码
     * @param canToNext 可以请求下一页
     */
    void getMyFriendList(List<FriendBean> friendList, String total, int currPage, boolean canToNext);

    /**
     * Failure carries only the page number, matching currPage in the success call.
     */
    void getMyFriendListFail(int currPage);
}
