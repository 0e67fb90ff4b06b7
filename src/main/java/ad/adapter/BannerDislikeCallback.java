/*
 * Handles a banner dismissed through its dislike menu by emptying the banner container and
 * reporting a close; cancelling the menu leaves the banner in place.
 */
package ad.adapter;

import com.bytedance.sdk.openadsdk.TTAdDislike;

public class BannerDislikeCallback implements TTAdDislike.DislikeInteractionCallback {
    public final BannerLoader loader;

    public BannerDislikeCallback(BannerLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onSelected(int position, String value) {
        loader.container.removeAllViews();
        loader.listener.onAdClose();
    }

    @Override
    public void onCancel() {
        // empty
    }
}
