package com.brarovik.maoku.commot.network;

/**
 * A callback listener , is used for get the progress of network request.
 */
public interface ProgressListener {
    /**
     * @param currentBytes Already completed bytes.
     * @param contentLength Content's length.
     * @param done Whether complete this request.
     */
    void onProgress(long currentBytes, long contentLength, boolean done);

}
