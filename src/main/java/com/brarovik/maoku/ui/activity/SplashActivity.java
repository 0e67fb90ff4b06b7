/*
 * Launch screen that loads the saved user token into Const.USER_TOKEN and shows a splash ad once
 * the base class reports authorization. It then opens MainActivity. start() is the single exit,
 * reached from ad dismissal, an ad error or a return from pause. The isStart flag ensures
 * MainActivity is launched and the splash finished at most once.
 */
package com.brarovik.maoku.ui.activity;

import android.content.Intent;
import android.util.Log;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;

import com.brarovik.maoku.R;
import com.brarovik.maoku.app.Const;
import com.brarovik.maoku.base.activity.ToolbarBaseActivity;
import com.brarovik.maoku.commot.utils.SPUtils;
import com.linkin.adsdk.AdSdk;

public class SplashActivity extends ToolbarBaseActivity {

    @BindView(R.id.s_content)
    RelativeLayout sContent;
    @BindView(R.id.s_img)
    AppCompatImageView sImg;
    /**
     * Set by start so that later callbacks cannot launch MainActivity again.
     */
    private boolean isStart = false;
    /**
     * True from onPause until the next onResume.
     */
    private boolean mPaused;

    @Override
    protected int setContentLayout() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initView() {


        // If no token has been saved, the empty-string default is stored.
        Const.USER_TOKEN = SPUtils.getString(getContext(), "user_token", "");


    }

    @Override
    protected void authorizationSuccess(int authorizationNum) {
        // An ad is requested only when the value is 3; any other value does nothing here.
        if (authorizationNum == 3) {
            // The authorization callback may arrive after the activity is gone.
            if (isDestroyed())
                return;
            // The ad is placed into sContent, and the position id "s1" is passed to the SDK as
            // given.
            AdSdk.getInstance().loadSplashAd(this, "s1", sContent,3000, new AdSdk.SplashAdListener() {
                @Override
                public void onAdShow(String posId) {
                    Log.i("loadSplashAd", "onAdShow: " + posId);

                }

                @Override
                public void onAdClick(String posId) {
                    Log.i("loadSplashAd", "onAdClick: " + posId);

                }

                @Override
                public void onAdDismiss(String posId) {
                    Log.i("loadSplashAd", "onAdDismiss: " + posId);
                    start();
                }

                @Override
                public void onError(String posId, int code, String msg) {
                    Log.i("loadSplashAd", "onError: " + posId + "  " + msg);
                    start();
                }
            });
        }
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void obtainData() {



    }

    @Override
    public void onResume() {
        super.onResume();
        // For example, if tapping the ad leaves the app and the user comes back, start runs here
        // rather than waiting for a dismiss callback.
        if (mPaused) {
            start();
        }
        // The flag is cleared so that the first resume, which has no pause before it, does not
        // trigger start.
        mPaused = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        mPaused = true;
    }

    private void start() {
        if (isStart || isDestroyed())
            return;
        isStart = true;
        startActivity(new Intent(getContext(), MainActivity.class));
        finish();
    }
}
