/*
 * Compresses images with the Luban library into FileUtils' image directory and reports the
 * resulting paths through two small listener interfaces. The single-path start reports one path:
 * the compressed file, or the input itself when it is empty or compression fails. The list start
 * launches one Luban job per input and gathers paths into a shared list, firing the list listener
 * once that list reaches the input size. ignoreBy(100) and a filter that rejects empty paths and
 * ".gif" files tell Luban which inputs to skip compressing.
 */
package com.brarovik.maoku.commot.help;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.brarovik.maoku.commot.utils.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.Luban;

public class LuBanHelp {

    private static final String TAG = "LuBanHelp";

    public static void start(Context context, String url, OnCompressSingleListener listener) {
        // An empty url is handed straight back through onSuccess, so the caller still gets a
        // result without a Luban job.
        if (TextUtils.isEmpty(url)) {
            if (listener != null) {
                listener.onSuccess(url);
            }
            return;
        }

        Luban.with(context)
                .load(url)
                .ignoreBy(100)
                .setTargetDir(FileUtils.getImgFiles().getPath())
                .filter(path -> !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif")))
                .setCompressListener(new top.zibin.luban.OnCompressListener() {
                    @Override
                    public void onStart() {
                        if (listener != null) {
                            listener.onStart();
                        }
                    }

                    @Override
                    public void onSuccess(File file) {
                        Log.i("LuBan", "图片：" + file);
                        if (listener != null) {
                            listener.onSuccess(file.getPath());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("LuBan", "图片：" + e.getMessage());
                        // A failure is reported through onSuccess with the original url, so the
                        // caller falls back to the uncompressed image; the listener interface has
                        // no error method.
                        if (listener != null) {
                            listener.onSuccess(url);
                        }
                    }
                }).launch();
    }

    /**
     * urlList must be non-null, since its size is read before any check. An empty list is passed
     * straight back through onSuccess.
     */
    public static void start(Context context, List<String> urlList, OnCompressListListener listener) {

        int size = urlList.size();

        if (size == 0) {
            if (listener != null) {
                listener.onSuccess(urlList);
            }
            return;
        }

        // Shared by every job's callback. Completion is decided by its size, not by indexes, so
        // each input has to add exactly one entry. Example: with three inputs where one fails, the
        // list holds two compressed paths plus the failed input path, and onSuccess fires on the
        // third entry.
        List<String> resultList = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            String file = urlList.get(i);
            Luban.with(context)
                    .load(file)
                    .ignoreBy(100)
                    .setTargetDir(FileUtils.getImgFiles().getPath())
                    .filter(path -> !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif")))
                    .setCompressListener(new OnCompressListener(i, file) {
                        @Override
                        public void onStart() {
                            if (listener != null) {
                                // onStart is forwarded for every job, so the list listener can
                                // hear it once per input.
                                listener.onStart();
                            }
                        }

                        @Override
                        public void onSuccess(File file) {
                            Log.i("LuBan", "图片：" + file);
                            resultList.add(file.getPath());
                            if (resultList.size() >= size) {
                                if (listener != null) {
                                    listener.onSuccess(resultList);
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.e("LuBan", "图片：" + e.getMessage());
                            // path is the field set through the constructor, which is this job's
                            // input, so a failed item falls back to its uncompressed source.
                            resultList.add(path);
                            if (resultList.size() >= size) {
                                if (listener != null) {
                                    listener.onSuccess(resultList);
                                }
                            }
                        }
                    }).launch();
        }
    }

    public interface OnCompressSingleListener {
        void onStart();

        void onSuccess(String newPath);
    }

    public interface OnCompressListListener {
        void onStart();

        void onSuccess(List<String> list);
    }

    /**
     * Base callback that carries each job's input index and path into the anonymous subclasses.
     * Its own methods do nothing, and only path is read.
     */
    private static class OnCompressListener implements top.zibin.luban.OnCompressListener {

        int index;
        String path;

        public OnCompressListener(int index, String path) {
            this.index = index;
            this.path = path;
        }

        @Override
        public void onStart() {

        }

        @Override
        public void onSuccess(File file) {

        }

        @Override
        public void onError(Throwable e) {

        }
    }
}
