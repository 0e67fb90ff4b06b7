package com.brarovik.maoku.model.callback.user;

public interface AuthProgressCallback {

    /** 获取用户认证状态
     * @param status 认证状态1：未认证2：正在认证3：失败4：成功
     * @param info 认证失败原因*/
    void getAuth(int status, String info,String name,String cardCode);

    void getAuthFail();
}
