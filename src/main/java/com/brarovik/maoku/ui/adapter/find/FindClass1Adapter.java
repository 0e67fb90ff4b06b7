/*
 * Binds the apps of one discovery section into grid cells, each with an icon, a name, an optional
 * corner label and an action button whose text and colour follow the app's install and download
 * state. On bind, initDownload checks installation through ApkUtils and looks up any task in
 * DownloadManager. It then either paints the button itself or attaches a MyDownloadListener tagged
 * with the ViewHolder and paints through refresh. A tap on the button goes to download, which
 * opens, starts, pauses, resumes, restarts or installs the app depending on the task state. The
 * shared DownloadManager keeps tasks across rebinds, and notifyChanged repaints the grid after
 * each action.
 */
package com.brarovik.maoku.ui.adapter.find;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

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
import com.brarovik.maoku.ui.dialog.DownloadInvitationDialog;
import com.brarovik.maoku.widget.SlantedTextView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okserver.download.DownloadInfo;
import com.lzy.okserver.download.DownloadManager;
import com.lzy.okserver.listener.DownloadListener;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.util.List;

public class FindClass1Adapter extends RecyclerBaseAdapter<FindBean.AppsBean> {
    /**
     * Cap on visible items. getItemCount ignores it when it is negative, so -1 shows the whole
     * list, while 0 shows nothing.
     */
    private int maxCount;//如果小于0 则不控制 全部显示
    /**
     * Same singleton that newDownLoad and refresh reach through DownloadManager.getInstance(), so
     * tasks and their listeners outlive any one adapter.
     */
    private DownloadManager downloadManager;

    public FindClass1Adapter(Context context, List<FindBean.AppsBean> list, int maxCount) {
        super(context, list);
        this.maxCount = maxCount;
        downloadManager = DownloadManager.getInstance();
    }

    @Override
    public int getItemCount() {
        int size = super.getItemCount();
        // Example: 10 apps with maxCount 4 returns 4, 3 apps with maxCount 4 returns 3, and
        // maxCount -1 returns 10.
        if (maxCount > -1) {//如果显示的个数大于设置的个数
            if (size > maxCount) {//返回最大数
                size = maxCount;
            }
        }
        return size;
    }

    @Override
    protected void bindDataForView(ViewHolder vh, FindBean.AppsBean bean, int position) {
        AppCompatImageView fc_icon = vh.getView(R.id.fc_icon);
        SlantedTextView fc_lab = vh.getView(R.id.fc_lab);
        AppCompatTextView fc_name = vh.getView(R.id.fc_name);
        AppCompatTextView fc_btn = vh.getView(R.id.fc_btn);
        //icon
        if (!bean.appLogo.equals(fc_icon.getTag(R.id.img_no_flashing))) { //防止glide闪烁
            GlideUtil.loadRound(getContext(), bean.appLogo, R.dimen.dp57, fc_icon);
            fc_icon.setTag(R.id.img_no_flashing, bean.appLogo);
        }
        //name
        fc_name.setText(bean.appName);
        //lab
        if (TextUtils.isEmpty(bean.logoLable)) {//如果标签空才隐藏
            // GONE rather than INVISIBLE, so an empty or null label takes no space.
            fc_lab.setVisibility(View.GONE);
        } else {
            fc_lab.setText(bean.logoLable);
            fc_lab.setVisibility(View.VISIBLE);
        }
        vh.itemView.setOnClickListener(v -> {
            AppDetailsActivity.startThis(getContext(), bean.appId);
        });
        //是否下载~~
        initDownload(bean, vh, fc_btn);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(getView(R.layout.item_find_class1_2, parent));
    }

    /**
     * Chooses the button's style and click action; it takes the holder so a listener can later
     * find and repaint this row's button.
     */
    private void initDownload(FindBean.AppsBean bean, ViewHolder vh, AppCompatTextView fc_btn) {
        // Runs first so a recycled holder drops its tie to the previous item's download before a
        // new download is attached.
        vh.releaseDownload();//解除旧下载对复用holder的引用
        //判断是否是app 带有包名的视为app
        boolean isApp = !StringUtils.isEmpty(bean.packageName) && !bean.packageName.equals("null");
        if (isApp) {
            fc_btn.setVisibility(View.VISIBLE);
            ApkDownloadInfoRes apkInfo = bean.getApkDownloadInfoRes();
            // The key is read even when no task exists because it is the lookup key into
            // DownloadManager; a null result means nothing has been queued for this app.
            String key = apkInfo.getDownKey();//获取下载的key 不管有没有都要获取
            DownloadInfo downloadInfo = downloadManager.getDownloadInfo(key);//获取下载对象
            int versionCode = NumberUtils.toInt(bean.code);//获取服务器的版本
            // Index 0 says whether the package is installed and index 1 whether the server
            // versionCode calls for an update; installed and current gives the grey style, and no
            // listener is attached.
            boolean[] isInstallAndUpdate = ApkUtils.detectionApp(bean.packageName, versionCode);//是否有安装和更新
            if (isInstallAndUpdate[0] && !isInstallAndUpdate[1]) {
                fc_btn.setText("\u6253\u5f00");
                fc_btn.setTextColor(0xff999999);
                fc_btn.setBackgroundResource(R.drawable.round_e6_r5);
            } else {
                // A fresh listener tagged with this holder routes later progress callbacks to the
                // row that now shows this app.
                if (downloadInfo != null) {//有下载对象
                    vh.setDownloadInfo(downloadInfo);
                    vh.setApkInfo(apkInfo);
                    DownloadListener listener = new MyDownloadListener();
                    listener.setUserTag(vh);
                    downloadInfo.setListener(listener);


                    // An installed app that needs an update and whose task is in state 6 gets the
                    // yellow update style instead of what refresh would paint for state 6.
                    if (isInstallAndUpdate[1] && (downloadInfo.getState() == 6)) {//如果安装了 并且需要更新
                        fc_btn.setTextColor(0xFFFFFFFF);
                        fc_btn.setText("\u66f4\u65b0");
                        fc_btn.setBackgroundResource(R.drawable.round_gradient_yellow_r5);
                    } else {
                        refresh(downloadInfo, apkInfo, fc_btn);
                    }
                } else {//无下载对象 如果安装了 并且需要更新 否则安装
                    if (isInstallAndUpdate[1]) {//有安装 有更新
                        fc_btn.setTextColor(0xFFFFFFFF);
                        fc_btn.setText("\u66f4\u65b0");
                        fc_btn.setBackgroundResource(R.drawable.round_gradient_yellow_r5);
                    } else {//无安装
                        fc_btn.setTextColor(0xFFFFFFFF);
                        fc_btn.setText("\u5b89\u88c5");
                        fc_btn.setBackgroundResource(R.drawable.round_gradient_yellow_r5);
                    }
                }
            }
            // Install and task state are read again at tap time, since either may change between
            // bind and tap.
            fc_btn.setOnClickListener(v -> {
                download(apkInfo, bean.packageName, bean.appId, bean.appVersion, bean.inviteCode, bean.grassReward,
                        NumberUtils.toInt(bean.code));
            });
        } else {//没有包名
            // INVISIBLE keeps the cell layout aligned, and clearing the listener stops a recycled
            // button from acting for another item.
            fc_btn.setOnClickListener(null);
            fc_btn.setVisibility(View.INVISIBLE);
            Logger.e("\u4e0d\u662fapp \u6ca1\u6709\u5305\u540d\uff1a" + bean.packageName);
        }
    }

    /**
     * Acts on the state found at tap time; every branch except a successful launch ends in
     * notifyChanged, so the grid repaints.
     */
    private void download(ApkDownloadInfoRes apk, String packageName, String appId, String appVersion, String inviteCode,
                          String grassReward, int versionCode) {
        //是否安装 是否更新
        boolean[] isInstallAndUpdate = ApkUtils.detectionApp(apk.getDownKey(), versionCode);
        if (isInstallAndUpdate[0] && !isInstallAndUpdate[1]) {//如果安装了 并且不需要更新（打开）
            //如果打开 看是否成功 不成功 就刷新显示
            if (!ApkUtils.startApp(getContext(), apk.getDownKey())) {//失败刷新一下
                // A failed launch rebinds the grid so the button reflects the current install
                // state.
                notifyChanged();
            }
            return;
        }
        //根据key 是否下载
        DownloadInfo downloadInfo = downloadManager.getDownloadInfo(apk.getDownKey());
        if (downloadInfo != null) {//如果下载不等于空  看状态
            if (isInstallAndUpdate[1] && (downloadInfo.getState() == 6)) {//如果安装了 并且需要更新
                // The true flag here starts from scratch, where false continues; noneDownload then
                // shows the dialog and reports the download.
                downloadManager.addTask(apk.getFileName(), apk.getDownKey(), apk, downloadInfo.getRequest(), null, true);//重新下载
                noneDownload(packageName, appId, appVersion, inviteCode, grassReward);
                notifyChanged();
                return;
            }
            // State codes, per the inline comments: 0 idle, 2 downloading, 3 paused, 4 finished, 5
            // error, 6 redownload. State 1 has no case, so a waiting task only gets a repaint.
            switch (downloadInfo.getState()) {
                case 0://没有下载,但有下载对象
                    // Partial progress resumes without the dialog, while zero progress counts as a
                    // fresh start and shows it.
                    if (downloadInfo.getProgress() > 0) {//如果下载了部分
                        downloadManager.addTask(apk.getFileName(), apk.getDownKey(), apk, downloadInfo.getRequest(), null, false);//继续下载
                    } else {
                        downloadManager.addTask(apk.getFileName(), apk.getDownKey(), apk, downloadInfo.getRequest(), null, true);//重新下载
                        noneDownload(packageName, appId, appVersion, inviteCode, grassReward);
                    }

                    break;
                case 5://下载出错
                    downloadManager.restartTask(apk.getDownKey());
                    notifyChanged();
                    // Returns here because notifyChanged has already run; a restart after an error
                    // never shows the dialog.
                    return;
                case 2://正在下载
                    downloadManager.pauseTask(apk.getDownKey());//暂停
                    break;
                case 3://暂停中
                    downloadManager.addTask(apk.getFileName(), apk.getDownKey(), apk, downloadInfo.getRequest(), null, false);
                    break;
                case 4://下载完成 安装
                    // A finished task whose file has been deleted is queued again from scratch
                    // instead of being installed.
                    File file = new File(downloadInfo.getTargetPath());
                    if (file.exists()) {//本地存在文件
                        ApkUtils.installApk(getContext(), downloadInfo.getTargetPath());
                    } else {//本地文件不存在 重新下载
                        downloadManager.addTask(apk.getFileName(), apk.getDownKey(), apk, downloadInfo.getRequest(), null, true);//重新下载
                        noneDownload(packageName, appId, appVersion, inviteCode, grassReward);
                    }
                    break;
                case 6://重新下载
                    downloadManager.addTask(apk.getFileName(), apk.getDownKey(), apk, downloadInfo.getRequest(), null, true);
                    noneDownload(packageName, appId, appVersion, inviteCode, grassReward);
                    break;
            }
            notifyChanged();
        } else {//如果下载等于空 就新下载 获取一个下载对象 然后添加到管理器中 刷新适配器
            newDownLoad(apk, packageName, appId, appVersion, inviteCode, grassReward, true);
        }
    }

    /**
     * Sets the shared target folder before queuing, so the task writes into FileUtils' download
     * directory; isStart passes through to addTask, and download always passes true.
     */
    private void newDownLoad(ApkDownloadInfoRes apk, String packageName, String appId, String appVersion, String inviteCode,
                             String grassReward, boolean isStart) {
        File file = FileUtils.getDownloadFiles();//获取下载路径
        DownloadManager.getInstance().setTargetFolder(file.getPath());//下载路径设置
        GetRequest request = OkGo.get(apk.getUrl());
        downloadManager.addTask(apk.getFileName(), apk.getDownKey(), apk, request, null, true, true, isStart);//添加到任务中
        noneDownload(packageName, appId, appVersion, inviteCode, grassReward);
        notifyChanged();//刷新一下适配器
    }

    /**
     * 弹出弹框
     * 无下载 就显示弹出框
     */
    private void noneDownload(String packageName, String appId, String appVersion, String inviteCode,
                              String grassReward) {
        //弹出提示框
        DownloadInvitationDialog.startThis(getContext(), inviteCode, grassReward, appId, packageName);
        // Runs with the dialog on every fresh or from-scratch download, but never on a resume, a
        // pause or a restart after an error.
        OkHttpUtils.downloadApp(packageName, appId, appVersion);
    }

    /**
     * Callbacks find their row through the user tag set in initDownload rather than through the
     * DownloadInfo argument, so they paint whatever download the holder holds at that moment.
     */
    private class MyDownloadListener extends DownloadListener {

        @Override
        public void onProgress(DownloadInfo downloadInfo) {
            // The tag can be null, so each callback stops before the cast.
            if (getUserTag() == null)//防止空指针
                return;
            ViewHolder vh = (ViewHolder) getUserTag();
            AppCompatTextView btn = vh.getView(R.id.fc_btn);
            // Delegates to refresh with the holder's own download and apk, so progress uses the
            // same rules as binding.
            refresh(vh.getDownloadInfo(), vh.getApkInfo(), btn);
        }

        @Override
        public void onPause(DownloadInfo downloadInfo) {
            if (getUserTag() == null)//防止空指针
                return;
            ViewHolder vh = (ViewHolder) getUserTag();
            AppCompatTextView btn = vh.getView(R.id.fc_btn);
            btn.setTextColor(0xFFFFFFFF);
            btn.setText("\u6682\u505c");
            btn.setBackgroundResource(R.drawable.round_blue_r5);
        }

        @Override
        public void onWait(DownloadInfo downloadInfo) {
        }

        @Override
        public void onFinish(DownloadInfo downloadInfo) {//下载完成自动安装
            // Installation starts before the tag check, so it runs even when no row is bound to
            // this listener.
            ApkUtils.installApk(getContext(), downloadInfo.getTargetPath());//直接安装
            if (getUserTag() == null)//防止空指针
                return;
            ViewHolder vh = (ViewHolder) getUserTag();
            ApkDownloadInfoRes apk = vh.getApkInfo();
            AppCompatTextView btn = vh.getView(R.id.fc_btn);
            btn.setTextColor(0xFFFFFFFF);
            btn.setText("\u5b89\u88c5");
            btn.setBackgroundResource(R.drawable.round_blue_r5);//状态显示未安装
            // The target folder is set first and the local URL is then filled from getFilePath,
            // before the grid rebinds.
            apk.setTargetFolder(downloadInfo.getTargetFolder());
            apk.setLocalUrl(apk.getFilePath());
            notifyChanged();//刷新适配器
        }

        /**
         * Errors paint nothing here; the button keeps its last look until the next bind, where
         * refresh handles state 5.
         */
        @Override
        public void onError(DownloadInfo downloadInfo, String errorMsg, Exception e) {
        }
    }

    /**
     * 根据下载状态刷新按钮
     */
    public void refresh(DownloadInfo downloadInfo, ApkDownloadInfoRes apk, AppCompatTextView btn) {
        // Null means there is no task, so the caller's own styling stays as it is.
        if (downloadInfo == null)
            return;
        float number;
        switch (downloadInfo.getState()) {
            case 0://没有下载
                if (downloadInfo.getProgress() > 0) {
                    btn.setTextColor(0xFFFFFFFF);
                    btn.setText("\u6682\u505c");
                    btn.setBackgroundResource(R.drawable.round_blue_r5);
                } else {
                    btn.setTextColor(0xFFFFFFFF);
                    btn.setText("\u5b89\u88c5");
                    btn.setBackgroundResource(R.drawable.round_gradient_yellow_r5);
                }
                break;
            case 5://下载出错
                btn.setTextColor(0xFFFFFFFF);
                btn.setText("\u5b89\u88c5");
                btn.setBackgroundResource(R.drawable.round_gradient_yellow_r5);
                break;
            case 2://正在下载
                number = downloadInfo.getProgress();
                // Example: progress 0.4567 becomes round(456.7) = 457, then 457 / 10f = 45.7,
                // shown as "45.7%", which keeps one decimal.
                number = Math.round(number * 1000) / 10f;
                btn.setTextColor(0xFFFFFFFF);
                btn.setText(number + "%");
                btn.setBackgroundResource(R.drawable.round_blue_r5);
                break;
            case 1://等待下载
                btn.setTextColor(0xFFFFFFFF);
                btn.setText("\u7b49\u5f85");
                btn.setBackgroundResource(R.drawable.round_gradient_yellow_r5);
                break;
            case 3://暂停中
                btn.setTextColor(0xFFFFFFFF);
                btn.setText("\u6682\u505c");
                btn.setBackgroundResource(R.drawable.round_blue_r5);
                break;
            case 4://下载完成  显示安装
                File file = new File(downloadInfo.getTargetPath());
                if (file.exists()) {//本地存在文件
                    btn.setTextColor(0xFFFFFFFF);
                    btn.setText("\u5b89\u88c5");
                    btn.setBackgroundResource(R.drawable.round_blue_r5);//状态显示可安装
                } else {//本地不存在文件  移除 重新下载
                    // Removing a finished task whose file is gone makes the next tap find no task
                    // and start a new download.
                    DownloadManager.getInstance().removeTask(apk.getDownKey());//移除
                    btn.setTextColor(0xFFFFFFFF);
                    btn.setText("\u5b89\u88c5");
                    btn.setBackgroundResource(R.drawable.round_gradient_yellow_r5);
                }
                break;
            case 6://安装完成
                //有下载对象
                if (ApkUtils.isAppInstalled(apk.getDownKey())) {//已安装 显示打开
                    btn.setText("\u6253\u5f00");
                    btn.setTextColor(0xff999999);
                    btn.setBackgroundResource(R.drawable.round_e6_r5);
                } else {
                    DownloadManager.getInstance().removeTask(apk.getDownKey());//移除
                    btn.setTextColor(0xFFFFFFFF);
                    btn.setText("\u5b89\u88c5");
                    btn.setBackgroundResource(R.drawable.round_gradient_yellow_r5);
                }
                break;
        }
    }
}
