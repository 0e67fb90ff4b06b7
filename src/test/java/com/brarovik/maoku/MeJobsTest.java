/*
 * Drives the Me-area screens against the StubServer: the Me tab, wallet and withdrawal, withdrawal
 * certification through WeChat, the video and Alipay, wool records and transfers, settings,
 * friends, the invitation card and web pages. login returns the account's server state, and tests
 * change an account by putting fields into that object (balance, auth, inviter), then check the
 * same object after the screens have sent their requests. Results of screens started for result
 * are handed back with receiveResult. The @After method resets the static token, the certification
 * type and the proxy properties that tests change.
 */
package com.brarovik.maoku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.brarovik.maoku.app.Const;
import com.brarovik.maoku.commot.utils.FileUtils;
import com.brarovik.maoku.ui.activity.MainActivity;
import com.brarovik.maoku.ui.activity.SettingActivity;
import com.brarovik.maoku.ui.activity.WebActivity;
import com.brarovik.maoku.ui.activity.me.FriendActivity;
import com.brarovik.maoku.ui.activity.me.InvitationFriendActivity;
import com.brarovik.maoku.ui.activity.me.SendWoolActivity;
import com.brarovik.maoku.ui.activity.me.WalletActivity;
import com.brarovik.maoku.ui.activity.me.WithdrawalActivity;
import com.brarovik.maoku.ui.activity.me.WithdrawalCertificationActivity;
import com.brarovik.maoku.ui.activity.me.WoolSumActivity;
import com.brarovik.maoku.ui.activity.sheep.SheepShopActivity;
import com.brarovik.maoku.ui.activity.sheep.WoolInstructionsActivity;
import com.brarovik.maoku.ui.dialog.UpdateAppDialog;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.URI;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import stub.server.StubServer;

/** The Me jobs, through the app's screens against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MeJobsTest {

    /**
     * Robolectric's application for the test; its shadowed package manager and system services
     * fake an installed WeChat, the clipboard and notification settings.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Created per test instance, so AppRun.server's setup runs before each test.
     */
    private final StubServer server = AppRun.server();

    /** A new account, logged in the way LoginFragment stores the login; its live server state. */
    private JSONObject login(String phone) {
        // A fixed password hash, since no test here logs in through the form.
        AppRun.login(phone, "e14fcd72fc01736928c70c08a0328de5");
        // Tests treat the returned object as the account itself: they put fields into it for the
        // screens to read, and assert on it after requests.
        return server.state(phone);
    }

    @After
    public void logout() {
        Const.USER_TOKEN = "";
        // authType goes back to -1 alongside the token, since the certification tests change the
        // account's certification.
        Const.authType = -1;
        // Without this, the proxy settings from the invitation test would route later HTTP calls
        // through the StubServer's port.
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    /**
     * Unlike AppRun.texts, this includes hidden views and empty strings; it is used on dialog
     * windows, whose views are not in the activity's decor view.
     */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        return texts;
    }

    private static void click(Activity activity, int id) {
        // Clicks with no reachability check, unlike AppRun.tap, then settles.
        activity.findViewById(id).performClick();
        AppRun.settle(0);
    }

    @Test
    public void meTabShowsTheUserAndCopiesTheInviteCode() {
        JSONObject user = login("13800120001");
        // The balance is put straight into the account's state, and 12.5 must show as 12.50元.
        user.put("balance", 12.5);
        MainActivity main = AppRun.launch(MainActivity.class, new Intent());
        click(main, R.id.b_game);
        List<String> texts = AppRun.texts(main);
        assertTrue(texts.toString(), texts.contains("毛库0001"));
        // The phone is shown with its middle four digits masked.
        assertTrue(texts.contains("138****0001"));
        assertTrue(texts.contains("20.00kg"));
        assertTrue(texts.contains("12.50元"));
        assertTrue(texts.contains("好友产毛中:0人"));
        assertTrue(texts.contains(user.getString("inviteCode")));

        click(main, R.id.m_invitationBtn);
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(user.getString("inviteCode"), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // QQ group: no app takes the intent here, so its toast
        shadowOf(app).checkActivities(true);
        click(main, R.id.m_organizationBtn);
        assertEquals("未安装手Q或安装的版本不支持", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withdrawalChecks() throws Exception {
        JSONObject user = login("13800120002");
        // 100 is put as an int, and the wallet shows it as 100.00.
        user.put("balance", 100);
        WalletActivity wallet = AppRun.launch(WalletActivity.class, new Intent(app, WalletActivity.class));
        assertTrue(AppRun.texts(wallet).contains("100.00"));
        click(wallet, R.id.mw_sumbit);
        // peek leaves the intent queued, so AppRun.next can still launch the withdrawal screen,
        // while toWithdraw is kept for handing the result back later.
        Intent toWithdraw = shadowOf(wallet).peekNextStartedActivityForResult().intent;
        WithdrawalActivity withdraw = (WithdrawalActivity) AppRun.next(wallet);
        List<String> texts = AppRun.texts(withdraw);
        assertTrue(texts.contains("100.00"));
        assertTrue(texts.contains("提现前需完成提现认证，每次提现金额不能超过可提现余额。"));

        // not certified: the certification screen opens instead
        click(withdraw, R.id.mw_submit);
        // Without certification, submit starts the certification screen, and the balance stays at
        // 100.
        assertEquals(WithdrawalCertificationActivity.class.getName(), shadowOf(withdraw).getNextStartedActivity().getComponent().getClassName());
        assertEquals(100, user.getDoubleValue("balance"), 0);

        // certified (as the certification screen leaves it): more than the balance is refused
        user.put("auth", 3);
        // Called after auth is set to 3 on the server; the settle lets its request finish before
        // the next submit.
        Const.checkWithdrawalCertification(null, false);
        AppRun.settle(0);
        RecyclerView chips = withdraw.findViewById(R.id.w_selMoneyList);
        // The chip at position 4 is an amount above the 100 balance, so submit is refused with a
        // toast.
        chips.getChildAt(4).performClick();
        click(withdraw, R.id.mw_submit);
        assertEquals("可提现金额不足", ShadowToast.getTextOfLatestToast());

        // The chip at position 1 withdraws 50: the balance goes from 100 to 50, a dialog reports
        // success and the screen shows 50.00.
        chips.getChildAt(1).performClick();
        click(withdraw, R.id.mw_submit);
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("提现成功"));
        assertEquals(50, user.getDoubleValue("balance"), 0);
        assertTrue(AppRun.texts(withdraw).contains("50.00"));
        // back in the wallet: refreshed
        shadowOf(wallet).receiveResult(toWithdraw, shadowOf(withdraw).getResultCode(), null);
        AppRun.settle(0);
        assertTrue(AppRun.texts(wallet).contains("50.00"));
        assertTrue(AppRun.texts(wallet).contains("-50.00"));
        // the whole balance may be taken
        chips.getChildAt(1).performClick();
        click(withdraw, R.id.mw_submit);
        assertEquals(0, user.getDoubleValue("balance"), 0);
    }
    /** WeChat's signing certificate, as the WeChat SDK checks it: a device with WeChat installed. */
    private static final String WECHAT_CERT = "308202eb30820254a00302010202044d36f7a4300d06092a864886f70d01010505003081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e74301e170d3131303131393134333933325a170d3431303131313134333933325a3081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e7430819f300d06092a864886f70d010101050003818d0030818902818100c05f34b231b083fb1323670bfbe7bdab40c0c0a6efc87ef2072a1ff0d60cc67c8edb0d0847f210bea6cbfaa241be70c86daf56be08b723c859e52428a064555d80db448cdcacc1aea2501eba06f8bad12a4fa49d85cacd7abeb68945a5cb5e061629b52e3254c373550ee4e40cb7c8ae6f7a8151ccd8df582d446f39ae0c5e930203010001300d06092a864886f70d0101050500038181009c8d9d7f2f908c42081b4c764c377109a8b2c70582422125ce545842d5f520aea69550b6bd8bfd94e987b75a3077eb04ad341f481aac266e89d3864456e69fba13df018acdc168b9a19dfd7ad9d9cc6f6ace57c746515f71234df3a053e33ba93ece5cd0fc15f3e389a3f365588a9fcb439e069d3629cd7732a13fff7b891499";

    /**
     * Registers the com.tencent.mm package with that certificate in the shadow package manager, so
     * the WeChat SDK finds WeChat installed and starts requests into it.
     */
    private void installWeChat() {
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        wechat.signatures = new Signature[]{new Signature(WECHAT_CERT)};
        shadowOf(app.getPackageManager()).installPackage(wechat);
    }

    @Test
    public void certificationBindsWeChatWatchesAVideoAndSavesAlipay() throws Exception {
        JSONObject user = login("13800120003");
        installWeChat();
        MainActivity main = AppRun.launch(MainActivity.class, new Intent());
        click(main, R.id.b_game);
        click(main, R.id.m_certificationBtn);
        WithdrawalCertificationActivity cert = (WithdrawalCertificationActivity) AppRun.next(main);

        // step 0: the request goes to WeChat, and WeChat answers WXEntryActivity with a code
        click(cert, R.id.wc_btn);
        // The request is started from the application, not the activity, so it is read from the
        // application's started intents; its scope must be snsapi_userinfo.
        Intent toWeChat = shadowOf(app).getNextStartedActivity();
        assertEquals("com.tencent.mm", toWeChat.getComponent().getPackageName());
        assertEquals("snsapi_userinfo", toWeChat.getStringExtra("_wxapi_sendauth_req_scope"));
        // Builds WeChat's answer by hand: code wx-code-3 and state MaoKu, packed into a bundle
        // addressed to this app's package.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "wx-code-3";
        resp.state = "MaoKu";
        MMessageActV2.Args answer = new MMessageActV2.Args();
        answer.targetPkgName = app.getPackageName();
        answer.bundle = new Bundle();
        resp.toBundle(answer.bundle);
        answer.bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        // send starts the app's entry activity from the application; AppRun.next(app) launches it,
        // and it has finished once the code is handled.
        MMessageActV2.send(app, answer);
        Activity entry = AppRun.next(app);
        assertTrue(entry.isFinishing());
        assertEquals(1, user.getIntValue("auth"));
        // The server's openid is derived from the code (wx-code-3 gives openid-wx-code-3); auth
        // moves to 1 and the screen shows the bound message.
        assertTrue(user.getString("wechat").contains("openid-wx-code-3"));
        assertTrue(AppRun.texts(cert).contains("你已成功绑定微信\n恭喜你获得0.3元现金，提现后完成认证"));

        // step 1: a reward video through the ad stand-in
        click(cert, R.id.wc_btn);
        ShadowDialog.getLatestDialog().findViewById(R.id.ai_btn).performClick();
        // Moves the clock 16 seconds on so the reward video can run to its end; auth then moves to
        // 2 and the Alipay form shows.
        AppRun.settle(16000);
        assertEquals(2, user.getIntValue("auth"));
        assertTrue(cert.findViewById(R.id.wc_zfbLl).isShown());

        // step 2: the Alipay form, its confirm dialog, done
        EditText account = cert.findViewById(R.id.wc_zfbAccount);
        EditText name = cert.findViewById(R.id.wc_zfbName);
        account.setText("alipay@example.com");
        // The button needs both fields, so an account alone keeps it disabled.
        assertFalse(cert.findViewById(R.id.wc_zfbBtn).isEnabled());
        name.setText("张三");
        assertTrue(cert.findViewById(R.id.wc_zfbBtn).isEnabled());
        click(cert, R.id.wc_zfbBtn);
        // The confirm dialog shows the account and the name on two lines before anything is saved.
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("alipay@example.com\n张三"));
        ShadowDialog.getLatestDialog().findViewById(R.id.zfb_btn).performClick();
        AppRun.settle(0);
        // Confirming sets auth to 3 and stores the name, and checkWithdrawalCertification then
        // returns true.
        assertEquals(3, user.getIntValue("auth"));
        assertEquals("张三", user.getString("name"));
        assertTrue(AppRun.texts(cert).contains("你已完成提现认证\n你绑定的支付宝账号是\nalipay@example.com\n张三"));
        assertTrue(Const.checkWithdrawalCertification(null, false));
    }

    @Test
    public void woolRecordsSendWoolAndTheDetail() throws Exception {
        JSONObject me = login("13800120004");
        // signUp returns the new account's JSON; its userId is the value the send screen takes.
        JSONObject friend = server.signUp("13800120005", "e14fcd72fc01736928c70c08a0328de5");
        WoolSumActivity wool = AppRun.launch(WoolSumActivity.class, new Intent(app, WoolSumActivity.class));
        // A new account holds 20.00 kg of wool, from a single sign-up reward record of +20.00.
        assertTrue(AppRun.texts(wool).toString(), AppRun.texts(wool).containsAll(Arrays.asList("20.00kg", "注册奖励", "+20.00")));

        click(wool, R.id.ws_giving);
        // Peeked, so that next() can still launch the screen and its result can later be returned
        // here.
        Intent toSend = shadowOf(wool).peekNextStartedActivityForResult().intent;
        SendWoolActivity send = (SendWoolActivity) AppRun.next(wool);
        EditText id = send.findViewById(R.id.sw_address);
        EditText num = send.findViewById(R.id.sw_num);
        View sure = send.findViewById(R.id.sw_sure);
        id.setText(friend.getString("userId"));
        // Typing an id looks the user up; the settle lets the lookup finish so the recipient's
        // nickname shows.
        AppRun.settle(0);
        assertEquals("毛库0005", ((TextView) send.findViewById(R.id.sw_name)).getText().toString());
        assertFalse(sure.isEnabled());
        // 0.09 keeps the button off, 2.5 turns it on, and clearing the id turns it off again: both
        // a recipient and an accepted amount are needed.
        num.setText("0.09");
        assertFalse(sure.isEnabled());
        num.setText("2.5");
        assertTrue(sure.isEnabled());
        id.setText("");
        assertFalse(sure.isEnabled());
        id.setText(friend.getString("userId"));
        click(send, R.id.sw_sure);
        // The transfer moves 2.5 kg: from 20 to 17.5 for the sender and from 20 to 22.5 for the
        // friend, and the button is off again afterwards.
        assertEquals("赠送成功", ShadowToast.getTextOfLatestToast());
        assertFalse(sure.isEnabled());
        assertEquals(17.5, me.getDoubleValue("wool"), 1e-9);
        assertEquals(22.5, server.state("13800120005").getDoubleValue("wool"), 1e-9);

        // back in the records: refreshed, and the transfer row opens its detail
        shadowOf(wool).receiveResult(toSend, shadowOf(send).getResultCode(), null);
        AppRun.settle(0);
        assertTrue(AppRun.texts(wool).containsAll(Arrays.asList("17.50kg", "赠送羊毛", "-2.50")));
        ((RecyclerView) wool.findViewById(R.id.swipe_target)).getChildAt(0).performClick();
        Activity detail = AppRun.next(wool);
        assertTrue(AppRun.texts(detail).containsAll(Arrays.asList("赠送详情", "2.50", friend.getString("userId"), "毛库0005", LocalDate.now().toString())));

        // 兑换: the sheep shop only after the certification check
        click(wool, R.id.ws_exchange);
        assertEquals(WithdrawalCertificationActivity.class.getName(), shadowOf(wool).getNextStartedActivity().getComponent().getClassName());
        // auth 3 is put straight into the account's state, as the certification test leaves it.
        me.put("auth", 3);
        click(wool, R.id.ws_exchange);
        click(wool, R.id.ws_exchange);
        assertEquals(SheepShopActivity.class.getName(), shadowOf(wool).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void settingsCacheFolderUpdateAndNotifications() throws Exception {
        File cached = new File(app.getCacheDir(), "page.bin");
        // Writes 4096 zero bytes into the cache directory so the size label has something to
        // count; clearing must delete this file and reset the label to 0.00B.
        Files.write(cached.toPath(), new byte[4096]);
        SettingActivity setting = AppRun.launch(SettingActivity.class, new Intent(app, SettingActivity.class));
        TextView cache = setting.findViewById(R.id.setting_cache);
        assertEquals("2.00KB", cache.getText().toString());
        // The location label shows the download folder's path from FileUtils.
        assertEquals(FileUtils.getDownloadFiles().getPath(), ((TextView) setting.findViewById(R.id.setting_apk_location)).getText().toString());
        click(setting, R.id.setting_clear_cache);
        assertEquals("0.00B", cache.getText().toString());
        assertFalse(cached.exists());

        click(setting, R.id.setting_update);
        // Update adds an UpdateAppDialog fragment, found among the activity's fragments.
        assertTrue(setting.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof UpdateAppDialog));

        // Notifications are turned off first, so the notification screen starts in its off state.
        shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        click(setting, R.id.setting_notifications);
        Activity notification = AppRun.next(setting);
        assertTrue(AppRun.texts(notification).contains("关闭"));
        click(notification, R.id.setting_notify);
        // Peeked rather than taken, so the intent can be handed back with receiveResult; it must
        // open this package's app-details settings page.
        Intent toSettings = shadowOf(notification).peekNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, toSettings.getAction());
        assertEquals("package:" + app.getPackageName(), toSettings.getDataString());
        // Enabled before the result is delivered, so the screen reads the new state on return and
        // shows it as on.
        shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(true);
        shadowOf(notification).receiveResult(toSettings, Activity.RESULT_OK, null);
        assertTrue(AppRun.texts(notification).contains("已打开"));
    }

    @Test
    public void friendsTabsPagingAndReferrer() throws Exception {
        JSONObject me = login("13800120006");
        // signUp returns the user with userPhone, which is the key state takes; the password "x"
        // is never used to log in.
        JSONObject referrer = server.state(server.signUp("13800120007", "x").getString("userPhone"));
        me.put("inviter", referrer.getString("userId"));
        // Creates 21 invitees with phones 13900120010 to 13900120030. The first is certified (auth
        // 3), and the second's feedEnd lies an hour ahead, which makes it the one counted as
        // producing.
        for (int i = 0; i < 21; i++) {
            JSONObject friend = server.state(server.signUp("139001200" + (10 + i), "x").getString("userPhone"));
            friend.put("inviter", me.getString("userId"));
            if (i == 0) friend.put("auth", 3);
            if (i == 1) friend.put("feedEnd", System.currentTimeMillis() + 3600_000L);
        }
        FriendActivity friends = AppRun.launch(FriendActivity.class, new Intent(app, FriendActivity.class));
        List<String> texts = AppRun.texts(friends);
        // The figures must appear in this order, each number before its label: 21 invited, 1
        // certified, 20 not certified, 1 producing.
        assertTrue(texts.toString(), Collections.indexOfSubList(texts, Arrays.asList("21", "邀请总人数", "1", "已认证人数", "20", "未认证人数", "1", "产毛中人数")) >= 0);

        // the first tab pages: 20, then one more
        Fragment all = friends.getSupportFragmentManager().getFragments().get(0);
        RecyclerView list = all.getView().findViewById(R.id.swipe_target);
        // A page holds 20 friends; forcing load-more fetches the 21st.
        assertEquals(20, list.getAdapter().getItemCount());
        ((SwipeToLoadLayout) all.getView().findViewById(R.id.swipeToLoadLayout)).setLoadingMore(true);
        AppRun.settle(0);
        assertEquals(21, list.getAdapter().getItemCount());

        click(friends, R.id.t_rightTv);
        // The right title button shows the referrer, whose nickname ends in its phone's last four
        // digits (0007).
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("毛库0007"));
    }

    @Test
    public void invitationCardQrCodeSaveShareAndCopy() throws Exception {
        JSONObject me = login("13800120008");
        // The QR code, the copied link and the WeChat share must all carry this exact link.
        String link = "http://share.example/index.html?invite=" + me.getString("inviteCode");
        // the card's background is on a CDN: the server stand-in serves it, reached as a proxy
        System.setProperty("http.proxyHost", "127.0.0.1");
        // The proxy port is the StubServer's own, so plain HTTP fetches for other hosts reach it;
        // @After clears both properties.
        System.setProperty("http.proxyPort", String.valueOf(URI.create(server.baseUrl()).getPort()));
        InvitationFriendActivity invite = AppRun.launch(InvitationFriendActivity.class, new Intent(app, InvitationFriendActivity.class));
        // One more second on the clock for the card's background to load.
        AppRun.settle(1000);
        assertTrue(AppRun.texts(invite).containsAll(Arrays.asList("毛库0008", "我的邀请码 " + me.getString("inviteCode"))));
        Bitmap qr = ((BitmapDrawable) ((ImageView) invite.findViewById(R.id.if_qrImg)).getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        // The QR bitmap's ARGB pixels are decoded with ZXing, and the text must equal the link
        // exactly.
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)));
        assertEquals(link, new QRCodeReader().decode(image).getText());

        // the card is saved once its background has loaded
        assertTrue(invite.findViewById(R.id.if_layout).isShown());
        // The card layout must already be shown when save is tapped, and the save reports through
        // the toast asserted below.
        click(invite, R.id.if_save);
        AppRun.settle(0);
        assertEquals("图片已保存到相册,快去分享吧～", ShadowToast.getTextOfLatestToast());

        click(invite, R.id.if_url);
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // The if_url button copies the same link to the clipboard.
        assertEquals(link, clipboard.getText().toString());

        // share: without WeChat its toast, with WeChat the request goes to it
        click(invite, R.id.if_wechat);
        // Without the WeChat package the share stops at a toast; once it is installed, the share
        // starts a request into WeChat.
        assertEquals("请先安装微信应用", ShadowToast.getTextOfLatestToast());
        installWeChat();
        click(invite, R.id.if_wechat);
        Intent toWeChat = shadowOf(app).getNextStartedActivity();
        assertEquals("com.tencent.mm", toWeChat.getComponent().getPackageName());
        // Rebuilds the request from the intent's extras; it must go to a chat session
        // (WXSceneSession) with the link as its web page.
        SendMessageToWX.Req req = new SendMessageToWX.Req(toWeChat.getExtras());
        assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene);
        assertEquals(link, ((WXWebpageObject) req.message.mediaObject).webpageUrl);
    }
    @Test
    public void webPagesTitleHistoryAndBridge() throws Exception {
        // An empty title means the page's own title is shown in the bar.
        Intent intent = new Intent(app, WebActivity.class).putExtra("url", "http://share.example/a.html").putExtra("title", "");
        WebActivity web = AppRun.launch(WebActivity.class, intent);
        WebView view = web.findViewById(R.id.a_content);
        assertEquals("http://share.example/a.html", shadowOf(view).getLastLoadedUrl());
        // The activity itself is registered as the MaoKu JavaScript interface.
        assertEquals(web, shadowOf(view).getJavascriptInterface("MaoKu"));
        // no title given: the page's title shows
        shadowOf(view).getWebChromeClient().onReceivedTitle(view, "活动页");
        assertEquals("活动页", ((TextView) web.findViewById(R.id.t_title)).getText().toString());
        // back goes back in the page history first (the page went on to b.html, as the web engine records it)
        shadowOf(view).pushEntryToHistory("http://share.example/a.html");
        // With a and then b in the history, the first back returns to a and leaves the activity
        // open, and the second back finishes it.
        shadowOf(view).pushEntryToHistory("http://share.example/b.html");
        web.onBackPressed();
        assertFalse(web.isFinishing());
        assertEquals("http://share.example/a.html", view.copyBackForwardList().getCurrentItem().getUrl());
        web.onBackPressed();
        assertTrue(web.isFinishing());

        // WoolInstructions' tabs are WebFragments with the bridge
        Activity instructions = AppRun.launch(WoolInstructionsActivity.class, new Intent(app, WoolInstructionsActivity.class));
        Fragment page = ((FragmentActivity) instructions).getSupportFragmentManager().getFragments().get(0);
        WebView pageView = page.getView().findViewById(R.id.a_content);
        // The first tab loads the explain page with type=explain and registers its fragment as the
        // MaoKu interface.
        assertEquals("http://share.example/explain.html?type=explain", shadowOf(pageView).getLastLoadedUrl());
        assertEquals(page, shadowOf(pageView).getJavascriptInterface("MaoKu"));
    }
}
