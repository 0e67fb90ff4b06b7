/*
 * When the user picks a dislike reason, removes one native express ad's view from its current
 * parent and reports the close with that ad's id. Cancelling the menu changes nothing, and the ad
 * itself is not destroyed here.
 */
package ad.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

public class NativeDislikeCallback implements TTAdDislike.DislikeInteractionCallback {
    public final NativeExpressLoader loader;
    public final TTNativeExpressAd expressAd;
    public final String id;

    public NativeDislikeCallback(NativeExpressLoader loader, TTNativeExpressAd ad, String id) {
        this.loader = loader;
        this.expressAd = ad;
        this.id = id;
    }

    @Override
    public void onSelected(int position, String value) {
        View view = expressAd.getExpressAdView();
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        loader.listener.onAdClose(id);
    }

    @Override
    public void onCancel() {
        // empty
    }
}
