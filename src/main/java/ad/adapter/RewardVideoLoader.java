/*
 * Handles one reward video load. The ad is shown immediately on load, or, when preload is set,
 * once its video is cached. Both paths honour the shared cancelled flag, check that the activity
 * is alive, and store the show time that ByteDanceAdapter's lifecycle hook compares against.
 */
package ad.adapter;

import ad.util.ActivityUtil;
import ad.util.Prefs;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

public class RewardVideoLoader implements TTAdNative.RewardVideoAdListener {
    public final AdProvider.RewardListener listener;
    public final boolean[] cancelled;
    public final Activity activity;
    public final boolean preload;

    /**
     * Set only in onRewardVideoAdLoad, after the cancel and activity checks; the preload path
     * shows this ad once it is cached.
     */
    public TTRewardVideoAd rewardVideoAd;

    public RewardVideoLoader(ByteDanceAdapter adapter, AdProvider.RewardListener listener, boolean[] cancelled, Activity activity, boolean preload) {
        this.listener = listener;
        this.cancelled = cancelled;
        this.activity = activity;
        this.preload = preload;
    }

    @Override
    public void onError(int code, String message) {
        listener.onError(code, message);
    }

    @Override
    public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
        // A cancelled request ignores the ad entirely and does not report the load.
        if (cancelled[0]) return;
        listener.onAdLoad();
        if (!ActivityUtil.isActivityAlive(activity)) return;
        rewardVideoAd = ad;
        ad.setRewardAdInteractionListener(new RewardInteractionListener(this));
        if (!preload) {
            // The timestamp is written just before showing, so a reward activity created within
            // 3000 ms is relaunched through the plugin loader.
            Prefs.putLong(activity, "lastShowRewardVideoAdTime", System.currentTimeMillis());
            ad.showRewardVideoAd(activity);
        }
    }

    @Override
    public void onRewardVideoCached() {
        if (cancelled[0]) return;
        listener.onVideoCached();
        // Without preload the ad was already shown on load, so caching only gets reported.
        if (!preload) return;
        if (!ActivityUtil.isActivityAlive(activity)) return;
        Prefs.putLong(activity, "lastShowRewardVideoAdTime", System.currentTimeMillis());
        rewardVideoAd.showRewardVideoAd(activity);
    }
}
