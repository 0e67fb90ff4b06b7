/*
 * Keeps the app's shared package caches in ApkUtils in step with system install and removal
 * broadcasts. For an added package it updates the download task, the name list and the PackageInfo
 * list. It then posts an AppAddRemove event with 1, calls every registered listener's onAdd and
 * reports the install through OkHttpUtils. For a removed package it drops the download task and
 * the package's entries in the three ApkUtils lists, calls onRemove on the listeners and posts the
 * event with -1.
 */
package com.brarovik.maoku.ui.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;

import com.brarovik.maoku.bean.ApkBean;
import com.brarovik.maoku.bean.AppAddRemove;
import com.brarovik.maoku.commot.network.OkHttpUtils;
import com.brarovik.maoku.commot.utils.ApkUtils;
import com.brarovik.maoku.commot.utils.EventBusUtils;
import com.lzy.okserver.download.DownloadInfo;
import com.lzy.okserver.download.DownloadManager;
import com.lzy.okserver.download.DownloadTask;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

public class AppInstallReceiver extends BroadcastReceiver {

    /**
     * Static, so every receiver instance shares it; components add and remove themselves to hear
     * about installs and removals.
     */
    public static List<OnAppAddListener> listeners = new ArrayList<>();

    @Override
    public void onReceive(Context context, Intent intent) {
        context.getPackageManager();
        Uri data = intent.getData();
        // For package broadcasts the data URI has the form package:name, so the scheme-specific
        // part is the package name.
        String apkPackageName = data.getSchemeSpecificPart();
        DownloadManager downloadManager = DownloadManager.getInstance();
        if (Intent.ACTION_PACKAGE_ADDED.equals(intent.getAction())) {
            // Download records are keyed by package name here.
            DownloadInfo downloadInfo = downloadManager.getDownloadInfo(apkPackageName);
            if (downloadInfo != null) {
                DownloadTask downloadTask = downloadInfo.getTask();
                if (downloadTask != null) {
                    downloadTask.ok();
                }
            }

            if (ApkUtils.packageNames != null) {
                // The contains check keeps a reinstall from adding the same name twice.
                if (!ApkUtils.packageNames.contains(apkPackageName)) {
                    ApkUtils.packageNames.add(apkPackageName);
                }
            }
            boolean b = false;
            // An existing entry, as after an update, keeps its place and only gets the new version
            // code; otherwise a new PackageInfo is appended.
            for (int i = 0; i < ApkUtils.packageInfos.size(); i++) {
                PackageInfo packageInfo = ApkUtils.packageInfos.get(i);
                if (packageInfo.packageName.equals(apkPackageName)) {
                    packageInfo.versionCode = ApkUtils.getVersionCode(apkPackageName);
                    b = true;
                    break;
                }
            }

            if (!b) {
                PackageInfo packageInfo = new PackageInfo();
                packageInfo.packageName = apkPackageName;
                packageInfo.versionCode = ApkUtils.getVersionCode(apkPackageName);
                ApkUtils.packageInfos.add(packageInfo);
            }

            EventBusUtils.postEvent(new AppAddRemove(apkPackageName, 1));

            Logger.i("listeners:" + listeners);
            for (OnAppAddListener onAppAddListener : listeners) {
                onAppAddListener.onAdd(apkPackageName);
            }

            OkHttpUtils.installApp(apkPackageName);
        }
        if (Intent.ACTION_PACKAGE_REMOVED.equals(intent.getAction())) {
            downloadManager.removeTask(apkPackageName, true);

            // packageInfos also holds system apps, so its entry is found by name, not by an index
            // taken from packageNames.
            for (int i = 0; i < ApkUtils.packageInfos.size(); i++) {
                if (ApkUtils.packageInfos.get(i).packageName.equals(apkPackageName)) {
                    ApkUtils.packageInfos.remove(i);
                    break;
                }
            }

            ApkUtils.packageNames.remove(apkPackageName);

            List<ApkBean> apkBeans = ApkUtils.allAppInfoList;
            // Removes only the first bean with this package name.
            for (int i1 = 0; i1 < apkBeans.size(); i1++) {
                ApkBean apkBean = apkBeans.get(i1);
                if (apkBean.getPackageName().equals(apkPackageName)) {
                    ApkUtils.allAppInfoList.remove(i1);
                    break;
                }
            }
            Logger.i("listeners:" + listeners);
            for (OnAppAddListener onAppAddListener : listeners) {
                onAppAddListener.onRemove(apkPackageName);
            }

            EventBusUtils.postEvent(new AppAddRemove(apkPackageName, -1));
        }

        Logger.i(apkPackageName + "  " + intent.getAction());
    }
}
