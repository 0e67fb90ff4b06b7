/*
 * Callback for a user's authentication status, or for a failed status lookup.
 */
package com.brarovik.maoku.model.callback.user;

public interface AuthProgressCallback {

    /** 获取用户认证状态
     * @param status 认证状态1：未认证2：正在认证3：失败4：成功*/
    void getAuth(int status, String giveCash,String phone,String name);

    void getAuthFail();
}
