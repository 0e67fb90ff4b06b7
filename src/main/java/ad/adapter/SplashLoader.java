/*
 * Places a loaded splash view into the caller's container, replacing anything already there, and
 * wires a SplashInteractionListener for its events. Load errors pass straight through, and an SDK
 * timeout becomes code -30000.
 */
package ad.adapter;

import ad.util.ActivityUtil;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTSplashAd;

public class SplashLoader implements TTAdNative.SplashAdListener {
    public final AdProvider.SplashListener listener;
    public final Activity activity;
    public final ViewGroup container;

    public SplashLoader(ByteDanceAdapter adapter, AdProvider.SplashListener listener, Activity activity, ViewGroup container) {
        this.listener = listener;
        this.activity = activity;
        this.container = container;
    }

    @Override
    public void onError(int code, String message) {
        listener.onError(code, message);
    }

    @Override
    public void onSplashAdLoad(TTSplashAd ad) {
        // A null ad or a dead activity ends here silently, and the listener hears nothing further
        // about this load.
        if (ad == null) return;
        if (!ActivityUtil.isActivityAlive(activity)) return;
        ad.setSplashInteractionListener(new SplashInteractionListener(this));
        View splashView = ad.getSplashView();
        container.removeAllViews();
        container.addView(splashView);
    }

    @Override
    public void onTimeout() {
        listener.onError(-30000, "拉取广告超时");
    }
}
