// Stand-in for ByteDance's Open Ad SDK loader (com.bytedance.sdk.openadsdk.TTAdNative) and its
// listeners. Every request is filled with plain ads (a blank view with the word "广告"), as many as
// the slot asks; the answer comes on the main looper, like the SDK's.
// Test hook: fillDelayMs is how long a fill takes to come back (0: the next turn of the looper).
// Only test code sets it, above a splash's timeout, to make the splash load time out.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class TTAdNative {
    public static long fillDelayMs = 0;

    public interface SplashAdListener {
        void onError(int code, String message);

        void onTimeout();

        void onSplashAdLoad(TTSplashAd ad);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());

    TTAdNative(Context context) {
        this.context = context;
    }

    static View adView(Context context) {
        TextView view = new TextView(context);
        view.setText("广告");
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(Color.WHITE);
        return view;
    }

    /** The fill or the timeout, whichever comes first; the other is dropped. */
    public void loadSplashAd(AdSlot slot, final SplashAdListener listener, int timeoutMs) {
        final boolean[] answered = new boolean[1];
        handler.postDelayed(() -> {
            if (answered[0]) return;
            answered[0] = true;
            listener.onTimeout();
        }, timeoutMs);
        handler.postDelayed(() -> {
            if (answered[0]) return;
            answered[0] = true;
            listener.onSplashAdLoad(new TTSplashAd(context));
        }, fillDelayMs);
    }

    public void loadRewardVideoAd(AdSlot slot, final RewardVideoAdListener listener) {
        // No load here ever fails: the ad and then the cached call always come after fillDelayMs,
        // where the SDK reports an unfilled or failed load through onError.
        handler.postDelayed(() -> {
            listener.onRewardVideoAdLoad(new TTRewardVideoAd());
            listener.onRewardVideoCached();
        }, fillDelayMs);
    }

    public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        fill(slot, listener, false);
    }

    public void loadNativeExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        fill(slot, listener, false);
    }

    public void loadExpressDrawFeedAd(AdSlot slot, NativeExpressAdListener listener) {
        fill(slot, listener, false);
    }

    public void loadInteractionExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        fill(slot, listener, true);
    }

    private void fill(final AdSlot slot, final NativeExpressAdListener listener, final boolean interstitial) {
        // Fills exactly getAdCount() ads, whatever the code id, and never calls onError, which the
        // SDK calls when a load fails.
        handler.postDelayed(() -> {
            List<TTNativeExpressAd> ads = new ArrayList<>();
            for (int i = 0; i < slot.getAdCount(); i++) ads.add(new TTNativeExpressAd(context, slot, interstitial));
            listener.onNativeExpressAdLoad(ads);
        }, fillDelayMs);
    }
}
