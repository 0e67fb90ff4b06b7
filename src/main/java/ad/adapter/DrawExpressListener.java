/*
 * Forwards one draw video ad's click, show and render-failure events to the shared listener. Each
 * event is tagged with the id DrawVideoLoader gave that ad, so the caller can tell which ad in the
 * delivered list raised it. Render success needs no action, because the wrapper's render attaches
 * the view itself.
 */
package ad.adapter;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

public class DrawExpressListener implements TTNativeExpressAd.ExpressAdInteractionListener {
    public final DrawVideoLoader loader;
    public final String id;

    public DrawExpressListener(DrawVideoLoader loader, String id) {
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
