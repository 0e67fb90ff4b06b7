/*
 * Runs GrassSpManager, InstallAppSpManager and OkHttpUtils.installApp against an HttpServer from
 * AppRun.answer, which records every body posted to /user/getGrass. The package that was added and
 * then removed is installed first, and the test waits until InstallAppSpManager no longer holds
 * it. Only then is the kept package installed, and the test waits until its entry in the
 * maoku_grass preferences is gone. The recorded bodies are shared between the server's threads and
 * the test thread. The final count relies on the first install having finished before the second
 * one starts.
 */
package com.brarovik.maoku.commot.dp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.brarovik.maoku.AppRun;
import com.brarovik.maoku.app.App;
import com.brarovik.maoku.commot.network.OkHttpUtils;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

/**
 * Grass is requested after an install only for a package whose invite code was copied.
 */
@RunWith(RobolectricTestRunner.class)
public class GrassSpManagerTest {

    private HttpServer server;
    /**
     * The server's handler writes this list and the test thread reads it, so a copy-on-write list
     * keeps the two from racing on it.
     */
    private final List<String> grassBodies = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = AppRun.answer((path, body) -> {
            if (path.endsWith("/user/getGrass")) {
                grassBodies.add(body);
            }
            // Every path, grass or not, gets a status 200 envelope with empty data, so no request
            // of the install flow gets a failure status.
            return "{\"status\":200,\"message\":\"\",\"data\":\"\"}";
        });
    }

    @After
    public void tearDown() {
        System.clearProperty("maoku.server");
        // The argument 0 stops the server without waiting for exchanges that are still running.
        server.stop(0);
    }

    @Test
    public void grassOnlyForCopiedInviteCode() {
        // copied, then dropped again: installing it asks for no grass
        GrassSpManager.add("com.example.plain", "5");
        GrassSpManager.remove("com.example.plain");
        InstallAppSpManager.addApp("com.example.plain", "5", "1.0");
        OkHttpUtils.installApp("com.example.plain");
        // The InstallAppSpManager record turning null marks the first install as handled. Waiting
        // here keeps any grass request it might make inside the count checked below.
        waitFor(() -> InstallAppSpManager.getApp("com.example.plain")[0] == null);

        GrassSpManager.add("com.example.copied", "7");
        InstallAppSpManager.addApp("com.example.copied", "7", "1.0");
        OkHttpUtils.installApp("com.example.copied");
        // the record is dropped once the server has granted the grass
        waitFor(() -> App.getContext().getSharedPreferences("maoku_grass", Context.MODE_PRIVATE).getString("com.example.copied", null) == null);

        // One body in all: the first package asked for none and the second for exactly one.
        assertEquals(1, grassBodies.size());
        // The request carries the id given to GrassSpManager.add inside its paramJson object.
        assertEquals("7", JSON.parseObject(grassBodies.get(0)).getJSONObject("paramJson").getString("appId"));
        // remove left no record behind that a later install could act on.
        assertNull(App.getContext().getSharedPreferences("maoku_grass", Context.MODE_PRIVATE).getString("com.example.plain", null));
    }

    /**
     * Polls the condition for up to 10 seconds. Each round advances the main looper by 50 ms so
     * posted callbacks run, then sleeps 20 ms of real time for the network threads. A timeout
     * shows up only as the failure of the closing assertion.
     */
    private static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException ignored) {
            }
        }
        assertTrue(done.getAsBoolean());
    }
}
