/*
 * Delivers the user's referrer as a single friend bean.
 */
package com.brarovik.maoku.model.callback.user;

import com.brarovik.maoku.bean.FriendBean;

public interface MyRefereesCallback {

    /**
     * 获取我的推荐人
     * @param bean 好友bean
     */
    void getMyReferees(FriendBean bean);
}
