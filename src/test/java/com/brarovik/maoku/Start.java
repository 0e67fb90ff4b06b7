package com.brarovik.maoku;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;


import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: the server stand-in on loopback, then the manifest's launcher activity under
 * Robolectric, on into MainActivity; prints what each screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    public static void main(String[] args) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result result = JUnitCore.runClasses(Start.class);
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        System.out.println("server stand-in at " + AppRun.server().baseUrl());
        Context app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        @SuppressWarnings("unchecked")
        Activity splash = AppRun.launch((Class<? extends Activity>) Class.forName(launcher.getComponent().getClassName()), launcher);
        System.out.println(splash.getLocalClassName() + ": " + AppRun.texts(splash));
        AppRun.settle(4000);
        Activity main = AppRun.next(splash);
        AppRun.settle(0);
        System.out.println(main.getLocalClassName() + ": " + AppRun.texts(main));
    }
}
