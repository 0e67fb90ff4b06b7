/*
 * Robolectric tests for ByteDanceAdapter. Each test loads through the adapter with a recording
 * listener made by a dynamic proxy, advances the main looper, and compares the recorded callback
 * names and arguments. setUp makes a fresh activity whose content is an empty FrameLayout and
 * initialises the adapter. tearDown sets the static fill delay back to 0 because it outlives a
 * single test.
 */
package ad.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ad.config.model.AdConfig;
import ad.config.model.AdRequest;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.linkin.adsdk.AdSdk;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The plug-in on the ByteDance SDK stand-in, with this test doing the host's part: its timeout and
 * empty-fill errors, and (otherLoads) the native express, interstitial and draw feed loads that the
 * app itself doesn't make.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ByteDanceAdapterTest {
    private final List<String> events = new ArrayList<>();
    private List<?> loaded;
    private Activity activity;
    private FrameLayout container;
    private ByteDanceAdapter adapter;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new FrameLayout(activity);
        activity.setContentView(container);
        adapter = new ByteDanceAdapter();
        adapter.init(activity, new AdConfig("test"), false, false);
    }

    @After
    public void tearDown() {
        TTAdNative.fillDelayMs = 0;
    }

    /** A listener of the given type that writes down each call ("onAdShow[id]"), keeping loaded lists. */
    @SuppressWarnings("unchecked")
    private <T> T record(Class<T> type) {
        // Object methods such as equals and hashCode run on the test instance. Every listener call
        // is recorded and returns null.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, m, args) -> {
            if (m.getDeclaringClass() == Object.class) return m.invoke(this, args);
            // A List first argument is kept in loaded and left out of the entry. For example,
            // onAdLoad(list) records "onAdLoad", while an error with -30000 and a message records
            // "onError[-30000, message]".
            boolean list = args != null && args[0] instanceof List;
            if (list) loaded = (List<?>) args[0];
            events.add(m.getName() + (args == null || list ? "" : Arrays.toString(args)));
            return null;
        });
    }

    private void idle(long ms) {
        // Advances the main looper's clock by ms and runs whatever falls due, so delayed fills and
        // timeouts happen without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void splashTimesOutWhenTheFillIsLate() {
        TTAdNative.fillDelayMs = 5000;
        adapter.loadSplashAd2(activity, new AdRequest("s1"), container, 3000, record(AdProvider.SplashListener.class));
        // 6000 ms passes both the 3000 ms timeout and the 5000 ms fill, so the assertions also
        // show that the late fill adds no further callback and no view.
        idle(6000);
        assertEquals(Arrays.asList("onError[-30000, 拉取广告超时]"), events);
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void emptyFillIsAnError() {
        // With 0 as the count argument, the load reports an error rather than an empty list, and
        // the error's first argument is null.
        adapter.loadNativeExpressAd2(activity, new AdRequest("n1"), 300, 0, record(AdProvider.NativeListener.class));
        idle(0);
        assertEquals(Arrays.asList("onError[null, -30002, 没有广告]"), events);
    }

    @Test
    public void otherLoads() {
        adapter.loadNativeExpressAd2(activity, new AdRequest("n1"), 300, 2, record(AdProvider.NativeListener.class));
        idle(0);
        assertEquals(2, loaded.size());
        // The second of the two loaded ads is rendered, and its view goes into the empty container
        // as child 0.
        AdSdk.NativeExpressAd nativeAd = (AdSdk.NativeExpressAd) loaded.get(1);
        nativeAd.render(container);
        idle(0);
        assertEquals("广告", ((TextView) container.getChildAt(0)).getText().toString());
        assertEquals(Arrays.asList("onAdLoad", "onAdShow[" + nativeAd.getId() + "]"), events);

        events.clear();
        adapter.loadInteractionAd(activity, new AdRequest("i1"), 300, record(AdProvider.InteractionListener.class));
        idle(0);
        // The interaction ad appears as a dialog, and dismissing the dialog is what produces
        // onAdClose.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.dismiss();
        idle(0);
        assertEquals(Arrays.asList("onAdLoad", "onAdShow", "onAdClose"), events);

        events.clear();
        adapter.loadDrawFeedAd(activity, new AdRequest("d1"), 1, record(AdProvider.DislikeCallback.class));
        idle(0);
        // loaded now holds the draw feed's list, because its onAdLoad overwrote the earlier one.
        AdSdk.DrawVideoAd drawAd = (AdSdk.DrawVideoAd) loaded.get(0);
        drawAd.render(container);
        // Idling for the video's length lets playback run to the end, so start and complete are
        // recorded after show.
        idle(TTNativeExpressAd.VIDEO_MS);
        String id = "[" + drawAd.getId() + "]";
        assertEquals(Arrays.asList("onAdLoad", "onAdShow" + id, "onVideoStart" + id, "onVideoComplete" + id), events);
    }
}
