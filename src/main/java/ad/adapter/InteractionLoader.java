/*
 * Receives the interaction ad load result and reports the load. For the first ad, it destroys the
 * ad if the activity is no longer alive. Otherwise it renders the ad with an
 * InteractionAdListener, which shows it once rendering succeeds.
 */
package ad.adapter;

import ad.util.ActivityUtil;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

public class InteractionLoader implements TTAdNative.NativeExpressAdListener {
    public final AdProvider.InteractionListener listener;
    public final Activity activity;

    public InteractionLoader(ByteDanceAdapter adapter, AdProvider.InteractionListener listener, Activity activity) {
        this.listener = listener;
        this.activity = activity;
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

        // The load is reported before the activity check, so the caller hears of it even when the
        // ad is then destroyed without being shown.
        listener.onAdLoad();
        TTNativeExpressAd expressAd = list.get(0);
        if (!ActivityUtil.isActivityAlive(activity)) {
            expressAd.destroy();
            return;
        }
        expressAd.render();
        expressAd.setExpressInteractionListener(new InteractionAdListener(this, expressAd));
    }
}
