// Stand-in for ByteDance's Open Ad SDK splash ad (com.bytedance.sdk.openadsdk.TTSplashAd): a plain
// view; once the view is taken to be shown it reports the show, and after the ad's time is over
// (a delayed task on the main looper) the time-over.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class TTSplashAd {
    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }

    /** How long the splash is shown. */
    public static final long TIME_MS = 3000;
    private static final int TYPE = 0;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final View view;
    private AdInteractionListener listener;

    TTSplashAd(Context context) {
        view = TTAdNative.adView(context);
        view.setOnClickListener(v -> listener.onAdClicked(v, TYPE));
    }

    public void setSplashInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public View getSplashView() {
        // This ad has no skip button, so onAdSkip never comes, while the SDK's splash offers one.
        handler.post(() -> {
            listener.onAdShow(view, TYPE);
            handler.postDelayed(listener::onAdTimeOver, TIME_MS);
        });
        return view;
    }
}
