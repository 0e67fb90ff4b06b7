/*
 * Sends GET requests through OkHttpUtils.get to a local server whose answer depends only on the
 * end of the path, and records what reaches the callback as one string. call clears the slot,
 * starts the request and pumps AppRun.settle until a callback writes to it, so each check runs one
 * request to completion. tearDown resets the token so that a test which logs in leaves no login
 * behind.
 */
package com.brarovik.maoku.commot.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.brarovik.maoku.AppRun;
import com.brarovik.maoku.app.Const;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


/**
 * How OkHttpUtils reads the server's envelope, and what a 400 does to the login.
 */
@RunWith(RobolectricTestRunner.class)
public class OkHttpUtilsTest {

    private HttpServer server;
    /**
     * A one-element array lets the anonymous callback hand its result back to call.
     */
    private final String[] result = new String[1];

    @Before
    public void setUp() throws Exception {
        // Any path that matches none of these, such as text, gets a body that is not JSON.
        server = AppRun.answer((path, body) -> path.endsWith("/ok") ? "{\"status\":200,\"message\":\"\",\"data\":{\"a\":1}}"
                : path.endsWith("/relogin") ? "{\"status\":400,\"message\":\"请重新登录\",\"data\":null}"
                : path.endsWith("/taken") ? "{\"status\":403,\"message\":\"账号已注册\",\"data\":null}"
                : "plain text");
    }

    @After
    public void tearDown() {
        System.clearProperty("maoku.server");
        server.stop(0);
        Const.USER_TOKEN = "";
    }

    private String call(String path) {
        result[0] = null;
        OkHttpUtils.get("http://203.0.113.1:8980/maoku/" + path, null, new OkHttpUtils.ResultCallback<String>() {
            @Override
            public void onSuccess(String bodyJson) {
                result[0] = "ok " + bodyJson;
            }

            @Override
            public void onFailure(int code, String msg) {
                // Both outcomes fold into one string, with the code first for failures, so a test
                // compares a single value.
                result[0] = code + " " + msg;
            }
        });
        // This runs at most 50 rounds. If no callback arrives by then, call returns null and the
        // assertion fails.
        for (int i = 0; i < 50 && result[0] == null; i++) {
            AppRun.settle(0);
        }
        return result[0];
    }

    @Test
    public void envelope() {
        // Only the data member of a 200 envelope reaches onSuccess, as JSON text.
        assertEquals("ok {\"a\":1}", call("ok"));
        // A status other than 200 goes to onFailure with the envelope's status and message.
        assertEquals("403 账号已注册", call("taken"));
        // a body that isn't JSON is handed on as it is
        assertEquals("ok plain text", call("text"));
    }

    @Test
    public void reLoginWhileLoggedInLogsOut() {
        Const.USER_TOKEN = "token";
        // With a non-empty token set, isLogin reports true.
        assertTrue(Const.isLogin(null));
        assertEquals("400 请重新登录", call("relogin"));
        assertFalse(Const.isLogin(null));
    }

    @Test
    public void noNetwork() {
        // Nothing listens on port 1 of the loopback address, so the connection fails and
        // OkHttpUtils reports CODE_NO_NET.
        System.setProperty("maoku.server", "http://127.0.0.1:1");
        assertTrue(call("ok").startsWith(OkHttpUtils.CODE_NO_NET + " "));
    }
}
