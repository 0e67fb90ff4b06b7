/*
 * Binds a list of FindBean rows into three row layouts and, for the third layout, turns the first
 * app of the row into a download button driven by the shared DownloadManager singleton.
 * bindCreateViewHolder picks a holder type from activityType, and bindDataForView fills it; for
 * FindClass3Holder it calls initDownload, which picks the button label from the install check and
 * any stored DownloadInfo and wires the click to download. download advances the stored task
 * according to its state, and any download started from zero also goes through noneDownload.
 * MyDownloadListener, tagged with the row's ViewHolder, repaints the button during transfer
 * through refresh, which maps each download state to a label and background.
 */
package com.brarovik.maoku.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.brarovik.maoku.R;
import com.brarovik.maoku.base.adapter.HeaderAndFooterWrapper;
import com.brarovik.maoku.base.adapter.ViewHolder;
import com.brarovik.maoku.bean.ApkDownloadInfoRes;
import com.brarovik.maoku.bean.FindBean;
import com.brarovik.maoku.commot.network.OkHttpUtils;
import com.brarovik.maoku.commot.utils.ApkUtils;
import com.brarovik.maoku.commot.utils.CollectionUtils;
import com.brarovik.maoku.commot.utils.FileUtils;
import com.brarovik.maoku.commot.utils.NumberUtils;
import com.brarovik.maoku.commot.utils.StringUtils;
import com.brarovik.maoku.ui.adapter.find.FindClass1Holder;
import com.brarovik.maoku.ui.adapter.find.FindClass2Holder;
import com.brarovik.maoku.ui.adapter.find.FindClass3Holder;
import com.brarovik.maoku.ui.dialog.DownloadInvitationDialog;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okserver.download.DownloadInfo;
import com.lzy.okserver.download.DownloadManager;
import com.lzy.okserver.listener.DownloadListener;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.util.List;

public class FindAdapter extends HeaderAndFooterWrapper<FindBean> {

    /**
     * Singleton manager. Records are looked up by the APK's down key, so every row and click for
     * the same key share one DownloadInfo.
     */
    private DownloadManager downloadManager;

    public FindAdapter(Context context, List<FindBean> datas) {
        super(context, datas);
        this.downloadManager = DownloadManager.getInstance();
    }

    /**
     * Dispatches on the holder class created in bindCreateViewHolder. Only the third layout gets a
     * download button, and only when the bean has at least one app; only the first app is used.
     */
    @Override
    protected void bindDataForView(ViewHolder holder, FindBean bean, int i) {
        if (holder instanceof FindClass1Holder) {
            FindClass1Holder holder1 = (FindClass1Holder) holder;
            holder1.initAdapter(bean.activityName, bean.keyId, bean.apps);
        } else if (holder instanceof FindClass2Holder) {
            FindClass2Holder holder1 = (FindClass2Holder) holder;
            holder1.initAdapter(bean.activityName, bean.keyId, bean.apps);
        } else if (holder instanceof FindClass3Holder) {
            FindClass3Holder holder1 = (FindClass3Holder) holder;
            holder1.initView(bean);
            List<FindBean.AppsBean> apps = bean.apps;
            if (!CollectionUtils.isEmpty(apps)) {
                FindBean.AppsBean appsBean = apps.get(0);
                initDownload(appsBean, holder, holder1.fc_btn);
            }
        }
    }

    /**
     * Looks up the bean at index viewType and picks the layout from its activityType: 0 gives
     * class1, 1 gives class2, and any other value gives class3.
     */
    @Override
    protected ViewHolder bindCreateViewHolder(ViewGroup parent, int viewType) {
        FindBean item = getItem(viewType);
        if (item.activityType == 0) {
            return new FindClass1Holder(getContext(), getView(R.layout.item_find_class1, parent));
        } else if (item.activityType == 1) {
            return new FindClass2Holder(getContext(), getView(R.layout.item_find_class2, parent));
        } else {
            return new FindClass3Holder(getContext(), getView(R.layout.item_find_class3, parent));
        }
    }

    /**
     * Sets the button's label and style, then attaches the click handler. The checks run in
     * priority order. An install with the same version shows Open. Otherwise a stored download
     * record wires a listener to this holder and shows that record's state. Otherwise an install
     * with a different version shows Update, and in every remaining case the button shows Install.
     */
    private void initDownload(FindBean.AppsBean appsBean, ViewHolder holder, AppCompatTextView view) {
        String packageName = appsBean.packageName;
        // A package name that is empty or the literal text "null" counts as no app, and the method
        // returns before any click listener is attached.
        boolean isApk = !StringUtils.isEmpty(packageName) && !packageName.equals("null");
        if (!isApk) { // 不是App 特殊处理
            Logger.e("不是app 没有包名：" + packageName);
            return;
        }
        ApkDownloadInfoRes apkDownloadInfoRes = appsBean.getApkDownloadInfoRes();
        String downLoadKey = apkDownloadInfoRes.getDownKey();
        DownloadInfo downloadInfo = downloadManager.getDownloadInfo(downLoadKey);
        int appCode = NumberUtils.toInt(appsBean.code);
        // The result is read as the comments below state: index 0 without index 1 means installed
        // at the same version, and index 1 means installed with a different version code.
        boolean[] detectionApk = ApkUtils.detectionApp(appsBean.packageName, appCode);
        if (detectionApk[0] && !detectionApk[1]) { //存在应用,版本相同
            view.setText("打开");
            view.setTextColor(0xFF999999);
            view.setBackgroundResource(R.drawable.round_e6_r5);
        } else if (downloadInfo != null) {
            // The holder keeps the record and the APK info because the listener callbacks receive
            // only the tag and need both of them to call refresh.
            holder.setDownloadInfo(downloadInfo);
            holder.setApkInfo(apkDownloadInfoRes);
            DownloadListener listener = new MyDownloadListener();
            // Each callback returns early when this tag is null, so the tag is what links a
            // running download back to its row.
            listener.setUserTag(holder);
            downloadInfo.setListener(listener);
            // State 6 with another version installed shows Update here, because refresh judges
            // state 6 only by whether the app is installed and would show Open.
            if (detectionApk[1] && downloadInfo.getState() == 6) {
                view.setTextColor(0xFFFFFFFF);
                view.setText("更新");
                view.setBackgroundResource(R.drawable.round_gradient_yellow_r5);
            } else {
                refresh(downloadInfo, apkDownloadInfoRes, view);
            }
        } else if (detectionApk[1]) {//存在应用,版本不相同
            view.setTextColor(0xFFFFFFFF);
            view.setText("更新");
            view.setBackgroundResource(R.drawable.round_gradient_yellow_r5);
        } else {//没应用,没下载
            view.setTextColor(0xFFFFFFFF);
            view.setText("安装");
            view.setBackgroundResource(R.drawable.round_gradient_yellow_r5);
        }

        // The click re-runs the install and download checks inside download rather than reusing
        // the values above, so a press acts on the state current at that moment.
        view.setOnClickListener(view1 -> {
            download(apkDownloadInfoRes, appsBean.packageName, appsBean.appId, appsBean.appVersion, appsBean.inviteCode, appsBean.grassReward, NumberUtils.toInt(appsBean.code));
        });
    }

    /**
     * Handles a press. It opens the app when the same version is installed, advances the stored
     * download according to its state when a record exists, and starts a new download when none
     * exists under the down key. Every branch that restarts from scratch also calls noneDownload,
     * while resuming, pausing and retrying after an error do not.
     */
    private void download(ApkDownloadInfoRes apkDownloadInfo, String packageName, String appId, String appVersion,
                          String inviteCode, String grassReward, int code) {
        boolean[] detectionApk = ApkUtils.detectionApp(apkDownloadInfo.getDownKey(), code);
        if (detectionApk[0] && !detectionApk[1]) { //存在应用,版本相同
            boolean startApp = ApkUtils.startApp(getContext(), apkDownloadInfo.getDownKey());
            // When the launch fails, rebinding lets the rows repaint from the current state.
            if (!startApp) { //打开失败
                notifyChanged();
            }
            return;
        }
        DownloadInfo downloadInfo = downloadManager.getDownloadInfo(apkDownloadInfo.getDownKey());
        if (downloadInfo != null) {
            // With an older version installed and the record in state 6, the download restarts
            // from scratch to fetch the new version.
            if (detectionApk[1] && downloadInfo.getState() == 6) { //存在旧版本
                downloadManager.addTask(apkDownloadInfo.getFileName(), apkDownloadInfo.getDownKey(), apkDownloadInfo, downloadInfo.getRequest(), null, true);
                noneDownload(packageName, appId, appVersion, inviteCode, grassReward);
                notifyChanged();
                return;
            }
            switch (downloadInfo.getState()) {
                case 0:
                    // The last boolean passed to addTask is false to resume from the stored
                    // progress and true to start over, the same pattern used in the cases below.
                    if (downloadInfo.getProgress() > 0) { //从暂停时候的位置开始下载
                        downloadManager.addTask(apkDownloadInfo.getFileName(), apkDownloadInfo.getDownKey(), apkDownloadInfo, downloadInfo.getRequest(), null, false);
                    } else {//没有进度，从头开始下
                        downloadManager.addTask(apkDownloadInfo.getFileName(), apkDownloadInfo.getDownKey(), apkDownloadInfo, downloadInfo.getRequest(), null, true);
                        noneDownload(packageName, appId, appVersion, inviteCode, grassReward);
                    }
                    break;
                case 2: //正在下载
                    // The next press sees state 3 and resumes from the paused position.
                    downloadManager.pauseTask(apkDownloadInfo.getDownKey()); //暂停
                    break;
                case 3: //已暂停,继续下载
                    downloadManager.addTask(apkDownloadInfo.getFileName(), apkDownloadInfo.getDownKey(), apkDownloadInfo, downloadInfo.getRequest(), null, false);
                    break;
                case 4: //下完了
                    // The record can outlive its file, so the file is checked before installing.
                    File file = new File(downloadInfo.getTargetPath());
                    if (file.exists()) {
                        ApkUtils.installApk(getContext(), downloadInfo.getTargetPath());
                    } else { //文件不存在,重新下载
                        downloadManager.addTask(apkDownloadInfo.getFileName(), apkDownloadInfo.getDownKey(), apkDownloadInfo, downloadInfo.getRequest(), null, true);
                        noneDownload(packageName, appId, appVersion, inviteCode, grassReward);
                    }
                    break;
                case 5: //错误
                    downloadManager.restartTask(apkDownloadInfo.getDownKey());
                    break;
                case 6: //安装状态
                    downloadManager.addTask(apkDownloadInfo.getFileName(), apkDownloadInfo.getDownKey(), apkDownloadInfo, downloadInfo.getRequest(), null, true);
                    noneDownload(packageName, appId, appVersion, inviteCode, grassReward);
                    break;
            }
            // Rebinding after any state change lets bindDataForView recompute every button.
            notifyChanged();
        } else {
            // There is no record under this key yet, so one is created; isDownLoad is always true
            // from here.
            newDownLoad(apkDownloadInfo, packageName, appId, appVersion, inviteCode, grassReward, true);
        }
    }

    /**
     * Sets the shared target folder before adding the task, builds a GET request from the APK URL,
     * adds the task, then shows the invitation dialog, reports the download and rebinds the rows.
     */
    private void newDownLoad(ApkDownloadInfoRes apkDownloadInfo, String packageName, String appId, String appVersion,
                             String inviteCode, String grassReward, boolean isDownLoad) {
        //没下载过
        downloadManager.setTargetFolder(FileUtils.getDownloadFiles().getPath());
        GetRequest request = OkGo.get(apkDownloadInfo.getUrl());
        downloadManager.addTask(apkDownloadInfo.getFileName(), apkDownloadInfo.getDownKey(), apkDownloadInfo, request, null, true, true, isDownLoad);
        noneDownload(packageName, appId, appVersion, inviteCode, grassReward);
        notifyChanged();
    }


    /**
     * Runs each time a download starts from zero. It opens DownloadInvitationDialog with the
     * invite code and reward, then reports the download through OkHttpUtils with the package, app
     * id and version.
     */
    private void noneDownload(String packageName, String appId, String appVersion, String inviteCode, String grassReward) {
        //激活下载
        DownloadInvitationDialog.startThis(getContext(), inviteCode, grassReward, appId, packageName);
        OkHttpUtils.downloadApp(packageName, appId, appVersion);
    }


    /**
     * Finds its row through the user tag set in initDownload, and a null tag means there is no row
     * to update. onError and onWait leave the button unchanged, and a record in the error state
     * gets its label from refresh on the next bind.
     */
    private class MyDownloadListener extends DownloadListener {

        @Override
        public void onProgress(DownloadInfo downloadInfo) {
            if (getUserTag() == null) {
                return;
            }
            ViewHolder holder = (ViewHolder) getUserTag();
            AppCompatTextView view = holder.getView(R.id.fc_btn);
            // Repaints from the record and APK info stored on the holder, not from the callback
            // argument.
            refresh(holder.getDownloadInfo(), holder.getApkInfo(), view);
        }

        @Override
        public void onError(DownloadInfo downloadInfo, String s, Exception e) {
        }

        @Override
        public void onPause(DownloadInfo downloadInfo) {
            if (getUserTag() == null) {
                return;
            }
            ViewHolder holder = (ViewHolder) getUserTag();
            AppCompatTextView view = holder.getView(R.id.fc_btn);
            view.setTextColor(0xFFFFFFFF);
            view.setText("暂停");
            view.setBackgroundResource(R.drawable.round_blue_r5);
        }

        @Override
        public void onFinish(DownloadInfo downloadInfo) {
            if (getUserTag() == null) {
                return;
            }
            //下完了安装
            ViewHolder holder = (ViewHolder) getUserTag();
            // Starts installation at once and shows Install on the blue background. It then stores
            // the download folder and local path on the APK info and rebinds all rows.
            ApkDownloadInfoRes apkInfo = holder.getApkInfo();
            ApkUtils.installApk(getContext(), downloadInfo.getTargetPath());
            AppCompatTextView view = holder.getView(R.id.fc_btn);
            view.setTextColor(0xFFFFFFFF);
            view.setText("安装");
            view.setBackgroundResource(R.drawable.round_blue_r5);
            apkInfo.setTargetFolder(downloadInfo.getTargetFolder());
            apkInfo.setLocalUrl(apkInfo.getFilePath());
            notifyChanged();
        }

        @Override
        public void onWait(DownloadInfo downloadInfo) {

        }

    }

    /**
     * Maps a download state to the button label and background, and leaves the button untouched
     * when the record is null. In states 4 and 6 it can also remove the task, so the next press in
     * download finds no record and starts fresh through newDownLoad.
     */
    public void refresh(DownloadInfo downloadInfo, ApkDownloadInfoRes apkInfo, AppCompatTextView view) {
        if (downloadInfo == null) {
            return;
        }
        switch (downloadInfo.getState()) {
            case 0:
                if (downloadInfo.getProgress() > 0) { //有进度暂停
                    view.setTextColor(0xFFFFFFFF);
                    view.setText("暂停");
                    view.setBackgroundResource(R.drawable.round_blue_r5);
                } else {//没有进度，从头开始下
                    view.setTextColor(0xFFFFFFFF);
                    view.setText("安装");
                    view.setBackgroundResource(R.drawable.round_gradient_yellow_r5);
                }
                break;
            case 3: //暂停
                view.setTextColor(0xFFFFFFFF);
                view.setText("暂停");
                view.setBackgroundResource(R.drawable.round_blue_r5);
                break;
            case 1: //正在等待
                view.setTextColor(0xFFFFFFFF);
                view.setText("等待");
                view.setBackgroundResource(R.drawable.round_gradient_yellow_r5);
                break;
            case 2: //正在下载
                // Treats getProgress as a fraction and shows one decimal place: 0.4567 × 1000 =
                // 456.7, which rounds to 457, and 457 / 10 gives 45.7%.
                float progress = Math.round(downloadInfo.getProgress() * 1000) / 10.f;
                view.setTextColor(0xFFFFFFFF);
                view.setText(progress + "%");
                view.setBackgroundResource(R.drawable.round_blue_r5);
                break;
            case 4: //下完了,检查文件是否存在
                File file = new File(downloadInfo.getTargetPath());
                if (!file.exists()) {
                    // The finished file is gone, so the record is dropped and the row offers a
                    // fresh Install.
                    DownloadManager.getInstance().removeTask(apkInfo.getDownKey());
                    view.setTextColor(0xFFFFFFFF);
                    view.setText("安装");
                    view.setBackgroundResource(R.drawable.round_gradient_yellow_r5);
                } else {
                    view.setTextColor(0xFFFFFFFF);
                    view.setText("安装");
                    view.setBackgroundResource(R.drawable.round_blue_r5);
                }
                break;
            case 5: //错误
                view.setTextColor(0xFFFFFFFF);
                view.setText("安装");
                view.setBackgroundResource(R.drawable.round_gradient_yellow_r5);
                break;
            case 6: //安装状态
                // State 6 is judged only by whether the app is installed. An installed app shows
                // Open; otherwise the record is removed and Install is offered again.
                if (ApkUtils.isAppInstalled(apkInfo.getDownKey())) {
                    view.setText("打开");
                    view.setTextColor(0xFF999999);
                    view.setBackgroundResource(R.drawable.round_e6_r5);
                } else {
                    DownloadManager.getInstance().removeTask(apkInfo.getDownKey());
                    view.setTextColor(0xFFFFFFFF);
                    view.setText("安装");
                    view.setBackgroundResource(R.drawable.round_gradient_yellow_r5);
                }
                break;
        }
    }
}
