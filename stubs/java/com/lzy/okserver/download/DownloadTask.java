// Stand-in for OkServer's com.lzy.okserver.download.DownloadTask: one run of a download on a pool
// thread, streaming the response into the target file (appending after a Range request when the
// server answers 206) and reporting on the main thread.
package com.lzy.okserver.download;

import com.lzy.okserver.listener.DownloadListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.Future;

import okhttp3.Call;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class DownloadTask implements Runnable {
    private final DownloadManager manager;
    private final DownloadInfo info;
    private final boolean restart;
    private volatile boolean stopped;
    private volatile Call call;
    Future<?> future;

    DownloadTask(DownloadManager manager, DownloadInfo info, boolean restart) {
        this.manager = manager;
        this.info = info;
        this.restart = restart;
    }

    /** The downloaded app has been installed: the task is done with (state 6). */
    public void ok() {
        stop();
        info.state = 6;
    }

    /** Stops this run; it reports nothing more. */
    void stop() {
        synchronized (info) {
            stopped = true;
        }
        if (future != null) future.cancel(false);
        Call c = call;
        if (c != null) c.cancel();
    }

    /** Sets the state unless the run was stopped; false if it was. */
    private boolean set(int state) {
        synchronized (info) {
            if (stopped) return false;
            info.state = state;
            return true;
        }
    }

    @Override
    public void run() {
        if (stopped) return;
        File file = new File(info.getTargetPath());
        if (restart) file.delete();
        long from = file.exists() ? file.length() : 0;
        info.downloadLength = from;
        if (!set(2)) return;
        manager.post(info, DownloadListener::onProgress);
        try {
            call = manager.client.newCall(info.request.build(from));
            if (stopped) return;
            try (Response response = call.execute()) {
                if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());
                boolean append = from > 0 && response.code() == 206;
                if (!append) from = 0;
                ResponseBody body = response.body();
                long length = body.contentLength();
                info.totalLength = length < 0 ? -1 : from + length;
                info.downloadLength = from;
                File folder = file.getParentFile();
                if (folder != null) folder.mkdirs();
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file, append)) {
                    byte[] buf = new byte[8192];
                    long lastTime = System.currentTimeMillis(), lastLength = from;
                    int n;
                    while ((n = in.read(buf)) != -1) {
                        if (stopped) return;
                        out.write(buf, 0, n);
                        info.downloadLength += n;
                        long now = System.currentTimeMillis();
                        if (now - lastTime >= 300) {
                            info.networkSpeed = (info.downloadLength - lastLength) * 1000 / (now - lastTime);
                            lastTime = now;
                            lastLength = info.downloadLength;
                            manager.post(info, DownloadListener::onProgress);
                        }
                    }
                }
            }
            if (info.totalLength < 0) info.totalLength = info.downloadLength;
            info.networkSpeed = 0;
            if (set(4)) manager.post(info, DownloadListener::onFinish);
        } catch (Exception e) {
            info.networkSpeed = 0;
            if (set(5)) manager.post(info, (l, i) -> l.onError(i, e.getMessage(), e));
        }
    }
}
