/*
 * Forwards splash click and show events, and reports a dismissal both when the user skips and when
 * the countdown ends.
 */
package ad.adapter;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTSplashAd;

public class SplashInteractionListener implements TTSplashAd.AdInteractionListener {
    public final SplashLoader loader;

    public SplashInteractionListener(SplashLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onAdClicked(View view, int type) {
        loader.listener.onAdClick();
    }

    @Override
    public void onAdShow(View view, int type) {
        loader.listener.onAdShow();
    }

    @Override
    public void onAdSkip() {
        loader.listener.onAdDismiss();
    }

    @Override
    public void onAdTimeOver() {
        loader.listener.onAdDismiss();
    }
}
