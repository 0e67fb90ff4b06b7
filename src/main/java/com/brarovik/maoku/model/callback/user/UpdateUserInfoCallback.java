/*
 * Reports upload progress, then success or failure of a profile update.
 */
package com.brarovik.maoku.model.callback.user;

public interface UpdateUserInfoCallback {

    /** 上传进度 @param progress 传输进度 */
    void onProgress(int progress);

    /** 修改成功 */
    void onSuc();

    void onFail();
}
