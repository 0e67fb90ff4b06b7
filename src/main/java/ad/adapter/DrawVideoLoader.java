/*
 * Collects draw feed ads for one request into the shared list, wrapping each ad with a generated
 * id and its listeners, and delivers the list once it holds the expected count. If the first batch
 * is short, a DrawRefreshTask on the adapter's handler delivers the partial list 200 ms later.
 * Batches that arrive after that window are dropped. The list and the firstLoadTime holder belong
 * to the request and are shared across calls.
 */
package ad.adapter;

import ad.util.IdGenerator;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.linkin.adsdk.AdSdk;

import java.util.List;

public class DrawVideoLoader implements TTAdNative.NativeExpressAdListener {
    public final ByteDanceAdapter adapter;
    public final AdProvider.DislikeCallback listener;
    /**
     * Raw list shared with the caller; it receives the DrawVideoAd wrappers in arrival order.
     */
    public final List ads;
    public final int count;
    /**
     * One-element holder for the time the first batch arrived, 0 until then.
     */
    public final long[] firstLoadTime;

    public DrawVideoLoader(ByteDanceAdapter adapter, AdProvider.DislikeCallback listener, List ads, int count, long[] firstLoadTime) {
        this.adapter = adapter;
        this.listener = listener;
        this.ads = ads;
        this.count = count;
        this.firstLoadTime = firstLoadTime;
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
        Runnable checkFillTask = new DrawRefreshTask(this);
        // First batch: the time is stamped and, if the batch is short (say 2 of 3), the fallback
        // delivery is scheduled.
        if (0 == firstLoadTime[0]) {
            firstLoadTime[0] = System.currentTimeMillis();
            if (list.size() < count) {
                ByteDanceAdapter.getHandler(adapter).postDelayed(checkFillTask, 200);
            }
        } else {
            // Later batch: it is dropped when it arrives 200 ms or more after the first, for
            // example first at 5000 ms and this one at 5200 ms.
            if (System.currentTimeMillis() >= firstLoadTime[0] + 200) return;
        }

        for (final TTNativeExpressAd ad : list) {
            // Each ad's id is shared by its wrapper and both listeners, so event ids match the
            // delivered ad.
            final String id = IdGenerator.nextId();
            ad.setVideoAdListener(new DrawVideoListener(this, id));
            ad.setCanInterruptVideoPlay(true);
            ad.setExpressInteractionListener(new DrawExpressListener(this, id));
            ads.add(new AdSdk.DrawVideoAd() {
                @Override
                public String getId() {
                    return id;
                }

                @Override
                public void startVideo() {
                    // empty
                }

                @Override
                public void stopVideo() {
                    // empty
                }

                @Override
                public void pauseVideo() {
                    // empty
                }

                @Override
                public void resumeVideo() {
                    // empty
                }

                @Override
                public void destroy() {
                    ad.destroy();
                }

                @Override
                public void render(ViewGroup container) {
                    // Renders first, then moves the express view into the container, detaching it
                    // from any earlier parent because a view can have only one.
                    ad.render();
                    View view = ad.getExpressAdView();
                    if (view.getParent() != null) ((ViewGroup) view.getParent()).removeView(view);
                    container.removeAllViews();
                    container.addView(view);
                }
            });
            // Delivery happens the moment the list reaches the count, which can be partway through
            // a batch; any ads after that point in the batch are still added but not delivered
            // again.
            if (count == ads.size()) {
                listener.onAdLoad(ads);
                ByteDanceAdapter.getHandler(adapter).removeCallbacks(checkFillTask);
            }
        }
    }
}
