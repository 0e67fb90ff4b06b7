// Stand-in for OkServer's com.lzy.okserver.listener.DownloadListener: a download's events, called
// on the main thread; the user tag carries the caller's view holder.
package com.lzy.okserver.listener;

import com.lzy.okserver.download.DownloadInfo;

public abstract class DownloadListener {
    private Object userTag;

    public Object getUserTag() {
        return userTag;
    }

    public void setUserTag(Object userTag) {
        this.userTag = userTag;
    }

    /** Queued (state 1), waiting for a free download thread. */
    public void onWait(DownloadInfo downloadInfo) {
    }

    /** Downloading (state 2): progress, lengths and speed have changed. */
    public void onProgress(DownloadInfo downloadInfo) {
    }

    /** Paused (state 3). */
    public void onPause(DownloadInfo downloadInfo) {
    }

    /** Finished (state 4): the file is complete at getTargetPath(). */
    public void onFinish(DownloadInfo downloadInfo) {
    }

    /** Failed (state 5). */
    public void onError(DownloadInfo downloadInfo, String errorMsg, Exception e) {
    }
}
