/*
 * Draws one download row from a DownloadInfo and switches it between idle, waiting, downloading,
 * paused and finished looks. The adapter calls the three-argument refresh on bind; progress
 * callbacks later call refresh(boolean), which rereads the stored info. Each look sets the speed
 * text, percentage, progress bar and the state button or pause icon, but leaves the button and
 * icon alone while editing, since the adapter hides them then.
 */
package com.brarovik.maoku.ui.adapter.download;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.brarovik.maoku.R;
import com.brarovik.maoku.base.adapter.ViewHolder;
import com.brarovik.maoku.bean.ApkDownloadInfoRes;
import com.brarovik.maoku.commot.utils.FileUtils;
import com.brarovik.maoku.widget.ProgressView;
import com.lzy.okserver.download.DownloadInfo;

public class DownloadHolder extends ViewHolder {
    private Context context;
    private boolean isEdit;
    AppCompatImageView ivAppIcon;
    AppCompatTextView tvAppName;
    AppCompatTextView tvAppDownSpeed;
    AppCompatTextView tvAppDownPercentage;
    ProgressView pvAppProgress;
    AppCompatButton btnAppState;
    AppCompatImageView ivAppPause;
    AppCompatCheckBox cbDelete;

    /**
     * Kept so refresh(boolean) can redraw from live state without the adapter passing it again; it
     * is null until the three-argument refresh runs, and until then refresh does nothing.
     */
    private DownloadInfo downloadInfo;
    private ApkDownloadInfoRes apkInfo;
    public DownloadHolder(View itemView, Context context) {
        super(itemView);
        this.context = context;
        ivAppIcon = getView(R.id.iv_app_icon);
        tvAppName = getView(R.id.tv_app_name);
        tvAppDownSpeed = getView(R.id.tv_app_down_speed);
        tvAppDownPercentage = getView(R.id.tv_app_down_percentage);
        pvAppProgress = getView(R.id.pv_app_progress);
        btnAppState = getView(R.id.btn_app_state);
        ivAppPause = getView(R.id.iv_app_pause);
        cbDelete = getView(R.id.cb_delete);
    }

    public void refresh(DownloadInfo downloadInfo,ApkDownloadInfoRes apkInfo,boolean isEdit) {
        this.downloadInfo = downloadInfo;
        this.apkInfo=apkInfo;
        refresh(isEdit);
    }

    /**
     * Stores the edit flag first because the look methods read it to decide whether to touch the
     * button and pause icon.
     */
    public void refresh(boolean isEdit) {
        this.isEdit=isEdit;
        if (downloadInfo == null)
            return;
        //刷新
        switch (downloadInfo.getState()) {
            //正常
            case 0:
                // A task in the initial state that already has progress shows as paused rather
                // than idle.
                if(downloadInfo.getProgress()>0)
                    //暂停
                    pause();
                else
                    //还未下载
                    none();
                break;
            //等待
            case 1:
                waiting();
                break;
            //下载中
            case 2:
                // Speed is formatted by FileUtils with a per-second suffix, and the button becomes
                // the pause action.
                tvAppDownSpeed.setText(FileUtils.formatSize(downloadInfo.getNetworkSpeed()) + "/s");
                tvAppDownPercentage.setVisibility(View.VISIBLE);
                tvAppDownSpeed.setVisibility(View.VISIBLE);
                pvAppProgress.setVisibility(View.VISIBLE);
                btnAppState.setText("暂停");
                btnAppState.setBackgroundResource(R.drawable.round_gradient_yellow_r5);
                if (!isEdit) {
                    btnAppState.setVisibility(View.VISIBLE);
                    ivAppPause.setVisibility(View.GONE);
                }
                break;
            //暂停
            case 3:
                //暂停
                pause();
                break;
            case 4:
                //完成
                finish();
                break;
            case 5:
                //错误
                none();
                break;
        }

        // Percent is rounded to one decimal: progress 0.4567 gives round(456.7) = 457, then 457 /
        // 10.0 = 45.7%. Finished rows skip this, as finish already wrote 100%.
        if (tvAppDownPercentage.getVisibility() == View.VISIBLE&&downloadInfo.getState()!=4) {
            float progress = Math.round(downloadInfo.getProgress() * 1000) / 10.0f;
            tvAppDownPercentage.setText(progress + "%");
            pvAppProgress.setMaxCount(downloadInfo.getTotalLength());
            pvAppProgress.setCurrentCount((int) downloadInfo.getDownloadLength());
        }
    }

    /**
     * Shows the finished look, then copies the target folder into the row data and sets its local
     * URL to its file path; any exception there is only printed.
     */
    public void complite(){
        try {
            finish();
            apkInfo.setTargetFolder(downloadInfo.getTargetFolder());
            apkInfo.setLocalUrl(apkInfo.getFilePath());
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Same button label as finish but with the yellow background, and with the speed text cleared
     * and hidden.
     */
    public void none(){
        tvAppDownSpeed.setText("");
        tvAppDownPercentage.setVisibility(View.VISIBLE);
        tvAppDownSpeed.setVisibility(View.GONE);
        pvAppProgress.setVisibility(View.VISIBLE);
        btnAppState.setText("安装");
        btnAppState.setBackgroundResource(R.drawable.round_gradient_yellow_r5);
        if(!isEdit) {
            btnAppState.setVisibility(View.VISIBLE);
            ivAppPause.setVisibility(View.GONE);
        }
    }

    public void waiting(){
        tvAppDownSpeed.setText("等待");
        tvAppDownPercentage.setVisibility(View.VISIBLE);
        tvAppDownSpeed.setVisibility(View.VISIBLE);
        pvAppProgress.setVisibility(View.VISIBLE);
        btnAppState.setText("等待");
        btnAppState.setBackgroundResource(R.drawable.round_gradient_yellow_r5);
        if(!isEdit) {
            btnAppState.setVisibility(View.VISIBLE);
            ivAppPause.setVisibility(View.GONE);
        }
    }

    public void finish(){
        tvAppDownSpeed.setText("");
        tvAppDownPercentage.setVisibility(View.VISIBLE);
        tvAppDownSpeed.setVisibility(View.GONE);
        pvAppProgress.setVisibility(View.VISIBLE);
        // The bar is pinned to 100 of 100 regardless of the byte counts.
        pvAppProgress.setMaxCount(100);
        pvAppProgress.setCurrentCount(100);
        tvAppDownPercentage.setText("100%");
        btnAppState.setText("安装");
        btnAppState.setBackgroundResource(R.drawable.round_blue_r5);
        if(!isEdit) {
            btnAppState.setVisibility(View.VISIBLE);
            ivAppPause.setVisibility(View.GONE);
        }
    }

    /**
     * Leaves the button text as it was and, outside edit mode, shows the pause icon in the
     * button's place.
     */
    public void pause(){
        tvAppDownSpeed.setText("暂停");
        tvAppDownPercentage.setVisibility(View.VISIBLE);
        tvAppDownSpeed.setVisibility(View.VISIBLE);
        pvAppProgress.setVisibility(View.VISIBLE);
        if(!isEdit) {
            btnAppState.setVisibility(View.GONE);
            ivAppPause.setVisibility(View.VISIBLE);
        }
    }
}
