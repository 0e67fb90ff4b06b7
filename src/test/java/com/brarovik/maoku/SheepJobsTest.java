/*
 * Drives the sheepfold tab of MainActivity under Robolectric against a StubServer, whose
 * per-account JSON state each test edits and then reads back to check what the app sent. The
 * sheepfold helper logs in a fresh phone number, sets certification and opens the tab. State
 * edited after that reaches the screen only after revisit, which reloads the tab. AppRun.settle
 * lets the given milliseconds pass on the main looper, so timed steps such as long-press feeding
 * and reward videos are driven explicitly. tearDown clears the static login, certification and
 * ad-delay values a test may change.
 */
package com.brarovik.maoku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.brarovik.maoku.app.Const;
import com.brarovik.maoku.bean.Logout;
import com.brarovik.maoku.commot.utils.EventBusUtils;
import com.brarovik.maoku.commot.utils.MD5Utils;
import com.brarovik.maoku.ui.activity.GrassActivity;
import com.brarovik.maoku.ui.activity.MainActivity;
import com.brarovik.maoku.ui.activity.me.WithdrawalCertificationActivity;
import com.brarovik.maoku.ui.activity.sheep.SheepShopActivity;
import com.brarovik.maoku.ui.activity.sheep.WoolInstructionsActivity;
import com.brarovik.maoku.ui.dialog.SignSucDialog;
import com.brarovik.maoku.ui.dialog.makeMoney.DividendsRankDialog;
import com.brarovik.maoku.ui.dialog.sheep.GrassDialog;
import com.brarovik.maoku.ui.dialog.sheep.SheepExchangeDialog;
import com.brarovik.maoku.ui.fragmentActivity.LoginPop;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stub.server.StubServer;

/** The sheep game jobs, from the sheepfold tab. */
@RunWith(RobolectricTestRunner.class)
public class SheepJobsTest {

    /**
     * Set by sheepfold; state always points at the account logged in last, so the second sheepfold
     * call in feedingChecksInOrder switches it to the certified account.
     */
    private StubServer server;
    private JSONObject state;

    /** A new account logged in as LoginFragment stores it (certified when asked), on the sheepfold tab. */
    private MainActivity sheepfold(String phone, boolean certified) {
        server = AppRun.server();
        AppRun.login(phone, MD5Utils.md5Password("123456"));
        state = server.state(phone);
        // Certified maps to auth 3 and uncertified to 0; it is written before launch so the tab's
        // first load already sees it.
        state.put("auth", certified ? 3 : 0);
        MainActivity main = AppRun.launch(MainActivity.class, new Intent());
        // Clicking the bottom tab loads the sheepfold, and settle(0) runs the posted work so the
        // response is on screen before the helper returns.
        main.findViewById(R.id.b_sheepfold).performClick();
        AppRun.settle(0);
        return main;
    }

    /** Leaves the tab and comes back, which asks the server again. */
    private static void revisit(MainActivity main) {
        // Going to the choice tab first makes the following sheepfold click a fresh visit of the
        // tab.
        main.findViewById(R.id.b_choice).performClick();
        main.findViewById(R.id.b_sheepfold).performClick();
        AppRun.settle(0);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String text(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    /** The row at position, scrolled into view. */
    private static View row(RecyclerView list, int position) {
        // The row is scrolled to and laid out first, because findViewHolderForAdapterPosition
        // returns null for a row that is not laid out.
        list.scrollToPosition(position);
        AppRun.settle(0);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void touch(View v, int action) {
        long t = SystemClock.uptimeMillis();
        // A single event at the view's top-left corner with equal down and event times; the
        // feeding checks react to the action, not to the position.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 0, 0, 0));
    }

    private static Dialog dialog() {
        // The dialog Robolectric saw shown most recently, which may already be dismissed;
        // signInOncePerDay relies on this.
        return ShadowDialog.getLatestDialog();
    }

    @After
    public void tearDown() {
        // Static fields outlive a test, so the token, certification type and ad fill delay are
        // reset; otherwise a later test would start logged in or with delayed banners.
        Const.USER_TOKEN = "";
        Const.authType = -1;
        TTAdNative.fillDelayMs = 0;
    }

    @Test
    public void sheepfoldShowsStatusAndLogoutResetsIt() {
        long now = System.currentTimeMillis();
        MainActivity main = sheepfold("13800100016", false);
        // six hours of feed, the lamb grew wool for the last hour
        state.put("feedEnd", now + 6 * 3600_000L + 60_000);
        // With settlement and the lamb's start both an hour back, one hour at 0.10 kg per hour
        // gives the 0.10 kg expected as today's production.
        state.put("settled", now - 3600_000L);
        state.getJSONArray("sheep").getJSONObject(0).put("start", now - 3600_000L);
        revisit(main);
        assertEquals(View.VISIBLE, main.findViewById(R.id.s_sheep).getVisibility());
        assertEquals("50%", text(main, R.id.s_feedingProTv));
        assertTrue(text(main, R.id.s_feedingTime).startsWith("当前小草可消耗时长：0"));
        assertEquals("30棵", text(main, R.id.s_grass));
        assertEquals("0.10kg羊毛/小时", text(main, R.id.s_speed));
        assertEquals("0.10kg", text(main, R.id.s_todayProduction));
        assertEquals("小草用来喂羊，每棵小草可让小羊吃饱半小时，最多12小时。", text(main, R.id.s_grassPlayContent));
        List<String> texts = AppRun.texts(main);
        assertTrue(texts.contains("看视频得小草") && texts.contains("下应用得小草") && texts.contains("邀请好友助力加速"));

        EventBusUtils.postEvent(new Logout());
        AppRun.settle(0);
        assertEquals(View.INVISIBLE, main.findViewById(R.id.s_sheep).getVisibility());
        assertEquals("0%", text(main, R.id.s_feedingProTv));
        assertEquals("0棵", text(main, R.id.s_grass));
        assertEquals("0.00kg羊毛/小时", text(main, R.id.s_speed));
    }

    @Test
    public void holdingFeedsGrassEach330ms() {
        MainActivity main = sheepfold("13800100017", true);
        View feed = main.findViewById(R.id.s_feeding);
        touch(feed, MotionEvent.ACTION_DOWN);
        AppRun.settle(500); // three steps: after 500 ms, then each 330 ms
        AppRun.settle(330);
        AppRun.settle(330);
        // Each of the three steps spends one grass, taking 30 down to 27 on screen while the
        // finger is still down.
        assertEquals("27棵", text(main, R.id.s_grass));
        touch(feed, MotionEvent.ACTION_UP);
        AppRun.settle(0);
        // Releasing ends feeding and reports the total spent in a GrassDialog that also carries an
        // ad.
        Dialog d = dialog();
        assertTrue(d instanceof GrassDialog && d.isShowing());
        assertEquals("投喂成功", text(d, R.id.g_title));
        assertEquals("消耗3小草", text(d, R.id.g_content));
        assertTrue(AppRun.find(d.findViewById(R.id.g_ad), "广告") != null);
        assertEquals(27, state.getIntValue("grass"));
        // Three grass at half an hour each is 1.5 h, 5,400,000 ms, counted from now; the lower
        // bound leaves 100 s for time spent in the test.
        long left = state.getLongValue("feedEnd") - System.currentTimeMillis();
        assertTrue(left > 5300_000L && left <= 5400_000L);
    }

    @Test
    public void feedingChecksInOrder() throws Exception {
        // An uncertified account lets the early checks be passed one by one; each case below
        // satisfies the earlier checks so only the next one fails.
        MainActivity main = sheepfold("13800100018", false);
        View feed = main.findViewById(R.id.s_feeding);
        ConnectivityManager cm = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        // logged out: the login screen
        String token = Const.USER_TOKEN;
        // The token is emptied only for this touch and then restored, so the same account serves
        // the following checks.
        Const.USER_TOKEN = "";
        touch(feed, MotionEvent.ACTION_DOWN);
        assertEquals(LoginPop.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        Const.USER_TOKEN = token;
        // no network
        android.net.NetworkInfo net = cm.getActiveNetworkInfo();
        // A null active network is what makes the app treat the device as offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        touch(feed, MotionEvent.ACTION_DOWN);
        assertEquals("当前无网络，请检查网络", ShadowToast.getTextOfLatestToast());
        shadowOf(cm).setActiveNetworkInfo(net);
        // not certified: the certification screen
        touch(feed, MotionEvent.ACTION_DOWN);
        AppRun.settle(0);
        assertEquals(WithdrawalCertificationActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // A certified account passes the login, network and certification checks.
        main = sheepfold("13800100019", true);
        feed = main.findViewById(R.id.s_feeding);
        // no sheep: the dialog leads to the sheep shop
        JSONArray sheep = state.getJSONArray("sheep");
        state.put("sheep", new JSONArray());
        revisit(main);
        touch(feed, MotionEvent.ACTION_DOWN);
        assertEquals("你现在没有小羊", text(dialog(), R.id.ai_title));
        dialog().findViewById(R.id.ai_btn).performClick();
        assertEquals(SheepShopActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        state.put("sheep", sheep);
        // frozen
        state.put("frozen", true);
        revisit(main);
        touch(feed, MotionEvent.ACTION_DOWN);
        assertEquals("当前为冻结状态，无法喂草", ShadowToast.getTextOfLatestToast());
        state.put("frozen", false);
        // no grass: GrassDialog, whose video button plays a reward video
        state.put("grass", 0);
        revisit(main);
        touch(feed, MotionEvent.ACTION_DOWN);
        assertEquals("小草不足啦", text(dialog(), R.id.g_title));
        dialog().findViewById(R.id.g_left).performClick();
        AppRun.settle(0);
        assertTrue(AppRun.find(dialog().getWindow().getDecorView(), "广告") != null);
        // Letting the whole video run grants the reward, so 0 grass becomes 88.
        AppRun.settle(TTRewardVideoAd.TIME_MS);
        assertEquals(88, state.getIntValue("grass"));
        // full: nothing fed
        state.put("feedEnd", System.currentTimeMillis() + 12 * 3600_000L + 60_000);
        revisit(main);
        touch(feed, MotionEvent.ACTION_DOWN);
        assertEquals("饲料已满无需喂草", ShadowToast.getTextOfLatestToast());
        touch(feed, MotionEvent.ACTION_UP);
        AppRun.settle(1000);
        assertEquals(88, state.getIntValue("grass"));
        // a short press only hints
        state.put("feedEnd", 0);
        revisit(main);
        touch(feed, MotionEvent.ACTION_DOWN);
        touch(feed, MotionEvent.ACTION_UP);
        assertEquals("长按喂草", ShadowToast.getTextOfLatestToast());
        // Waiting afterwards shows that no delayed feeding step fired.
        AppRun.settle(1000);
        assertEquals(88, state.getIntValue("grass"));
    }

    @Test
    public void signInOncePerDay() {
        MainActivity main = sheepfold("13800100020", false);
        // The sign-in bubble is the parent of the text found in the energy view, and the click
        // handler sits on that parent.
        View bubble = (View) AppRun.find(main.findViewById(R.id.s_energy), "立即签到").getParent();
        bubble.performClick();
        AppRun.settle(0);
        Dialog d = dialog();
        assertTrue(d instanceof SignSucDialog && d.isShowing());
        // Signing in adds 5 grass, 30 + 5 = 35.
        assertEquals("恭喜你获得小草+5", text(d, R.id.ss_num));
        assertEquals("35棵", text(main, R.id.s_grass));
        d.findViewById(R.id.ss_ok).performClick();
        bubble.performClick();
        AppRun.settle(0);
        // The second click opens no dialog, so the latest dialog is still the dismissed d.
        assertTrue(dialog() == d && !d.isShowing());
        assertEquals("今天已经签到过了", ShadowToast.getTextOfLatestToast());
        assertEquals(35, state.getIntValue("grass"));
    }

    /** Also the reward video reaching the app's reward branch. */
    @Test
    public void videoFromTaskRowGivesGrass() {
        MainActivity main = sheepfold("13800100021", false);
        RecyclerView tasks = main.findViewById(R.id.s_grassList);
        // The first task row's button starts a reward video in a dialog; the grass count stays at
        // 30 until the video ends.
        tasks.getChildAt(0).findViewById(R.id.sg_btn).performClick();
        AppRun.settle(0);
        assertTrue(AppRun.find(dialog().getWindow().getDecorView(), "广告") != null);
        assertEquals(30, state.getIntValue("grass"));
        // After TIME_MS the video closes its dialog and 88 grass is added, 30 + 88 = 118.
        AppRun.settle(TTRewardVideoAd.TIME_MS);
        assertFalse(dialog().isShowing());
        assertEquals("获得小草奖励", ShadowToast.getTextOfLatestToast());
        assertEquals(118, state.getIntValue("grass"));
    }

    @Test
    public void grassRecordLoadsTheNextPage() throws Exception {
        MainActivity main = sheepfold("13800100022", false);
        // Twenty-four sign-in entries go in front of the log's existing entry, 25 in all, which is
        // more than one page.
        for (int i = 1; i <= 24; i++) {
            state.getJSONArray("grassLog").add(0, JSONObject.parseObject("{\"type\":0,\"title\":\"每日签到" + i
                    + "\",\"number\":\"1\",\"createTime\":" + System.currentTimeMillis() + "}"));
        }
        main.findViewById(R.id.s_grass).performClick();
        Activity grass = AppRun.next(main);
        assertTrue(grass instanceof GrassActivity);
        assertEquals("30", text(grass, R.id.g_grassNum));
        RecyclerView list = grass.findViewById(R.id.swipe_target);
        // Only the first page of 20 rows is loaded on opening.
        assertEquals(20, list.getAdapter().getItemCount());
        // push the list up at its end
        list.scrollToPosition(19);
        AppRun.settle(0);
        View layout = grass.findViewById(R.id.swipeToLoadLayout);
        long t = SystemClock.uptimeMillis();
        // A down at y 600, moves in 20 px steps up to y 0 and the release make a 600 px pull
        // upward.
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 600, 0));
        for (int y = 580; y >= 0; y -= 20) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, 0, 0));
        AppRun.settle(0);
        // The second page brings the remaining 5 rows, ending with the registration entry.
        assertEquals(25, list.getAdapter().getItemCount());
        list.scrollToPosition(24);
        AppRun.settle(0);
        List<String> texts = AppRun.texts(grass);
        assertTrue(texts.contains("注册奖励"));
        assertFalse(texts.contains("每日签到24"));
    }

    @Test
    public void sheepShopExchangesASheep() throws Exception {
        MainActivity main = sheepfold("13800100023", true);
        // Fifteen kilograms of wool pays for the 10 kg sheep once and leaves 5, too little for a
        // second exchange.
        state.put("wool", 15);
        main.findViewById(R.id.s_speedShop).performClick();
        SheepShopActivity shop = (SheepShopActivity) AppRun.next(main);
        ViewPager pager = shop.findViewById(R.id.ss_viewPager);
        assertEquals("0.10kg", text(shop, R.id.ss_speed));
        RecyclerView exchange = pager.getChildAt(0).findViewById(R.id.swipe_target);
        assertEquals(3, exchange.getAdapter().getItemCount());
        assertEquals("首次提现后自动获得", ((TextView) row(exchange, 2).findViewById(R.id.ss_btn)).getText().toString());
        row(exchange, 1).performClick(); // 长毛羊, 10 kg of wool
        AppRun.settle(0);
        Dialog d = dialog();
        assertTrue(d instanceof SheepExchangeDialog && d.isShowing());
        assertTrue(AppRun.find(d.findViewById(R.id.se_ad), "广告") != null);
        ViewGroup conditions = d.findViewById(R.id.se_conditionsLl);
        // Every condition is met, so each condition view is selected.
        for (int i = 0; i < conditions.getChildCount(); i++) assertTrue(conditions.getChildAt(i).isSelected());
        d.findViewById(R.id.se_exchange).performClick();
        AppRun.settle(0);
        assertEquals("成功兑换一只小羊", ShadowToast.getTextOfLatestToast());
        assertEquals(5.0, state.getDoubleValue("wool"), 0.001);
        assertEquals(2, ((RecyclerView) pager.getChildAt(1).findViewById(R.id.swipe_target)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, pager.getChildAt(2).findViewById(R.id.ss_noData).getVisibility());
        // now too little wool: the unmet condition shows and the button stays off
        row(exchange, 1).performClick();
        AppRun.settle(0);
        assertFalse(conditions.getChildAt(0).isSelected());
        assertEquals("羊毛余额不少于10kg", ((TextView) conditions.getChildAt(0)).getText().toString());
        assertFalse(d.findViewById(R.id.se_exchange).isEnabled());
        // closed before its banner comes: the late banner is released, not shown in the closed dialog
        d.findViewById(R.id.se_close).performClick();
        TTAdNative.fillDelayMs = 1000;
        row(exchange, 1).performClick();
        AppRun.settle(0);
        assertTrue(d.isShowing());
        d.findViewById(R.id.se_close).performClick();
        // Two seconds outlast the 1 s fill, yet the ad container stays empty because the dialog
        // was closed first.
        AppRun.settle(2000);
        assertEquals(0, ((ViewGroup) d.findViewById(R.id.se_ad)).getChildCount());
    }

    @Test
    public void woolInstructionsShowStatisticsTabsAndRank() throws Exception {
        MainActivity main = sheepfold("13800100024", false);
        AppRun.tap(main.findViewById(R.id.s_grassPlayDetails));
        Activity wool = AppRun.next(main);
        assertTrue(wool instanceof WoolInstructionsActivity);
        for (int id : new int[]{R.id.wi_yesterday, R.id.wi_curProduction, R.id.wi_curConsumption}) {
            // Each figure is shown with exactly two decimals, such as 0.10.
            assertTrue(text(wool, id).matches("\\d+\\.\\d\\d"));
        }
        // The pager opens on its second tab, index 1.
        assertEquals(1, ((ViewPager) wool.findViewById(R.id.wi_viewPager)).getCurrentItem());
        List<String> texts = AppRun.texts(wool);
        assertTrue(texts.contains("毛线说明") && texts.contains("如何赚钱") && texts.contains("产毛速度"));
        AppRun.tap(wool.findViewById(R.id.wi_yesterdayIv));
        assertTrue(dialog() instanceof DividendsRankDialog && dialog().isShowing());
    }
}
