/*
 * Shows one app's details, loaded by its id, and drives a single install/download button through
 * the app's download and install states. startThis opens the screen with the id. obtainData reads
 * the id and fetches the details over HTTP. The success callback fills the views, builds apkInfo
 * and calls initDownload to set the button's first state. After that, download() acts on clicks,
 * the shared DownloadManager reports back through downloadListener, and refresh() rebuilds the
 * button from the stored downloadInfo. refresh() runs on resume, on package add/remove broadcasts,
 * and every 100 ms through MyHandler while the task is in state 2.
 */
package com.brarovik.maoku.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.brarovik.maoku.R;
import com.brarovik.maoku.base.activity.ToolbarBaseActivity;
import com.brarovik.maoku.bean.ApkDownloadInfoRes;
import com.brarovik.maoku.bean.AppDetailsBean;
import com.brarovik.maoku.commot.dp.GrassSpManager;
import com.brarovik.maoku.commot.network.OkHttpUtils;
import com.brarovik.maoku.commot.utils.ApkUtils;
import com.brarovik.maoku.commot.utils.CommonUtils;
import com.brarovik.maoku.commot.utils.FileUtils;
import com.brarovik.maoku.commot.utils.NumberUtils;
import com.brarovik.maoku.commot.utils.StringUtils;
import com.brarovik.maoku.commot.utils.glide.GlideUtil;
import com.brarovik.maoku.ui.adapter.ScreenshotsAdapter;
import com.brarovik.maoku.ui.dialog.DownloadInvitationDialog;
import com.brarovik.maoku.ui.receiver.AppInstallReceiver;
import com.brarovik.maoku.ui.receiver.OnAppAddListener;
import com.brarovik.maoku.widget.ProgressView;
import com.brarovik.maoku.widget.flowlayout.FlowLayout;
import com.brarovik.maoku.widget.flowlayout.TagAdapter;
import com.brarovik.maoku.widget.flowlayout.TagFlowLayout;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okserver.download.DownloadInfo;
import com.lzy.okserver.download.DownloadManager;
import com.lzy.okserver.listener.DownloadListener;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 应用详情页面
 */

public class AppDetailsActivity extends ToolbarBaseActivity implements OnAppAddListener {
    /**
     * Static, so the one-second debounce in startThis covers every launch of this screen in the
     * process, not just one instance.
     */
    private static long LAST_CLICK_TIME;
    @BindView(R.id.ad_title)
    AppCompatTextView adTitle;
    @BindView(R.id.ad_grass)
    AppCompatTextView adGrass;
    @BindView(R.id.ad_icon)
    AppCompatImageView adIcon;
    @BindView(R.id.ad_name)
    AppCompatTextView adName;
    @BindView(R.id.ad_size)
    AppCompatTextView adSize;
    @BindView(R.id.ad_download)
    AppCompatTextView adDownload;
    @BindView(R.id.details_open)
    AppCompatTextView detailsOpen;
    @BindView(R.id.ad_coverList)
    RecyclerView adCoverList;
    @BindView(R.id.ad_appDes)
    RelativeLayout adAppDes;
    @BindView(R.id.ad_playDes)
    RelativeLayout adPlayDes;
    @BindView(R.id.ad_text)
    AppCompatTextView adText;
    @BindView(R.id.ad_website)
    AppCompatTextView adWebsite;
    @BindView(R.id.ad_copyInvitationCode)
    AppCompatTextView adCopyInvitationCode;
    @BindView(R.id.ad_invitationCode)
    AppCompatTextView adInvitationCode;
    @BindView(R.id.ad_recommendedTv)
    AppCompatTextView adRecommendedTv;
    @BindView(R.id.ad_recommendedProgress)
    ProgressView adRecommendedProgress;
    @BindView(R.id.ad_scroll)
    NestedScrollView adScroll;
    @BindView(R.id.ad_tag)
    TagFlowLayout adTag;
    @BindView(R.id.ad_lable)
    AppCompatTextView adLable;
    private DownloadManager downloadManager;
    /**
     * Snapshot fetched once in initDownload and read by refresh(); download() looks the task up
     * again instead of using this field.
     */
    private DownloadInfo downloadInfo;
    private MyHandler mHandler;
    /**
     * Built only in the appInfo success callback, so it stays null until details load; download()
     * returns early while it is null. Its down key is the package name.
     */
    private ApkDownloadInfoRes apkInfo;
    /**
     * Message code that MyHandler answers by calling refresh(false).
     */
    private static final int UPDATE_UI_WHAT = 0x228;
    private String appId = "";
    private AppDetailsBean appDetailsBean;


    /**
     * 跳转详情页面
     */
    public static void startThis(Context context, String appId) {
        // An empty id returns before the click time is recorded, so it does not start the
        // one-second lockout.
        if (TextUtils.isEmpty(appId)) {
            return;
        }
        // Debounce: a second call within 1000 ms of the last accepted one is ignored, e.g. taps
        // 300 ms apart open the screen once.
        if (System.currentTimeMillis() - LAST_CLICK_TIME < 1000) {
            return;
        }
        LAST_CLICK_TIME = System.currentTimeMillis();
        Intent intent = new Intent(context, AppDetailsActivity.class);
        intent.putExtra("appId", appId);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        setStatusBar(R.id.base_status);
        // Adds itself to the receiver's static listener list so onAdd/onRemove fire on package
        // changes; onDestroy must remove it or the list keeps the activity reachable.
        AppInstallReceiver.listeners.add(this);

        downloadManager = DownloadManager.getInstance();
        // The handler holds the activity only weakly, so delayed refresh messages do not keep a
        // finished activity alive.
        mHandler = new MyHandler(this);
    }

    @Override
    protected int setContentLayout() {
        return R.layout.activity_app_details;
    }

    @Override
    protected void obtainData() {
        appId = getIntent().getStringExtra("appId");
        // The toolbar title starts hidden; the scroll listener in initEvent fades it in.
        adTitle.setAlpha(0);
        appInfo();
    }

    @Override
    protected void initEvent() {
        //根据滚动距离设置标题透明度
        adScroll.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // Alpha is scrollY divided by the dp75 dimension in pixels, clamped to 0..1; scrolling
            // half of that distance gives alpha 0.5.
            int total = (int) getDimension(R.dimen.dp75);
            if (scrollY <= 0) {
                adTitle.setAlpha(0);
            } else if (scrollY <= total) {
                adTitle.setAlpha((float) scrollY / total);
            } else {
                adTitle.setAlpha(1);
            }
        });
    }

    @OnClick({R.id.ad_back, R.id.ad_search, R.id.ad_website, R.id.ad_copyInvitationCode,
            R.id.ad_appDes, R.id.ad_playDes, 2131230805})
    public void onViewClicked(View view) {
        // Every tab and copy action needs appDetailsBean, so clicks before the details load do
        // nothing except back and search.
        switch (view.getId()) {
            case R.id.ad_back:
                finish();
                break;
            case R.id.ad_search:
                SearchActivity.startThis(getContext());
                break;
            // The two description tabs share one text view: child 0 of each tab layout is its
            // indicator and child 1 its label, so this branch shows the introduction and dims the
            // other tab's label to the lighter colour.
            case R.id.ad_appDes:
                if (appDetailsBean != null) {
                    adText.setText(appDetailsBean.introduction);
                    adAppDes.getChildAt(0).setVisibility(View.VISIBLE);
                    adPlayDes.getChildAt(0).setVisibility(View.GONE);
                    ((AppCompatTextView) adAppDes.getChildAt(1)).setTextColor(0xff232426);
                    ((AppCompatTextView) adPlayDes.getChildAt(1)).setTextColor(0x99232426);
                }
                break;
            case R.id.ad_playDes:
                if (appDetailsBean != null) {
                    adText.setText(appDetailsBean.appRoute);
                    adAppDes.getChildAt(0).setVisibility(View.GONE);
                    adPlayDes.getChildAt(0).setVisibility(View.VISIBLE);
                    ((AppCompatTextView) adAppDes.getChildAt(1)).setTextColor(0x99232426);
                    ((AppCompatTextView) adPlayDes.getChildAt(1)).setTextColor(0xff232426);
                }
                break;
            case R.id.ad_copyInvitationCode:
                if (appDetailsBean != null) {
                    String inviteCode = appDetailsBean.inviteCode;
                    CommonUtils.copyStr(getContext(), inviteCode);
                    // Along with copying the code, this records the package name against this app
                    // id in GrassSpManager.
                    GrassSpManager.add(appDetailsBean.packageName, appId);
                }
                break;
            case R.id.ad_website:
                if (appDetailsBean != null) {
                    WebActivity.startThis(getContext(), appDetailsBean.appName, appDetailsBean.webSite);
                }
                break;
        }
    }

    /**
     * 获取信息
     */
    private void appInfo() {
        String url = "http://203.0.113.1:8980/maoku/app/appInfo";
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        params.put("appId", appId);
        OkHttpUtils.get(true, url, params, new OkHttpUtils.ResultCallback<String>() {
            @Override
            public void onSuccess(String response) {
                // From here on appDetailsBean is non-null, which the click handlers, setLabel,
                // setCover and initDownload all rely on.
                appDetailsBean = JSON.parseObject(response, AppDetailsBean.class);

                // Maps the details into the download request model. The package name becomes the
                // download key that all DownloadManager lookups, pauses and removals use.
                apkInfo = new ApkDownloadInfoRes();
                apkInfo.setDownKey(appDetailsBean.packageName);
                apkInfo.setImageUrl(appDetailsBean.appLogo);
                apkInfo.setName(appDetailsBean.appName);
                apkInfo.setUrl(appDetailsBean.appUrl);
                apkInfo.setAppId(appId);

                // initDownload must follow the apkInfo setup, because it reads the down key from
                // apkInfo.
                detailsOpen.setVisibility(View.VISIBLE);
                initDownload();

                adName.setText(appDetailsBean.appName);
                adTitle.setText(appDetailsBean.appName);
                String grassReward = appDetailsBean.grassReward;
                // The reward badge is hidden when the reward is empty or exactly "0"; a value like
                // "5" shows "小草+5".
                adGrass.setVisibility(TextUtils.isEmpty(grassReward) || grassReward.equals("0") ? View.GONE : View.VISIBLE);
                adGrass.setText("小草+" + grassReward);
                GlideUtil.loadRound(getContext(), appDetailsBean.appLogo, R.dimen.dp74, adIcon);
                adSize.setText(appDetailsBean.appSize + "M");
                adDownload.setText(appDetailsBean.downloadTimes + "次下载");
                setLabel();
                String inviteCode = appDetailsBean.inviteCode;
                adInvitationCode.setText("推荐邀请码：" + inviteCode);
                adInvitationCode.setVisibility(TextUtils.isEmpty(inviteCode) ? View.GONE : View.VISIBLE);
                adCopyInvitationCode.setVisibility(TextUtils.isEmpty(inviteCode) ? View.GONE : View.VISIBLE);
                setCover();
                adText.setText(appDetailsBean.introduction);
                adWebsite.setVisibility(TextUtils.isEmpty(appDetailsBean.webSite) ? View.GONE : View.VISIBLE);
                adRecommendedTv.setText(appDetailsBean.recPercent + "%");
                adRecommendedProgress.setMaxCount(100);
                // The progress bar's maximum is fixed at 100, so recPercent is drawn as a
                // percentage. NumberUtils.toInt turns the string into the current count.
                adRecommendedProgress.setCurrentCount(NumberUtils.toInt(appDetailsBean.recPercent));
            }

            // A failed request leaves every field and the button untouched; the screen simply
            // stays unfilled.
            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    private void setLabel() {
        // Labels come from a comma-separated string, e.g. "a,b,c" becomes three tags; an empty
        // string hides the tag row.
        if (TextUtils.isEmpty(appDetailsBean.logoLable)) {
            adLable.setVisibility(View.GONE);
        } else {
            adLable.setText(appDetailsBean.logoLable);
            adLable.setVisibility(View.VISIBLE);
        }

        String labels = appDetailsBean.labels;
        if (!TextUtils.isEmpty(labels)) {
            adTag.setVisibility(View.VISIBLE);
            // String.split drops trailing empty strings, so "a,b," still yields two tags.
            String[] split = labels.split(",");
            adTag.setAdapter(new TagAdapter<String>(split) {
                @Override
                public View getView(FlowLayout parent, int position, String item) {
                    View inflate = LayoutInflater.from(AppDetailsActivity.this.getContext()).inflate(R.layout.item_tag2, adTag, false);
                    AppCompatTextView tv = inflate.findViewById(R.id.text);
                    tv.setText(item);
                    // Colours cycle by position modulo 4: tags 0..3 get blue, pink, purple and
                    // yellow, and the fifth tag (position 4) returns to blue.
                    int i = position % 4;
                    switch (i) {
                        case 0:
                            tv.setBackgroundResource(R.drawable.round_10blue_r10);
                            tv.setTextColor(0xff4585f5);
                            break;
                        case 1:
                            tv.setBackgroundResource(R.drawable.round_10pink_r10);
                            tv.setTextColor(0xffff6b93);
                            break;
                        case 2:
                            tv.setBackgroundResource(R.drawable.round_10purple_r10);
                            tv.setTextColor(0xffdd8fff);
                            break;
                        case 3:
                            tv.setBackgroundResource(R.drawable.round_10yellow_r10);
                            tv.setTextColor(0xffffcf41);
                            break;
                    }
                    return inflate;
                }
            });

        } else {
            adTag.setVisibility(View.GONE);
        }
    }

    private void setCover() {
        String appCover = appDetailsBean.screenshots;
        if (!TextUtils.isEmpty(appCover)) {
            adCoverList.setVisibility(View.VISIBLE);
            // Screenshot URLs are comma-separated; Arrays.asList gives a fixed-size list backed by
            // the split array.
            List<String> asList = Arrays.asList(appCover.split(","));
            adCoverList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
            ScreenshotsAdapter adapter = new ScreenshotsAdapter(getContext(), asList);
            adCoverList.setAdapter(adapter);
            // On tap, rebuilds the URI list from the adapter's data, skipping empty entries, and
            // opens the photo viewer at the tapped position.
            adapter.setOnRecyclerItemListener((view, position) -> {
                List<String> dataList = adapter.getDataList();
                List<Uri> uriList = new ArrayList<>();
                for (String s : dataList) {
                    if (TextUtils.isEmpty(s)) {
                        continue;
                    }
                    uriList.add(Uri.parse(s));
                }
                showPhoto(position, uriList);
            });
        } else {
            adCoverList.setVisibility(View.GONE);
        }
    }

    private void initDownload() {
        String packageName = appDetailsBean.packageName;
        // A missing package name or the literal string "null" means there is nothing to download
        // or open. Returning here also skips attaching the button's click listener.
        boolean isApp = !StringUtils.isEmpty(packageName) && !packageName.equals("null");
        if (!isApp) {
            Logger.e("不是app 没有包名：" + packageName);
            return;
        }

        String downKey = apkInfo.getDownKey();
        //获取到下载信息
        downloadInfo = downloadManager.getDownloadInfo(downKey);
        int code = NumberUtils.toInt(appDetailsBean.code);
        boolean[] booleans = ApkUtils.detectionApp(appDetailsBean.packageName, code);
        // detectionApp returns two flags. Flag 0 set with flag 1 clear shows the grey "打开" button;
        // download() uses the same test to launch the app.
        if (booleans[0] && !booleans[1]) {
            detailsOpen.setText("打开");
            detailsOpen.setTextColor(0xff999999);
            detailsOpen.setBackgroundResource(R.drawable.round_e6_r22);
        } else {
            if (downloadInfo != null) {
                // With flag 1 set and the stored task in state 6, the update label wins over the
                // task's own state. Every other stored task state is rendered by refresh(true).
                if (booleans[1] && downloadInfo.getState() == 6) {
                    detailsOpen.setTextColor(0xffffffff);
                    detailsOpen.setText("更新");
                    detailsOpen.setBackgroundResource(R.drawable.round_gradient_yellow_r22);
                } else {
                    refresh(true);
                }
            } else {
                //任务不存在
                if (booleans[1]) {
                    detailsOpen.setTextColor(0xffffffff);
                    detailsOpen.setText("更新");
                    detailsOpen.setBackgroundResource(R.drawable.round_gradient_yellow_r22);
                } else {
                    detailsOpen.setTextColor(0xffffffff);
                    detailsOpen.setText("安装开撸");
                    detailsOpen.setBackgroundResource(R.drawable.round_gradient_yellow_r22);
                }
            }
        }
        // The listener is attached only after a valid package name was found, so the button stays
        // inert for entries without one.
        detailsOpen.setOnClickListener(v -> download());
    }

    /**
     * Shared by every task this screen queues. The callbacks may outlive the activity, so each UI
     * update first checks isDestroyed().
     */
    private final DownloadListener downloadListener = new DownloadListener() {
        @Override
        public void onWait(DownloadInfo downloadInfo) {
        }

        @Override
        public void onProgress(DownloadInfo downloadInfo) {
            if (isDestroyed()) {
                return;
            }
            float progress = downloadInfo.getProgress();
            // Treats progress as a fraction and rounds to one decimal: 0.4567 × 1000 = 456.7,
            // rounded to 457, divided by 10 gives "45.7%".
            float percent = Math.round(progress * 1000) / 10.0F;
            detailsOpen.setTextColor(0xffffffff);
            detailsOpen.setText(percent + "%");
            detailsOpen.setBackgroundResource(R.drawable.round_blue_r22);
        }

        @Override
        public void onPause(DownloadInfo downloadInfo) {
            if (isDestroyed()) {
                return;
            }
            detailsOpen.setTextColor(0xffffffff);
            detailsOpen.setText("暂停");
            detailsOpen.setBackgroundResource(R.drawable.round_blue_r22);

        }

        @Override
        public void onFinish(DownloadInfo downloadInfo) {
            String filePath = downloadInfo.getTargetPath();
            File file = new File(filePath);

            // Installation is started before the isDestroyed() check, so a finished download still
            // triggers install after the screen has closed.
            ApkUtils.installApk(getContext(), file.getPath());

            if (isDestroyed()) {
                return;
            }

            // If the finished file is gone, the task is removed so the next click goes through
            // newDownLoad instead of reusing a finished record.
            if (!file.exists()) {
                DownloadManager.getInstance().removeTask(apkInfo.getDownKey());
                detailsOpen.setTextColor(0xffffffff);
                detailsOpen.setText("安装开撸");
                detailsOpen.setBackgroundResource(R.drawable.round_gradient_yellow_r22);
            } else {
                detailsOpen.setTextColor(0xffffffff);
                detailsOpen.setText("安装");
                detailsOpen.setBackgroundResource(R.drawable.round_blue_r22);
            }
        }

        @Override
        public void onError(DownloadInfo downloadInfo, String eMsg, Exception e) {
            if (isDestroyed()) {
                return;
            }
            detailsOpen.setTextColor(0xffffffff);
            detailsOpen.setText("安装开撸");
            detailsOpen.setBackgroundResource(R.drawable.round_gradient_yellow_r22);
        }
    };

    /**
     * 下载
     */
    private void download() {
        if (apkInfo == null) {
            return;
        }
        // Checks the installed state again on each click rather than trusting the label, since the
        // app may have been installed or removed in the meantime.
        boolean[] booleans = ApkUtils.detectionApp(apkInfo.getDownKey(), NumberUtils.toInt(appDetailsBean.code));
        if (booleans[0] && !booleans[1]) {
            //已经安装，直接打开
            boolean opened = ApkUtils.startApp(getContext(), apkInfo.getDownKey());
            // If startApp reports failure, the button falls back to the install label instead of
            // staying on "打开".
            if (!opened) {
                detailsOpen.setTextColor(0xffffffff);
                detailsOpen.setText("安装开撸");
                detailsOpen.setBackgroundResource(R.drawable.round_gradient_yellow_r22);
            }
            return;
        }
        //获取到下载信息
        DownloadInfo dataInfo = downloadManager.getDownloadInfo(apkInfo.getDownKey());
        if (dataInfo != null) {
            // Re-adds the stored request with the final flag true, the branch the code comments
            // describe as re-downloading, and shows the invitation dialog.
            if (booleans[1] && dataInfo.getState() == 6) {
                //有版本更新，重新下载
                downloadManager.addTask(apkInfo.getFileName(), apkInfo.getDownKey(),
                        apkInfo, dataInfo.getRequest(), downloadListener, true);
                noneDownload();
                return;
            }
            //任务存在
            switch (dataInfo.getState()) {
                case 0:
                    // In state 0, any recorded progress is resumed with the flag false. A task
                    // with no progress restarts with true and counts as a fresh download for
                    // noneDownload.
                    if (dataInfo.getProgress() > 0) {
                        //暂停状态，继续下载
                        downloadManager.addTask(apkInfo.getFileName(), apkInfo.getDownKey(),
                                apkInfo, dataInfo.getRequest(), downloadListener, false);
                    } else {
                        downloadManager.addTask(apkInfo.getFileName(), apkInfo.getDownKey(),
                                apkInfo, dataInfo.getRequest(), downloadListener, true);
                        noneDownload();
                    }
                    break;
                // Clicking while state 2 pauses the task, so the same button toggles between pause
                // and resume.
                case 2:
                    //正在下载
                    downloadManager.pauseTask(apkInfo.getDownKey());
                    break;
                case 3:
                    //暂停
                    downloadManager.addTask(apkInfo.getFileName(), apkInfo.getDownKey(),
                            apkInfo, dataInfo.getRequest(), downloadListener, false);
                    break;
                case 4:
                    //下载完成
                    //判断文件是否存在
                    File file = new File(dataInfo.getTargetPath());
                    // A finished task is installed straight from its stored path when the file
                    // still exists; otherwise it is queued again as a new download.
                    if (file.exists()) {
                        //文件存在，直接安装
                        ApkUtils.installApk(getContext(), dataInfo.getTargetPath());
                    } else {
                        //文件不存在，重新下载
                        downloadManager.addTask(apkInfo.getFileName(), apkInfo.getDownKey(),
                                apkInfo, dataInfo.getRequest(), downloadListener, true);
                        noneDownload();
                    }
                    break;
                // State 5 uses restartTask instead of addTask, so the listener and request are
                // whatever the manager already holds for that key.
                case 5:
                    //重新开启
                    downloadManager.restartTask(apkInfo.getDownKey());
                    break;
                case 6:
                    downloadManager.addTask(apkInfo.getFileName(),
                            apkInfo.getDownKey(), apkInfo, dataInfo.getRequest(), downloadListener, true);
                    noneDownload();
                    break;
                default:
                    break;
            }
        } else {
            //任务不存在
            newDownLoad(apkInfo, true);
        }
    }

    /**
     * Used only when no task exists for the key. It builds a fresh GET for the app URL and passes
     * the isStart flag through to addTask.
     */
    private void newDownLoad(ApkDownloadInfoRes info, boolean isStart) {
        // Sets the target folder on the process-wide DownloadManager singleton, which affects
        // every task added after this call, not only this one.
        DownloadManager.getInstance().setTargetFolder(FileUtils.getDownloadFiles().getPath());
        GetRequest fileGetRequest = OkGo.get(info.getUrl());
        downloadManager.addTask(info.getFileName(), info.getDownKey(), info, fileGetRequest,
                downloadListener, false, true, isStart);
        // Every path that starts a download from scratch ends here, so the dialog and report
        // happen once per fresh start, not on resume.
        noneDownload();
    }

    /**
     * The bean guard covers callers that run before the details have loaded.
     */
    private void noneDownload() {
        if (appDetailsBean == null) {
            return;
        }
        String appVersion = appDetailsBean.appVersion;
        String inviteCode = appDetailsBean.inviteCode;
        String grassReward = appDetailsBean.grassReward;
        String packageName = appDetailsBean.packageName;
        // Opens the invitation dialog with the code and reward, then reports the download through
        // OkHttpUtils with package, id and version.
        DownloadInvitationDialog.startThis(getContext(), inviteCode, grassReward, appId, packageName);
        OkHttpUtils.downloadApp(packageName, appId, appVersion);
    }

    /**
     * Rebuilds the button from the downloadInfo snapshot. isRefresh true only redraws. isRefresh
     * false comes from the polling handler and, in state 4 with the file present, also starts
     * installation.
     */
    public void refresh(boolean isRefresh) {
        if (isDestroyed()) {
            return;
        }
        if (downloadInfo != null) {
            Log.e("appDetails-refresh", "downloadInfo.getState(): " + downloadInfo.getState()
                    + "   " + downloadInfo.getProgress());
            // Code comments give state 1 as waiting, 2 as downloading, 3 as paused and 4 as
            // finished; 5 and 6 are handled as shown without further meaning here.
            switch (downloadInfo.getState()) {
                case 0:
                    // State 0 with progress above zero is drawn like a pause, because download()
                    // resumes such a task instead of restarting it.
                    if (downloadInfo.getProgress() > 0) {
                        detailsOpen.setTextColor(0xffffffff);
                        detailsOpen.setText("暂停");
                        detailsOpen.setBackgroundResource(R.drawable.round_blue_r22);
                        break;
                    }
                    detailsOpen.setTextColor(0xffffffff);
                    detailsOpen.setText("安装开撸");
                    detailsOpen.setBackgroundResource(R.drawable.round_gradient_yellow_r22);
                    break;
                case 1:
                    //等待
                    detailsOpen.setTextColor(0xffffffff);
                    detailsOpen.setText("等待");
                    detailsOpen.setBackgroundResource(R.drawable.round_gradient_yellow_r22);
                    break;
                case 2:
                    //正在下载
                    float progress = downloadInfo.getProgress();
                    float percent = Math.round(progress * 1000) / 10.0F;
                    detailsOpen.setTextColor(0xffffffff);
                    detailsOpen.setText(percent + "%");
                    detailsOpen.setBackgroundResource(R.drawable.round_blue_r22);
                    // Re-posts itself: while the snapshot stays in state 2, refresh(false)
                    // reschedules every 100 ms, so the percentage keeps updating until the state
                    // changes or onDestroy clears the handler.
                    sendDownloading();
                    break;
                case 3:
                    //暂停
                    detailsOpen.setTextColor(0xffffffff);
                    detailsOpen.setText("暂停");
                    detailsOpen.setBackgroundResource(R.drawable.round_blue_r22);
                    break;
                case 4:
                    //下载完成
                    File file = new File(downloadInfo.getTargetPath());

                    // A finished task whose file vanished is removed from the manager and the
                    // button reverts to the install label.
                    if (!file.exists()) {
                        DownloadManager.getInstance().removeTask(apkInfo.getDownKey());
                        detailsOpen.setTextColor(0xffffffff);
                        detailsOpen.setText("安装开撸");
                        detailsOpen.setBackgroundResource(R.drawable.round_gradient_yellow_r22);
                    } else {
                        //安装
                        if (!isRefresh) {
                            // Only the polling path installs; resume and package-change refreshes
                            // pass true and just show the install label.
                            ApkUtils.installApk(getContext(), file.getPath());
                        }
                        detailsOpen.setTextColor(0xffffffff);
                        detailsOpen.setText("安装");
                        detailsOpen.setBackgroundResource(R.drawable.round_blue_r22);
                    }
                    // After a finished download, an installed package overrides whatever label was
                    // set above.
                    if (ApkUtils.isAppInstalled(appDetailsBean.packageName)) {
                        detailsOpen.setText("打开");
                        detailsOpen.setTextColor(0xff999999);
                        detailsOpen.setBackgroundResource(R.drawable.round_e6_r22);
                    }
                    break;
                case 5:
                    detailsOpen.setTextColor(0xffffffff);
                    detailsOpen.setText("安装开撸");
                    detailsOpen.setBackgroundResource(R.drawable.round_gradient_yellow_r22);
                    break;
                case 6:
                    // State 6 keeps its task only if the package is installed; otherwise the task
                    // is removed and the button reverts to the install label.
                    if (ApkUtils.isAppInstalled(appDetailsBean.packageName)) {
                        detailsOpen.setText("打开");
                        detailsOpen.setTextColor(0xff999999);
                        detailsOpen.setBackgroundResource(R.drawable.round_e6_r22);
                    } else {
                        DownloadManager.getInstance().removeTask(apkInfo.getDownKey());
                        detailsOpen.setTextColor(0xffffffff);
                        detailsOpen.setText("安装开撸");
                        detailsOpen.setBackgroundResource(R.drawable.round_gradient_yellow_r22);
                    }
                    break;
                default:
                    break;
            }
        } else {
            detailsOpen.setTextColor(0xffffffff);
            detailsOpen.setText("安装开撸");
            detailsOpen.setBackgroundResource(R.drawable.round_gradient_yellow_r22);
        }
        // Final override for every state. The null check matters because onResume can call refresh
        // before the details response arrives.
        if (appDetailsBean != null
                && ApkUtils.isAppInstalled(appDetailsBean.packageName)) {
            detailsOpen.setText("打开");
            detailsOpen.setTextColor(0xff999999);
            detailsOpen.setBackgroundResource(R.drawable.round_e6_r22);
        }
    }

    private void sendDownloading() {
        if (mHandler != null) {
            // Does nothing once onDestroy has nulled mHandler, which ends the polling loop.
            mHandler.sendEmptyMessageDelayed(UPDATE_UI_WHAT, 100);
        }
    }

    /**
     * Both package callbacks ignore the package name and refresh from the current snapshot, so any
     * install or uninstall broadcast redraws this screen.
     */
    @Override
    public void onAdd(String packageName) {
        refresh(true);
    }

    @Override
    public void onRemove(String packageName) {
        refresh(true);
    }

    /**
     * Static nested class, so it carries no implicit reference to the activity. Only the
     * WeakReference reaches it.
     */
    private static class MyHandler extends Handler {

        WeakReference<AppDetailsActivity> weakReference;

        private MyHandler(AppDetailsActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The referent may already be collected; in that case the message is dropped.
            AppDetailsActivity activity = weakReference.get();
            switch (msg.what) {
                case UPDATE_UI_WHAT:
                    if (activity != null) {
                        activity.refresh(false);
                    }
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the add in initView. Without it, the static listener list would keep this
        // activity and call refresh on it after destruction.
        AppInstallReceiver.listeners.remove(this);
        if (mHandler != null) {
            // Removes pending polling messages, and nulling the field stops sendDownloading from
            // scheduling new ones.
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reuses onAdd to refresh the button with isRefresh true whenever the screen returns to
        // the foreground, e.g. after the system installer closes.
        onAdd(null);
    }
}
