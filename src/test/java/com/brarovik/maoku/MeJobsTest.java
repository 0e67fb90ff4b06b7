package com.brarovik.maoku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.brarovik.maoku.app.Const;
import com.brarovik.maoku.commot.utils.SPUtils;
import com.brarovik.maoku.ui.activity.MainActivity;
import com.brarovik.maoku.ui.activity.me.WalletActivity;
import com.brarovik.maoku.ui.activity.me.WithdrawalActivity;
import com.brarovik.maoku.ui.activity.me.WithdrawalCertificationActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stub.server.StubServer;

/** Issue 12: the Me jobs, through the app's screens against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MeJobsTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final StubServer server = AppRun.server();

    /** A new account, logged in the way LoginFragment stores the login; its live server state. */
    private JSONObject login(String phone) {
        JSONObject user = server.signUp(phone, "e10adc3949ba59abbe56e057f20f883e");
        Const.USER_TOKEN = user.getString("sessionId");
        SPUtils.putString(app, "user_info", user.toJSONString());
        SPUtils.putString(app, "user_token", Const.USER_TOKEN);
        return server.state(phone);
    }

    @After
    public void logout() {
        Const.USER_TOKEN = "";
        Const.authType = -1;
    }

    private Activity next(Context from) throws ClassNotFoundException {
        Intent intent = from instanceof Activity ? shadowOf((Activity) from).getNextStartedActivity() : shadowOf(app).getNextStartedActivity();
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return AppRun.launch(type, intent);
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        return texts;
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        AppRun.settle(0);
    }

    @Test
    public void meTabShowsTheUserAndCopiesTheInviteCode() {
        JSONObject user = login("13800120001");
        user.put("balance", 12.5);
        MainActivity main = AppRun.launch(MainActivity.class, new Intent());
        click(main, R.id.b_game);
        List<String> texts = AppRun.texts(main);
        assertTrue(texts.toString(), texts.contains("毛库0001"));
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
        user.put("balance", 100);
        WalletActivity wallet = AppRun.launch(WalletActivity.class, new Intent(app, WalletActivity.class));
        assertTrue(AppRun.texts(wallet).contains("100.00"));
        click(wallet, R.id.mw_sumbit);
        Intent toWithdraw = shadowOf(wallet).peekNextStartedActivityForResult().intent;
        WithdrawalActivity withdraw = (WithdrawalActivity) next(wallet);
        List<String> texts = AppRun.texts(withdraw);
        assertTrue(texts.contains("100.00"));
        assertTrue(texts.contains("提现前需完成提现认证，每次提现金额须小于可提现余额。"));

        // not certified: the certification screen opens instead
        click(withdraw, R.id.mw_submit);
        assertEquals(WithdrawalCertificationActivity.class.getName(), shadowOf(withdraw).getNextStartedActivity().getComponent().getClassName());
        assertEquals(100, user.getDoubleValue("balance"), 0);

        // certified (as the certification screen leaves it): more than the balance is refused
        user.put("auth", 3);
        Const.checkWithdrawalCertification(null, false);
        AppRun.settle(0);
        RecyclerView chips = withdraw.findViewById(R.id.w_selMoneyList);
        chips.getChildAt(4).performClick();
        click(withdraw, R.id.mw_submit);
        assertEquals("可提现金额不足", ShadowToast.getTextOfLatestToast());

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
    }
}
