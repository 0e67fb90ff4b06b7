/*
 * Shows a new version's number and notes. On request, it downloads the installer through the
 * okserver DownloadManager and starts the install when the download finishes. Callers set force,
 * version, notes and download info through chained setters before showing the dialog. initData and
 * initEvent read binding, so initView must run first. A forced update hides the buttons that close
 * the dialog and keeps it open after the install starts.
 */
package com.brarovik.maoku.ui.dialog;

import android.view.Gravity;
import android.view.View;


import com.brarovik.maoku.R;
import com.brarovik.maoku.app.App;
import com.brarovik.maoku.base.dialog.BaseDialogFragment;
import com.brarovik.maoku.bean.ApkDownloadInfoRes;
import com.brarovik.maoku.commot.utils.ApkUtils;
import com.brarovik.maoku.commot.utils.FileUtils;
import com.brarovik.maoku.commot.utils.StatusBarUtils;
import com.brarovik.maoku.commot.utils.ToastUtils;
import com.brarovik.maoku.databinding.DialogUpdateAppBinding;
import com.lzy.okgo.OkGo;
import com.lzy.okserver.download.DownloadInfo;
import com.lzy.okserver.download.DownloadManager;
import com.lzy.okserver.listener.DownloadListener;

/**
 * 新版本提示：通过下载管理下载新的安装包，下完后安装
 */
public class UpdateAppDialog extends BaseDialogFragment {

    /**
     * When true, the buttons cannot close the dialog: close is hidden from the start, hide is
     * hidden during the download, and finishing does not dismiss.
     */
    private boolean force;
    private boolean touch = true;
    private String appVersion = "";
    private String content = "";
    /**
     * Must be set before the download button is tapped, since download reads its file name, key
     * and URL.
     */
    private ApkDownloadInfoRes apkDownloadInfoRes;
    private DialogUpdateAppBinding binding;

    public UpdateAppDialog setForce(boolean force) {
        this.force = force;
        return this;
    }

    public UpdateAppDialog setAppVersion(String appVersion) {
        this.appVersion = appVersion;
        return this;
    }

    public UpdateAppDialog setApkDownloadInfoRes(ApkDownloadInfoRes apkDownloadInfoRes) {
        this.apkDownloadInfoRes = apkDownloadInfoRes;
        return this;
    }

    public UpdateAppDialog setContent(String content) {
        this.content = content;
        return this;
    }

    /**
     * 点外部和返回键都不能关闭
     */
    public void setTouch() {
        touch = false;
        setCancelable(false);
    }

    @Override
    protected boolean getCanceledOnTouchOutside() {
        return touch;
    }

    @Override
    protected int getDialogGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected int getDialogWight() {
        // Eighty percent of the screen width in pixels, for example 864 on a screen 1080 pixels
        // wide.
        return (int) (StatusBarUtils.getScreenWidth(getContext()) * 0.8);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_update_app;
    }

    @Override
    public void initView(View view) {
        binding = DialogUpdateAppBinding.bind(view);
    }

    @Override
    public void initData() {
        binding.updateVersion.setText("V" + appVersion);
        binding.updateContent.setText(content);
        binding.updateClose.setVisibility(force ? View.GONE : View.VISIBLE);
    }

    @Override
    public void initEvent() {
        binding.updateClose.setOnClickListener(v -> dismiss());
        // Hide only appears once a download is running. It dismisses the dialog without cancelling
        // the task that download added.
        binding.updateHidden.setOnClickListener(v -> dismiss());
        binding.updateDownload.setOnClickListener(v -> download());
    }

    private void download() {
        // Swapping the button for the progress bar keeps the task from being queued twice from
        // this dialog. Hide is offered only for optional updates.
        binding.updateDownload.setVisibility(View.GONE);
        binding.updateProgress.setVisibility(View.VISIBLE);
        binding.updateHidden.setVisibility(force ? View.GONE : View.VISIBLE);
        DownloadManager downloadManager = DownloadManager.getInstance();
        downloadManager.setTargetFolder(FileUtils.getDownloadFiles().getPath());
        // The task is named by the file name and tagged with getDownKey, and the request is a
        // plain GET on the info's URL.
        downloadManager.addTask(apkDownloadInfoRes.getFileName(), apkDownloadInfoRes.getDownKey(), apkDownloadInfoRes,
                OkGo.get(apkDownloadInfoRes.getUrl()), new DownloadListener() {
                    @Override
                    public void onProgress(DownloadInfo downloadInfo) {
                        // Max is reapplied on every callback, so a total length learned
                        // mid-download still takes effect. ProgressView clamps the current count
                        // to it.
                        binding.updateProgress.setMaxCount(downloadInfo.getTotalLength());
                        binding.updateProgress.setCurrentCount(downloadInfo.getDownloadLength());
                        // getProgress is a fraction, and the cast truncates, so 0.456 shows as
                        // 45%.
                        binding.updateTv.setText("正在下载 " + (int) (downloadInfo.getProgress() * 100) + "%");
                    }

                    @Override
                    public void onFinish(DownloadInfo downloadInfo) {
                        binding.updateTv.setText("下载完成");
                        ApkUtils.installApk(App.getContext(), downloadInfo.getTargetPath());
                        if (!force) {
                            // The state-loss variant lets the dismiss go through even if the host
                            // has already saved its state when the download ends.
                            dismissAllowingStateLoss();
                        }
                    }

                    @Override
                    public void onError(DownloadInfo downloadInfo, String errorMsg, Exception e) {
                        ToastUtils.show("下载失败");
                        // Restores the download button so the user can retry. The hide button
                        // keeps whatever visibility download gave it.
                        binding.updateDownload.setVisibility(View.VISIBLE);
                        binding.updateProgress.setVisibility(View.GONE);
                    }
                }, true);
    }
}
