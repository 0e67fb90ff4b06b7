/*
 * Provides app folders for downloads and images, a recursive delete, a path check and byte-size
 * formatting. The folder getters read App.getContext(), so they need App.onCreate to have run.
 */
package com.brarovik.maoku.commot.utils;

import android.content.Context;
import android.text.TextUtils;

import com.brarovik.maoku.app.App;

import java.io.File;
import java.math.BigDecimal;

public class FileUtils {

    /**
     * Only deleteFolderFile is an instance method, and it is reached through this shared object.
     */
    private static final FileUtils fileObj = new FileUtils();

    public static FileUtils getFileObj() {
        return fileObj;
    }

    /**
     * Folder for downloaded APKs, made when missing.
     */
    public static File getDownloadFiles() {
        return getAppDir("download");
    }

    /**
     * Folder for taken, cropped and compressed pictures, made when missing; emptied at start-up.
     */
    public static File getImgFiles() {
        return getAppDir("img");
    }

    /**
     * Under the app's external files folder, or its internal one when there is no external storage.
     */
    private static File getAppDir(String name) {
        Context context = App.getContext();
        File root = context.getExternalFilesDir(null);
        if (root == null) {
            root = context.getFilesDir();
        }
        File dir = new File(root, name);
        if (!dir.exists()) {
            // A failed mkdirs is not reported, so the returned File may name a folder that does
            // not exist.
            dir.mkdirs();
        }
        return dir;
    }

    public static boolean isExit(String path) {
        return !TextUtils.isEmpty(path) && new File(path).exists();
    }

    /**
     * Deletes everything under filePath; the folder itself is deleted too when deleteThisPath.
     */
    public void deleteFolderFile(String filePath, boolean deleteThisPath) {
        if (TextUtils.isEmpty(filePath)) {
            return;
        }
        File file = new File(filePath);
        // listFiles gives null for a plain file or a missing path, so the recursion stops there.
        File[] files = file.listFiles();
        if (files != null) {
            for (File child : files) {
                deleteFolderFile(child.getAbsolutePath(), true);
            }
        }
        // Plain files are always deleted; a folder is emptied but kept unless deleteThisPath is
        // true.
        if (deleteThisPath || !file.isDirectory()) {
            file.delete();
        }
    }

    public static String formatSize(long size) {
        return getFormatSize(size);
    }

    /**
     * Bytes as B, KB, MB, GB or TB with two decimals, e.g. 1536 gives "1.50KB".
     */
    public static String getFormatSize(double size) {
        String[] units = {"B", "KB", "MB", "GB", "TB"};
        int i = 0;
        // Divides by 1024 until the value is below 1024 or the unit is TB, so 1048576 gives
        // "1.00MB" and anything larger than TB stays in TB.
        while (size >= 1024 && i < units.length - 1) {
            size /= 1024;
            i++;
        }
        // new BigDecimal(double) keeps the exact binary value, and rounding it half up to two
        // places gives the text.
        return new BigDecimal(size).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + units[i];
    }
}
