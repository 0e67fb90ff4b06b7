/*
 * Settings screen that shows the APK download folder and an estimated cache size, and routes taps
 * on the title bar and option rows through onViewClicked to clearing caches, opening notification
 * settings or checking for an update. The update check fetches a JSON config and compares its
 * appCode with the installed version code. It shows UpdateAppDialog only when the remote code is
 * higher. Measuring and clearing the cache both cover the internal cache dir, plus the external
 * cache dir when external storage is mounted, so the two stay in step.
 */
package com.brarovik.maoku.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.Switch;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.brarovik.maoku.R;
import com.brarovik.maoku.base.activity.ToolbarBaseActivity;
import com.brarovik.maoku.bean.ApkDownloadInfoRes;
import com.brarovik.maoku.bean.ApkUpdateBean;
import com.brarovik.maoku.commot.network.OkHttpUtils;
import com.brarovik.maoku.commot.utils.ApkUtils;
import com.brarovik.maoku.commot.utils.FileUtils;
import com.brarovik.maoku.commot.utils.SPUtils;
import com.brarovik.maoku.commot.utils.ToastUtils;
import com.brarovik.maoku.ui.dialog.UpdateAppDialog;

import java.io.File;

public class SettingActivity extends ToolbarBaseActivity {

    /**
     * These view fields are filled by SettingActivity_ViewBinding and set back to null by its
     * unbind.
     */
    @BindView(R.id.setting_wifi_download)
    Switch settingWifiDownload;
    @BindView(R.id.setting_apk_location)
    AppCompatTextView settingApkLocation;
    @BindView(R.id.setting_cache)
    AppCompatTextView settingCache;
    @BindView(R.id.t_title)
    AppCompatTextView tTitle;

    @Override
    protected int setContentLayout() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initView() {
        setStatusBar(R.id.base_status);
        tTitle.setText("设置");
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void obtainData() {


        settingApkLocation.setText(FileUtils.getDownloadFiles().getPath());

        // The size is computed here on the calling thread by walking every file under the cache
        // directories.
        settingCache.setText(getTotalCacheSize(getContext()));

        SPUtils.getString(getContext(), "user_info", "");


    }

    /**
     * An id listed here with no case in the switch, such as setting_apk_location, returns without
     * any effect.
     */
    @OnClick({R.id.t_back, R.id.setting_clear_cache, R.id.setting_notifications, R.id.setting_update, R.id.setting_apk_location})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.t_back:
                finish();
                break;
            case R.id.setting_clear_cache:
                // Deletion runs off the main thread, which Glide's clearDiskCache requires; the
                // two webview databases are removed by name along with the cache folders.
                new Thread() {
                    @Override
                    public void run() {
                        super.run();
                        clearAllCache(getContext());
                        Glide.get(getContext()).clearDiskCache();
                        SettingActivity.this.getContext().deleteDatabase("webview.db");
                        SettingActivity.this.getContext().deleteDatabase("webviewCache.db");
                    }
                }.start();
                // The label is reset to zero at once, without waiting for the thread, so it shows
                // the request rather than a re-measured size.
                settingCache.setText(FileUtils.formatSize(0L));
                break;
            case R.id.setting_notifications:
                startActivity(new Intent(getContext(), NotificationActivity.class));
                break;
            case R.id.setting_update:

                updateCheck();
                break;

        }
    }


    private void updateCheck() {

        // The response is parsed as ApkUpdateBean; onFailure is empty, so a failed request shows
        // nothing to the user.
        OkHttpUtils.get(true, "http://203.0.113.1:8980/maoku/sys/updateConfig", null, new OkHttpUtils.ResultCallback<String>() {
            @Override
            public void onSuccess(String response) {
                boolean isForce = false;
                ApkUpdateBean bean = JSON.parseObject(response, ApkUpdateBean.class);

                // Example: remote appCode 12 against installed 11 opens the dialog; 11 or lower
                // shows the already-latest toast instead.
                if (bean.appCode > ApkUtils.getVersionCode()) {

                    // Only the value 1 marks a forced update; any other value is treated as
                    // optional.
                    if(bean.isForce==1){
                        isForce=true;
                    }else{
                        isForce=false;
                    }

                    // The config text carries literal backslash-n pairs, which are turned into
                    // real line breaks for the dialog.
                    String upContent = bean.updateDesc.replace("\\n", "\n");
                    ApkDownloadInfoRes apkInfo = new ApkDownloadInfoRes();
                    apkInfo.setUrl(bean.downloadUrl);
                    apkInfo.setName(getString(R.string.app_name));
                    // The package name serves as the download key, so every update download of
                    // this app shares one key.
                    apkInfo.setDownKey(getPackageName());
                    apkInfo.setImageUrl("");

                    final UpdateAppDialog updateAppDialog = new UpdateAppDialog();

                    updateAppDialog.setForce(isForce).setAppVersion(bean.appVersion).setApkDownloadInfoRes(apkInfo).setContent(upContent);

                    if (isForce) {
                        updateAppDialog.setTouch();
                    }

                    updateAppDialog.show(getSupportFragmentManager());
                }else{
                    ToastUtils.show("已是最新版本");
                }

            }

            @Override
            public void onFailure(int code, String msg) {

            }

        });


    }


    /**
     * The total is halved before formatting; for example, 4 MB measured across both directories is
     * shown as 2 MB. An exception keeps whatever was summed before it.
     */
    public String getTotalCacheSize(Context context) {
        long cacheSize = 0;
        try {
            cacheSize = getFolderSize(context.getCacheDir());
            if (Environment.getExternalStorageState().equals(
                    Environment.MEDIA_MOUNTED)) {
                cacheSize += getFolderSize(context.getExternalCacheDir());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return FileUtils.getFormatSize(cacheSize / 2);
    }

    /**
     * 获取指定文件夹内所有文件大小的和
     *
     * @param file file
     * @return size
     * @throws Exception
     */
    public long getFolderSize(File file) throws Exception {
        // Recurses into subdirectories and adds plain file lengths. If listFiles returns null for
        // an unreadable or missing folder, the exception is caught and the size gathered so far, 0
        // here, is returned.
        long size = 0;
        try {
            File[] fileList = file.listFiles();
            for (int i = 0; i < fileList.length; i++) {
                // 如果下面还有文件
                if (fileList[i].isDirectory()) {
                    size = size + getFolderSize(fileList[i]);
                } else {
                    size = size + fileList[i].length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    /**
     * Deletes the same directories that getTotalCacheSize measures.
     */
    public void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            deleteDir(context.getExternalCacheDir());
        }
    }

    /**
     * Deletes depth first and stops at the first child that cannot be deleted, returning false and
     * leaving the remaining entries. A plain file skips the loop and goes straight to delete.
     */
    private boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
        }
        // The directory itself is removed too, not only its contents.
        return dir.delete();
    }
}
