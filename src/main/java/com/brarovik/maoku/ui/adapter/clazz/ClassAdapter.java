/*
 * Binds one app row per ClassBean in a list with header and footer support: icon, name, reward
 * figures, tag chips and a single action button whose label and click action follow the app's
 * install state and its download task. initDownload reads the install state and any existing task
 * keyed by the download key, and sets the button through refresh or fixed labels. A button click
 * goes to download, which opens the app, drives the existing task by its state, or starts a new
 * task through newDownLoad. MyDownloadListener keeps the bound ViewHolder as its user tag and
 * redraws that holder's button as the task progresses, pauses or finishes.
 */
package com.brarovik.maoku.ui.adapter.clazz;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarovik.maoku.R;
import com.brarovik.maoku.base.adapter.HeaderAndFooterWrapper;
import com.brarovik.maoku.base.adapter.ViewHolder;
import com.brarovik.maoku.bean.ApkDownloadInfoRes;
import com.brarovik.maoku.bean.ClassBean;
import com.brarovik.maoku.commot.network.OkHttpUtils;
import com.brarovik.maoku.commot.utils.ApkUtils;
import com.brarovik.maoku.commot.utils.FileUtils;
import com.brarovik.maoku.commot.utils.NumberUtils;
import com.brarovik.maoku.commot.utils.StringUtils;
import com.brarovik.maoku.commot.utils.glide.GlideUtil;
import com.brarovik.maoku.ui.activity.AppDetailsActivity;
import com.brarovik.maoku.ui.adapter.TagAdapter;
import com.brarovik.maoku.ui.dialog.DownloadInvitationDialog;
import com.brarovik.maoku.widget.SlantedTextView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okserver.download.DownloadInfo;
import com.lzy.okserver.download.DownloadManager;
import com.lzy.okserver.listener.DownloadListener;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.util.Arrays;
import java.util.List;

@SuppressWarnings("unchecked")
public class ClassAdapter extends HeaderAndFooterWrapper<ClassBean> {

    /**
     * Shared DownloadManager singleton; tasks are looked up by the download key from
     * ApkDownloadInfoRes, so every row for the same key sees the same task.
     */
    private DownloadManager downloadManager;

    public ClassAdapter(Context context, List<ClassBean> dataList) {
        super(context, dataList);
        this.downloadManager = DownloadManager.getInstance();
    }

    @Override
    protected void bindDataForView(ViewHolder holder, ClassBean itemBean, int position) {

        AppCompatImageView fc_icon = holder.getView(R.id.fc_icon);
        SlantedTextView fc_lab = holder.getView(R.id.fc_lab);
        AppCompatTextView fc_name = holder.getView(R.id.fc_name);
        AppCompatTextView fc_grass = holder.getView(R.id.fc_grass);
        AppCompatTextView fc_des = holder.getView(R.id.fc_des);
        AppCompatTextView fc_btn = holder.getView(R.id.fc_btn);
        RecyclerView fc_tagList = holder.getView(R.id.fc_tagList);
        AppCompatTextView fc_sendMoney1 = holder.getView(R.id.fc_sendMoney1);
        AppCompatTextView fc_sendMoney2 = holder.getView(R.id.fc_sendMoney2);
        AppCompatTextView fc_sendMoney3 = holder.getView(R.id.fc_sendMoney3);
        AppCompatTextView fc_sendMoney4 = holder.getView(R.id.fc_sendMoney4);
        AppCompatTextView fc_sendMoneyTv1 = holder.getView(R.id.fc_sendMoneyTv1);
        AppCompatTextView fc_sendMoneyTv2 = holder.getView(R.id.fc_sendMoneyTv2);
        AppCompatTextView fc_sendMoneyTv3 = holder.getView(R.id.fc_sendMoneyTv3);
        AppCompatTextView fc_sendMoneyTv4 = holder.getView(R.id.fc_sendMoneyTv4);

        //====================本地遍历数据类===================================

        //图标
        if (!itemBean.appLogo.equals(fc_icon.getTag(R.id.img_no_flashing))) {
            // The logo URL is stored as a view tag, so the image is reloaded only when the bound
            // URL differs from the last one; rebinding the same row keeps the current image, and
            // appLogo must not be null for the equals call.
            GlideUtil.loadRound(getContext(), itemBean.appLogo
                    , R.dimen.dp57, fc_icon);
            fc_icon.setTag(R.id.img_no_flashing, itemBean.appLogo);
        }

        //名字
        fc_name.setText(itemBean.appName);

        //小草奖励
        String grassReward = itemBean.grassReward;
        // Hidden when grassReward is empty or the literal "0"; for example "5" shows the text
        // 小草+5.
        fc_grass.setVisibility(!TextUtils.isEmpty(grassReward) &&
                !grassReward.equals("0") ? VISIBLE : GONE);
        fc_grass.setText("小草+" + grassReward);

        fc_des.setText(itemBean.introduction);
        fc_des.setVisibility(TextUtils.isEmpty(itemBean.introduction) ? GONE : VISIBLE);

        //左上的标签
        if (TextUtils.isEmpty(itemBean.logoLable)) {
            fc_lab.setVisibility(GONE);
        } else {
            fc_lab.setText(itemBean.logoLable);
            fc_lab.setVisibility(VISIBLE);
        }

        //标签
        String labels = itemBean.labels;
        if (!TextUtils.isEmpty(labels)) {
            fc_tagList.setVisibility(VISIBLE);
            // Comma-separated labels become one chip each, so "a,b" gives two chips; a new adapter
            // and layout manager are made on every bind, so a recycled row never keeps the
            // previous row's chips.
            String[] split = labels.split(",");
            TagAdapter adapter = new TagAdapter(getContext(), Arrays.asList(split));
            fc_tagList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            fc_tagList.setAdapter(adapter);
        } else {
            fc_tagList.setVisibility(GONE);
        }

        // Runs on every bind, including rows with no labels.
        fc_tagList.setFocusableInTouchMode(false);
        fc_tagList.requestFocus();

        //金额
        String registerReward = itemBean.registerReward;
        // Each of the four amounts hides both its value view and its paired caption view when the
        // string is empty, so the caption never shows without a figure.
        fc_sendMoney1.setText(registerReward);
        fc_sendMoney1.setVisibility(TextUtils.isEmpty(registerReward) ? GONE : VISIBLE);
        fc_sendMoneyTv1.setVisibility(TextUtils.isEmpty(registerReward) ? GONE : VISIBLE);

        String newUserReward = itemBean.newUserReward;
        fc_sendMoney2.setText(newUserReward);
        fc_sendMoney2.setVisibility(TextUtils.isEmpty(newUserReward) ? GONE : VISIBLE);
        fc_sendMoneyTv2.setVisibility(TextUtils.isEmpty(newUserReward) ? GONE : VISIBLE);

        String amountRaised = itemBean.amountRaised;
        fc_sendMoney3.setText(amountRaised);
        fc_sendMoney3.setVisibility(TextUtils.isEmpty(amountRaised) ? GONE : VISIBLE);
        fc_sendMoneyTv3.setVisibility(TextUtils.isEmpty(amountRaised) ? GONE : VISIBLE);

        String inviteReward = itemBean.inviteReward;
        fc_sendMoney4.setText(inviteReward);
        fc_sendMoney4.setVisibility(TextUtils.isEmpty(inviteReward) ? GONE : VISIBLE);
        fc_sendMoneyTv4.setVisibility(TextUtils.isEmpty(inviteReward) ? GONE : VISIBLE);

        //================应用下载类=================
        initDownload(itemBean, holder, fc_btn);

        // The whole row opens the detail screen for this appId, separate from the action button's
        // own click.
        holder.itemView.setOnClickListener((v) -> {
            AppDetailsActivity.startThis(getContext(), itemBean.appId);
        });
    }

    @Override
    protected ViewHolder bindCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout; viewType is ignored.
        return new ViewHolder(getView(R.layout.item_find_class2_2, parent));
    }

    //初始化下载
    private void initDownload(ClassBean classBean, ViewHolder holder, AppCompatTextView appCompatTextView) {
        String downloadKey = classBean.packageName;

        // Called before any download info or listener is attached, because RecyclerView reuses
        // holders across rows and this row must not act on a previous row's task.
        holder.releaseDownload();

        // The literal string "null" counts as no package, the same as empty; such rows get no
        // button and no click listener.
        boolean isApp = !StringUtils.isEmpty(downloadKey) &&
                !downloadKey.equals("null");

        if (!isApp) {
            Logger.e("不是app 没有包名：" + downloadKey);
            appCompatTextView.setOnClickListener(null);
            appCompatTextView.setVisibility(GONE);
            return;
        }
        appCompatTextView.setVisibility(VISIBLE);

        ApkDownloadInfoRes apkInfo = classBean.getApkDownloadInfoRes();
        // From here downloadKey is the key from ApkDownloadInfoRes, not the package name, and is
        // the key used for the task lookup.
        downloadKey = apkInfo.getDownKey();

        //当前任务集
        DownloadInfo downloadInfo = downloadManager.getDownloadInfo(downloadKey);
        int code = NumberUtils.toInt(classBean.code);
        // The array is read as index 0 = installed and index 1 = update available, so installed
        // with no update shows the grey 打开 button.
        boolean[] state = ApkUtils.detectionApp(classBean.packageName, code);

        //没安装
        boolean notInstalled = !state[0];

        //可更新
        boolean isUpdate = state[1];

        if (!notInstalled && !isUpdate) {
            appCompatTextView.setText("打开");
            appCompatTextView.setTextColor(0xff999999);
            appCompatTextView.setBackgroundResource(R.drawable.round_e6_r5);
        } else {
            if (downloadInfo != null) {
                // The holder keeps its task and apk info so the listener can redraw from them
                // later; the listener gets the holder as its user tag, and the task then calls it
                // on progress changes.
                holder.setDownloadInfo(downloadInfo);
                holder.setApkInfo(apkInfo);

                MyDownloadListener myDownloadListener = new MyDownloadListener();
                myDownloadListener.setUserTag(holder);
                downloadInfo.setListener(myDownloadListener);

                // An update is pending and the task is in state 6, so the button offers 更新 instead
                // of the label refresh would choose.
                if (isUpdate && downloadInfo.getState() == 6) {
                    appCompatTextView.setTextColor(0xffffffff);
                    appCompatTextView.setText("更新");
                    appCompatTextView.setBackgroundResource(R.drawable.round_gradient_yellow_r5);
                } else {
                    refresh(downloadInfo, apkInfo, appCompatTextView);
                }
            } else {
                if (isUpdate) {
                    appCompatTextView.setTextColor(0xffffffff);
                    appCompatTextView.setText("更新");
                    appCompatTextView.setBackgroundResource(R.drawable.round_gradient_yellow_r5);
                } else {
                    appCompatTextView.setTextColor(0xffffffff);
                    appCompatTextView.setText("安装");
                    appCompatTextView.setBackgroundResource(R.drawable.round_gradient_yellow_r5);
                }
            }
        }

        // The listener reads the values on the ClassBean at click time, and code is parsed again
        // with NumberUtils.toInt.
        appCompatTextView.setOnClickListener(v -> {
            download(apkInfo, classBean.packageName, classBean.appId,
                    classBean.appVersion, classBean.inviteCode, classBean.grassReward,
                    NumberUtils.toInt(classBean.code));
        });
    }

    /**
     * The branches here mirror the labels from refresh: each button label leads to the matching
     * action for the task's current state, and the adapter is redrawn afterwards so the label
     * follows the new state.
     */
    private void download(ApkDownloadInfoRes apkDownloadInfoRes, String packageName, String appId,
                          String appVersion, String inviteCode, String grassReward, int code) {
        {
            String downloadKey = apkDownloadInfoRes.getDownKey();
            boolean[] state = ApkUtils.detectionApp(downloadKey, code);
            boolean notInstalled = !state[0];          //没安装
            boolean isUpdate = state[1];        //可更新

            if (!notInstalled && !isUpdate) {
                // When the app is installed and up to date, the click only launches it; if the
                // launch fails, the list is redrawn so the button can be re-evaluated.
                boolean isOpen = ApkUtils.startApp(getContext(), downloadKey);
                if (!isOpen) {
                    notifyChanged();
                }
                return;
            }

            // ************更新的东西**********
            DownloadInfo downloadInfo = downloadManager.getDownloadInfo(downloadKey);

            if (downloadInfo != null) {
                // With an update pending and the task in state 6, the task is added again with the
                // flag set to true, the download is reported, and the method returns before the
                // state switch.
                if (isUpdate && downloadInfo.getState() == 6) {
                    downloadManager.addTask(apkDownloadInfoRes.getFileName(), downloadKey, apkDownloadInfoRes, downloadInfo.getRequest(), null, true);
                    noneDownload(packageName, appId, appVersion, inviteCode, grassReward);
                    notifyChanged();
                    return;
                }
                switch (downloadInfo.getState()) {
                    case 0:
                        // Any progress already made means the task is added again with the flag
                        // set to false and nothing is reported; with no progress it is added with
                        // true and is treated as a new download, so the dialog appears and the
                        // report is sent.
                        if (downloadInfo.getProgress() > 0) {
                            downloadManager.addTask(apkDownloadInfoRes.getFileName(), downloadKey, apkDownloadInfoRes, downloadInfo.getRequest(), null, false);
                        } else {
                            downloadManager.addTask(apkDownloadInfoRes.getFileName(), downloadKey, apkDownloadInfoRes, downloadInfo.getRequest(), null, true);
                            noneDownload(packageName, appId, appVersion, inviteCode, grassReward);
                        }
                        break;
                    case 2:
                        // In state 2 the button shows a percentage, so a click pauses the task.
                        downloadManager.pauseTask(downloadKey);
                        break;
                    case 3:
                        // In state 3 the button shows 暂停, so a click adds the task again with the
                        // flag false and no new report.
                        downloadManager.addTask(apkDownloadInfoRes.getFileName(), downloadKey, apkDownloadInfoRes, downloadInfo.getRequest(), null, false);
                        break;
                    case 5:
                        downloadManager.restartTask(downloadKey);
                        break;
                    case 6:
                        downloadManager.addTask(apkDownloadInfoRes.getFileName(), downloadKey, apkDownloadInfoRes, downloadInfo.getRequest(), null, true);
                        noneDownload(packageName, appId, appVersion, inviteCode, grassReward);
                        break;
                    case 4:
                        // In state 4, an existing file at the target path is installed directly;
                        // if the file is gone, the download starts over and is reported as new.
                        File file = new File(downloadInfo.getTargetPath());
                        if (file.exists()) {
                            ApkUtils.installApk(getContext(), downloadInfo.getTargetPath());
                        } else {
                            downloadManager.addTask(apkDownloadInfoRes.getFileName(), downloadKey, apkDownloadInfoRes, downloadInfo.getRequest(), null, true);
                            noneDownload(packageName, appId, appVersion, inviteCode, grassReward);
                        }
                        break;
                }
                notifyDataSetChanged();
            } else {
                //新建下载
                newDownLoad(apkDownloadInfoRes, packageName, appId, appVersion, inviteCode, grassReward, true);
            }
        }
    }

    /**
     * 如果没有下载记录
     */
    private void newDownLoad(ApkDownloadInfoRes apkDownloadInfoRes, String packageName, String appId,
                             String appVersion, String inviteCode, String grassReward, boolean isStart) {
        String downloadKey = apkDownloadInfoRes.getDownKey();
        // The shared manager's target folder is set before the task is added, so the new file goes
        // into the app's download folder.
        DownloadManager.getInstance().setTargetFolder(FileUtils.getDownloadFiles().getPath());
        GetRequest apply = OkGo.get(apkDownloadInfoRes.getUrl());
        // A plain GET request for the apk URL is queued under the download key, with the
        // ApkDownloadInfoRes attached as the task data and the last argument deciding whether it
        // starts at once.
        downloadManager.addTask(apkDownloadInfoRes.getFileName(), downloadKey, apkDownloadInfoRes, apply, null, true, true, isStart);
        noneDownload(packageName, appId, appVersion, inviteCode, grassReward);
        notifyDataSetChanged();
    }

    //新建下载任务后弹出邀请码并上报下载
    private void noneDownload(String packageName, String appId, String appVersion,
                              String inviteCode, String grassReward) {
        //邀请码弹窗
        DownloadInvitationDialog.startThis(getContext(), inviteCode, grassReward, appId, packageName);
        //上报下载
        OkHttpUtils.downloadApp(packageName, appId, appVersion);
    }

    //刷新
    public void refresh(DownloadInfo downloadInfo, ApkDownloadInfoRes apkInfo,
                        AppCompatTextView button) {
        // Maps the task state to the button's label and colours; with no task it leaves the button
        // as it is. Two branches also remove the task, so the next click goes to the new-download
        // path.
        if (downloadInfo == null) return;
        switch (downloadInfo.getState()) {
            case 0:
                if (downloadInfo.getProgress() > 0) {
                    button.setTextColor(0xffffffff);
                    button.setText("暂停");
                    button.setBackgroundResource(R.drawable.round_blue_r5);
                } else {
                    button.setTextColor(0xffffffff);
                    button.setText("安装");
                    button.setBackgroundResource(R.drawable.round_gradient_yellow_r5);
                }

                break;
            case 1:
                button.setTextColor(0xffffffff);
                button.setText("等待");
                button.setBackgroundResource(R.drawable.round_gradient_yellow_r5);
                break;
            case 2:
                // Rounds progress to one decimal place as a percentage: 0.4567 × 1000 = 456.7,
                // which rounds to 457, and 457 / 10 gives 45.7%.
                float bili = Math.round(downloadInfo.getProgress() * 1000.00f) / 10.00f;
                button.setTextColor(0xffffffff);
                button.setText(bili + "%");
                button.setBackgroundResource(R.drawable.round_blue_r5);
                break;
            case 3:
                button.setTextColor(0xffffffff);
                button.setText("暂停");
                button.setBackgroundResource(R.drawable.round_blue_r5);
                break;
            case 4:
                File file = new File(downloadInfo.getTargetPath());
                if (file.exists()) {
                    button.setTextColor(0xffffffff);
                    button.setText("安装");
                    button.setBackgroundResource(R.drawable.round_blue_r5);
                } else {
                    // State 4 with the file deleted: the task is removed so the next click starts
                    // a new download instead of trying to install a missing file.
                    DownloadManager.getInstance().removeTask(apkInfo.getDownKey());
                    button.setTextColor(0xffffffff);
                    button.setText("安装");
                    button.setBackgroundResource(R.drawable.round_gradient_yellow_r5);
                }
                break;
            case 5:
                button.setTextColor(0xffffffff);
                button.setText("安装");
                button.setBackgroundResource(R.drawable.round_gradient_yellow_r5);
                break;
            case 6:
                // State 6 shows 打开 only if a package with the download key is installed; otherwise
                // the task is removed and the button returns to 安装.
                if (ApkUtils.isAppInstalled(apkInfo.getDownKey())) {
                    button.setText("打开");
                    button.setTextColor(0xff999999);
                    button.setBackgroundResource(R.drawable.round_e6_r5);
                } else {
                    DownloadManager.getInstance().removeTask(apkInfo.getDownKey());
                    button.setTextColor(0xffffffff);
                    button.setText("安装");
                    button.setBackgroundResource(R.drawable.round_gradient_yellow_r5);
                }
                break;
        }
    }

    /**
     * The user tag holds the ViewHolder the task was bound to in initDownload; each callback
     * redraws that holder's fc_btn, and returns early when no holder is set.
     */
    private class MyDownloadListener extends DownloadListener {
        @Override
        public void onProgress(DownloadInfo downloadInfo) {
            if (getUserTag() == null) return;
            ViewHolder holder = (ViewHolder) getUserTag();
            AppCompatTextView textView = holder.getView(R.id.fc_btn);
            // Redraws from the info and apk info stored on the holder, not from the callback
            // argument, so the button follows whatever the holder is bound to now.
            refresh(holder.getDownloadInfo(), holder.getApkInfo(), textView);
        }

        @Override
        public void onPause(DownloadInfo downloadInfo) {
            if (getUserTag() == null) return;
            ViewHolder holder = (ViewHolder) getUserTag();
            AppCompatTextView textView = holder.getView(R.id.fc_btn);
            textView.setTextColor(0xffffffff);
            textView.setText("暂停");
            textView.setBackgroundResource(R.drawable.round_blue_r5);
        }

        @Override
        public void onError(DownloadInfo downloadInfo, String errorMsg, Exception e) {
        }

        @Override
        public void onFinish(DownloadInfo downloadInfo) {
            // The installer starts before the holder check, so a finished download is offered for
            // install even when no row is attached.
            ApkUtils.installApk(getContext(), downloadInfo.getTargetPath());
            if (getUserTag() == null) return;
            ViewHolder holder = (ViewHolder) getUserTag();
            ApkDownloadInfoRes apkInfo = holder.getApkInfo();
            AppCompatTextView button = holder.getView(R.id.fc_btn);
            button.setTextColor(0xffffffff);
            button.setText("安装");
            button.setBackgroundResource(R.drawable.round_blue_r5);
            // The finished task's folder and file path are copied onto the holder's apk info, and
            // the list is redrawn so the row picks up the new state.
            apkInfo.setTargetFolder(downloadInfo.getTargetFolder());
            apkInfo.setLocalUrl(apkInfo.getFilePath());
            notifyDataSetChanged();
        }

        @Override
        public void onWait(DownloadInfo downloadInfo) {
        }
    }
}
