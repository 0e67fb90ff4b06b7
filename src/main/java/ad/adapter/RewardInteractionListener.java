/*
 * Forwards a reward video's show, click, close and completion events to the caller's reward
 * listener. Video errors are reported with code -30001, the reward is granted only when the SDK
 * verifies it, and skipping is not reported.
 */
package ad.adapter;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

public class RewardInteractionListener implements TTRewardVideoAd.RewardAdInteractionListener {
    public final RewardVideoLoader loader;

    public RewardInteractionListener(RewardVideoLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onAdShow() {
        loader.listener.onAdShow();
    }

    @Override
    public void onAdVideoBarClick() {
        loader.listener.onAdClick();
    }

    @Override
    public void onAdClose() {
        loader.listener.onAdClose();
    }

    @Override
    public void onVideoComplete() {
        loader.listener.onVideoComplete();
    }

    @Override
    public void onVideoError() {
        loader.listener.onError(-30001, "视频错误");
    }

    @Override
    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
        if (rewardVerify) {
            loader.listener.onReward();
        }
    }

    @Override
    public void onSkippedVideo() {
        // empty
    }
}
