// Stand-in for the host ad SDK's provider interface (ad.adapter.AdProvider): the methods an ad
// plug-in such as ByteDanceAdapter implements, and the listeners through which it reports back.
package ad.adapter;

import ad.config.model.AdConfig;
import ad.config.model.AdRequest;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.linkin.adsdk.AdSdk;

import java.util.List;

public interface AdProvider {
    boolean isSdkAvailable();

    void init(Context context, AdConfig config, boolean multiProcess, boolean isDebug);

    void loadSplashAd2(Activity activity, AdRequest request, ViewGroup container, int timeoutMs, SplashListener listener);

    void loadRewardVideoAd2(Activity activity, AdRequest request, boolean preload, boolean[] cancelled, RewardListener listener);

    void loadBannerAd(Activity activity, AdRequest request, ViewGroup container, float expectWidthDp, float expectHeightDp, BannerListener listener);

    void loadNativeExpressAd2(Activity activity, AdRequest request, float expectWidthDp, int expectCount, NativeListener listener);

    void loadInteractionAd(Activity activity, AdRequest request, float expectWidthDp, InteractionListener listener);

    void loadDrawFeedAd(Activity activity, AdRequest request, int expectCount, DislikeCallback listener);

    Fragment getFragment(Activity activity, AdRequest request, FragmentProvider listener);

    interface SplashListener {
        void onAdShow();

        void onAdClick();

        void onAdDismiss();

        void onError(int code, String message);
    }

    interface RewardListener {
        void onAdLoad();

        void onVideoCached();

        void onAdShow();

        void onAdClick();

        void onVideoComplete();

        void onReward();

        void onAdClose();

        void onError(int code, String message);
    }

    interface BannerListener {
        void onAdLoad(AdSdk.BannerAd ad);

        void onAdShow();

        void onAdClick();

        void onAdClose();

        void onError(int code, String message);
    }

    interface InteractionListener {
        void onAdLoad();

        void onAdShow();

        void onAdClick();

        void onAdClose();

        void onError(int code, String message);
    }

    /** Native express ads; events carry the ad's id, or a null id for the whole request. */
    interface NativeListener {
        void onAdLoad(List<AdSdk.NativeExpressAd> ads);

        void onAdShow(String id);

        void onAdClick(String id);

        void onAdClose(String id);

        void onError(String id, int code, String message);
    }

    /** Draw feed (full-screen video) ads; events carry the ad's id, or a null id for the request. */
    interface DislikeCallback {
        void onAdLoad(List<AdSdk.DrawVideoAd> ads);

        void onAdShow(String id);

        void onAdClick(String id);

        void onVideoStart(String id);

        void onVideoPause(String id);

        void onVideoResume(String id);

        void onVideoComplete(String id);

        void onError(String id, int code, String message);
    }

    interface FragmentProvider {
    }
}
