/*
 * Drives one interaction ad after rendering. On render success it shows the ad over the loader's
 * activity, or destroys it if that activity is gone. It forwards show, click and render failure to
 * the caller, and on dismiss it destroys the ad before reporting the close.
 */
package ad.adapter;

import ad.util.ActivityUtil;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

public class InteractionAdListener implements TTNativeExpressAd.AdInteractionListener {
    public final InteractionLoader loader;
    public final TTNativeExpressAd expressAd;

    public InteractionAdListener(InteractionLoader loader, TTNativeExpressAd ad) {
        this.loader = loader;
        this.expressAd = ad;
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
    public void onAdDismiss() {
        // The ad is released before the close is reported, so it must not be used from onAdClose.
        expressAd.destroy();
        loader.listener.onAdClose();
    }

    @Override
    public void onRenderSuccess(View view, float width, float height) {
        if (!ActivityUtil.isActivityAlive(loader.activity)) {
            expressAd.destroy();
            return;
        }
        expressAd.showInteractionExpressAd(loader.activity);
    }

    @Override
    public void onRenderFail(View view, String msg, int code) {
        loader.listener.onError(code, msg);
    }
}
