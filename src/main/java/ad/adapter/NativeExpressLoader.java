/*
 * Collects native express ads for one request into the shared list, giving each a generated id, a
 * dislike callback and an interaction listener. The list is delivered once it holds the expected
 * count. A short first batch schedules a NativeRefreshTask that delivers the partial list after
 * 200 ms, and batches arriving after that window are dropped. The list and the firstLoadTime
 * holder are owned by the request and shared across calls.
 */
package ad.adapter;

import ad.util.IdGenerator;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.linkin.adsdk.AdSdk;

import java.util.List;

public class NativeExpressLoader implements TTAdNative.NativeExpressAdListener {
    public final ByteDanceAdapter adapter;
    public final AdProvider.NativeListener listener;
    public final List ads;
    public final int count;
    /**
     * One-element holder for the time the first batch arrived, 0 until then.
     */
    public final long[] firstLoadTime;
    public final Activity activity;

    public NativeExpressLoader(ByteDanceAdapter adapter, AdProvider.NativeListener listener, List ads, int count, long[] firstLoadTime, Activity activity) {
        this.adapter = adapter;
        this.listener = listener;
        this.ads = ads;
        this.count = count;
        this.firstLoadTime = firstLoadTime;
        this.activity = activity;
    }

    @Override
    public void onError(int code, String message) {
        // Load errors belong to no particular ad, so the id is null.
        listener.onError(null, code, message);
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
        if (list == null || list.isEmpty()) {
            listener.onError(null, -30002, "没有广告");
            return;
        }

        // Deliver what has loaded if the rest does not arrive within 200 ms of the first batch
        Runnable checkFillTask = new NativeRefreshTask(this);
        // First batch: the time is stamped and, if fewer ads than count arrived, the 200 ms
        // fallback is posted.
        if (0 == firstLoadTime[0]) {
            firstLoadTime[0] = System.currentTimeMillis();
            if (list.size() < count) {
                ByteDanceAdapter.getHandler(adapter).postDelayed(checkFillTask, 200);
            }
        } else {
            // Later batch: it is discarded when it arrives 200 ms or more after the first, for
            // example first at 3000 ms and this one at 3250 ms.
            if (System.currentTimeMillis() >= firstLoadTime[0] + 200) return;
        }

        for (final TTNativeExpressAd ad : list) {
            final String id = IdGenerator.nextId();
            // The dislike callback, the interaction listener and the wrapper all carry the same
            // id.
            ad.setDislikeCallback(activity, new NativeDislikeCallback(this, ad, id));
            ad.setExpressInteractionListener(new NativeExpressListener(this, id));
            ads.add(new AdSdk.NativeExpressAd() {
                @Override
                public String getId() {
                    return id;
                }

                @Override
                public void destroy() {
                    ad.destroy();
                }

                @Override
                public void render(ViewGroup container) {
                    // Unlike the draw wrapper, this one attaches the view to the container before
                    // calling render; the view is first detached from any earlier parent.
                    View view = ad.getExpressAdView();
                    if (view.getParent() != null) ((ViewGroup) view.getParent()).removeView(view);
                    container.removeAllViews();
                    container.addView(view);
                    ad.render();
                }
            });
            // Delivery happens once, the moment the list reaches the count; later ads in the same
            // batch are still added but not delivered again.
            if (count == ads.size()) {
                ByteDanceAdapter.getHandler(adapter).removeCallbacks(checkFillTask);
                listener.onAdLoad(ads);
            }
        }
    }
}
