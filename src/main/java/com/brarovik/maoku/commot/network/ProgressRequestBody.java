/*
 * Wraps another request body: content type and length pass through, and writeTo streams the inner
 * body through a counting sink. That sink reports the running byte total to the listener after
 * each chunk.
 */
package com.brarovik.maoku.commot.network;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * Wraps a request body and tells the listener how many bytes have been written so far.
 */
public class ProgressRequestBody extends RequestBody {

    private final RequestBody requestBody;
    private final ProgressListener listener;

    public ProgressRequestBody(RequestBody requestBody, ProgressListener listener) {
        this.requestBody = requestBody;
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        return requestBody.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return requestBody.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // When the inner length is unknown, contentLength gives -1, so written never equals total
        // and the done flag stays false.
        final long total = contentLength();
        BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
            long written = 0;

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                super.write(source, byteCount);
                written += byteCount;
                if (listener != null) {
                    listener.onProgress(written, total, written == total);
                }
            }
        });
        requestBody.writeTo(counting);
        // Flushing pushes the last buffered bytes down to sink; without it the final chunk and its
        // progress report could stay in the counting buffer.
        counting.flush();
    }
}
