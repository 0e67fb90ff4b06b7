/*
 * Drives the account screens with Robolectric against the StubServer and checks both what the
 * screens show and what the server then holds. Each test builds its state through the server
 * (signUp, lastCode, state) or through loggedIn, then launches a screen with AppRun. It walks the
 * screen with the local view, type, tap and enterCode helpers, and every tap is followed by a
 * settle, so HTTP calls and main-looper work finish before the next assertion. Const.USER_TOKEN is
 * static and outlives a test, so tearDown clears it.
 */
package com.brarovik.maoku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarovik.maoku.app.Const;
import com.brarovik.maoku.commot.utils.MD5Utils;
import com.brarovik.maoku.commot.utils.SPUtils;
import com.brarovik.maoku.ui.activity.MainActivity;
import com.brarovik.maoku.ui.fragmentActivity.LoginPop;
import com.brarovik.maoku.widget.VerificationCodeInput;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.List;

import stub.server.StubServer;

/**
 * The account jobs through the app's screens against the server stand-in: log in, register with a
 * phone, forgotten password, log out, profile.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    /**
     * Fetched per test instance, so AppRun.server's setup runs again for each test: the server URL
     * property, ButterKnife clicks turned back on, and the permissions granted to that test's
     * application.
     */
    private final StubServer server = AppRun.server();

    @After
    public void tearDown() {
        // Tests assert on whether the token is empty; a token left over from an earlier test would
        // make those checks pass or fail for the wrong reason.
        Const.USER_TOKEN = "";
    }

    /** Main with the Me tab shown. */
    private static MainActivity me() {
        // launch settles once, so the Me tab is tapped only after MainActivity's first requests
        // have answered.
        MainActivity main = AppRun.launch(MainActivity.class, new Intent());
        tap(main, R.id.b_game);
        return main;
    }

    /** The shown view with the id (the login screens share ids), or null. */
    private static View view(View root, int id) {
        // isShown is false when the view or any ancestor is hidden, so a hidden screen's whole
        // subtree is skipped and a shared id resolves to the copy on the visible screen; the
        // search is depth-first and the first shown match wins.
        if (!root.isShown()) return null;
        if (root.getId() == id) return root;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = view(((ViewGroup) root).getChildAt(i), id);
            if (found != null) return found;
        }
        return null;
    }

    private static View view(Activity a, int id) {
        return view(a.getWindow().getDecorView(), id);
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) view(a, id)).setText(text);
    }

    private static void tap(Activity a, int id) {
        // Goes through AppRun.tap, so an unreachable view fails with an AssertionError; a null
        // from view(), when no shown view has the id, fails there as well.
        AppRun.tap(view(a, id));
        AppRun.settle(0);
    }

    /**
     * True only when a shown view carries the id; a view that exists but sits on a hidden screen
     * counts as not shown.
     */
    private static boolean shown(Activity a, int id) {
        return view(a, id) != null;
    }

    /** Logged in the way LoginFragment stores a login. */
    private void loggedIn(String phone) {
        // Uses the same MD5Utils hash of "secret1" that logIn uses, so a later real login with
        // "secret1" on this account succeeds, which profile relies on.
        AppRun.login(phone, MD5Utils.md5Password("secret1"));
        // AppRun.login stores the token and the user info but not the account, so the account is
        // written here as well.
        SPUtils.putString(RuntimeEnvironment.getApplication(), "user_account", phone);
    }

    private static LoginPop loginPop() {
        return AppRun.launch(LoginPop.class, new Intent(RuntimeEnvironment.getApplication(), LoginPop.class));
    }

    private void enterCode(Activity a, String code) {
        // Each child of the input is taken to be a one-character EditText and is filled in order;
        // the settle lets the check that follows the last digit run.
        VerificationCodeInput input = (VerificationCodeInput) view(a, R.id.verificationCodeInput);
        for (int i = 0; i < code.length(); i++) {
            ((EditText) input.getChildAt(i)).setText(code.substring(i, i + 1));
        }
        AppRun.settle(0);
    }

    @Test
    public void logIn() throws Exception {
        // The server stores the MD5Utils hash, so the password typed on screen must hash to the
        // same value.
        server.signUp("13508080001", MD5Utils.md5Password("secret1"));
        MainActivity main = me();
        assertTrue(AppRun.texts(main).contains("点击登录"));
        tap(main, R.id.m_loginBtn);
        Activity login = AppRun.next(main);
        assertTrue(login instanceof LoginPop);
        type(login, R.id.et_enter_email, "13508080001");
        // A wrong password comes first; its toast is asserted and the screen must stay open for
        // the second attempt.
        type(login, R.id.et_enter_password, "wrong12");
        tap(login, R.id.btn_login);
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        type(login, R.id.et_enter_password, "secret1");
        tap(login, R.id.btn_login);
        // A successful login finishes LoginPop and leaves a token, which must equal the one stored
        // in SPUtils.
        assertTrue(login.isFinishing());
        assertFalse(Const.USER_TOKEN.isEmpty());
        assertEquals(Const.USER_TOKEN, SPUtils.getString(main, "user_token", ""));
        assertEquals("13508080001", SPUtils.getString(main, "user_account", ""));
        // The expected nickname ends in the phone's last four digits (0001 from 13508080001), as
        // it does for every account these tests sign up.
        assertTrue(SPUtils.getString(main, "user_info", "").contains("毛库0001"));
        List<String> texts = AppRun.texts(main);
        assertTrue(texts.contains("毛库0001"));
        // A new account starts with 20.00 kg of wool and a 0.00 balance, formatted with two
        // decimals while logged in.
        assertTrue(texts.contains("20.00kg"));
        assertTrue(texts.contains("0.00元"));
    }

    @Test
    public void registerWithPhone() {
        LoginPop pop = loginPop();
        tap(pop, R.id.iv_go_register);
        type(pop, R.id.et_email, "13508080002");
        tap(pop, R.id.btn_send_code);
        assertTrue(shown(pop, R.id.verificationCodeInput));
        List<String> texts = AppRun.texts(pop);
        assertTrue(texts.contains("13508080002"));
        // The resend countdown starts at 60; settle(3000) moves the clock three seconds on, so it
        // must then read 57.
        assertTrue(texts.contains("再次发送(60)"));
        AppRun.settle(3000);
        assertTrue(AppRun.texts(pop).contains("再次发送(57)"));
        String code = server.lastCode("13508080002");
        // Enters a code that is certainly wrong: 000000, unless that is the real code, in which
        // case 111111. For example, a real code of 482913 gives 000000. The error view must appear
        // and the password step must not.
        enterCode(pop, code.equals("000000") ? "111111" : "000000");
        assertTrue(shown(pop, R.id.et_code_err));
        enterCode(pop, code);
        assertTrue(shown(pop, R.id.et_set_password));
        type(pop, R.id.et_set_password, "secret2");
        tap(pop, R.id.btn_done);
        assertTrue(pop.isFinishing());
        // The server must hold the MD5Utils hash of the chosen password, and a token must be set,
        // so registering also logs the user in.
        assertEquals(MD5Utils.md5Password("secret2"), server.state("13508080002").getString("password"));
        assertFalse(Const.USER_TOKEN.isEmpty());
        assertEquals("13508080002", SPUtils.getString(pop, "user_account", ""));
    }

    @Test
    public void forgottenPassword() {
        server.signUp("13508080003", MD5Utils.md5Password("secret1"));
        LoginPop pop = loginPop();
        type(pop, R.id.et_enter_email, "13508080003");
        tap(pop, R.id.tv_forgot_psd);
        // The account typed on the login form carries over into the forgotten-password form.
        assertEquals("13508080003", ((TextView) view(pop, R.id.et_enter_email)).getText().toString());
        tap(pop, R.id.btn_send_code);
        enterCode(pop, server.lastCode("13508080003"));
        // back from the new password to the code, and back again: the forgotten-password screen
        tap(pop, R.id.iv_return_input_code);
        tap(pop, R.id.iv_return_send_code);
        // After two steps back the forgotten-password title shows again, and a fresh code has to
        // be sent.
        assertTrue(AppRun.texts(pop).contains("找回密码"));
        tap(pop, R.id.btn_send_code);
        // lastCode is read again after the second send, so the newest code is the one entered.
        enterCode(pop, server.lastCode("13508080003"));
        type(pop, R.id.et_set_password, "newpass");
        tap(pop, R.id.btn_done);
        assertTrue(pop.isFinishing());
        // The reset stores the new hash and also logs in.
        assertEquals(MD5Utils.md5Password("newpass"), server.state("13508080003").getString("password"));
        assertFalse(Const.USER_TOKEN.isEmpty());
    }

    @Test
    public void logOut() throws Exception {
        loggedIn("13508080004");
        // me() launches a fresh MainActivity, which picks up the login that loggedIn stored.
        MainActivity main = me();
        assertTrue(AppRun.texts(main).contains("毛库0004"));
        tap(main, R.id.m_loginBtn);
        Activity info = AppRun.next(main);
        tap(info, R.id.data_click_logout);
        // The confirmation is the latest dialog; its positive button is clicked with performClick,
        // without a reachability check.
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.btn_pos).performClick();
        AppRun.settle(0);
        // Confirming finishes the info screen and returns the Me tab to the logged-out values (0kg
        // and 0元, without decimals). The token is cleared both in Const and in SPUtils.
        assertTrue(info.isFinishing());
        List<String> texts = AppRun.texts(main);
        assertTrue(texts.contains("点击登录"));
        assertTrue(texts.contains("0kg"));
        assertTrue(texts.contains("0元"));
        assertEquals("", Const.USER_TOKEN);
        assertEquals("", SPUtils.getString(main, "user_token", ""));
        // a token the server no longer knows: its 400 logs out the same way
        loggedIn("13508080004");
        // Overwrites the token that loggedIn just stored, so MainActivity's first request carries
        // a token the server does not know.
        Const.USER_TOKEN = "stale";
        main = me();
        assertTrue(AppRun.texts(main).contains("点击登录"));
        assertEquals("", Const.USER_TOKEN);
        // The stored user info is cleared as well as the token.
        assertEquals("", SPUtils.getString(main, "user_info", ""));
    }

    @Test
    public void inputChecks() {
        server.signUp("13508080006", MD5Utils.md5Password("secret1"));
        LoginPop pop = loginPop();
        // The button is fetched once; its enabled state is read again after each edit.
        View login = view(pop, R.id.btn_login);
        // login: an account and a password of at least 6
        assertFalse(login.isEnabled());
        // Worked cases: an empty account with 123456 stays disabled, abc with the five-character
        // 12345 stays disabled, and abc with 123456 enables it.
        type(pop, R.id.et_enter_password, "123456");
        assertFalse(login.isEnabled());
        type(pop, R.id.et_enter_email, "abc");
        type(pop, R.id.et_enter_password, "12345");
        assertFalse(login.isEnabled());
        type(pop, R.id.et_enter_password, "123456");
        assertTrue(login.isEnabled());
        // neither phone nor email
        tap(pop, R.id.btn_login);
        // abc passes the enabling check but is neither a phone nor an email, so only the tap
        // reveals the error view.
        assertTrue(shown(pop, R.id.et_email_err));
        type(pop, R.id.et_enter_email, "a@b.cn");
        type(pop, R.id.et_enter_password, "123456");
        tap(pop, R.id.btn_login);
        assertFalse(shown(pop, R.id.et_email_err));
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());

        // register: not a phone; a registered phone goes back to log in
        tap(pop, R.id.iv_go_register);
        // Seven digits is too short to pass as a phone.
        type(pop, R.id.et_email, "1380000");
        tap(pop, R.id.btn_send_code);
        assertTrue(shown(pop, R.id.et_email_err));
        type(pop, R.id.et_email, "13508080006");
        tap(pop, R.id.btn_send_code);
        assertEquals("该账号已被注册", ShadowToast.getTextOfLatestToast());
        // A phone that is already registered brings the login form back, which shows as its button
        // being visible again.
        assertTrue(shown(pop, R.id.btn_login));

        // forgotten password: an unknown phone
        tap(pop, R.id.tv_forgot_psd);
        type(pop, R.id.et_enter_email, "13508080016");
        tap(pop, R.id.btn_send_code);
        assertEquals("该账号还有没注册过,请前往注册", ShadowToast.getTextOfLatestToast());
        // The StubServer recorded no code for the unknown phone, so no code was sent.
        assertEquals(null, server.lastCode("13508080016"));
    }

    /** Runs the crop that the screen started and hands its result back, as the system does. */
    private static void crop(Activity info) {
        // Takes the most recent activity started for result, which must be the crop, started under
        // UCrop's request code.
        ShadowActivity.IntentForResult started = shadowOf(info).getNextStartedActivityForResult();
        assertEquals(UCrop.REQUEST_CROP, started.requestCode);
        // setup runs the crop activity through its lifecycle; the result code and intent it set
        // are then passed back unchanged.
        Activity crop = Robolectric.buildActivity(UCropActivity.class, started.intent).setup().get();
        // receiveResult delivers onActivityResult to the info screen, which uploads the cropped
        // image; the settle lets the upload finish before the caller reads the server.
        shadowOf(info).receiveResult(started.intent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        AppRun.settle(0);
    }

    /** The avatar that the server stand-in serves for the account: width and height. */
    private String avatar(String account) throws Exception {
        // The URL comes from the server's state, so this checks the image that was uploaded, not
        // what the screen shows.
        String url = server.state(account).getString("headPortrait");
        try (InputStream in = new URL(url).openStream()) {
            Bitmap image = BitmapFactory.decodeStream(in);
            // Returned as width x height, for example "200x200".
            return image.getWidth() + "x" + image.getHeight();
        }
    }

    private static void photo(OutputStream out, int width, int height) throws Exception {
        // The stream, including one from the content resolver, is closed here, so the file is
        // complete before its result is delivered.
        try (OutputStream o = out) {
            // Writes a blank image of the given size as PNG; only its dimensions matter to the
            // tests.
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, o);
        }
    }

    @Test
    public void profile() throws Exception {
        loggedIn("13508080005");
        // Built through a controller rather than AppRun.launch, so the test can pause and resume
        // MainActivity before reading the Me tab again.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        tap(main, R.id.b_game);
        tap(main, R.id.m_loginBtn);
        Activity info = AppRun.next(main);
        assertTrue(AppRun.texts(info).contains("毛库0005"));

        // nickname: 1 to 10 characters
        tap(info, R.id.data_click_name);
        Dialog name = ShadowDialog.getLatestDialog();
        EditText edit = name.findViewById(R.id.change_name_edit);
        assertEquals("毛库0005", edit.getText().toString());
        edit.setText("");
        // An empty nickname disables save.
        assertFalse(name.findViewById(R.id.change_name_save).isEnabled());
        // Eleven characters are typed and the field keeps the first ten.
        edit.setText("一二三四五六七八九十十一");
        assertEquals("一二三四五六七八九十", edit.getText().toString());
        edit.setText("小羊倌");
        name.findViewById(R.id.change_name_save).performClick();
        AppRun.settle(0);
        assertEquals("小羊倌", server.state("13508080005").getString("userName"));
        // Main is paused and resumed before its texts are read; after that the Me tab shows the
        // new nickname.
        controller.pause().resume();
        AppRun.settle(0);
        assertTrue(AppRun.texts(main).contains("小羊倌"));

        // avatar from the gallery: picked, cropped square, compressed, uploaded
        assertFalse(info.findViewById(R.id.data_head_layout).isShown());
        tap(info, R.id.data_click_avatar);
        ShadowDialog.getLatestDialog().findViewById(R.id.change_avatar_photo_album).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(info).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        File picked = new File(info.getCacheDir(), "picked.png");
        // The picked image is 300x200; the crop is square on the shorter side, so the server gets
        // 200x200.
        photo(new FileOutputStream(picked), 300, 200);
        // The gallery result carries the file's Uri as its data, as a picker returns it.
        shadowOf(info).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        crop(info);
        assertEquals("200x200", avatar("13508080005"));

        // avatar from the camera: the photo is written where the capture intent asks
        tap(info, R.id.data_click_avatar);
        ShadowDialog.getLatestDialog().findViewById(R.id.change_avatar_camera).performClick();
        ShadowActivity.IntentForResult camera = shadowOf(info).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // The capture intent names an output Uri. The photo is written there, and the result
        // intent is null, as from a camera that saves to EXTRA_OUTPUT.
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        photo(info.getContentResolver().openOutputStream(output), 120, 160);
        shadowOf(info).receiveResult(camera.intent, Activity.RESULT_OK, null);
        crop(info);
        // A 120x160 photo gives 120x120, again the shorter side.
        assertEquals("120x120", avatar("13508080005"));
        assertTrue(AppRun.onScreen(info.findViewById(R.id.data_head)));

        // logged out and in again, Me shows the avatar again
        controller.pause().resume();
        AppRun.settle(0);
        // Logs out through the confirmation dialog, as in logOut.
        tap(info, R.id.data_click_logout);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos).performClick();
        AppRun.settle(0);
        tap(main, R.id.m_loginBtn);
        Activity login = AppRun.next(main);
        type(login, R.id.et_enter_email, "13508080005");
        type(login, R.id.et_enter_password, "secret1");
        tap(login, R.id.btn_login);
        ImageView head = main.findViewById(R.id.m_head);
        // After logging back in, the Me head image must come from somewhere other than the default
        // ic_head drawable.
        assertNotEquals(R.drawable.ic_head, shadowOf(head.getDrawable()).getCreatedFromResId());
    }
}
