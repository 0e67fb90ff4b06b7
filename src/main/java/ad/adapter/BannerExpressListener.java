/*
 * Forwards a banner's click, show and render-failure events to the caller's banner listener, and
 * places the rendered view into the loader's container once rendering succeeds.
 */
package ad.adapter;

import ad.util.ActivityUtil;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

public class BannerExpressListener implements TTNativeExpressAd.ExpressAdInteractionListener {
    public final BannerLoader loader;

    public BannerExpressListener(BannerLoader loader) {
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
    public void onRenderFail(View view, String msg, int code) {
        loader.listener.onError(code, msg);
    }

    @Override
    public void onRenderSuccess(View view, float width, float height) {
        // If the activity is no longer alive, the rendered view is not attached.
        if (!ActivityUtil.isActivityAlive(loader.activity)) return;
        // Clearing first leaves only the newly rendered view in the container.
        loader.container.removeAllViews();
        loader.container.addView(view);
    }
}
