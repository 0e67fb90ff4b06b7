// Stand-in for ByteDance's Open Ad SDK reward video ad (com.bytedance.sdk.openadsdk.TTRewardVideoAd).
// Shown, it covers the activity with a plain full-screen ad for the video's length (a delayed task
// on the main looper), then reports the video complete, verifies the reward and closes. It plays in
// a dialog over the given activity, not in TTRewardVideoActivity, which ByteDanceAdapter only names.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class TTRewardVideoAd {
    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName);

        void onSkippedVideo();
    }

    /** How long the video plays. */
    public static final long TIME_MS = 15000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private RewardAdInteractionListener listener;

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showRewardVideoAd(Activity activity) {
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_NoTitleBar_Fullscreen);
        View view = TTAdNative.adView(activity);
        view.setOnClickListener(v -> listener.onAdVideoBarClick());
        dialog.setContentView(view);
        dialog.setCancelable(false);
        dialog.show();
        listener.onAdShow();
        handler.postDelayed(() -> {
            listener.onVideoComplete();
            // Verification always succeeds here, with amount 1 and an empty name, and
            // onSkippedVideo and onVideoError never come, unlike the SDK, which reports the
            // placement's reward.
            listener.onRewardVerify(true, 1, "");
            if (dialog.isShowing()) dialog.dismiss();
            listener.onAdClose();
        }, TIME_MS);
    }
}
