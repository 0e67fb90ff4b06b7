/*
 * Test host code shared by both test classes: one StubServer per JVM with the maoku.server
 * property pointed at it, permissions granted, ButterKnife clicks reset, and activities launched.
 * A settle loop waits for the app's OkHttp calls and runs the main looper. The remaining helpers
 * read the view tree the way a user sees it: a reachability check before a tap, and the texts of
 * shown views only. Every test calls server() first through a field initializer, and that call
 * also restores the property after answer() has redirected it.
 */
package com.brarovik.maoku;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import com.alibaba.fastjson.JSONObject;
import com.brarovik.maoku.app.Const;
import com.brarovik.maoku.commot.utils.SPUtils;
import com.brarovik.maoku.commot.network.OkHttpUtils;

import butterknife.internal.DebouncingOnClickListener;
import okhttp3.OkHttpClient;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BiFunction;

import stub.server.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Does the host's part for the start and the tests: the server stand-in on loopback with the
 * setting pointing at it, the permissions a user allows, screens launched as the system does.
 */
public class AppRun {

    /**
     * Started once and kept for every later test in the JVM, so accounts signed up earlier stay on
     * it; each test uses its own phone numbers.
     */
    private static StubServer server;

    public static synchronized StubServer server() {
        if (server == null) {
            // Port 0 lets the system pick a free port, and baseUrl reports the one chosen.
            server = StubServer.start(0);
        }
        // Set on every call, not only at start, so a property left behind by answer() is replaced.
        System.setProperty("maoku.server", server.baseUrl());
        enableButterKnifeClicks();
        Application app = RuntimeEnvironment.getApplication();
        // Granted on each call: Robolectric gives each test a fresh application, so grants made in
        // an earlier test do not carry over.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_COARSE_LOCATION);
        return server;
    }

    /** A new account on the server stand-in, logged in the way LoginFragment stores a login; its user. */
    public static JSONObject login(String phone, String md5Password) {
        JSONObject user = server().signUp(phone, md5Password);
        // The session id returned by signUp becomes the token the app sends.
        Const.USER_TOKEN = user.getString("sessionId");
        Application app = RuntimeEnvironment.getApplication();
        // user_info holds the whole user JSON and user_token holds the same token as Const, so a
        // screen launched next sees a logged-in user.
        SPUtils.putString(app, "user_info", user.toJSONString());
        SPUtils.putString(app, "user_token", Const.USER_TOKEN);
        return user;
    }

    /**
     * A loopback server that answers each request with reply(path, body), the setting pointing at
     * it: for tests of how the app reads answers that the server stand-in never gives.
     */
    public static HttpServer answer(BiFunction<String, String, String> reply) throws IOException {
        HttpServer fixture = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        fixture.createContext("/", exchange -> {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buf = new byte[1024];
            // Reads the body in 1 KB chunks until read returns -1 (or 0); the body is then decoded
            // as UTF-8.
            for (int n; (n = exchange.getRequestBody().read(buf)) > 0; ) body.write(buf, 0, n);
            byte[] out = reply.apply(exchange.getRequestURI().getPath(), body.toString("UTF-8")).getBytes(StandardCharsets.UTF_8);
            // Every reply is status 200, with the exact byte length of the reply text.
            exchange.sendResponseHeaders(200, out.length);
            exchange.getResponseBody().write(out);
            exchange.close();
        });
        fixture.start();
        // The property stays pointed here until server() is called again.
        System.setProperty("maoku.server", "http://127.0.0.1:" + fixture.getAddress().getPort());
        return fixture;
    }

    /**
     * ButterKnife turns clicks off until a main-looper message turns them on again; a test that
     * ended before that message ran leaves them off, so each test starts with them on.
     */
    private static void enableButterKnifeClicks() {
        try {
            // The flag is a static field, so setBoolean takes null as the instance; a missing
            // field becomes an IllegalStateException.
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The activity that the intent names, created and shown, then settled. */
    public static <T extends Activity> T launch(Class<T> type, Intent intent) {
        // setup creates, starts, resumes and shows the activity; settle then lets the requests it
        // began in those callbacks finish.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        settle(0);
        return activity;
    }

    /** The activity that the given activity (or the application) started last, launched. */
    @SuppressWarnings("unchecked")
    public static Activity next(Context from) throws ClassNotFoundException {
        // getNextStartedActivity removes the intent it returns, so each started activity is
        // launched at most once; if nothing was started, the intent is null and this throws.
        Intent intent = from instanceof Activity ? shadowOf((Activity) from).getNextStartedActivity() : shadowOf((Application) from).getNextStartedActivity();
        // The class is taken from the intent's component, so an intent without one cannot be
        // launched here.
        return launch((Class<? extends Activity>) Class.forName(intent.getComponent().getClassName()), intent);
    }

    /** Lets background calls finish and the main looper run, moving the clock on by millis. */
    public static void settle(long millis) {
        // a second at least, then on while a call of the app's HTTP client is still running (10 s at most)
        for (int i = 0; i < 20 || (i < 200 && runningCalls() > 0); i++) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
        if (millis > 0) {
            // idleFor moves the clock on and runs the tasks that fall due, such as timers. For
            // example, settle(3000) waits about 1 s, moves 3 s on, then waits again so calls those
            // tasks started can finish.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
            settle(0);
        }
    }

    private static int runningCalls() {
        try {
            // Read by reflection from OkHttpUtils' singleton; until the app creates it there is no
            // client, and so no calls.
            Field instance = OkHttpUtils.class.getDeclaredField("mInstance");
            instance.setAccessible(true);
            Object utils = instance.get(null);
            if (utils == null) {
                return 0;
            }
            Field client = OkHttpUtils.class.getDeclaredField("mOkHttpClient");
            client.setAccessible(true);
            // runningCallsCount is the number of calls the client's dispatcher has in flight.
            return ((OkHttpClient) client.get(utils)).dispatcher().runningCallsCount();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Whether a finger could reach the view: shown, enabled, of some size and inside its window. */
    public static boolean onScreen(View view) {
        View window = view.getRootView();
        Rect seen = new Rect();
        // getGlobalVisibleRect is false for a view that is clipped away entirely, and the visible
        // rect must also overlap the root view's bounds.
        return view.isShown() && view.isEnabled() && view.getWidth() > 0 && view.getHeight() > 0
                && view.getGlobalVisibleRect(seen) && seen.intersect(0, 0, window.getWidth(), window.getHeight());
    }

    /** Taps the view as a finger does: fails where no finger could reach it. */
    public static void tap(View view) {
        if (!onScreen(view)) {
            // Fails instead of clicking anyway, so a test cannot pass through a control a user
            // could not reach.
            throw new AssertionError("no finger can reach " + view);
        }
        view.performClick();
    }

    /** The view that shows the text, searched from root. */
    public static View find(View root, String text) {
        // Only a whole-text match counts, and hidden views are searched too, unlike in collect.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = find(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** The texts that the screen shows, in the order of its views. */
    public static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // A hidden view hides its whole subtree, so returning here skips every child.
        if (!view.isShown()) {
            return;
        }
        // Empty texts are left out of the list.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
