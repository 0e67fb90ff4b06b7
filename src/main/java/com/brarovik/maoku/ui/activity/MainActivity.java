/*
 * Main screen that hosts four fragments in a pager the user cannot swipe, switched only by the
 * bottom icons. checkFragment drives a switch: it updates the icons, slides the indicator, changes
 * the page and shows a short floating label over the chosen tab. Startup also does several other
 * jobs. It may open a web page passed in the intent and checks a remote endpoint for a newer app
 * version. It clears cached image files and registers a network monitor and a package add/remove
 * receiver, and onDestroy unregisters both. Pressing back twice within two seconds closes every
 * activity and kills the process.
 */
package com.brarovik.maoku.ui.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Process;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.brarovik.maoku.R;
import com.brarovik.maoku.app.App;
import com.brarovik.maoku.base.activity.ToolbarBaseActivity;
import com.brarovik.maoku.bean.ApkDownloadInfoRes;
import com.brarovik.maoku.bean.ApkUpdateBean;
import com.brarovik.maoku.commot.dp.InstallAppSpManager;
import com.brarovik.maoku.commot.network.OkHttpUtils;
import com.brarovik.maoku.commot.utils.ApkUtils;
import com.brarovik.maoku.commot.utils.FileUtils;
import com.brarovik.maoku.commot.utils.StatusBarUtils;
import com.brarovik.maoku.commot.utils.ToastUtils;
import com.brarovik.maoku.commot.utils.net.NetWorkMonitorManager;
import com.brarovik.maoku.ui.adapter.FragmentAdapter;
import com.brarovik.maoku.ui.dialog.UpdateAppDialog;
import com.brarovik.maoku.ui.fragment.HomeFragment;
import com.brarovik.maoku.ui.fragment.MakeMoneyFragment;
import com.brarovik.maoku.ui.fragment.MeFragment;
import com.brarovik.maoku.ui.fragment.SheepfoldFragment;
import com.brarovik.maoku.ui.receiver.AppInstallReceiver;
import com.brarovik.maoku.widget.viewpager.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends ToolbarBaseActivity {



    private NoScrollViewPager viewPager;
    private FragmentAdapter fragmentAdapter;
    private RelativeLayout root;
    private AppCompatImageView bMy, bChoice, bSheepfold, bShareOutBonus, bBottomIndicator;
    private List<Fragment> fragments;
    /**
     * Bottom icons in tab order; index i must match fragments, checkTrue, checkFalse and tab at
     * the same index.
     */
    private List<AppCompatImageView> navigation;
    private HomeFragment homeFragment;
    /**
     * Pager height in pixels, read after layout; it is the starting Y of the tab label animation.
     */
    private int viewHeight;
    /**
     * Shared wrap-content params used each time a tab label view is added to `root`.
     */
    private RelativeLayout.LayoutParams emptyParam;


    private int[] checkTrue = {R.drawable.ic_jinxuan_s, R.drawable.ic_yangjuan, R.drawable.ic_fenhong, R.drawable.ic_gerenzhongxin_s},
            checkFalse = {R.drawable.ic_jinxuan_s, R.drawable.ic_yangjuan, R.drawable.ic_fenhong, R.drawable.ic_gerenzhongxin_s};
    private String tab[] = {"首页", "羊圈", "分红", "我的"};

    /**
     * Starts at -1 so the first checkFragment(0) is not skipped by the same-tab check.
     */
    private int lastIndex = -1;
    private AnimatorSet animatorSetStart;
    private AnimatorSet animatorSetEnd;
    private AppInstallReceiver installedReceiver;


    @Override
    protected int setContentLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        setDarkStatusIcon(true);
        viewPager = findViewById(R.id.b_viewPager);
        root = findViewById(R.id.root);
        bMy = findViewById(R.id.b_game);
        bChoice = findViewById(R.id.b_choice);
        bSheepfold = findViewById(R.id.b_sheepfold);
        bShareOutBonus = findViewById(R.id.b_shareOutBonus);
        bBottomIndicator = findViewById(R.id.b_bottomIndicator);
        fragments = new ArrayList<>();
        navigation = new ArrayList<>();
        emptyParam = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);


        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) bBottomIndicator.getLayoutParams();
        // One quarter of the screen per tab; on a 1080-px-wide screen the indicator is 270 px
        // wide.
        lp.width = StatusBarUtils.getScreenWidth(this) / checkTrue.length;
        bBottomIndicator.setLayoutParams(lp);

        NetWorkMonitorManager.getInstance().register(this);
        installedReceiver = new AppInstallReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_PACKAGE_ADDED);
        filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        // Package add/remove broadcasts carry `package:` data URIs, so the filter needs this
        // scheme or it matches none of them.
        filter.addDataScheme("package");
        registerReceiver(installedReceiver, filter);

    }

    @Override
    protected void obtainData() {
        String url = getIntent().getStringExtra("toUrl");
        // Only values starting with "http" (so https too) open the web screen; any other or
        // missing extra is ignored.
        if (!TextUtils.isEmpty(url) && url.startsWith("http")) {
            WebActivity.startThis(getContext(), "", url);
        }
        navigation.add(bChoice);
        navigation.add(bSheepfold);
        navigation.add(bShareOutBonus);
        navigation.add(bMy);
        fragments.add(homeFragment = new HomeFragment());
        fragments.add(new SheepfoldFragment());
        fragments.add(new MakeMoneyFragment());
        fragments.add(new MeFragment());
        fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(fragmentAdapter);
        // Keeps all four pages alive, so switching tabs does not recreate fragments.
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.setScroll(false);
        // Height is zero until the pager is laid out; posting waits for layout before reading it
        // and selecting the first tab.
        viewPager.post(() -> {
            viewHeight = viewPager.getHeight();
            checkFragment(0);
        });
        // Runs the installed-package check three seconds after startup.
        new Handler().postDelayed(() -> InstallAppSpManager.checkAllPackage(), 3000);
        updateCheck();
        // clear cached image files in the background
        new Thread() {
            @Override
            public void run() {
                super.run();
                // Runs on a plain thread so the file deletion does not block the UI thread.
                FileUtils.getFileObj().deleteFolderFile(FileUtils.getImgFiles().getPath(), false);
            }
        }.start();
    }

    @Override
    protected void initEvent() {
        bChoice.setOnClickListener((view) -> checkFragment(0));
        bSheepfold.setOnClickListener((view) -> checkFragment(1));
        bShareOutBonus.setOnClickListener((view -> checkFragment(2)));
        bMy.setOnClickListener((view -> checkFragment(3)));
    }


    private void updateCheck() {
        OkHttpUtils.get("http://203.0.113.10:8980/maoku/sys/updateConfig", null, new OkHttpUtils.ResultCallback<String>() {
            @Override
            public void onSuccess(String response) {
                ApkUpdateBean apkUpdateBean = JSON.parseObject(response, ApkUpdateBean.class);
                // An update is offered only when the server's appCode is higher than the installed
                // version code; equal or lower codes are ignored.
                if (apkUpdateBean.appCode > ApkUtils.getVersionCode()) {
                    boolean isForce = apkUpdateBean.isForce == 1;
                    // The server text holds literal backslash-n pairs, which are turned into real
                    // line breaks for the dialog.
                    String updateDesc = apkUpdateBean.updateDesc.replace("\\n", "\n");
                    ApkDownloadInfoRes apkDownloadInfoRes = new ApkDownloadInfoRes();
                    apkDownloadInfoRes.setUrl(apkUpdateBean.downloadUrl);
                    apkDownloadInfoRes.setName(getString(R.string.app_name));
                    apkDownloadInfoRes.setDownKey(getPackageName());
                    apkDownloadInfoRes.setImageUrl("");
                    UpdateAppDialog dialog = new UpdateAppDialog();
                    dialog.setForce(isForce).setAppVersion(apkUpdateBean.appVersion).setApkDownloadInfoRes(apkDownloadInfoRes).setContent(updateDesc);
                    // A forced update also calls setTouch on the dialog; an optional one does not.
                    if (isForce) {
                        dialog.setTouch();
                    }
                    dialog.show(getSupportFragmentManager());
                }
            }

            @Override
            public void onFailure(int code, String errorMsg) {

            }
        });
    }

    public void checkFragment(int tabChoice) {
        // Ignores indexes past the last tab and repeated taps on the current tab.
        if (tabChoice >= navigation.size()) return;
        if (lastIndex == tabChoice) return;
        showPagerTitle(getContext(), viewHeight, tabChoice);
        for (int i = 0; i < navigation.size(); i++) {
            navigation.get(i).setImageResource(tabChoice == i ? checkTrue[i] : checkFalse[i]);
        }
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) bBottomIndicator.getLayoutParams();
        // Shifts the indicator by whole tab widths; with 270-px tabs, tab 2 gets a left margin of
        // 540.
        lp.leftMargin = StatusBarUtils.getScreenWidth(this) / checkTrue.length * tabChoice;
        bBottomIndicator.setLayoutParams(lp);
        // False switches pages without a scroll animation.
        viewPager.setCurrentItem(tabChoice, false);
        lastIndex = tabChoice;
    }

    public void showPagerTitle(Context context, int pagerHeight, int tabChoice) {
        // Ending the start set first fires its end listener, which creates and starts the exit
        // set. The check below then ends that set too, and its listener removes the previous label
        // before a new one is built.
        if (null != animatorSetStart) {
            animatorSetStart.end();
            animatorSetStart = null;
        }
        if (null != animatorSetEnd) {
            animatorSetEnd.end();
            animatorSetEnd = null;
        }
        int width = StatusBarUtils.getScreenWidth(this);
        TextView textView = new TextView(context);
        textView.setTextSize(12f);
        textView.setTextColor(0xffffffff);
        textView.setBackgroundResource(R.drawable.pager_title_bg);
        textView.setText(tab[tabChoice]);
        // Measured with unspecified bounds to get the label's natural size before it is attached,
        // since trX and stopY need it.
        textView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int viewWidth = textView.getMeasuredWidth();
        int titleHeight = textView.getMeasuredHeight();
        int startY = pagerHeight;
        // The label rises from the pager's bottom edge to a 10-dp gap above its own height.
        int stopY = (int) (pagerHeight - getDimension(R.dimen.dp10) - titleHeight);
        float itemWidth = ((float) width) / ((float) tab.length);
        // Centers the label over the tab: with a 1080-px screen, tab 1 and a 100-px label, 135 +
        // 270 − 50 = 355.
        float trX = (itemWidth / 2 + itemWidth * tabChoice) - viewWidth / 2.0f;
        ObjectAnimator an = ObjectAnimator.ofFloat(textView, "translationY", startY, stopY);
        // Same start and end value, so X holds steady at the tab center while the set runs.
        ObjectAnimator anX = ObjectAnimator.ofFloat(textView, "translationX", trX, trX);
        ObjectAnimator anAlpha = ObjectAnimator.ofFloat(textView, "alpha", 0.3f, 1f);
        animatorSetStart = new AnimatorSet();
        animatorSetStart.play(an).with(anX).with(anAlpha);
        animatorSetStart.setDuration(500);
        animatorSetStart.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                // Added only when the animation starts, at index 1 so it sits above the root's
                // first child.
                root.addView(textView, 1, emptyParam);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                gonePagerTitle(textView, stopY, pagerHeight, trX);
            }
        });
        animatorSetStart.start();
    }

    /**
     * The first two parameter names are the reverse of what is passed: the label moves from its
     * raised position back down to the pager height. It waits one second, then fades out over half
     * a second, and is removed from `root` at the end.
     */
    private void gonePagerTitle(TextView textView, int startY, int stopY, float trX) {
        ObjectAnimator an = ObjectAnimator.ofFloat(textView, "translationY", startY, stopY);
        ObjectAnimator anX = ObjectAnimator.ofFloat(textView, "translationX", trX, trX);
        ObjectAnimator anAlpha = ObjectAnimator.ofFloat(textView, "alpha", 1f, 0f);
        animatorSetEnd = new AnimatorSet();
        animatorSetEnd.play(an).with(anX).with(anAlpha);
        animatorSetEnd.setStartDelay(1000);
        animatorSetEnd.setDuration(500);
        animatorSetEnd.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                root.removeView(textView);
            }
        });
        animatorSetEnd.start();
    }

    private long mExitTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            long currTime = System.currentTimeMillis();
            // The first press shows a toast and records the time. A second press within 2000 ms
            // exits. For example, presses 1.5 s apart exit, and presses 2.5 s apart just show the
            // toast again.
            if ((currTime - mExitTime) > 2000) {
                ToastUtils.show("再按一次退出APP");
                mExitTime = currTime;
                return true;
            } else {
                App.removeAllActivity();
                Process.killProcess(Process.myPid());
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // homeFragment is null until obtainData has created it.
        if (null != homeFragment) {
            homeFragment.onAdd(null);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        NetWorkMonitorManager.getInstance().unregister(this);
        NetWorkMonitorManager.getInstance().onDestroy();
        // Unregistering a receiver twice throws, so the field is cleared after the first
        // unregister.
        if (null != installedReceiver) {
            unregisterReceiver(installedReceiver);
            installedReceiver = null;
        }
    }
}
