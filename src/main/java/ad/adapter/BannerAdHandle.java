/*
 * Wraps one loaded banner so the caller can release it or change how often it rotates. Destroying
 * clears the loader's container only while its activity is still alive, and always releases the
 * SDK ad.
 */
package ad.adapter;

import ad.util.ActivityUtil;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.linkin.adsdk.AdSdk;

public class BannerAdHandle implements AdSdk.BannerAd {
    public final BannerLoader loader;
    public final TTNativeExpressAd expressAd;

    public BannerAdHandle(BannerLoader loader, TTNativeExpressAd ad) {
        this.loader = loader;
        this.expressAd = ad;
    }

    @Override
    public void destroy() {
        if (ActivityUtil.isActivityAlive(loader.activity)) {
            loader.container.removeAllViews();
        }
        expressAd.destroy();
    }

    @Override
    public void setRefreshInterval(int seconds) {
        // Converts seconds to the milliseconds the SDK takes, so 30 becomes 30000.
        expressAd.setSlideIntervalTime(seconds * 1000);
    }
}
