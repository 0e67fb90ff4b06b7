/*
 * Receives the banner load result and hands the caller a handle for the first ad. If the activity
 * is alive, it also renders that ad and attaches the dislike callback and interaction listener.
 * Both share this loader's listener, activity and container, and the view reaches the container
 * later, through BannerExpressListener.
 */
package ad.adapter;

import ad.util.ActivityUtil;

import android.app.Activity;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

public class BannerLoader implements TTAdNative.NativeExpressAdListener {
    public final AdProvider.BannerListener listener;
    public final Activity activity;
    public final ViewGroup container;

    public BannerLoader(ByteDanceAdapter adapter, AdProvider.BannerListener listener, Activity activity, ViewGroup container) {
        this.listener = listener;
        this.activity = activity;
        this.container = container;
    }

    @Override
    public void onError(int code, String message) {
        listener.onError(code, message);
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
        // A null or empty result is reported with code -30002, and nothing is rendered.
        if (list == null || list.isEmpty()) {
            listener.onError(-30002, "没有广告");
            return;
        }

        TTNativeExpressAd ad = list.get(0);
        // The handle is delivered even when the activity has died, so the caller can still destroy
        // the ad.
        listener.onAdLoad(new BannerAdHandle(this, ad));
        if (!ActivityUtil.isActivityAlive(activity)) return;

        // Sets a 30-second rotation by default; BannerAdHandle.setRefreshInterval can change it
        // later.
        ad.setSlideIntervalTime(30 * 1000);
        ad.render();
        ad.setDislikeCallback(activity, new BannerDislikeCallback(this));
        ad.setExpressInteractionListener(new BannerExpressListener(this));
    }
}
