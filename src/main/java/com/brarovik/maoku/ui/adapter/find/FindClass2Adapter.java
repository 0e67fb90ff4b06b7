/*
 * Binds the app rows of a Find section, capped at maxCount rows, and drives each row's action
 * button from two inputs: the installed state from ApkUtils and the shared DownloadManager task
 * keyed by the row's download key. bindDataForView fills the texts, rewards and tags, then
 * initDownload chooses the button label and attaches a MyDownloadListener whose user tag is the
 * holder, so task callbacks redraw the button through refresh. A button click goes to download,
 * which opens, installs, starts, pauses or restarts the task according to its state and then calls
 * notifyChanged so rows rebind with the new state. Fresh downloads also pass through noneDownload,
 * which shows the invitation dialog and reports the download.
 */
package com.brarovik.maoku.ui.adapter.find;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarovik.maoku.R;
import com.brarovik.maoku.base.adapter.RecyclerBaseAdapter;
import com.brarovik.maoku.base.adapter.ViewHolder;
import com.brarovik.maoku.bean.ApkDownloadInfoRes;
import com.brarovik.maoku.bean.FindBean;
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

public class FindClass2Adapter extends RecyclerBaseAdapter<FindBean.AppsBean> {
    /**
     * Row cap read by getItemCount; any negative value, such as -1, turns the cap off.
     */
    private int maxCount;
    /**
     * Instance from DownloadManager.getInstance; initDownload and download both look tasks up in
     * it by download key, so a row finds its task again on every bind.
     */
    private DownloadManager downloadManager;
    public FindClass2Adapter(Context context, List<FindBean.AppsBean> datas,int maxCount) {
        super(context, datas);
        this.maxCount = maxCount;
        this.downloadManager = DownloadManager.getInstance();
    }

    @Override
    public int getItemCount() {
        int itemCount = super.getItemCount();
        // Caps the count without touching the data: 10 items with maxCount 4 gives 4, 3 items with
        // maxCount 4 gives 3, and maxCount -1 gives all 10.
        return maxCount > -1 && itemCount > maxCount ? maxCount : itemCount;
    }

    @Override
    protected void bindDataForView(ViewHolder holder, FindBean.AppsBean data, int position) {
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

        // The tag under R.id.img_no_flashing stores the last loaded logo URL, so rebinding a row
        // with the same logo skips a second Glide load of the view.
        if (!data.appLogo.equals(fc_icon.getTag(R.id.img_no_flashing))){
            GlideUtil.loadRound(getContext(), data.appLogo, R.dimen.dp57, fc_icon);
            fc_icon.setTag(R.id.img_no_flashing,data.appLogo);
        }

        fc_name.setText(data.appName);
        String grassReward = data.grassReward;
        // Hidden for an empty reward and for the exact string "0"; other zero spellings such as
        // "0.0" still show.
        fc_grass.setVisibility(
                TextUtils.isEmpty(grassReward) || grassReward.equals("0") ?
                        View.GONE : View.VISIBLE);
        // The text is set even when the view is hidden, so it is always current if the view
        // becomes visible.
        fc_grass.setText("小草+"+grassReward);
        fc_des.setText(data.introduction);
        fc_des.setVisibility(TextUtils.isEmpty(data.introduction) ?View.GONE:View.VISIBLE);
        if (TextUtils.isEmpty(data.logoLable)){
            fc_lab.setVisibility(View.GONE);
        }else {
            //如果有标签
            fc_lab.setText(data.logoLable);
            fc_lab.setVisibility(View.VISIBLE);
        }
        String labels = data.labels;
        if (!TextUtils.isEmpty(labels)){
            fc_tagList.setVisibility(View.VISIBLE);
            // Each comma-separated piece becomes one tag, e.g. "a,b" gives two tags; pieces are
            // not trimmed.
            String[] split = labels.split(",");
            // A new TagAdapter and layout manager are built on every bind, so a recycled row never
            // keeps the previous row's tags.
            TagAdapter tagAdapter = new TagAdapter(getContext(), Arrays.asList(split));
            fc_tagList.setLayoutManager(new LinearLayoutManager(getContext(),RecyclerView.HORIZONTAL,false));
            fc_tagList.setAdapter(tagAdapter);

        }else {
            fc_tagList.setVisibility(View.GONE);
        }
        fc_tagList.setFocusableInTouchMode(false);
        fc_tagList.requestFocus();

        String registerReward = data.registerReward;
        // Each reward value and its label view share one emptiness check, so the pair always shows
        // or hides together.
        fc_sendMoney1.setText(registerReward);
        fc_sendMoney1.setVisibility(TextUtils.isEmpty(registerReward) ?View.GONE:View.VISIBLE);
        fc_sendMoneyTv1.setVisibility(TextUtils.isEmpty(registerReward) ?View.GONE:View.VISIBLE);

        String newUserReward = data.newUserReward;
        fc_sendMoney2.setText(newUserReward);
        fc_sendMoney2.setVisibility(TextUtils.isEmpty(newUserReward) ?View.GONE:View.VISIBLE);
        fc_sendMoneyTv2.setVisibility(TextUtils.isEmpty(newUserReward) ?View.GONE:View.VISIBLE);

        String amountRaised = data.amountRaised;
        fc_sendMoney3.setText(amountRaised);
        fc_sendMoney3.setVisibility(TextUtils.isEmpty(amountRaised) ?View.GONE:View.VISIBLE);
        fc_sendMoneyTv3.setVisibility(TextUtils.isEmpty(amountRaised) ?View.GONE:View.VISIBLE);

        String inviteReward = data.inviteReward;
        fc_sendMoney4.setText(inviteReward);
        fc_sendMoney4.setVisibility(TextUtils.isEmpty(inviteReward) ?View.GONE:View.VISIBLE);
        fc_sendMoneyTv4.setVisibility(TextUtils.isEmpty(inviteReward) ?View.GONE:View.VISIBLE);

        // The whole row opens the details screen; the action button gets its own listener in
        // initDownload.
        holder.itemView.setOnClickListener(v -> AppDetailsActivity.startThis(getContext(), data.appId));
        initDownload(data, holder, fc_btn);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(getView(R.layout.item_find_class2_2, parent));
    }

    /**
     * Sets up the action button for one row: the label and colors come from the installed state
     * and any existing task, and the click always goes to download with this row's data.
     */
    private void initDownload(FindBean.AppsBean data, ViewHolder holder, AppCompatTextView btn) {
        // Runs on every bind before the package check, so it also runs for rows that return early.
        holder.releaseDownload();
        String packName = data.packageName;
        // 规避包名为空的项目
        if (StringUtils.isEmpty(packName) || packName.equals("null")) {
            Logger.e("不是app 没有包名：" + packName);
            btn.setOnClickListener(null);
            btn.setVisibility(View.INVISIBLE);
            return;
        }
        // Needed because a recycled holder may carry an INVISIBLE button from a row without a
        // package.
        btn.setVisibility(View.VISIBLE);
        ApkDownloadInfoRes info = data.getApkDownloadInfoRes();
        String downKey = info.getDownKey();
        // Null when no task exists for this key, which selects the final Install/Update branch
        // below.
        DownloadInfo downloadInfo = downloadManager.getDownloadInfo(downKey);
        int appCode = NumberUtils.toInt(data.code);
        // app的安装和更新逻辑
        boolean[] appState = ApkUtils.detectionApp(data.packageName, appCode);
        // appState[0] set with appState[1] clear shows a grey Open button and attaches no
        // listener; appState[1] set shows Update unless a task in another state decides the label.
        if (appState[0] && !appState[1]) {
            // 安装,无需更改
            btn.setText("打开");
            btn.setTextColor(0xFF999999);
            btn.setBackgroundResource(R.drawable.round_e6_r5);
        } else if (downloadInfo != null) {
            // 有下载数据
            holder.setDownloadInfo(downloadInfo);
            holder.setApkInfo(info);
            DownloadListener downloadListener = new MyDownloadListener();
            downloadListener.setUserTag(holder);
            downloadInfo.setListener(downloadListener);
            // With appState[1] set, a task in state 6 shows Update; every other case uses refresh,
            // which maps the task state to a label.
            if (appState[1] && downloadInfo.getState() == 6) {
                // 更新
                btn.setTextColor(0xFFFFFFFF);
                btn.setText("更新");
                btn.setBackgroundResource(R.drawable.round_gradient_yellow_r5);
            } else {
                refresh(downloadInfo, info, btn);
            }
        } else {
            // 安装和更新
            if (appState[1]) {
                // 更新
                btn.setTextColor(0xFFFFFFFF);
                btn.setText("更新");
                btn.setBackgroundResource(R.drawable.round_gradient_yellow_r5);
            } else {
                // 安装
                btn.setTextColor(0xFFFFFFFF);
                btn.setText("安装");
                btn.setBackgroundResource(R.drawable.round_gradient_yellow_r5);
            }
        }

        // The click reuses the info and data of this bind; the code string is converted again with
        // NumberUtils.toInt.
        btn.setOnClickListener(v -> download(info, data.packageName,data.appId,data.appVersion,data.inviteCode,
                data.grassReward, NumberUtils.toInt(data.code)));
    }

    /**
     * Click handler: acts on the installed state read at click time and on the task state, then
     * calls notifyChanged so initDownload recomputes every visible button.
     */
    private void download(ApkDownloadInfoRes downloadInfoRes,String appPackageName, String appId,
                          String appVersion, String inviteCode,String grassReward, int appCode) {
        // app打开 和安装逻辑
        boolean[] appState = ApkUtils.detectionApp(downloadInfoRes.getDownKey(), appCode);
        if (appState[0] && !appState[1]) {
            // 安装,无需更改
            if (!ApkUtils.startApp(getContext(), downloadInfoRes.getDownKey())) {
                // When startApp returns false, rebinding refreshes the rows so the button can show
                // a state other than Open.
                notifyChanged();
            }
            return;
        }

        DownloadInfo downloadInfo = downloadManager.getDownloadInfo(downloadInfoRes.getDownKey());
        // No task for this key yet: a new one is created with auto start.
        if (downloadInfo == null) {
            newDownLoad(appPackageName,downloadInfoRes, appId, appVersion, inviteCode,grassReward,true);
        } else {
            // app更新
            if (appState[1] && downloadInfo.getState() == 6) {
                // 重新开始
                downloadManager.addTask(downloadInfoRes.getFileName(), downloadInfoRes.getDownKey(), downloadInfoRes, downloadInfo.getRequest(), null, true);
                noneDownload(appPackageName, appId, appVersion, inviteCode,grassReward);
                notifyChanged();
                // Returns before the switch so the task re-added above is not acted on a second
                // time.
                return;
            }
            // A state not listed, such as 1, changes no task and only reaches notifyChanged below.
            switch (downloadInfo.getState()) {
                case 0: {
                    // Progress above zero re-adds the task with false as the last argument and
                    // skips noneDownload; zero progress re-adds with true and runs noneDownload,
                    // so the dialog and report only go with the true form.
                    if (downloadInfo.getProgress() > 0) {
                        // 暂停状态下重新开始
                        downloadManager.addTask(downloadInfoRes.getFileName(), downloadInfoRes.getDownKey(), downloadInfoRes, downloadInfo.getRequest(), null, false);
                    } else {
                        // 添加新的下载任务
                        downloadManager.addTask(downloadInfoRes.getFileName(), downloadInfoRes.getDownKey(), downloadInfoRes, downloadInfo.getRequest(), null, true);
                        noneDownload(appPackageName, appId, appVersion,inviteCode,grassReward);
                    }
                    break;
                }
                case 2: {
                    // In this state refresh shows a percentage, and a click pauses the task.
                    downloadManager.pauseTask(downloadInfoRes.getDownKey());
                    break;
                }
                case 3: {
                    // 重新下载
                    downloadManager.addTask(downloadInfoRes.getFileName(), downloadInfoRes.getDownKey(), downloadInfoRes, downloadInfo.getRequest(), null, false);
                    break;
                }
                case 5: {
                    // 重新下载
                    downloadManager.restartTask(downloadInfoRes.getDownKey());
                    break;
                }
                case 4: {
                    // An install is attempted only when the downloaded file is still on disk;
                    // otherwise the task is re-added and treated as a fresh download.
                    File file = new File(downloadInfo.getTargetPath());
                    if (file.exists()) {
                        // 安装
                        ApkUtils.installApk(getContext(), downloadInfo.getTargetPath());
                    } else {
                        // 重新下载
                        downloadManager.addTask(downloadInfoRes.getFileName(), downloadInfoRes.getDownKey(), downloadInfoRes, downloadInfo.getRequest(), null, true);
                        noneDownload(appPackageName, appId, appVersion, inviteCode,grassReward);
                    }
                    break;
                }
                case 6: {
                    // State 6 without a pending update re-adds the task with true, together with
                    // the dialog and report.
                    downloadManager.addTask(downloadInfoRes.getFileName(), downloadInfoRes.getDownKey(), downloadInfoRes, downloadInfo.getRequest(), null, true);
                    noneDownload(appPackageName, appId, appVersion, inviteCode,grassReward);
                    break;
                }
            }
            // Runs after every switch path, including states that match no case.
            notifyChanged();
        }
    }

    /**
     * Creates the first task for an app from its URL and always shows the dialog and sends the
     * report.
     */
    private void newDownLoad(String appPackageName,
                             ApkDownloadInfoRes downloadInfoRes, String appId, String appVersion,
                             String inviteCode,String grassReward, boolean isAutoStart) {
        // The target folder is set on the manager before addTask so the new task is saved under
        // FileUtils.getDownloadFiles.
        DownloadManager.getInstance().setTargetFolder(FileUtils.getDownloadFiles().getPath());
        GetRequest request = OkGo.get(downloadInfoRes.getUrl());
        // The request is a plain OkGo GET on the APK URL; isAutoStart comes from the caller, and
        // download always passes true.
        downloadManager.addTask(downloadInfoRes.getFileName(), downloadInfoRes.getDownKey(), downloadInfoRes, request, null, true, true, isAutoStart);
        noneDownload(appPackageName, appId, appVersion, inviteCode,grassReward);
        notifyChanged();
    }

    /**
     * Shows DownloadInvitationDialog and calls OkHttpUtils.downloadApp; callers run it only when a
     * download starts fresh, never when a paused task resumes.
     */
    private void noneDownload(String appPackageName,String appId, String appVersion, String inviteCode,String grassReward) {
        DownloadInvitationDialog.startThis(getContext(),inviteCode,grassReward,appId,appPackageName);
        OkHttpUtils.downloadApp(appPackageName, appId,appVersion);
    }

    /**
     * Maps a task state to the button's text, color and background; a null task leaves the button
     * as it is.
     */
    public void refresh(DownloadInfo downloadInfo, ApkDownloadInfoRes apkInfo,
                        AppCompatTextView tv) {
        if (downloadInfo == null) return;
        switch (downloadInfo.getState()) {
            case 0: {
                if (downloadInfo.getProgress() > 0) {
                    tv.setTextColor(0xFFFFFFFF);
                    tv.setText("暂停");
                    tv.setBackgroundResource(R.drawable.round_blue_r5);
                } else {
                    tv.setTextColor(0xFFFFFFFF);
                    tv.setText("安装");
                    tv.setBackgroundResource(R.drawable.round_gradient_yellow_r5);
                }
                break;
            }
            case 1: {
                tv.setTextColor(0xFFFFFFFF);
                tv.setText("等待");
                tv.setBackgroundResource(R.drawable.round_gradient_yellow_r5);
                break;
            }
            case 2: {
                // Treats progress as a fraction of 1 and keeps one decimal: 0.4567 * 1000 = 456.7,
                // rounded to 457, divided by 10 gives "45.7%".
                float f = Math.round(downloadInfo.getProgress() * 1000) / 10f;
                tv.setTextColor(0xFFFFFFFF);
                tv.setText(f + "%");
                tv.setBackgroundResource(R.drawable.round_blue_r5);
                break;
            }
            case 3: {
                tv.setTextColor(0xFFFFFFFF);
                tv.setText("暂停");
                tv.setBackgroundResource(R.drawable.round_blue_r5);
                break;
            }
            case 4: {
                // When the file is gone the task is removed, so the next bind finds no task and a
                // click starts a new download.
                File file = new File(downloadInfo.getTargetPath());
                if (file.exists()) {
                    tv.setTextColor(0xFFFFFFFF);
                    tv.setText("安装");
                    tv.setBackgroundResource(R.drawable.round_blue_r5);
                } else {
                    DownloadManager.getInstance().removeTask(apkInfo.getDownKey());
                    tv.setTextColor(0xFFFFFFFF);
                    tv.setText("安装");
                    tv.setBackgroundResource(R.drawable.round_gradient_yellow_r5);
                }
                break;
            }
            case 5: {
                tv.setTextColor(0xFFFFFFFF);
                tv.setText("安装");
                tv.setBackgroundResource(R.drawable.round_gradient_yellow_r5);
                break;
            }
            case 6: {
                // The task is removed when the app is not installed, so a later click starts a new
                // download instead of acting on the old task.
                if (ApkUtils.isAppInstalled(apkInfo.getDownKey())) {
                    tv.setText("打开");
                    tv.setTextColor(0xFF999999);
                    tv.setBackgroundResource(R.drawable.round_e6_r5);
                } else {
                    DownloadManager.getInstance().removeTask(apkInfo.getDownKey());
                    tv.setTextColor(0xFFFFFFFF);
                    tv.setText("安装");
                    tv.setBackgroundResource(R.drawable.round_gradient_yellow_r5);
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Its user tag is the ViewHolder set in initDownload; every callback except onFinish's install
     * needs that tag and returns early when it is null.
     */
    private class MyDownloadListener extends DownloadListener {
        @Override
        public void onProgress(DownloadInfo downloadInfo) {
            if (getUserTag() == null) return;
            ViewHolder holder = (ViewHolder) getUserTag();
            AppCompatTextView tv = holder.getView(R.id.fc_btn);
            // Reads the task and APK info stored on the holder, not the callback argument, so the
            // redraw matches the row the holder shows now.
            FindClass2Adapter.this.refresh(holder.getDownloadInfo(), holder.getApkInfo(), tv);
        }

        @Override
        public void onFinish(DownloadInfo downloadInfo) {
            // The install starts before the tag check, so it runs even when no holder is attached.
            ApkUtils.installApk(FindClass2Adapter.this.getContext(), downloadInfo.getTargetPath());
            if (getUserTag() == null) return;
            ViewHolder holder = (ViewHolder) getUserTag();
            ApkDownloadInfoRes apkInfo = holder.getApkInfo();
            AppCompatTextView tv = holder.getView(R.id.fc_btn);
            tv.setTextColor(0xFFFFFFFF);
            tv.setText("安装");
            tv.setBackgroundResource(R.drawable.round_blue_r5);
            // Stores the download location on the shared ApkDownloadInfoRes, then rebinds all rows
            // so initDownload recomputes every button.
            apkInfo.setTargetFolder(downloadInfo.getTargetFolder());
            apkInfo.setLocalUrl(apkInfo.getFilePath());
            FindClass2Adapter.this.notifyChanged();
        }

        @Override
        public void onPause(DownloadInfo downloadInfo) {
            if (getUserTag() == null) return;
            ViewHolder holder = (ViewHolder) getUserTag();
            AppCompatTextView tv = holder.getView(R.id.fc_btn);
            tv.setTextColor(0xFFFFFFFF);
            tv.setText("暂停");
            // Every pause shows Pause on the bound holder's button, without a refresh call.
            tv.setBackgroundResource(R.drawable.round_blue_r5);
        }

        @Override
        public void onError(DownloadInfo downloadInfo, String errorMsg, Exception e) {
            //下载出错
        }

        @Override
        public void onWait(DownloadInfo downloadInfo) {
        }
    }
}
