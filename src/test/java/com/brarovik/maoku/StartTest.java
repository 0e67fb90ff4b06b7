package com.brarovik.maoku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.brarovik.maoku.ui.activity.MainActivity;
import com.brarovik.maoku.ui.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * The start (its main method is the README's start command): the server stand-in on loopback,
 * then the manifest's launcher activity under Robolectric, its splash ad, on into MainActivity;
 * prints what each screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    public static void main(String[] args) {
        // Set before JUnitCore starts, so Robolectric instruments the Android jars at run time
        // instead of using pre-instrumented ones.
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        // Request.method limits the run to the start method, so the other tests in the class are
        // not run from main.
        Result result = new JUnitCore().run(Request.method(StartTest.class, "start"));
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        // The process exit code is 0 only when the start test passed; each failure's stack trace
        // is printed first.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        System.out.println("server stand-in at " + AppRun.server().baseUrl());
        Context app = RuntimeEnvironment.getApplication();
        // Resolves the MAIN/LAUNCHER intent declared in the manifest. If none were declared it
        // would be null, and getComponent below would throw.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        @SuppressWarnings("unchecked")
        Activity splash = AppRun.launch((Class<? extends Activity>) Class.forName(launcher.getComponent().getClassName()), launcher);
        List<String> splashTexts = AppRun.texts(splash);
        System.out.println(splash.getLocalClassName() + ": " + splashTexts);
        assertTrue(splash instanceof SplashActivity);
        // 广告 is the ad label the splash screen shows while its ad runs.
        assertTrue(splashTexts.contains("广告"));

        // the splash ad is dismissed when its time is over, and MainActivity follows
        AppRun.settle(4000);
        // After 4000 ms of settled time, the splash must already have finished itself.
        assertTrue(splash.isFinishing());
        // AppRun.next yields the activity that the splash screen started.
        Activity main = AppRun.next(splash);
        List<String> mainTexts = AppRun.texts(main);
        System.out.println(main.getLocalClassName() + ": " + mainTexts);
        assertTrue(main instanceof MainActivity);
        // four tabs, each showing its page when tapped
        int[] tabs = {R.id.b_sheepfold, R.id.b_shareOutBonus, R.id.b_game, R.id.b_choice};
        // Tap i selects page (i + 1) % 4: b_sheepfold → 1, b_shareOutBonus → 2, b_game → 3 and
        // b_choice wraps to 0. Each tap therefore moves the pager from where the previous one left
        // it.
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            // The pager is looked up again on each pass, so the check reads the current item after
            // that tap.
            assertEquals((i + 1) % 4, ((ViewPager) main.findViewById(R.id.b_viewPager)).getCurrentItem());
        }
        // Home's Find page, filled from the server stand-in's catalogue
        assertTrue(mainTexts.contains("热门应用"));
        // mainTexts was captured before the tab taps, so these texts come from the page shown at
        // launch.
        assertTrue(mainTexts.contains("聊聊"));
    }

    @Test
    public void storageDeniedForGoodAsksInSettings() {
        // Launched with an empty intent; the permission request starts on its own.
        SplashActivity splash = AppRun.launch(SplashActivity.class, new Intent());
        // The permission request runs in the fragment added under the RxPermissions tag, so the
        // test answers through that fragment directly.
        Fragment asking = splash.getSupportFragmentManager().findFragmentByTag("RxPermissions");
        // the user denies, and Android won't ask again
        asking.onRequestPermissionsResult(1, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        // A short settle lets the denial reach the activity and its dialog appear.
        AppRun.settle(200);
        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.txt_msg);
        // The dialog's message text must begin with the storage-permission explanation.
        assertTrue(message.getText().toString().startsWith("毛库需要获取存储空间权限"));
        // With storage denied, the splash ad must not be shown.
        assertFalse(AppRun.texts(splash).contains("广告"));
    }

    @Test
    public void secondBackWithinTwoSecondsQuits() {
        AppRun.server();
        MainActivity main = AppRun.launch(MainActivity.class, new Intent());
        // onKeyDown is called directly, with no key dispatch through the window.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // The first press only shows the toast and keeps the activity open.
        assertEquals("再按一次退出APP", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // The second press follows at once with no clock advance, so it falls inside the
        // two-second window and finishes the activity.
        assertTrue(main.isFinishing());
    }
}
