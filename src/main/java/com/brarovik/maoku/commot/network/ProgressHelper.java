/*
 * Wraps a request body in a ProgressRequestBody that reports upload progress to the given listener
 * as the body is written.
 */
package com.brarovik.maoku.commot.network;

import okhttp3.RequestBody;

/**
 * Helper for convenient set a Listener.
 */
public class ProgressHelper {

    /**
     * Set the listener to the request body.
     * @param requestBody to be proxy.
     * @param listener Called with the upload progress.
     * @return a ProgressRequestBody Proxy.
     */
    public static ProgressRequestBody addProgressRequestListener(RequestBody requestBody, final ProgressListener listener) {
        return new ProgressRequestBody(requestBody, listener);
    }
}
