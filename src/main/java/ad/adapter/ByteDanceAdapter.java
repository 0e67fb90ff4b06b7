/*
 * Implements the ad provider contract on top of the ad SDK loaded from a plugin jar. createAdapter
 * builds one process-wide class loader over the plugin and the app's APK, instantiates this class
 * through it, and installs a reward-screen lifecycle hook once. init must run before any native or
 * draw load, because it configures the SDK and creates the handler those loaders post their 200 ms
 * fill checks to. Each load method builds an AdSlot from the request and hands the SDK a
 * per-request loader object, whose callbacks then drive the caller's listener.
 */
package ad.adapter;

import ad.config.model.AdConfig;
import ad.config.model.AdRequest;
import ad.plugin.PluginClassLoader;
import ad.util.AppUtil;
import ad.util.PluginFiles;
import ad.util.Prefs;
import ad.util.ScreenUtil;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.activity.TTRewardVideoActivity;
import com.linkin.adsdk.AdSdk;
import com.linkin.adsdk.plugin.LoaderActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ByteDanceAdapter implements AdProvider {
    /**
     * Cached for the life of the process, so every createAdapter call after the first reuses the
     * same plugin class loader.
     */
    public static PluginClassLoader pluginLoader;

    /**
     * Set once the reward screen lifecycle callback has been registered for this process.
     */
    private static boolean lifecycleCallbacksRegistered;

    /**
     * Created in init on the calling thread, and null until then.
     */
    public Handler handler;

    /**
     * Static accessor the native and draw loaders use to post and remove their delayed fill
     * checks.
     */
    public static Handler getHandler(ByteDanceAdapter adapter) {
        return adapter.handler;
    }

    /**
     * Returns null when the plugin file cannot be found or when the adapter class cannot be loaded
     * or instantiated.
     */
    public static AdProvider createAdapter(final Context context) {
        if (pluginLoader == null) {
            File plugin = PluginFiles.getPluginFile(context, "ba_plugin/open-ad-sdk.jar", "ba-open-ad-sdk.jar");
            if (plugin == null) return null;
            File outDir = context.getDir("dex", 0);
            ApplicationInfo applicationInfo = context.getApplicationInfo();
            String libPath = applicationInfo.nativeLibraryDir;
            String sourceDir = applicationInfo.sourceDir;
            // The plugin jar comes first in the colon-separated path and the APK second, so
            // classes from both resolve through one loader whose parent is the app class loader.
            String path = plugin.getPath() + ":" + sourceDir;
            pluginLoader = new PluginClassLoader(path, outDir.getAbsolutePath(), libPath, context.getClassLoader());
        }

        AdProvider adapter;
        try {
            // The class is instantiated reflectively through the plugin loader; any exception,
            // including a missing no-argument constructor, makes this method return null.
            Class<?> clazz = pluginLoader.loadClass(ByteDanceAdapter.class.getName());
            adapter = (AdProvider) clazz.newInstance();
        } catch (Exception ignored) {
            return null;
        }

        // The static flag stops the lifecycle callback from being registered again when
        // createAdapter is called more than once.
        if (lifecycleCallbacksRegistered) return adapter;
        lifecycleCallbacksRegistered = true;
        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                if (activity instanceof TTRewardVideoActivity) {
                    // RewardVideoLoader stores this timestamp just before it shows a reward video;
                    // if none was ever stored, the default 0 makes the delta large and nothing
                    // happens.
                    long lastTime = Prefs.getLong(context, "lastShowRewardVideoAdTime", 0L);
                    long delta = System.currentTimeMillis() - lastTime;
                    // Example: a video shown at 10000 ms and an activity created at 11500 ms give
                    // a delta of 1500, under 3000, so the activity is replaced; one created at
                    // 14000 ms is left alone.
                    if (delta < 3000) {
                        // A reward video activity opened shortly after showing is relaunched through the plugin loader
                        Intent intent = new Intent(context, LoaderActivity.class);
                        // The original extras are copied, then the target class name and a flag
                        // named _forbidBack are added for LoaderActivity.
                        intent.putExtras(activity.getIntent());
                        intent.putExtra("_className", TTRewardVideoActivity.class.getName());
                        intent.putExtra("_forbidBack", true);
                        // The original instance is finished, so only the relaunched copy stays on
                        // screen.
                        activity.finish();
                        context.startActivity(intent);
                    }
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {

            }

            @Override
            public void onActivityResumed(Activity activity) {

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        });

        return adapter;
    }

    @Override
    public boolean isSdkAvailable() {
        try {
            // Probes for an SDK class by name; any Throwable, such as a missing class or a link
            // error, means the SDK is unavailable.
            return Class.forName("com.bytedance.sdk.openadsdk.DHelper") != null;
        } catch (Throwable ignored) {
            return false;
        }
    }

    @Override
    public void init(Context context, AdConfig config, boolean multiProcess, boolean isDebug) {
        // The app id comes from the config, and the debug and multi-process settings come from the
        // caller's flags.
        TTAdConfig ttAdConfig = new TTAdConfig.Builder()
                .appId(config.getAppId())
                .useTextureView(true)
                .appName(AppUtil.getAppName(context))
                .titleBarTheme(1)
                .allowShowNotify(true)
                .allowShowPageWhenScreenLock(true)
                .debug(isDebug)
                .directDownloadNetworkType(4, 3)
                .supportMultiProcess(multiProcess)
                .build();
        TTAdSdk.init(context, ttAdConfig);

        // The no-argument Handler binds to the calling thread's Looper, so the loaders' delayed
        // fill checks later run on this thread.
        handler = new Handler();
    }

    @Override
    public void loadSplashAd2(Activity activity, AdRequest request, ViewGroup container, int timeoutMs, SplashListener listener) {
        // The adapter's own class loader is the context loader while the SDK request is built and
        // submitted; the previous one is restored once the request has been handed off.
        Thread thread = Thread.currentThread();
        ClassLoader old = thread.getContextClassLoader();
        thread.setContextClassLoader(ByteDanceAdapter.class.getClassLoader());
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(request.getUnitId())
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .build();
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(activity);
        // timeoutMs is passed to the SDK; when it elapses, SplashLoader reports code -30000.
        adNative.loadSplashAd(adSlot, new SplashLoader(this, listener, activity, container), timeoutMs);
        thread.setContextClassLoader(old);
    }

    @Override
    public void loadRewardVideoAd2(Activity activity, AdRequest request, boolean preload, boolean[] cancelled, RewardListener listener) {
        // The context class loader is swapped the same way as for splash loading.
        Thread thread = Thread.currentThread();
        ClassLoader old = thread.getContextClassLoader();
        thread.setContextClassLoader(ByteDanceAdapter.class.getClassLoader());
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(request.getUnitId())
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .setUserID("")
                .setOrientation(1)
                .build();
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(activity);
        // cancelled is a one-element flag shared with the caller; once it is set, later load and
        // cache callbacks do nothing. preload defers showing until the video is cached.
        adNative.loadRewardVideoAd(adSlot, new RewardVideoLoader(this, listener, cancelled, activity, preload));
        thread.setContextClassLoader(old);
    }

    @Override
    public void loadBannerAd(Activity activity, AdRequest request, ViewGroup container, float expectWidthDp, float expectHeightDp, BannerListener listener) {
        // Requests a single ad whose express view matches the caller's expected size in dp.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(request.getUnitId())
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(expectWidthDp, expectHeightDp)
                .setImageAcceptedSize(640, 320)
                .build();
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(activity);
        adNative.loadBannerExpressAd(adSlot, new BannerLoader(this, listener, activity, container));
    }

    @Override
    public void loadNativeExpressAd2(Activity activity, AdRequest request, float expectWidthDp, int expectCount, NativeListener listener) {
        // The list and the one-element firstLoadTime holder are created per request and shared by
        // every callback batch of this load, so ads from several batches accumulate in one list. A
        // time of 0 means no batch has arrived yet.
        List<AdSdk.NativeExpressAd> ads = new ArrayList<>(expectCount);
        long[] firstLoadTime = new long[1];
        firstLoadTime[0] = 0;
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(request.getUnitId())
                .setSupportDeepLink(true)
                .setAdCount(expectCount)
                .setExpressViewAcceptedSize(expectWidthDp, 0)
                .setImageAcceptedSize(640, 320)
                .build();
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(activity);
        adNative.loadNativeExpressAd(adSlot, new NativeExpressLoader(this, listener, ads, expectCount, firstLoadTime, activity));
    }

    @Override
    public void loadInteractionAd(Activity activity, AdRequest request, float expectWidthDp, InteractionListener listener) {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(request.getUnitId())
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(expectWidthDp, 0)
                .setImageAcceptedSize(640, 320)
                .build();
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(activity);
        // InteractionLoader renders the single ad itself, and InteractionAdListener shows it once
        // rendering succeeds.
        adNative.loadInteractionExpressAd(adSlot, new InteractionLoader(this, listener, activity));
    }

    @Override
    public void loadDrawFeedAd(Activity activity, AdRequest request, int expectCount, DislikeCallback listener) {
        // System UI visibility and window flags are captured before loading so they can be put
        // back afterwards.
        View decorView = activity.getWindow().getDecorView();
        int uiVis = decorView.getSystemUiVisibility();
        int flags = activity.getWindow().getAttributes().flags;

        List<AdSdk.DrawVideoAd> ads = new ArrayList<>(expectCount);
        long[] firstLoadTime = new long[1];
        firstLoadTime[0] = 0;
        // The draw ad's express view is requested at the full screen size in dp.
        float expressWidth = ScreenUtil.getScreenWidthDp((Context) activity);
        float expressHeight = ScreenUtil.getScreenHeightDp(activity);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(request.getUnitId())
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .setExpressViewAcceptedSize(expressWidth, expressHeight)
                .setAdCount(expectCount)
                .build();
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(activity);
        adNative.loadExpressDrawFeedAd(adSlot, new DrawVideoLoader(this, listener, ads, expectCount, firstLoadTime));

        // Restore the window state the SDK may have changed while loading
        decorView.setSystemUiVisibility(uiVis);
        WindowManager.LayoutParams attr = activity.getWindow().getAttributes();
        // Mask -1 replaces every flag bit with the saved value, and this happens only when the
        // flags differ from the saved ones.
        if (attr.flags != flags) activity.getWindow().setFlags(flags, -1);
    }

    @Override
    public Fragment getFragment(Activity activity, AdRequest request, FragmentProvider listener) {
        return null;
    }
}
