// Stand-in for the host ad SDK (com.linkin.adsdk.AdSdk), the app's entry to its ads. Its provider
// is the ByteDance plug-in (ByteDanceAdapter.createAdapter), initialised once per application; each
// load goes on to the provider's matching method with an AdRequest for the position id, and the
// provider's callbacks come back to the app's listener tagged with that id. With no provider every
// load reports an error.
package com.linkin.adsdk;

import ad.adapter.AdProvider;
import ad.adapter.ByteDanceAdapter;
import ad.config.model.AdConfig;
import ad.config.model.AdRequest;

import android.app.Activity;
import android.app.Application;
import android.view.ViewGroup;

public class AdSdk {
    public interface SplashAdListener {
        void onAdShow(String posId);

        void onAdClick(String posId);

        void onAdDismiss(String posId);

        void onError(String posId, int code, String msg);
    }

    public interface RewardVideoAdListener {
        void onAdLoad(String posId);

        void onVideoCached(String posId);

        void onAdShow(String posId);

        void onAdClick(String posId);

        void onVideoComplete(String posId);

        void onAdClose(String posId);

        void onReward(String posId);

        void onError(String posId, int code, String message);
    }

    public interface BannerAdListener {
        void onAdLoad(String posId, BannerAd ad);

        void onAdShow(String posId);

        void onAdClose(String posId);

        void onAdClick(String posId);

        void onError(String posId, int code, String message);
    }

    public interface BannerAd {
        void destroy();

        void setRefreshInterval(int seconds);
    }

    public interface NativeExpressAd {
        String getId();

        void destroy();

        void render(ViewGroup container);
    }

    public interface DrawVideoAd {
        String getId();

        void startVideo();

        void stopVideo();

        void pauseVideo();

        void resumeVideo();

        void destroy();

        void render(ViewGroup container);
    }

    private static final int NO_PROVIDER = -1;
    private static AdSdk instance;

    private Application app;
    private AdProvider provider;

    public static synchronized AdSdk getInstance() {
        if (instance == null) instance = new AdSdk();
        return instance;
    }

    /** The host hands the user id to server-side reward checks; the plain provider makes none. */
    public void setUserId(String userId) {
    }

    /**
     * Set up on the first load in an application (each Robolectric test has a new one, with the
     * same statics).
     */
    private AdProvider provider(Activity activity) {
        Application a = activity.getApplication();
        if (a != app) {
            app = a;
            provider = ByteDanceAdapter.createAdapter(a);
            if (provider != null && !provider.isSdkAvailable()) provider = null;
            if (provider != null) provider.init(a, new AdConfig(a.getPackageName()), false, false);
        }
        return provider;
    }

    public void loadSplashAd(Activity activity, final String posId, ViewGroup container, int timeoutMs, final SplashAdListener listener) {
        AdProvider p = provider(activity);
        if (p == null) {
            listener.onError(posId, NO_PROVIDER, "没有广告源");
            return;
        }
        p.loadSplashAd2(activity, new AdRequest(posId), container, timeoutMs, new AdProvider.SplashListener() {
            @Override
            public void onAdShow() {
                listener.onAdShow(posId);
            }

            @Override
            public void onAdClick() {
                listener.onAdClick(posId);
            }

            @Override
            public void onAdDismiss() {
                listener.onAdDismiss(posId);
            }

            @Override
            public void onError(int code, String message) {
                listener.onError(posId, code, message);
            }
        });
    }

    public void loadRewardVideoAd(Activity activity, final String posId, boolean preload, final RewardVideoAdListener listener) {
        AdProvider p = provider(activity);
        if (p == null) {
            listener.onError(posId, NO_PROVIDER, "没有广告源");
            return;
        }
        p.loadRewardVideoAd2(activity, new AdRequest(posId), preload, new boolean[1], new AdProvider.RewardListener() {
            @Override
            public void onAdLoad() {
                listener.onAdLoad(posId);
            }

            @Override
            public void onVideoCached() {
                listener.onVideoCached(posId);
            }

            @Override
            public void onAdShow() {
                listener.onAdShow(posId);
            }

            @Override
            public void onAdClick() {
                listener.onAdClick(posId);
            }

            @Override
            public void onVideoComplete() {
                listener.onVideoComplete(posId);
            }

            @Override
            public void onReward() {
                listener.onReward(posId);
            }

            @Override
            public void onAdClose() {
                listener.onAdClose(posId);
            }

            @Override
            public void onError(int code, String message) {
                listener.onError(posId, code, message);
            }
        });
    }

    public void loadBannerAd(Activity activity, final String posId, ViewGroup container, float expectWidthDp, float expectHeightDp, final BannerAdListener listener) {
        AdProvider p = provider(activity);
        if (p == null) {
            listener.onError(posId, NO_PROVIDER, "没有广告源");
            return;
        }
        p.loadBannerAd(activity, new AdRequest(posId), container, expectWidthDp, expectHeightDp, new AdProvider.BannerListener() {
            @Override
            public void onAdLoad(BannerAd ad) {
                listener.onAdLoad(posId, ad);
            }

            @Override
            public void onAdShow() {
                listener.onAdShow(posId);
            }

            @Override
            public void onAdClick() {
                listener.onAdClick(posId);
            }

            @Override
            public void onAdClose() {
                listener.onAdClose(posId);
            }

            @Override
            public void onError(int code, String message) {
                listener.onError(posId, code, message);
            }
        });
    }
}
