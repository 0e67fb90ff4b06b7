/*
 * Forwards click, show and render-failure events of one native express ad to the shared native
 * listener, tagged with the id NativeExpressLoader gave that ad. Render success needs no action,
 * because the wrapper's render has already attached the view.
 */
package ad.adapter;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

public class NativeExpressListener implements TTNativeExpressAd.ExpressAdInteractionListener {
    public final NativeExpressLoader loader;
    public final String id;

    public NativeExpressListener(NativeExpressLoader loader, String id) {
        this.loader = loader;
        this.id = id;
    }

    @Override
    public void onAdClicked(View view, int type) {
        loader.listener.onAdClick(id);
    }

    @Override
    public void onAdShow(View view, int type) {
        loader.listener.onAdShow(id);
    }

    @Override
    public void onRenderFail(View view, String msg, int code) {
        loader.listener.onError(id, code, msg);
    }

    @Override
    public void onRenderSuccess(View view, float width, float height) {
        // empty
    }
}
