/*
 * Robolectric tests that drive MainActivity's make-money tab against the stub server and check
 * both the screens and the server's stored state afterwards. Each test first seeds per-phone
 * server state (wool, certification, held machines), then opens the tab, so the fragments load
 * that state when they first show. After every click or event, AppRun.settle(0) runs the pending
 * requests and UI posts before anything is asserted. Login lives in static Const fields, which the
 * @After method clears so that no test starts logged in from an earlier one.
 */
package com.brarovik.maoku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.brarovik.maoku.app.Const;
import com.brarovik.maoku.bean.ExchangeMachineCheckBean;
import com.brarovik.maoku.bean.Logout;
import com.brarovik.maoku.bean.SheepMachineTabBean;
import com.brarovik.maoku.bean.UserBean;
import com.brarovik.maoku.commot.utils.EventBusUtils;
import com.brarovik.maoku.ui.activity.AppDetailsActivity;
import com.brarovik.maoku.ui.activity.MainActivity;
import com.brarovik.maoku.ui.activity.makeMoney.BonusRankActivity;
import com.brarovik.maoku.ui.activity.me.WithdrawalCertificationActivity;
import com.brarovik.maoku.ui.dialog.makeMoney.ExchangeRulesDialog;
import com.brarovik.maoku.ui.fragment.MakeMoneyFragment;
import com.brarovik.maoku.ui.fragment.makeMoney.DividendsFragment;
import com.brarovik.maoku.ui.fragment.makeMoney.ExchangeFragment;
import com.brarovik.maoku.ui.fragment.makeMoney.ExpiredFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stub.server.StubServer;

/** The make-money tab, exchanging yarn machines, running dividends and the dividend ranking. */
@RunWith(RobolectricTestRunner.class)
public class MoneyJobsTest {

    /**
     * Kept long so that sinceDays * DAY in holdMachine is computed in long arithmetic; 24 * 3600 *
     * 1000 gives 86,400,000 ms.
     */
    private static final long DAY = 24 * 3600 * 1000L;

    /**
     * JUnit makes a new instance for each test method, so this initializer runs once per test.
     */
    private final StubServer server = AppRun.server();

    @After
    public void logout() {
        // Const fields are static and outlive the test instance, so both the token and the auth
        // type must be put back here.
        Const.USER_TOKEN = "";
        Const.authType = -1;
    }

    /** A new account with wool and (when certified) the certification done; returns its token. */
    private String account(String phone, double wool, boolean certified) {
        // The sessionId returned by the server's sign-up is the token that moneyTab puts into
        // Const.USER_TOKEN.
        String token = server.signUp(phone, "e10adc3949ba59abbe56e057f20f883e").getString("sessionId");
        server.state(phone).put("wool", wool);
        // 3 marks a certified account and 0 an uncertified one;
        // exchangeYarnMachineThenReExchangeItWhenExpired later changes 0 to 3 on the server.
        server.state(phone).put("auth", certified ? 3 : 0);
        return token;
    }

    /** Another user's phone exchanges a machine on the server. */
    private void exchangeElsewhere(String phone) throws Exception {
        // 100 wool covers one boost-machine exchange, which costs 50 wool in
        // exchangeYarnMachineThenReExchangeItWhenExpired (150 → 100).
        String token = account(phone, 100, true);
        // Calls the exchange endpoint over HTTP without any UI and reads the reply to its end, so
        // the exchange has finished before the app asks for its news.
        try (InputStream in = new URL(server.baseUrl() + "/maoku/sheepMachine/exchangeSheepMachine?machineCode=boostMachine&token=" + token).openStream()) {
            while (in.read() >= 0) ;
        }
    }

    /** A machine held since the given number of days, ending after its days. */
    private void holdMachine(String phone, String code, int sinceDays, int days) {
        JSONObject m = new JSONObject();
        m.put("machineCode", code);
        // Worked example: sinceDays 2 and days 30 give a start two days ago and an end 28 days
        // from now, so the whole span is always days long.
        m.put("startDate", System.currentTimeMillis() - sinceDays * DAY);
        m.put("endDate", System.currentTimeMillis() + (days - sinceDays) * DAY);
        m.put("paid", 0);
        m.put("income", 0.0);
        // This appends to the server's stored machine list, so it has to run before moneyTab for
        // the tab's first load to see the machine.
        server.state(phone).getJSONArray("machines").add(m);
    }

    /** MainActivity on its MakeMoney tab, logged in with the token (or logged out when null). */
    private MainActivity moneyTab(String token) {
        // A null token leaves Const.USER_TOKEN as the @After method left it, so the tab opens
        // logged out.
        if (token != null) Const.USER_TOKEN = token;
        MainActivity main = AppRun.launch(MainActivity.class, new Intent());
        // Clicking the bottom-bar button switches MainActivity to the make-money tab; settle lets
        // its requests finish.
        main.findViewById(R.id.b_shareOutBonus).performClick();
        AppRun.settle(0);
        return main;
    }

    private static MakeMoneyFragment page(FragmentActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof MakeMoneyFragment) return (MakeMoneyFragment) f;
        // Fails the test with a clear message instead of letting a null cause an exception later.
        throw new AssertionError("no MakeMoneyFragment");
    }

    private static RecyclerView list(FragmentActivity main, Class<? extends Fragment> tab) {
        for (Fragment f : page(main).getChildFragmentManager().getFragments())
            if (tab.isInstance(f)) return (RecyclerView) ((ViewGroup) f.getView()).findViewById(tab == DividendsFragment.class ? R.id.d_list : R.id.e_list);
        throw new AssertionError("no " + tab);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Taps a machine row, then the exchange button of the rules dialog that its check opens. */
    private static void exchangeRow(RecyclerView list, int row) {
        // The click starts the exchange check; the rules dialog only appears after settle, so the
        // latest dialog is read after it.
        list.getChildAt(row).performClick();
        AppRun.settle(0);
        ExchangeRulesDialog dialog = (ExchangeRulesDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The ad container must already hold a view when the dialog opens.
        assertTrue(((ViewGroup) dialog.findViewById(R.id.er_ad)).getChildCount() > 0);
        dialog.findViewById(R.id.er_btn).performClick();
        AppRun.settle(0);
        // Exchanging the expired row in the other test ends with this same toast.
        assertEquals("成功兑换毛线机", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void overviewShowsDividendParticipantsNewsAndBannersAndReloads() throws Exception {
        // Another phone's exchange comes first, so the news marquee has an entry, with the phone
        // shown masked in the middle.
        exchangeElsewhere("13911000001");
        MainActivity main = moneyTab(null);
        assertTrue(text(page(main).getView(), R.id.mm_adMarquee).contains("用户139****0001兑换了助力毛线机"));
        assertTrue(Double.parseDouble(text(page(main).getView(), R.id.mm_yesterday)) >= 0.5);
        // The regex requires a positive count with no leading zero, followed by 位.
        assertTrue(text(page(main).getView(), R.id.mm_yesterdayParticipateUser).matches("[1-9]\\d*位"));
        assertEquals(View.VISIBLE, page(main).getView().findViewById(R.id.mm_rankIv1).getVisibility());
        assertEquals(View.VISIBLE, page(main).getView().findViewById(R.id.ll).getVisibility());

        // the banners of type 1; the second routes to its app's details
        ViewPager banners = page(main).getView().findViewById(R.id.mm_banner).findViewById(R.id.bannerViewPager);
        assertEquals(2, banners.getAdapter().getCount());
        // The pager is moved to page 1 and settled so that page is laid out before its child is
        // clicked.
        banners.setCurrentItem(1);
        AppRun.settle(0);
        banners.getChildAt(1).performClick();
        Intent details = shadowOf(main).getNextStartedActivity();
        assertEquals(AppDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The banner click starts AppDetailsActivity with the appId of the banner's app.
        assertEquals("3", details.getStringExtra("appId"));

        // logging in, logging out and pulling down each reload the news
        String[] phones = {"13911000002", "13911000003", "13911000004"};
        // Each pass makes a new exchange on the server and then reloads in a different way: index
        // 0 logs in (UserBean event), index 1 logs out (Logout event), index 2 pulls to refresh.
        // The marquee must then show that pass's phone, for example i = 0 expects 139****0002.
        for (int i = 0; i < phones.length; i++) {
            exchangeElsewhere(phones[i]);
            if (i == 0) {
                // The token must be set before the UserBean event is posted, so the reload made
                // for the event runs logged in.
                Const.USER_TOKEN = account("13911000005", 0, false);
                EventBusUtils.postEvent(new UserBean());
            } else if (i == 1) {
                EventBusUtils.postEvent(new Logout());
            } else {
                ((SwipeToLoadLayout) page(main).getView().findViewById(R.id.swipeToLoadLayout)).setRefreshing(true);
            }
            AppRun.settle(0);
            assertTrue(phones[i], text(page(main).getView(), R.id.mm_adMarquee).contains("用户139****000" + (i + 2) + "兑换了"));
        }
    }

    @Test
    public void exchangeYarnMachineThenReExchangeItWhenExpired() throws Exception {
        String phone = "13911000011";
        // The account has 150 wool and is not certified, so the first tap is stopped at
        // certification.
        MainActivity main = moneyTab(account(phone, 150, false));
        RecyclerView exchange = list(main, ExchangeFragment.class);
        assertEquals(2, exchange.getAdapter().getItemCount());
        assertEquals("助力毛线机", text(exchange.getChildAt(0), R.id.e_name));

        // not certified: the certification screen opens
        exchange.getChildAt(0).performClick();
        AppRun.settle(0);
        assertEquals(WithdrawalCertificationActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        server.state(phone).put("auth", 3);
        // With auth set to 3 on the server, Const.checkWithdrawalCertification runs again so that
        // the app's certification state is updated before the next tap.
        Const.checkWithdrawalCertification(null, false);
        AppRun.settle(0);

        exchangeRow(exchange, 0);
        // 150 → 100, so one boost exchange costs 50 wool.
        assertEquals(100, server.state(phone).getDoubleValue("wool"), 0.001);
        assertEquals(1, server.state(phone).getJSONArray("machines").size());
        assertEquals("毛线机数量：1/3", text(exchange.getChildAt(0), R.id.e_num));
        assertEquals("助力毛线机", text(list(main, DividendsFragment.class).getChildAt(0), R.id.d_name));

        // expired: listed under 已过期, exchanged again the same way
        server.state(phone).getJSONArray("machines").getJSONObject(0).put("endDate", System.currentTimeMillis() - 1);
        page(main).refreshData();
        AppRun.settle(0);
        RecyclerView expired = list(main, ExpiredFragment.class);
        assertEquals("重新兑换", text(expired.getChildAt(0), R.id.e_btn));
        exchangeRow(expired, 0);
        // The second exchange costs another 50 (100 → 50) and adds a second machine record instead
        // of renewing the first.
        assertEquals(50, server.state(phone).getDoubleValue("wool"), 0.001);
        assertEquals(2, server.state(phone).getJSONArray("machines").size());
    }

    @Test
    public void runningDividendsShowDatesIncomeAndToggleDetails() {
        String phone = "13911000021";
        String token = account(phone, 0, true);
        // The machine was started two days ago and runs for 30 days in all.
        holdMachine(phone, "boostMachine", 2, 30);
        MainActivity main = moneyTab(token);
        View row = list(main, DividendsFragment.class).getChildAt(0);
        assertEquals("助力毛线机", text(row, R.id.d_name));
        // The regex further down expects 累计分红 1.00元, which is two days at the 0.5 shown here.
        assertEquals("0.5元", text(row, R.id.d_sheepWeight));
        View details = row.findViewById(R.id.d_descContent);
        assertEquals(View.GONE, details.getVisibility());
        row.performClick();
        // Each click on the row toggles its details between GONE and VISIBLE.
        assertEquals(View.VISIBLE, details.getVisibility());
        // (?s) lets .* cross line breaks inside the details text; the dates must be in yyyy-MM-dd
        // form.
        assertTrue(text(row, R.id.d_descContent).matches("(?s)有效期：\\d{4}-\\d\\d-\\d\\d至\\d{4}-\\d\\d-\\d\\d.*累计分红：1.00元.*分红结算时间：每日24:00"));
        row.performClick();
        assertEquals(View.GONE, details.getVisibility());
    }

    @Test
    public void dividendRankingListsBothTabsWithOwnCard() throws Exception {
        String phone = "13911000031";
        String token = account(phone, 0, true);
        // Held for 20 days; at 0.5 a day that is the ¥10.00 checked on the own card.
        holdMachine(phone, "boostMachine", 20, 30);
        MainActivity main = moneyTab(token);
        AppRun.tap(page(main).getView().findViewById(R.id.mm_rank2));
        // AppRun.next returns the activity that the tap started.
        Activity rank = AppRun.next(main);
        assertTrue(rank instanceof BonusRankActivity);
        // The test relies on the order of the fragments: index 0 is the boost tab and index 1 is
        // the super tab.
        List<Fragment> tabs = ((FragmentActivity) rank).getSupportFragmentManager().getFragments();
        // 助力分红: the user leads with 10 days of dividends, medal on the own card
        View boost = tabs.get(0).getView();
        assertEquals(View.VISIBLE, boost.findViewById(R.id.rb_mineLayout).getVisibility());
        assertEquals(View.VISIBLE, boost.findViewById(R.id.rb_rankIv).getVisibility());
        assertEquals("¥10.00", text(boost, R.id.rb_money));
        RecyclerView boostList = boost.findViewById(R.id.swipe_target);
        assertEquals("毛库0031", text(boostList.getChildAt(0), R.id.br_name));
        // The user's own row must be visible on screen, not just present in the adapter.
        assertTrue(AppRun.onScreen(boostList.getChildAt(0)));
        assertFalse(boost.findViewById(R.id.rb_null).isShown());
        // 超级分红, its tab tapped: nobody holds one: no own card, the empty view
        AppRun.tap(AppRun.find(rank.getWindow().getDecorView(), "超级分红"));
        AppRun.settle(0);
        View superTab = tabs.get(1).getView();
        assertEquals(View.GONE, superTab.findViewById(R.id.rb_mineLayout).getVisibility());
        // Tapping the tab label also moves the rank pager to page 1.
        assertEquals(1, ((ViewPager) rank.findViewById(R.id.r_viewPager)).getCurrentItem());
        assertTrue(superTab.findViewById(R.id.rb_null).isShown());
    }

    @Test
    public void rulesDialogEnablesExchangeOnlyWhenAllRulesAreMet() {
        Activity host = AppRun.launch(MainActivity.class, new Intent());
        // Together the cases show the rule: the button is enabled only when every flag is "1". An
        // empty list enables it, while a "0" or a null flag disables it.
        Object[][] cases = {
                // machine code, satisfy flags, button enabled
                {"boostMachine", new String[]{"1", "1"}, true},
                {"boostMachine", new String[]{"1", "0"}, false},
                {"superMachine", new String[]{"0", "1", "1"}, false},
                {"superMachine", new String[]{"1", null}, false},
                {"superMachine", new String[]{}, true},
        };
        for (Object[] c : cases) {
            SheepMachineTabBean machine = new SheepMachineTabBean();
            machine.machineCode = (String) c[0];
            // Each case sets the same color; the cases differ only in machine code and flags.
            machine.machineColor = "#F8145B";
            List<ExchangeMachineCheckBean> rules = new ArrayList<>();
            for (String flag : (String[]) c[1]) {
                ExchangeMachineCheckBean rule = new ExchangeMachineCheckBean();
                // Rule descriptions are numbered by the list size at the time each rule is added,
                // giving 条件0, 条件1 and so on.
                rule.ruleDesc = "条件" + rules.size();
                rule.satisfyFlag = flag;
                rules.add(rule);
            }
            // A new dialog for each case; setData fills its views without the dialog being shown.
            ExchangeRulesDialog dialog = new ExchangeRulesDialog(host);
            dialog.setData(machine, rules);
            // The case label used in the assertion messages, for example superMachine[1, null].
            String name = c[0] + Arrays.toString((String[]) c[1]);
            assertEquals(name, c[2], dialog.findViewById(R.id.er_btn).isEnabled());
            ViewGroup rows = dialog.findViewById(R.id.er_conditionsLl);
            assertEquals(name, rules.size(), rows.getChildCount());
            for (int i = 0; i < rules.size(); i++)
                assertEquals(name, "1".equals(rules.get(i).satisfyFlag), rows.getChildAt(i).isSelected());
            // The two extra views show only for boostMachine and are GONE for every other code.
            int extra = "boostMachine".equals(c[0]) ? View.VISIBLE : View.GONE;
            assertEquals(name, extra, dialog.findViewById(R.id.appCompatTextView2).getVisibility());
            assertEquals(name, extra, dialog.findViewById(R.id.linearLayout6).getVisibility());
        }
    }
}
