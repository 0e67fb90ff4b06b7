/*
 * Holds one installed app's data. Only the package name can be read back; the other fields show up
 * only through toString.
 */
package com.brarovik.maoku.bean;

import android.graphics.drawable.Drawable;

/**
 * An app installed on the phone, as ApkUtils.getAllAppInfos reads it.
 */
public class ApkBean {

    private String packageName;
    private String appName;
    private Drawable appIcon;
    /**
     * Size and times are stored as passed in; nothing here converts or formats them.
     */
    private long appSize;
    private long firstInstallTime;
    private long lastUpdateTime;
    private String versionName;
    private int versionCode;

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setAppIcon(Drawable appIcon) {
        this.appIcon = appIcon;
    }

    public void setAppSize(long appSize) {
        this.appSize = appSize;
    }

    public void setFirstInstallTime(long firstInstallTime) {
        this.firstInstallTime = firstInstallTime;
    }

    public void setLastUpdateTime(long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    @Override
    public String toString() {
        // The Drawable icon is left out; the other fields print raw, and null fields print as
        // "null".
        return "ApkBean{packageName=" + packageName + ", appName=" + appName + ", appSize=" + appSize
                + ", firstInstallTime=" + firstInstallTime + ", lastUpdateTime=" + lastUpdateTime
                + ", versionName=" + versionName + ", versionCode=" + versionCode + "}";
    }
}
