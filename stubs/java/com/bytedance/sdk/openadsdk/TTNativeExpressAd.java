// Stand-in for ByteDance's Open Ad SDK express ad (com.bytedance.sdk.openadsdk.TTNativeExpressAd),
// the ad of banner, native, interstitial and draw feed loads: a plain view. render() reports, on the
// main looper, the render success and then the show (an interstitial shows in its own dialog through
// showInteractionExpressAd, and reports dismiss when that closes); a draw ad's video then plays to
// its end; a destroyed ad renders no more. The plain ad offers no dislike menu and shows one ad, so
// it has nothing to slide.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class TTNativeExpressAd {
    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    public interface AdInteractionListener extends ExpressAdInteractionListener {
        void onAdDismiss();
    }

    public interface ExpressVideoAdListener {
        void onVideoLoad();

        void onVideoError(int code, int extra);

        void onVideoAdStartPlay();

        void onVideoAdPaused();

        void onVideoAdContinuePlay();

        void onProgressUpdate(long currentPosition, long duration);

        void onVideoAdComplete();

        void onClickRetry();
    }

    /** How long a draw ad's video plays. */
    public static final long VIDEO_MS = 15000;
    private static final int TYPE = 1;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final AdSlot slot;
    private final boolean interstitial;
    private final View view;
    private ExpressAdInteractionListener listener;
    private ExpressVideoAdListener videoListener;
    private boolean destroyed;

    TTNativeExpressAd(Context context, AdSlot slot, boolean interstitial) {
        this.slot = slot;
        this.interstitial = interstitial;
        view = TTAdNative.adView(context);
        view.setOnClickListener(v -> listener.onAdClicked(v, TYPE));
    }

    public View getExpressAdView() {
        return view;
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    public void setVideoAdListener(ExpressVideoAdListener videoListener) {
        this.videoListener = videoListener;
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
    }

    public void setSlideIntervalTime(int intervalMs) {
    }

    public void setCanInterruptVideoPlay(boolean canInterrupt) {
    }

    public void render() {
        if (destroyed) return;
        handler.post(() -> {
            listener.onRenderSuccess(view, slot.getExpressViewAcceptedWidth(), slot.getExpressViewAcceptedHeight());
            if (!interstitial) shown();
        });
    }

    public void showInteractionExpressAd(Activity activity) {
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(view);
        dialog.setOnDismissListener(d -> ((AdInteractionListener) listener).onAdDismiss());
        dialog.show();
        shown();
    }

    private void shown() {
        listener.onAdShow(view, TYPE);
        if (videoListener == null) return;
        videoListener.onVideoLoad();
        videoListener.onVideoAdStartPlay();
        handler.postDelayed(videoListener::onVideoAdComplete, VIDEO_MS);
    }

    /** Drops the ad's pending events. */
    public void destroy() {
        destroyed = true;
        handler.removeCallbacksAndMessages(null);
    }
}
