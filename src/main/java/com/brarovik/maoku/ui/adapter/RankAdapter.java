/*
 * Binds one ranked app per row: its rank number, icon, name, optional reward and tag views, and an
 * action button driven by the shared DownloadManager singleton. initDownload picks the button's
 * label from the install flags returned by ApkUtils.detectionApp and from any existing download
 * task, then attaches a MyDownloadListener whose user tag is the ViewHolder. That listener redraws
 * the button through refresh as the task reports progress. A tap runs download, which opens,
 * starts, resumes, pauses, restarts or installs by the task's state code, then calls notifyChanged
 * so every row rebinds and the labels are read again.
 */
package com.brarovik.maoku.ui.adapter;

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
import com.brarovik.maoku.bean.RankBean;
import com.brarovik.maoku.commot.network.OkHttpUtils;
import com.brarovik.maoku.commot.utils.ApkUtils;
import com.brarovik.maoku.commot.utils.FileUtils;
import com.brarovik.maoku.commot.utils.NumberUtils;
import com.brarovik.maoku.commot.utils.StringUtils;
import com.brarovik.maoku.commot.utils.glide.GlideUtil;
import com.brarovik.maoku.ui.activity.AppDetailsActivity;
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

public class RankAdapter extends RecyclerBaseAdapter<RankBean> {
    /**
     * Singleton fetched once in the constructor; tasks are looked up in it by the download key, so
     * rows showing the same key share one task.
     */
    private DownloadManager downloadManager;

    public RankAdapter(Context mContext, List<RankBean> dataDto) {
        super(mContext, dataDto);
        downloadManager = DownloadManager.getInstance();
    }

    @Override
    protected void bindDataForView(ViewHolder viewHolder, RankBean item, int position) {
        AppCompatTextView tvRank = viewHolder.getView(R.id.r_rank);
        AppCompatImageView ivIcon = viewHolder.getView(R.id.r_icon);
        SlantedTextView slantedTextView = viewHolder.getView(R.id.r_lab);
        AppCompatTextView tvName = viewHolder.getView(R.id.r_name);
        AppCompatTextView tvGrass = viewHolder.getView(R.id.r_grass);
        AppCompatTextView tvDec = viewHolder.getView(R.id.r_des);
        AppCompatTextView tvBtn = viewHolder.getView(R.id.r_btn);
        RecyclerView recyclerViewTag = viewHolder.getView(R.id.r_tagList);//标签
        AppCompatTextView tvSendMoney1 = viewHolder.getView(R.id.r_sendMoney1);
        AppCompatTextView tvSendMoney2 = viewHolder.getView(R.id.r_sendMoney2);
        AppCompatTextView tvSendMoney3 = viewHolder.getView(R.id.r_sendMoney3);
        AppCompatTextView tvSendMoney4 = viewHolder.getView(R.id.r_sendMoney4);
        AppCompatTextView r_sendMoneyTv1 = viewHolder.getView(R.id.r_sendMoneyTv1);
        AppCompatTextView r_sendMoneyTv2 = viewHolder.getView(R.id.r_sendMoneyTv2);
        AppCompatTextView r_sendMoneyTv3 = viewHolder.getView(R.id.r_sendMoneyTv3);
        AppCompatTextView r_sendMoneyTv4 = viewHolder.getView(R.id.r_sendMoneyTv4);


        // Only the first three positions get the highlight color; the number shown is one-based,
        // so position 0 displays "1".
        tvRank.setTextColor(position < 3 ? 0xFFFA3877 : 0xFF232426);
        tvRank.setText(String.valueOf(position + 1));

        // Loads the icon only when its URL differs from the one stored in the view's tag, so
        // rebinding the same row does not restart the image load.
        if (!item.appLogo.equals(ivIcon.getTag(R.id.img_no_flashing))) {
            GlideUtil.loadRound(getContext(), item.appLogo, R.dimen.dp57, ivIcon);
            ivIcon.setTag(R.id.img_no_flashing, item.appLogo);
        }

        tvName.setText(item.appName);
        String grassReward = item.grassReward;
        // The grass label shows only for a non-empty value other than "0". Its text is still set
        // when hidden, so "5" becomes the prefix plus 5 either way.
        tvGrass.setVisibility(!TextUtils.isEmpty(grassReward) && !grassReward.equals("0") ? View.VISIBLE : View.GONE);
        tvGrass.setText("小草+" + grassReward);
        tvDec.setText(item.introduction);
        tvDec.setVisibility(TextUtils.isEmpty(item.introduction) ? View.GONE : View.VISIBLE);
        if (TextUtils.isEmpty(item.logoLable)) {
            slantedTextView.setVisibility(View.GONE);
        } else {
            slantedTextView.setText(item.logoLable);
            slantedTextView.setVisibility(View.VISIBLE);
        }
        String labels = item.labels;
        // Labels are comma-separated: "a,b,c" gives three tags. Each bind builds a new TagAdapter
        // and horizontal layout manager, so tag colors restart from the first style in every row.
        if (!TextUtils.isEmpty(labels)) {
            recyclerViewTag.setVisibility(View.VISIBLE);
            String[] split = labels.split(",");
            List<String> strings = Arrays.asList(split);
            TagAdapter tagAdapter = new TagAdapter(getContext(), strings);
            recyclerViewTag.setLayoutManager(new LinearLayoutManager(getContext(),
                    LinearLayoutManager.HORIZONTAL, false));
            recyclerViewTag.setAdapter(tagAdapter);
        } else {
            recyclerViewTag.setVisibility(View.GONE);
        }

        recyclerViewTag.setFocusableInTouchMode(false);
        recyclerViewTag.requestFocus();

        String registerReward = item.registerReward;
        // Each of the four rewards is shown together with its caption view only when the string is
        // non-empty; a null or empty value hides both.
        tvSendMoney1.setText(registerReward);
        tvSendMoney1.setVisibility(TextUtils.isEmpty(registerReward) ? View.GONE : View.VISIBLE);
        r_sendMoneyTv1.setVisibility(TextUtils.isEmpty(registerReward) ? View.GONE : View.VISIBLE);

        String newUserReward = item.newUserReward;
        tvSendMoney2.setText(newUserReward);
        tvSendMoney2.setVisibility(TextUtils.isEmpty(newUserReward) ? View.GONE : View.VISIBLE);
        r_sendMoneyTv2.setVisibility(TextUtils.isEmpty(newUserReward) ? View.GONE : View.VISIBLE);

        String amountRaised = item.amountRaised;
        tvSendMoney3.setText(amountRaised);
        tvSendMoney3.setVisibility(TextUtils.isEmpty(amountRaised) ? View.GONE : View.VISIBLE);
        r_sendMoneyTv3.setVisibility(TextUtils.isEmpty(amountRaised) ? View.GONE : View.VISIBLE);

        String inviteReward = item.inviteReward;
        tvSendMoney4.setText(inviteReward);
        tvSendMoney4.setVisibility(TextUtils.isEmpty(inviteReward) ? View.GONE : View.VISIBLE);
        r_sendMoneyTv4.setVisibility(TextUtils.isEmpty(inviteReward) ? View.GONE : View.VISIBLE);

        // The row click opens the detail screen, while the action button gets its own listener in
        // initDownload.
        viewHolder.itemView.setOnClickListener(v -> AppDetailsActivity.startThis(getContext(), item.appId));


        initDownload(item, viewHolder, tvBtn);
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = getView(R.layout.item_rank, viewGroup);
        return new ViewHolder(view);
    }


    /**
     * Decides the action button's look and click handler for one row; a null packageName counts
     * the same as an empty one or the literal string "null".
     */
    private void initDownload(RankBean item, ViewHolder viewHolder, AppCompatTextView tvBtn) {
        // Runs before anything is attached, because a recycled holder may still carry the previous
        // row's download info and listener tag.
        viewHolder.releaseDownload();
        String packageName = item.packageName;
        boolean notApp = StringUtils.isEmpty(packageName) || packageName.equals("null");
        if (!notApp) {
            tvBtn.setVisibility(View.VISIBLE);
            ApkDownloadInfoRes apkDownloadInfoRes = item.getApkDownloadInfoRes();
            String downKey = apkDownloadInfoRes.getDownKey();
            DownloadInfo downloadInfo = downloadManager.getDownloadInfo(downKey);
            // The flag pair decides the label: first set and second clear means open. Otherwise
            // the second flag, the one the branch below marks as needing an update, chooses update
            // over install.
            boolean[] appState = ApkUtils.detectionApp(item.packageName, NumberUtils.toInt(item.code));
            if (appState[0] && !appState[1]) {
                tvBtn.setText("打开");
                tvBtn.setTextColor(0xff999999);
                tvBtn.setBackgroundResource(R.drawable.round_e6_r5);
            } else {
                if (downloadInfo != null) {
                    // The holder keeps the task and the APK info so the listener can redraw this
                    // button later without the row item.
                    viewHolder.setDownloadInfo(downloadInfo);
                    viewHolder.setApkInfo(apkDownloadInfoRes);
                    //监听以当前holder作为TAG
                    MyDownloadListener downloadListener = new MyDownloadListener();
                    downloadListener.setUserTag(viewHolder);
                    //再重新绑定
                    downloadInfo.setListener(downloadListener);
                    // An update that is pending while the existing task is in state 6 overrides
                    // the state label. Any other combination falls to refresh.
                    boolean needsUpdate = appState[1] && downloadInfo.getState() == 6;
                    if (needsUpdate) {
                        tvBtn.setTextColor(0xFFFFFFFF);
                        tvBtn.setText("更新");
                        tvBtn.setBackgroundResource(R.drawable.round_gradient_yellow_r5);
                    } else {
                        refresh(downloadInfo, apkDownloadInfoRes, tvBtn);
                    }
                } else {
                    // With no task registered yet, the only choice is between the update and
                    // install labels; both use the same style.
                    if (appState[1]) {//需要更新
                        tvBtn.setTextColor(0xFFFFFFFF);
                        tvBtn.setText("更新");
                        tvBtn.setBackgroundResource(R.drawable.round_gradient_yellow_r5);
                    } else {
                        tvBtn.setTextColor(0xFFFFFFFF);
                        tvBtn.setText("安装");
                        tvBtn.setBackgroundResource(R.drawable.round_gradient_yellow_r5);
                    }
                }
            }

            // The click captures this item's fields at bind time. The version code is parsed to an
            // int through NumberUtils.toInt.
            tvBtn.setOnClickListener(v -> download(apkDownloadInfoRes, item.packageName, item.appId, item.appVersion,
                    item.inviteCode, item.grassReward, NumberUtils.toInt(item.code)));
        } else {
            // The listener is cleared along with hiding the button, so a recycled view does not
            // keep an earlier row's handler.
            tvBtn.setOnClickListener(null);
            tvBtn.setVisibility(View.GONE);
            Logger.e("不是app 没有包名：" + packageName);
        }
    }

    /**
     * Handles a button tap: it reads the install flags and any existing task again at tap time, so
     * it acts on the current state rather than what was drawn at bind time.
     */
    private void download(ApkDownloadInfoRes apkDownloadInfoRes, String packageName, String appId,
                          String appVersion, String inviteCode, String
                                  grassReward, int appCodeVersion) {
        boolean[] appState = ApkUtils.detectionApp(apkDownloadInfoRes.getDownKey(), appCodeVersion);
        if (appState[0] && !appState[1]) {
            // If the app cannot be started, notifyChanged rebinds the rows so the button label is
            // recomputed.
            if (!ApkUtils.startApp(getContext(), apkDownloadInfoRes.getDownKey())) {
                notifyChanged();
            }
            return;
        }

        DownloadInfo downloadInfo = downloadManager.getDownloadInfo(apkDownloadInfoRes.getDownKey());
        if (downloadInfo != null) {
            // An update here re-adds the task with the final flag true, the value the branches
            // below use for a fresh start, and shows the invitation dialog as a new download does.
            boolean needsUpdate = appState[1] && downloadInfo.getState() == 6;
            if (needsUpdate) {
                downloadManager.addTask(apkDownloadInfoRes.getFileName(),
                        apkDownloadInfoRes.getDownKey(), apkDownloadInfoRes, downloadInfo.getRequest()
                        , null, true);
                noneDownload(packageName, appId, appVersion, inviteCode, grassReward);
                notifyChanged();
            } else {
                switch (downloadInfo.getState()) {
                    case 0:
                        // State 0 with some progress resumes (final flag false). With zero
                        // progress it starts fresh, which also triggers the dialog and the
                        // statistics call.
                        if (downloadInfo.getProgress() > 0F) {
                            //暂停过 走这里继续下载
                            downloadManager.addTask(apkDownloadInfoRes.getFileName(),
                                    apkDownloadInfoRes.getDownKey(), apkDownloadInfoRes,
                                    downloadInfo.getRequest(), null, false);
                        } else {
                            //从来没下载过 走这里开始下载
                            downloadManager.addTask(apkDownloadInfoRes.getFileName(),
                                    apkDownloadInfoRes.getDownKey(), apkDownloadInfoRes,
                                    downloadInfo.getRequest(), null, true);
                            noneDownload(packageName, appId, appVersion, inviteCode, grassReward);
                        }

                        break;
                    case 3:
                        downloadManager.addTask(apkDownloadInfoRes.getFileName(),
                                apkDownloadInfoRes.getDownKey(), apkDownloadInfoRes,
                                downloadInfo.getRequest(), null, false);

                        break;
                    case 6:
                        //重新下载
                        downloadManager.addTask(apkDownloadInfoRes.getFileName(),
                                apkDownloadInfoRes.getDownKey(), apkDownloadInfoRes,
                                downloadInfo.getRequest(), null, true);
                        noneDownload(packageName, appId, appVersion, inviteCode, grassReward);


                        break;
                    case 4:
                        // A finished task is installed from its target path. If that file is gone,
                        // the download starts again from scratch.
                        File file = new File(downloadInfo.getTargetPath());
                        if (!file.exists()) {
                            downloadManager.addTask(apkDownloadInfoRes.getFileName(),
                                    apkDownloadInfoRes.getDownKey(), apkDownloadInfoRes,
                                    downloadInfo.getRequest(), null, true);
                            noneDownload(packageName, appId, appVersion, inviteCode, grassReward);
                        } else {
                            ApkUtils.installApk(getContext(), downloadInfo.getTargetPath());
                        }
                        break;
                    case 2:
                        downloadManager.pauseTask(apkDownloadInfoRes.getDownKey());
                        break;
                    case 5:
                        downloadManager.restartTask(apkDownloadInfoRes.getDownKey());
                        break;
                    default:
                        break;
                }
                // Runs after every state branch so all rows rebind and pick up the new task state.
                notifyChanged();
            }

        } else {
            // No task exists for this key, so a new one is created and started immediately.
            newDownLoad(apkDownloadInfoRes, packageName, appId, appVersion, inviteCode, grassReward, true);
        }
    }

    /**
     * Receives task callbacks; its user tag is the ViewHolder set in initDownload, and a null tag
     * means no row to update.
     */
    private class MyDownloadListener extends DownloadListener {

        @Override
        public void onProgress(DownloadInfo downloadInfo) {

            if (getUserTag() == null) return;
            ViewHolder holder = (ViewHolder) getUserTag();
            AppCompatTextView tvBtn = holder.getView(R.id.r_btn);
            // Redraws from the holder's stored task rather than the callback argument, so the
            // label follows whatever task the holder currently holds.
            refresh(holder.getDownloadInfo(), holder.getApkInfo(), tvBtn);
        }

        @Override
        public void onError(DownloadInfo downloadInfo, String errorMsg, Exception e) {
        }

        @Override
        public void onFinish(DownloadInfo downloadInfo) {
            // Installation is requested before the tag check, so it happens even when no row is
            // bound to the task.
            ApkUtils.installApk(getContext(), downloadInfo.getTargetPath());
            if (getUserTag() == null) return;
            ViewHolder holder = (ViewHolder) getUserTag();
            ApkDownloadInfoRes apkInfo = holder.getApkInfo();

            AppCompatTextView tvBtn = holder.getView(R.id.r_btn);
            tvBtn.setTextColor(0xFFFFFFFF);
            tvBtn.setText("安装");
            tvBtn.setBackgroundResource(R.drawable.round_blue_r5);


            //修改缓存数据
            apkInfo.setTargetFolder(downloadInfo.getTargetFolder());
            apkInfo.setLocalUrl(apkInfo.getFilePath());
            notifyChanged();
        }

        @Override
        public void onPause(DownloadInfo downloadInfo) {
            if (getUserTag() == null) return;
            ViewHolder holder = (ViewHolder) getUserTag();
            AppCompatTextView tvBtn = holder.getView(R.id.r_btn);
            tvBtn.setTextColor(0xFFFFFFFF);
            tvBtn.setText("暂停");
            tvBtn.setBackgroundResource(R.drawable.round_blue_r5);

        }

        @Override
        public void onWait(DownloadInfo downloadInfo) {
        }
    }


    /**
     * 新的下载任务
     */
    private void newDownLoad(ApkDownloadInfoRes apkDownloadInfoRes, String packageName, String appId,
                             String appVersion, String inviteCode, String grassReward, boolean
                                     startNow) {
        // The target folder is set on the singleton before the task is added, so the file lands in
        // the app's download directory.
        DownloadManager.getInstance().setTargetFolder(FileUtils.getDownloadFiles().getPath());
        String apkUrl = apkDownloadInfoRes.getUrl();
        GetRequest request = OkGo.get(apkUrl);
        downloadManager.addTask(apkDownloadInfoRes.getFileName(), apkDownloadInfoRes.getDownKey(),
                apkDownloadInfoRes, request, null, true, true, startNow);
        // Only fresh starts reach this, so the dialog and statistics call happen once per new
        // download, not on resume or pause.
        noneDownload(packageName, appId, appVersion, inviteCode, grassReward);
        notifyChanged();
    }

    /**
     * Shows the invitation dialog, then reports the download through OkHttpUtils. It is called
     * only where a download starts from scratch.
     */
    private void noneDownload(String packageName, String appId, String appVersion, String inviteCode, String
            grassReward) {
        //弹窗
        DownloadInvitationDialog.startThis(getContext(), inviteCode, grassReward, appId, packageName);
        //统计
        OkHttpUtils.downloadApp(packageName, appId, appVersion);
    }

    /**
     * Maps a task's state code to the button's text and background; a null task leaves the button
     * as it is.
     */
    public void refresh(DownloadInfo downloadInfo, ApkDownloadInfoRes apkInfo, AppCompatTextView tvBtn) {
        if (downloadInfo == null) return;
        float total;
        switch (downloadInfo.getState()) {

            case 0:
                total = downloadInfo.getProgress();
                if (total > 0) {
                    //暂停中
                    tvBtn.setTextColor(0xFFFFFFFF);
                    tvBtn.setText("暂停");
                    tvBtn.setBackgroundResource(R.drawable.round_blue_r5);
                } else {
                    //未下载
                    tvBtn.setTextColor(0xFFFFFFFF);
                    tvBtn.setText("安装");
                    tvBtn.setBackgroundResource(R.drawable.round_gradient_yellow_r5);
                }
                break;
            case 1:
                //等待中
                tvBtn.setTextColor(0xFFFFFFFF);
                tvBtn.setText("等待");
                tvBtn.setBackgroundResource(R.drawable.round_gradient_yellow_r5);
                break;
            case 4:
                // A finished task whose file still exists shows install on the blue background. If
                // the file is missing, the task is removed and the button returns to the
                // fresh-install look.
                File file = new File(downloadInfo.getTargetPath());
                if (file.exists()) {
                    tvBtn.setTextColor(0xFFFFFFFF);
                    tvBtn.setText("安装");
                    tvBtn.setBackgroundResource(R.drawable.round_blue_r5);
                } else {
                    //移除下载
                    DownloadManager.getInstance().removeTask(apkInfo.getDownKey());
                    tvBtn.setTextColor(0xFFFFFFFF);
                    tvBtn.setText("安装");
                    tvBtn.setBackgroundResource(R.drawable.round_gradient_yellow_r5);
                }
                break;
            case 2:
                //下载进度
                total = Math.round(downloadInfo.getProgress() * 1000) / 10f;
                tvBtn.setTextColor(0xFFFFFFFF);
                tvBtn.setText(total + "%");
                tvBtn.setBackgroundResource(R.drawable.round_blue_r5);
                break;
            case 3:
                //暂停中
                tvBtn.setTextColor(0xFFFFFFFF);
                tvBtn.setText("暂停");
                tvBtn.setBackgroundResource(R.drawable.round_blue_r5);
                break;
            case 5:
                tvBtn.setTextColor(0xFFFFFFFF);
                tvBtn.setText("安装");
                tvBtn.setBackgroundResource(R.drawable.round_gradient_yellow_r5);
                break;
            case 6:
                // In state 6 the label depends on whether the package is installed. If it is not,
                // the task is removed so the row shows install again.
                boolean appInstalled = ApkUtils.isAppInstalled(apkInfo.getDownKey());
                if (appInstalled) {
                    tvBtn.setText("打开");
                    tvBtn.setTextColor(0xff999999);
                    tvBtn.setBackgroundResource(R.drawable.round_e6_r5);
                } else {
                    //未安装则移除下载
                    DownloadManager.getInstance().removeTask(apkInfo.getDownKey());
                    tvBtn.setTextColor(0xFFFFFFFF);
                    tvBtn.setText("安装");
                    tvBtn.setBackgroundResource(R.drawable.round_gradient_yellow_r5);
                }
                break;

            default:
                break;
        }
    }

}
