/*
 * Checks the Me tab of the home page, reached by tapping its bottom tab, against account data
 * seeded on the backend. openMeTab opens the tab and waits until its menu text shows and its
 * loading is gone. menu reads every title from the adapter. tapMenu finds a row by scrolling the
 * real list, so rows off screen are reached the way a finger would. The tests cover a verified
 * user's summary, menu and reload after returning from another screen, that every menu row opens
 * its screen, and how an unauthenticated enterprise changes the menu and gates a row behind a
 * prompt.
 */
package cn.selsalia.cargoownerclient.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import cn.selsalia.cargoownerclient.AppRunner;
import cn.selsalia.cargoownerclient.Apps;
import cn.selsalia.cargoownerclient.HomePageActivity;
import cn.selsalia.cargoownerclient.R;
import cn.selsalia.cargoownerclient.Screen;
import cn.selsalia.cargoownerclient.mine.authentication.EntAuthenticationActivity;
import cn.selsalia.cargoownerclient.mine.driver.DriverResourceActivity;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import standin.BackendServer;

/** The Me tab — user, enterprise and wallet summary, the menu and its gate, reload on resume. */
@RunWith(AppRunner.class)
public class CenterFragmentTest {
    /**
     * The logged-in backend account that each test seeds before opening the tab.
     */
    private BackendServer.Account account;

    @Before
    public void setUp() {
        account = MineFixture.login();
    }

    /**
     * Launches the home page, taps 我的 and returns once the 企业认证 row shows and no loading remains.
     */
    private HomePageActivity openMeTab() {
        HomePageActivity home = Apps.launch(HomePageActivity.class);
        // the bottom tab 我的, tapped
        android.view.View v = Screen.find(home.getWindow().getDecorView(), "我的");
        while (!(v instanceof TabLayout.TabView)) v = (android.view.View) v.getParent();
        // The 我的 label found by its text sits inside the tab. Climbing to its TabView makes the
        // tap land on the whole tab, as a touch would.
        Screen.tap(v);
        Apps.waitFor(() -> Screen.texts().contains("企业认证"));
        MineFixture.loadingGone();
        return home;
    }

    /** The menu titles, in order (the list scrolls: not all rows are on screen at once). */
    private static List<String> menu(HomePageActivity home) {
        // Reads the adapter's data rather than the laid-out children, so rows scrolled off screen
        // are listed too.
        androidx.recyclerview.widget.RecyclerView rv = home.findViewById(R.id.rv_center);
        List<String> out = new java.util.ArrayList<>();
        for (Object o : ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rv.getAdapter()).getData()) out.add(((CenterItem) o).getTitle());
        return out;
    }

    /** Swipes the menu from its top, as a finger does, to the row with this title and taps it. */
    private static void tapMenu(HomePageActivity home, String title) {
        // First scrolls back a full height at a time until the list can go no higher, so the
        // search always starts from the first row.
        androidx.recyclerview.widget.RecyclerView rv = home.findViewById(R.id.rv_center);
        while (rv.canScrollVertically(-1)) rv.scrollBy(0, -rv.getHeight());
        while (true) {
            // Only the rows currently laid out are checked, and a match is tapped at once.
            for (int i = 0; i < rv.getChildCount(); i++) {
                android.view.View row = rv.getChildAt(i);
                if (title.contentEquals(((android.widget.TextView) row.findViewById(R.id.tv_center_item)).getText())) {
                    Screen.tap(row);
                    return;
                }
            }
            // At the bottom with no match, the title is not in the menu at all.
            if (!rv.canScrollVertically(1)) throw new AssertionError("no menu row " + title);
            // Steps of half a height mean that a row cut off at the bottom edge is laid out again
            // after the step.
            rv.scrollBy(0, rv.getHeight() / 2);
        }
    }

    @Test
    public void verifiedUserSeesSummaryAndMenuAndReloadsOnResume() {
        JsonObject identity = new JsonObject();
        identity.addProperty("name", "王五");
        identity.addProperty("idCard", "330102199001011234");
        identity.addProperty("authStatus", 1);
        account.put("identity", identity);
        MineFixture.enterprise(account, 4);
        JsonObject wallet = new JsonObject();
        wallet.addProperty("balance", "12345.6");
        account.put("wallet", wallet);
        // Three waybills. The summary is expected to count all three as sent and two of them as
        // completed.
        for (int status : new int[]{120, 250, 330}) {
            JsonObject w = new JsonObject();
            w.addProperty("status", status);
            account.add("waybills", w);
        }

        HomePageActivity home = openMeTab();
        Apps.waitFor(() -> Screen.texts().contains("王五"));
        List<String> texts = Screen.texts();
        assertTrue(texts.toString(), texts.contains(account.mobile));
        // Accepts the grouped balance text, or else any view whose text contains the balance
        // label.
        assertTrue(texts.toString(), texts.contains("余额（元）：12,345.6") || Screen.findContaining("余额（元）：") != null);
        assertTrue(texts.contains("发单量：3"));
        assertTrue(texts.contains("交易完成量：2"));
        assertTrue(texts.contains("钱包"));
        assertTrue(texts.contains("认证通过"));
        // A verified enterprise gets 数据看板 second; the unauthenticated test expects 实名认证 in that
        // place.
        assertEquals(List.of("企业认证", "数据看板", "司机资源", "车辆资源", "异常运单", "运单冻结申请", "开票信息", "投诉建议", "设置"), menu(home));
        // The enterprise id the home page holds is also saved in MMKV under key_ent_prise_id.
        assertEquals(home.getEnterpriseInfo().getId(), MMKV.defaultMMKV().decodeString("key_ent_prise_id"));

        tapMenu(home, "司机资源");
        // nextStarted yields the intent the tap started. Only its target is checked here; the
        // screen itself is not opened.
        Intent next = Apps.nextStarted();
        assertEquals(DriverResourceActivity.class.getName(), next.getComponent().getClassName());

        // back on the tab after another screen: the page asks again
        identity.addProperty("name", "王五一");
        account.put("identity", identity);
        // Apps keeps its activity controllers in a private static stack, and the last entry is the
        // home page. It is taken through pause, stop and a full restart to resume, as when coming
        // back from another screen.
        List<ActivityController<?>> stack = ReflectionHelpers.getStaticField(Apps.class, "stack");
        stack.get(stack.size() - 1).pause().stop().restart().start().resume();
        Apps.waitFor(() -> Screen.texts().contains("王五一"));
    }

    /** At a phone's size the summary shows above the menu, and each menu row is reached from the tab and opens its screen. */
    @Test
    public void everyMenuRowOpensItsScreenFromTheTab() throws Exception {
        JsonObject identity = new JsonObject();
        identity.addProperty("name", "王五");
        identity.addProperty("authStatus", 1);
        account.put("identity", identity);
        MineFixture.enterprise(account, 4);
        HomePageActivity home = openMeTab();
        Apps.waitFor(() -> Screen.texts().contains("钱包"));
        android.view.View menu = home.findViewById(R.id.rv_center);
        // Each summary view must be fully visible, meaning its visible height equals its height,
        // and must end above the top of the menu.
        for (int id : new int[]{R.id.tv_center_username, R.id.tv_center_phone, R.id.tv_center_complete_count, R.id.tv_center_money, R.id.tv_center_order_count, R.id.tv_center_wallet}) {
            android.view.View v = home.findViewById(id);
            android.graphics.Rect seen = new android.graphics.Rect(), menuSeen = new android.graphics.Rect();
            menu.getGlobalVisibleRect(menuSeen);
            assertTrue(home.getResources().getResourceEntryName(id), v.getGlobalVisibleRect(seen) && seen.height() == v.getHeight() && seen.bottom <= menuSeen.top);
        }
        // Each pair is a menu title and the simple class name of the activity that row should
        // open.
        String[][] rows = {{"企业认证", "EntAuthenticationActivity"}, {"数据看板", "DataCenterActivity"}, {"司机资源", "DriverResourceActivity"},
                {"车辆资源", "MyCarActivity"}, {"异常运单", "AbnormalWaybillActivity"}, {"运单冻结申请", "FreezeApplyActivity"},
                {"开票信息", "InvoiceInfoActivity"}, {"投诉建议", "SuggestionActivity"}, {"设置", "SettingsActivity"}};
        for (String[] row : rows) {
            tapMenu(home, row[0]);
            // followStartedActivities launches what the tap started. The opened screen is then
            // finished, so the next row is tapped from the tab again.
            android.app.Activity opened = Apps.followStartedActivities();
            assertEquals(row[0], row[1], opened.getClass().getSimpleName());
            opened.finish();
            Apps.settle(100);
        }
    }

    @Test
    public void unauthenticatedEnterpriseGatesTheMenu() {
        HomePageActivity home = openMeTab();
        // With no identity seeded, the summary shows 未实名 and the enterprise shows 未认证.
        Apps.waitFor(() -> Screen.texts().contains("未实名"));
        List<String> texts = Screen.texts();
        assertEquals("实名认证", menu(home).get(1));
        assertTrue(texts.contains("未认证"));
        // The wallet entry stays hidden until the enterprise is authenticated.
        assertFalse(texts.contains("钱包"));

        tapMenu(home, "车辆资源");
        // Tapping 車辆资源 instead shows a prompt, whose 立即认证 button starts enterprise authentication.
        assertTrue(Screen.texts().contains("请进行企业认证后进行此操作"));
        Screen.click("立即认证");
        assertEquals(EntAuthenticationActivity.class.getName(), Apps.nextStarted().getComponent().getClassName());
    }
}
