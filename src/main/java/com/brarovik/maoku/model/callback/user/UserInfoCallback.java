/*
 * Delivers the fetched user information as a single bean.
 */
package com.brarovik.maoku.model.callback.user;

import com.brarovik.maoku.bean.UserBean;

public interface UserInfoCallback {

    /** 获取用户信息
     * @param userBean 用户信息*/
    void getUserInfo(UserBean userBean);
}
