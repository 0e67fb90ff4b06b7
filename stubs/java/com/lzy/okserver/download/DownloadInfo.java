// Stand-in for OkServer's com.lzy.okserver.download.DownloadInfo: one task's key, file, request,
// caller data, state and progress. States: 0 none, 1 waiting, 2 downloading, 3 paused, 4 finished,
// 5 error, 6 done with (the app was installed, see DownloadTask.ok).
package com.lzy.okserver.download;

import com.lzy.okgo.request.GetRequest;
import com.lzy.okserver.listener.DownloadListener;

import java.io.File;

public class DownloadInfo {
    final String taskKey, fileName, targetFolder;
    GetRequest request;
    Object data;
    volatile DownloadListener listener;
    volatile DownloadTask task;
    volatile int state;
    volatile long totalLength, downloadLength, networkSpeed;

    DownloadInfo(String taskKey, String fileName, String targetFolder, GetRequest request) {
        this.taskKey = taskKey;
        this.fileName = fileName;
        this.targetFolder = targetFolder;
        this.request = request;
    }

    public String getTaskKey() {
        return taskKey;
    }

    public String getTargetFolder() {
        return targetFolder;
    }

    public String getTargetPath() {
        return new File(targetFolder, fileName).getPath();
    }

    public GetRequest getRequest() {
        return request;
    }

    public Object getData() {
        return data;
    }

    public int getState() {
        return state;
    }

    /** Downloaded share, 0 to 1. */
    public float getProgress() {
        return state == 4 ? 1f : totalLength > 0 ? (float) downloadLength / totalLength : 0f;
    }

    public long getTotalLength() {
        return totalLength;
    }

    public long getDownloadLength() {
        return downloadLength;
    }

    /** Bytes per second. */
    public long getNetworkSpeed() {
        return networkSpeed;
    }

    public DownloadTask getTask() {
        return task;
    }

    public DownloadListener getListener() {
        return listener;
    }

    public void setListener(DownloadListener listener) {
        this.listener = listener;
    }

    @Override
    public String toString() {
        return "DownloadInfo{" + taskKey + ", state=" + state + ", " + downloadLength + "/" + totalLength + ", " + getTargetPath() + "}";
    }
}
