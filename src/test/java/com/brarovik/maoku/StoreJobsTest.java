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
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.brarovik.maoku.app.Const;
import com.brarovik.maoku.ui.activity.AppDetailsActivity;
import com.brarovik.maoku.ui.activity.MainActivity;
import com.brarovik.maoku.ui.activity.MoreActivity;
import com.brarovik.maoku.ui.activity.SearchActivity;
import com.brarovik.maoku.ui.activity.WebActivity;
import com.brarovik.maoku.ui.dialog.DownloadInvitationDialog;
import com.brarovik.maoku.ui.dialog.UpdateAppDialog;
import com.brarovik.maoku.ui.receiver.AppInstallReceiver;
import com.brarovik.maoku.widget.imagewatcher.ImageWatcher;
import com.lzy.okserver.download.DownloadInfo;
import com.lzy.okserver.download.DownloadManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.zip.ZipFile;

import stub.server.StubServer;

/** The app store jobs, through the app's screens against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp") // tall enough that every list row is laid out
public class StoreJobsTest {
    /**
     * MIME type the install intents must carry.
     */
    private static final String APK = "application/vnd.android.package-archive";
    private StubServer server;
    private Application app;
    /**
     * Process-wide singleton: tasks and files from one test stay visible to the next unless
     * tearDown removes them.
     */
    private final DownloadManager downloads = DownloadManager.getInstance();

    @Before
    public void setUp() {
        server = AppRun.server();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        // Must run before the cleanup, or the next test's first tap could be ignored.
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife's clicks stay off until its posted re-enable runs
        // Removes every download task, so state() returns -1 for all apps at the start of each
        // test.
        for (DownloadInfo info : downloads.getAllTask()) downloads.removeTask(info.getTaskKey(), true);
        // A static list, so listeners registered by this test's screens would otherwise fire in
        // later tests.
        AppInstallReceiver.listeners.clear();
        // installTrackingFromAList signs in by setting this token; other tests expect no user.
        Const.USER_TOKEN = "";
    }

    @Test
    public void findPageSectionsBannersAndMore() throws Exception {
        MainActivity main = AppRun.launch(MainActivity.class, new Intent());
        List<String> texts = AppRun.texts(main);
        // The grid section, the list section, the recommendation block and one app's description
        // all appear on the first page.
        assertTrue(texts.containsAll(Arrays.asList("热门应用", "最新上架", "今日推荐", "消消乐", "三个相同的连成一线就能消除。")));
        // 更多 of the grid section opens MoreActivity for that section's id, with its apps
        View section = row(byText(home(main), "热门应用"));
        click(section.findViewById(R.id.fc_more));
        Intent more = shadowOf(main).getNextStartedActivity();
        // The grid section's id is passed as the activityId extra.
        assertEquals("1", more.getStringExtra("activityId"));
        // getNextStartedActivity only records the intent, so MoreActivity is launched from it by
        // hand to check its content.
        assertTrue(AppRun.texts(AppRun.launch(MoreActivity.class, more)).containsAll(Arrays.asList("热门应用", "聊聊", "手电筒")));
        // banners: a web page, a list that its pull-to-refresh loads, app details
        ViewPager banner = main.findViewById(R.id.fb_banner).findViewById(R.id.bannerViewPager);
        // Jumping to item 1 without animation and settling lays out the banner's children, which
        // are then clicked by index. Child 0 opens the web banner, child 1 the list banner and
        // child 2 the details banner.
        banner.setCurrentItem(1, false);
        AppRun.settle(0);
        click(banner.getChildAt(0));
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(server.baseUrl() + "/maoku/web/guide.html", web.getStringExtra("url"));
        assertEquals("新手指南", web.getStringExtra("title"));
        click(banner.getChildAt(1));
        // The list banner's activity is actually started, so its refresh load can run and its
        // texts be read.
        MoreActivity list = (MoreActivity) AppRun.next(main);
        assertTrue(AppRun.texts(list).containsAll(Arrays.asList("热门应用", "聊聊", "消消乐", "手电筒", "记账本")));
        click(banner.getChildAt(2));
        Intent details = shadowOf(main).getNextStartedActivity();
        assertEquals(AppDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The details banner points at app id 5.
        assertEquals("5", details.getStringExtra("appId"));
    }

    @Test
    public void categoriesOpenTheirApps() throws Exception {
        MainActivity main = AppRun.launch(MainActivity.class, new Intent());
        click(tab(main, "分类"));
        // 500 ms lets the home pager scroll to the categories page before it is searched.
        AppRun.settle(500);
        View page = home(main);
        // byText asserts each label is shown, so this loop checks the whole category tree without
        // asserting further.
        for (String text : Arrays.asList("应用", "社交", "工具", "游戏", "休闲", "跳一跳")) byText(page, text);
        click(byText(page, "工具"));
        Activity tools = AppRun.next(main);
        List<String> apps = AppRun.texts(tools);
        assertTrue(apps.containsAll(Arrays.asList("工具", "记账本", "手电筒")));
        // Only apps in the tools category are listed, so the social app is absent.
        assertFalse(apps.contains("聊聊"));
    }

    @Test
    public void rankingsMarkTopThreeAndShowGrass() throws Exception {
        MainActivity main = AppRun.launch(MainActivity.class, new Intent());
        // the total list, by downloads: 消消乐 300, 手电筒 200, 聊聊 120, 圈子 80 (no grass), …
        View list = totalRank(main), match = row(byText(list, "消消乐")), circle = row(byText(list, "圈子"));
        assertEquals("1", ((TextView) match.findViewById(R.id.r_rank)).getText().toString());
        // Rank 1 gets the highlight color; rank 4 below gets the plain one and shows no grass.
        assertEquals(0xFFFA3877, ((TextView) match.findViewById(R.id.r_rank)).getCurrentTextColor());
        assertEquals("小草+30", ((TextView) match.findViewById(R.id.r_grass)).getText().toString());
        assertEquals("4", ((TextView) circle.findViewById(R.id.r_rank)).getText().toString());
        assertEquals(0xFF232426, ((TextView) circle.findViewById(R.id.r_rank)).getCurrentTextColor());
        // With no grass reward, the grass view is removed from layout, not just emptied.
        assertEquals(View.GONE, circle.findViewById(R.id.r_grass).getVisibility());
    }

    @Test
    public void searchWithHistory() throws Exception {
        MainActivity main = AppRun.launch(MainActivity.class, new Intent());
        click(main.findViewById(R.id.h_searchTv));
        SearchActivity search = (SearchActivity) AppRun.next(main);
        TextView edit = search.findViewById(R.id.search_edit);
        edit.setText("没有这个");
        AppRun.settle(0);
        // Typing alone triggers the search; an unknown word shows the no-data view.
        assertTrue(search.findViewById(R.id.search_no_data).isShown());
        edit.setText("聊");
        AppRun.settle(0);
        assertTrue(AppRun.texts(search).contains("聊聊"));
        assertFalse(search.findViewById(R.id.search_no_data).isShown());
        // Pass 0 to 9 search 词0 to 词9 and pass 10 searches 聊, all by the button. The newest ten
        // are kept: 聊, 词9, …, 词1, while 词0 drops out.
        for (int i = 0; i <= 10; i++) { // eleven searches by the button: the newest ten are kept
            edit.setText(i < 10 ? "词" + i : "聊");
            click(search.findViewById(R.id.search_right_iv));
        }
        // The field is emptied before leaving, so the saved history is what the relaunched screen
        // shows.
        edit.setText("");
        AppRun.settle(0);
        // kept across restarts, newest first
        search = AppRun.launch(SearchActivity.class, new Intent());
        RecyclerView history = search.findViewById(R.id.search_history);
        // Ten kept entries plus the trailing 清除历史 row give 11 adapter items. Row 0 is the newest
        // (聊) and row 9 the oldest kept (词1).
        assertEquals(11, history.getAdapter().getItemCount());
        assertEquals("聊", rowText(history, 0));
        assertEquals("词1", rowText(history, 9));
        assertEquals("清除历史", rowText(history, 10));
        // Tapping an entry puts it in the field and runs the search.
        click(item(history, 0)); // an entry searches it
        AppRun.settle(0);
        assertEquals("聊", ((TextView) search.findViewById(R.id.search_edit)).getText().toString());
        assertTrue(AppRun.texts(search).contains("聊聊"));
        ((TextView) search.findViewById(R.id.search_edit)).setText("");
        AppRun.settle(0);
        // The clear row empties the list at once, and a fresh launch confirms the stored history
        // is gone too.
        click(item(history, 10)); // the last row clears it
        assertEquals(0, history.getAdapter().getItemCount());
        assertEquals(0, AppRun.launch(SearchActivity.class, new Intent()).<RecyclerView>findViewById(R.id.search_history).getAdapter().getItemCount());
    }

    @Test
    public void appDetails() throws Exception {
        AppDetailsActivity details = details("1");
        List<String> texts = AppRun.texts(details);
        assertTrue(texts.containsAll(Arrays.asList("聊聊", "小草+20", "0.3M", "社交", "聊天", "热门", "推荐邀请码：LL2020", "和朋友聊天，发语音和图片。")));
        assertTrue(text(details, R.id.ad_download).matches("\\d+次下载"));
        click(details.findViewById(R.id.ad_playDes));
        // The play-description and app-description buttons switch the same text view between the
        // two texts.
        assertEquals("注册后填写邀请码，聊满三天即可领取奖励。", text(details, R.id.ad_text));
        click(details.findViewById(R.id.ad_appDes));
        assertEquals("和朋友聊天，发语音和图片。", text(details, R.id.ad_text));
        // a screenshot opens the photo viewer
        click(((RecyclerView) details.findViewById(R.id.ad_coverList)).findViewHolderForAdapterPosition(1).itemView);
        AppRun.settle(0);
        // ImageWatcher is searched for anywhere in the window, as it is not reached by id here.
        assertTrue(find(details.getWindow().getDecorView(), ImageWatcher.class).isShown());
        // The website link must be visible before it is tapped.
        assertTrue(AppRun.onScreen(details.findViewById(R.id.ad_website)));
        click(details.findViewById(R.id.ad_website));
        Intent web = shadowOf(details).getNextStartedActivity();
        assertEquals(server.baseUrl() + "/maoku/web/1.html", web.getStringExtra("url"));
        assertEquals("聊聊", web.getStringExtra("title"));
        click(details.findViewById(R.id.ad_copyInvitationCode));
        // Copying puts the bare invite code on the clipboard.
        assertEquals("LL2020", clipboard());
        // Copying also records the app id under the app's package name in the maoku_grass
        // preferences.
        assertEquals("1", app.getSharedPreferences("maoku_grass", Context.MODE_PRIVATE).getString("com.example.chat", null));
    }

    @Test
    public void downloadFromDetails() throws Exception {
        AppDetailsActivity details = details("1");
        // Kept so the count after the finished download can be compared.
        String before = text(details, R.id.ad_download);
        TextView button = details.findViewById(R.id.details_open);
        assertEquals("安装开撸", button.getText().toString());
        click(button);
        // the invitation dialog, as the app has an invite code and a grass reward
        DownloadInvitationDialog invitation = (DownloadInvitationDialog) ShadowDialog.getLatestDialog();
        assertTrue(invitation.isShowing());
        assertEquals("LL2020", ((TextView) invitation.findViewById(R.id.di_code)).getText().toString());
        click(invitation.findViewById(R.id.di_close));
        // Closing the dialog starts the download. State 2 goes with the button showing a
        // percentage.
        await(() -> state("com.example.chat") == 2 && button.getText().toString().endsWith("%"));
        click(button);
        // A tap while downloading pauses it: the button reads 暂停 and the task state becomes 3.
        await(() -> "暂停".equals(button.getText().toString()));
        assertEquals(3, state("com.example.chat"));
        click(button); // resumes from where it stopped
        // Resuming runs on to state 4, where the button offers 安装.
        await(() -> state("com.example.chat") == 4 && "安装".equals(button.getText().toString()));
        DownloadInfo info = downloads.getDownloadInfo("com.example.chat");
        // The served file must be a real zip archive with a manifest entry, not an empty or error
        // body.
        try (ZipFile apk = new ZipFile(info.getTargetPath())) {
            assertNotNull(apk.getEntry("AndroidManifest.xml"));
        }
        // Finishing the download starts the system installer with an ACTION_VIEW intent of the APK
        // type.
        Intent install = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals(APK, install.getType());
        // app/downloadApp was reported once
        int count = Integer.parseInt(before.replace("次下载", ""));
        assertEquals((count + 1) + "次下载", text(details("1"), R.id.ad_download));
    }

    @Test
    public void installTrackingFromAList() throws Exception {
        String account = "13900000014";
        Const.USER_TOKEN = server.signUp(account, "e10adc3949ba59abbe56e057f20f883e").getString("sessionId");
        MainActivity main = AppRun.launch(MainActivity.class, new Intent());
        // The ledger app's list button starts the same invitation-and-download flow as the details
        // screen.
        click(ledgerButton(main));
        // the invite code copied from the invitation dialog earns the grass once the app is installed
        click(ShadowDialog.getLatestDialog().findViewById(R.id.di_copy));
        assertEquals("JZ3131", clipboard());
        await(() -> state("com.example.ledger") == 4);
        // The finished download starts the installer from MainActivity.
        assertEquals(APK, shadowOf(main).getNextStartedActivity().getType());
        // The path is kept so the file's deletion can be checked after uninstall.
        String apk = downloads.getDownloadInfo("com.example.ledger").getTargetPath();
        install("com.example.ledger", 31);
        // Once the install broadcast is handled, the task moves to state 6 and the list button
        // turns to 打开.
        assertEquals(6, state("com.example.ledger"));
        assertEquals("打开", ledgerButton(main).getText().toString());
        JSONObject user = server.state(account);
        assertTrue(user.getJSONArray("installed").contains("3"));
        assertEquals(45, user.getIntValue("grass"));
        click(ledgerButton(main));
        // 打开 launches the package's launcher activity, which install() registered.
        assertEquals("com.example.ledger", shadowOf(main).getNextStartedActivity().getComponent().getPackageName());
        // removed: the file goes and the list shows 安装 again
        shadowOf(app.getPackageManager()).deletePackage("com.example.ledger");
        // The shadow package manager forgets the app, then the removal broadcast makes the app
        // delete the APK and reset the button.
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:com.example.ledger")));
        AppRun.settle(0);
        assertFalse(new File(apk).exists());
        assertEquals("安装", ledgerButton(main).getText().toString());
    }

    @Test
    public void downloadManager() throws Exception {
        MainActivity main = AppRun.launch(MainActivity.class, new Intent());
        TextView jump = details("6").findViewById(R.id.details_open);
        click(jump);
        // The jump download is started, then paused at state 3. Its file path is kept to check the
        // delete below.
        await(() -> state("com.example.jump") == 2);
        click(jump);
        await(() -> state("com.example.jump") == 3);
        String jumpApk = downloads.getDownloadInfo("com.example.jump").getTargetPath();
        click(details("2").findViewById(R.id.details_open));
        // The circle download runs to completion.
        await(() -> state("com.example.circle") == 4);
        click(main.findViewById(R.id.h_downloadManagerTv));
        Activity manager = AppRun.next(main);
        RecyclerView rows = manager.findViewById(R.id.download_apps);
        // finished first
        assertEquals("圈子", ((TextView) item(rows, 0).findViewById(R.id.tv_app_name)).getText().toString());
        assertEquals("跳一跳", ((TextView) item(rows, 1).findViewById(R.id.tv_app_name)).getText().toString());
        assertTrue(item(rows, 1).findViewById(R.id.iv_app_pause).isShown());
        click(manager.findViewById(R.id.download_edit));
        AppRun.settle(0);
        // Edit mode shows a delete checkbox on each row.
        assertTrue(item(rows, 0).findViewById(R.id.cb_delete).isShown());
        TextView delete = manager.findViewById(R.id.download_delete);
        click(item(rows, 0));
        // In edit mode a row tap ticks it, and the delete button shows the count.
        assertEquals("删除(1)", delete.getText().toString());
        assertTrue(AppRun.onScreen(manager.findViewById(R.id.download_all)));
        click(manager.findViewById(R.id.download_all));
        AppRun.settle(0);
        // Select-all ticks both rows; the second tap clears them all, so the button loses its
        // count.
        assertEquals("删除(2)", delete.getText().toString());
        click(manager.findViewById(R.id.download_all));
        AppRun.settle(0);
        assertEquals("删除", delete.getText().toString());
        // Ticking the box itself and then installing an unrelated package forces a list refresh;
        // the tick must survive it.
        click(item(rows, 1).findViewById(R.id.cb_delete)); // the box itself; a list refresh keeps it ticked
        install("com.example.other", 1);
        assertEquals("删除(1)", delete.getText().toString());
        click(delete);
        // Confirming removes the jump task and its file, leaving one row.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos));
        AppRun.settle(0);
        assertNull(downloads.getDownloadInfo("com.example.jump"));
        assertFalse(new File(jumpApk).exists());
        assertEquals(1, rows.getAdapter().getItemCount());
        // a row leaves when its app is installed
        install("com.example.circle", 21);
        assertEquals(0, rows.getAdapter().getItemCount());
    }

    @Test
    public void downloadButtonStates() throws Exception {
        MainActivity main = AppRun.launch(MainActivity.class, new Intent());
        TextView match = details("5").findViewById(R.id.details_open);
        click(match);
        // The match app ends paused at state 3. Circle and jump finish, then jump's file is
        // deleted behind the app's back.
        await(() -> state("com.example.match") == 2);
        click(match);
        await(() -> state("com.example.match") == 3);
        click(details("2").findViewById(R.id.details_open));
        click(details("6").findViewById(R.id.details_open));
        await(() -> state("com.example.circle") == 4 && state("com.example.jump") == 4);
        assertTrue(new File(downloads.getDownloadInfo("com.example.jump").getTargetPath()).delete());
        install("com.example.ledger", 31);
        // Ledger installed at versionCode 31 counts as installed; chat at 11 is the older version
        // that offers 更新.
        install("com.example.chat", 11);
        // app: {state, button in details, button in the rank list}
        Map<String, String[]> cases = new LinkedHashMap<>();
        cases.put("4", new String[]{"none", "安装开撸", "安装"});
        cases.put("5", new String[]{"paused", "暂停", "暂停"});
        cases.put("2", new String[]{"downloaded", "安装", "安装"});
        // A finished task whose file is gone reads 安装开撸 in details but 安装 in the rank list.
        cases.put("6", new String[]{"downloaded, file deleted", "安装开撸", "安装"});
        cases.put("3", new String[]{"installed", "打开", "打开"});
        cases.put("1", new String[]{"older version installed", "更新", "更新"});
        View rank = totalRank(main);
        for (Map.Entry<String, String[]> c : cases.entrySet()) {
            AppDetailsActivity details = details(c.getKey());
            String name = text(details, R.id.ad_name);
            assertEquals(c.getValue()[0], c.getValue()[1], text(details, R.id.details_open));
            // Each app's row in the rank list is found by the name read from its details screen.
            assertEquals(c.getValue()[0], c.getValue()[2], ((TextView) row(byText(rank, name)).findViewById(R.id.r_btn)).getText().toString());
        }
    }

    @Test
    public void updateAtStartAndFromSettings() throws Exception {
        MainActivity main = AppRun.launch(MainActivity.class, new Intent());
        // The update dialog opens on its own when MainActivity starts.
        UpdateAppDialog dialog = updateDialog(main);
        View view = dialog.getDialog().getWindow().getDecorView();
        assertEquals("V2.0.0", ((TextView) view.findViewById(R.id.update_version)).getText().toString());
        assertEquals("1.修复已知问题\n2.优化下载体验", ((TextView) view.findViewById(R.id.update_content)).getText().toString());
        assertTrue(view.findViewById(R.id.update_close).isShown());
        click(view.findViewById(R.id.update_download));
        // The update downloads under the app's own package name as its task key.
        await(() -> state(app.getPackageName()) == 4);
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(APK, install.getType());
        // Once the update download finishes, the dialog is removed.
        assertFalse(dialog.isAdded());
        JSONObject update = server.update();
        try {
            update.put("isForce", 1); // forced: no close, can't be cancelled
            click(main.findViewById(R.id.m_settingsBtn));
            Activity settings = AppRun.next(main);
            click(settings.findViewById(R.id.setting_update));
            AppRun.settle(0);
            dialog = updateDialog((FragmentActivity) settings);
            assertFalse(dialog.getDialog().getWindow().getDecorView().findViewById(R.id.update_close).isShown());
            // A forced update ignores the back press, so the dialog stays up.
            dialog.getDialog().onBackPressed();
            assertTrue(dialog.getDialog().isShowing());
            // With the served appCode dropped to 1, a manual check reports the app as up to date.
            update.put("appCode", 1);
            click(settings.findViewById(R.id.setting_update));
            AppRun.settle(0);
            assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast());
        } finally {
            // Restored even if an assertion failed, so later tests get the non-forced update with
            // appCode 2.
            update.put("isForce", 2);
            update.put("appCode", 2);
        }
    }

    // ---- helpers ----

    /** A tap, then the main looper runs (ButterKnife takes the next tap only after that). */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private AppDetailsActivity details(String appId) {
        // Each call launches a new details screen, so values such as the download count are read
        // fresh.
        return AppRun.launch(AppDetailsActivity.class, new Intent(app, AppDetailsActivity.class).putExtra("appId", appId));
    }

    private int state(String key) {
        DownloadInfo info = downloads.getDownloadInfo(key);
        // -1 means there is no task for that key, which is distinct from every real task state.
        return info == null ? -1 : info.getState();
    }

    /** The device installs a package with a launcher activity and says so. */
    private void install(String pkg, int versionCode) {
        // The shadow package manager sees the package at the given version, which the app compares
        // to decide between 打开 and 更新.
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.versionCode = versionCode;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        shadowOf(app.getPackageManager()).installPackage(info);
        ResolveInfo launcher = new ResolveInfo();
        launcher.activityInfo = new ActivityInfo();
        launcher.activityInfo.packageName = pkg;
        launcher.activityInfo.name = pkg + ".MainActivity";
        // A launcher entry is registered too, so the app can find and start the installed package.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(pkg), launcher);
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + pkg)));
        // The broadcast is delivered and the app's receiver runs before returning.
        AppRun.settle(0);
    }

    /** Lets the download threads and the main looper run until the condition holds. */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Up to 500 rounds of 10 ms, about five seconds of real time. Each round lets the download
        // threads work and then runs what they posted to the main looper.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // A condition that never held fails here instead of letting the test run on.
        assertTrue(condition.getAsBoolean());
    }

    private static UpdateAppDialog updateDialog(FragmentActivity activity) {
        // The dialog is a fragment, so it is found among the activity's fragments rather than
        // through ShadowDialog.
        for (Object f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof UpdateAppDialog) return (UpdateAppDialog) f;
        }
        // Fails the test when no update dialog is open.
        throw new AssertionError("no UpdateAppDialog");
    }

    private String clipboard() {
        // Reads the first item of the primary clip; with nothing copied this throws instead of
        // returning.
        return ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String rowText(RecyclerView list, int i) {
        return ((TextView) item(list, i).findViewById(R.id.search_name)).getText().toString();
    }

    /** The list row that holds the view. */
    private static View row(View view) {
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        // Stops at the first ancestor whose parent is a RecyclerView, so in nested lists this
        // gives the innermost row. A view with no list ancestor ends in a ClassCastException at
        // the window root.
        return view;
    }

    private static View item(RecyclerView list, int position) {
        // Null, and so a NullPointerException here, when that position is not laid out; the tall
        // screen config keeps every row laid out.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The page that a pager shows. */
    private static View page(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            // ViewPager places page i at left i × width. With a 1080-wide pager showing item 2,
            // the page whose left is 2160 is returned.
            if (pager.getChildAt(i).getLeft() == pager.getCurrentItem() * pager.getWidth()) return pager.getChildAt(i);
        }
        throw new AssertionError("no page");
    }

    /** Home's tab title with this text. */
    private static View tab(MainActivity main, String text) {
        // The title text is found first, then the walk goes up to the nearest ancestor with a
        // click listener, which is the tab itself.
        View view = byText(main.getWindow().getDecorView(), text);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        return view;
    }

    /** Home's page on screen (find, ranks or categories). */
    private static View home(MainActivity main) {
        // Whichever of Home's pages the pager currently shows.
        return page(main.findViewById(R.id.h_viewPager));
    }

    /** Home's 榜单 tab, its 飙升榜 list. */
    private static View totalRank(MainActivity main) {
        click(tab(main, "榜单"));
        // Clicks 榜单 and waits for the pager to scroll there, then clicks 飙升榜. Each step is settled
        // so page() sees the final scroll position.
        AppRun.settle(500); // the pager scrolls to it
        click(byText(home(main), "飙升榜"));
        AppRun.settle(500);
        return page(main.findViewById(R.id.top_fragment));
    }

    /** The download button of 记账本 in the Find page's 最新上架 list. */
    private static TextView ledgerButton(MainActivity main) {
        // Finds the 最新上架 section row first, then the 记账本 row inside it, so an entry with the same
        // name elsewhere is not picked.
        return row(byText(row(byText(home(main), "最新上架")), "记账本")).findViewById(R.id.fc_btn);
    }

    /** The first shown view with this text. */
    private static TextView byText(View root, String text) {
        // Searches depth-first; only views actually shown are considered.
        List<TextView> found = new ArrayList<>();
        collect(root, text, found);
        // The missing text is the failure message.
        assertFalse(text, found.isEmpty());
        return found.get(0);
    }

    private static void collect(View view, String text, List<TextView> found) {
        // Hidden views and their whole subtrees are skipped, so off-screen pages and gone views
        // never match.
        if (!view.isShown()) return;
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) found.add((TextView) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), text, found);
        }
    }

    private static <T extends View> T find(View view, Class<T> type) {
        // Depth-first, returning the first match or null when the tree has none.
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T t = find(((ViewGroup) view).getChildAt(i), type);
                if (t != null) return t;
            }
        }
        return null;
    }
}
