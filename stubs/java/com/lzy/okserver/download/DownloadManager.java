// Stand-in for OkServer's com.lzy.okserver.download.DownloadManager: the app's download tasks,
// keyed by package name, kept in memory. Downloads run with OkHttp on three pool threads (more
// wait, state 1) into the target folder; listeners hear of them on the main thread.
package com.lzy.okserver.download;

import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.request.GetRequest;
import com.lzy.okserver.listener.DownloadListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.BiConsumer;

import okhttp3.OkHttpClient;

public class DownloadManager {
    private static DownloadManager instance;

    final OkHttpClient client = new OkHttpClient();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final ExecutorService pool = Executors.newFixedThreadPool(3, r -> {
        Thread t = new Thread(r, "download");
        t.setDaemon(true);
        return t;
    });
    /**
     * Tasks are never written to a database, so none survive a restart of the process, unlike
     * OkServer, which keeps its tasks in its own database and restores them.
     */
    private final List<DownloadInfo> tasks = new CopyOnWriteArrayList<>();
    private String targetFolder = new File(Environment.getExternalStorageDirectory(), "download").getPath();

    public static synchronized DownloadManager getInstance() {
        if (instance == null) instance = new DownloadManager();
        return instance;
    }

    /** Folder for the tasks added from now on. */
    public void setTargetFolder(String targetFolder) {
        this.targetFolder = targetFolder;
    }

    public DownloadInfo getDownloadInfo(String key) {
        for (DownloadInfo info : tasks) {
            if (info.taskKey.equals(key)) return info;
        }
        return null;
    }

    public List<DownloadInfo> getAllTask() {
        return new ArrayList<>(tasks);
    }

    public void addTask(String fileName, String key, Object data, GetRequest request, DownloadListener listener, boolean isRestart) {
        addTask(fileName, key, data, request, listener, isRestart, true, true);
    }

    /**
     * Adds the task under key (or takes the existing one: its file name stays), sets its data and,
     * when not null, its listener; when isStart, starts it unless it is already waiting or running,
     * from scratch when isRestart or its last download finished, else resuming the partial file.
     * The tasks are always kept in this manager's list, whatever keep says.
     */
    public void addTask(String fileName, String key, Object data, GetRequest request, DownloadListener listener,
                        boolean isRestart, boolean keep, boolean isStart) {
        DownloadInfo info = getDownloadInfo(key);
        if (info == null) {
            info = new DownloadInfo(key, fileName, targetFolder, request);
            tasks.add(info);
        }
        info.data = data;
        if (request != null) info.request = request;
        if (listener != null) info.listener = listener;
        int state = info.state;
        if (isStart && state != 1 && state != 2) start(info, isRestart || state == 4 || state == 6);
    }

    public void pauseTask(String key) {
        DownloadInfo info = getDownloadInfo(key);
        if (info == null) return;
        synchronized (info) {
            if (info.task == null || (info.state != 1 && info.state != 2)) return;
            info.task.stop();
            info.state = 3;
        }
        info.networkSpeed = 0;
        post(info, DownloadListener::onPause);
    }

    /** Downloads the task again from the first byte. */
    public void restartTask(String key) {
        DownloadInfo info = getDownloadInfo(key);
        if (info != null) start(info, true);
    }

    public void removeTask(String key) {
        removeTask(key, false);
    }

    /** Stops and forgets the task; with deleteFile its file goes too. */
    public void removeTask(String key, boolean deleteFile) {
        DownloadInfo info = getDownloadInfo(key);
        if (info == null) return;
        if (info.task != null) info.task.stop();
        tasks.remove(info);
        if (deleteFile) new File(info.getTargetPath()).delete();
    }

    private void start(DownloadInfo info, boolean restart) {
        if (info.task != null) info.task.stop();
        DownloadTask task = new DownloadTask(this, info, restart);
        info.task = task;
        info.state = 1;
        if (restart) {
            info.downloadLength = 0;
            info.totalLength = 0;
        }
        post(info, DownloadListener::onWait);
        task.future = pool.submit(task);
    }

    /** Calls the task's current listener on the main thread. */
    void post(DownloadInfo info, BiConsumer<DownloadListener, DownloadInfo> event) {
        main.post(() -> {
            DownloadListener listener = info.listener;
            if (listener != null) event.accept(listener, info);
        });
    }
}
