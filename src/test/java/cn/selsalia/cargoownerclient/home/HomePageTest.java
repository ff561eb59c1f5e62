/*
 * Checks the home screen against the backend from Local: each test adds an account, writes the
 * MMKV values login leaves behind, launches HomePageActivity and looks at what it shows or starts.
 * Covered are the tiles and notice ticker, the enterprise-authentication bar and tile gate, the
 * locked waybill tab, the daily dictionary/region cache, the first business-area picker and the
 * one-time password prompt. login must run before a launch; cacheFreshToday marks the cache as
 * refreshed by this build so a start skips fetching it. onDb runs Room queries off the main
 * thread, and tiles, clickTile and dialog reach the index fragment tagged "f0" directly.
 */
package cn.selsalia.cargoownerclient.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.selsalia.cargoownerclient.AppRunner;
import cn.selsalia.cargoownerclient.Apps;
import cn.selsalia.cargoownerclient.BuildConfig;
import cn.selsalia.cargoownerclient.HomePageActivity;
import cn.selsalia.cargoownerclient.R;
import cn.selsalia.cargoownerclient.Screen;
import cn.selsalia.cargoownerclient.bean.UserInfo;
import cn.selsalia.cargoownerclient.database.AppDatabase;
import cn.selsalia.cargoownerclient.database.DictInfo;
import cn.selsalia.cargoownerclient.database.ProvinceWithCity;
import cn.selsalia.cargoownerclient.index.IndexAdapter;
import cn.selsalia.cargoownerclient.index.IndexFragment;
import cn.selsalia.cargoownerclient.index.SetPasswordDialog;
import cn.selsalia.cargoownerclient.mine.authentication.EntAuthenticationActivity;
import cn.selsalia.cargoownerclient.order.MyOrderActivity;
import cn.selsalia.cargoownerclient.order.SelectAreaDialog;
import cn.selsalia.cargoownerclient.order.bean.EnterpriseInfo;
import cn.selsalia.cargoownerclient.webview.CommonWebViewActivity;
import cn.selsalia.cargoownerclient.webview.FddWebActivity;

import com.google.android.material.tabs.TabLayout;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import standin.BackendServer;
import standin.HomeApi;
import standin.Local;

/** The home page, the enterprise-authentication gate, the dictionary/region cache, the first business area, the password prompt. */
@RunWith(AppRunner.class)
public class HomePageTest {
    /**
     * Each login takes the next value, so the first account gets 13900000101 and later ones never
     * reuse a mobile in this JVM, which the shared backend needs since accounts outlive tests.
     */
    private static final java.util.concurrent.atomic.AtomicLong MOBILES = new java.util.concurrent.atomic.AtomicLong(13900000100L);
    private final BackendServer backend = Local.backend();
    private final HomeApi home = HomeApi.of(backend);
    /**
     * Set by login and read later for the enterprise id, notices, profile lookups and the contract
     * URL.
     */
    private BackendServer.Account account;

    @Before
    public void setUp() throws Exception {
        Apps.reset();
        // The backend reports this build's own version code as the latest, with empty other
        // fields.
        backend.setLatestVersion(String.valueOf(BuildConfig.VERSION_CODE), "", "");
        // Goes through onDb because Room rejects main-thread database access by default; clearing
        // all tables makes every test start with an empty region and dictionary cache.
        onDb(db -> { db.clearAllTables(); return null; });
    }

    /** A logged-in user as LoginActivity leaves it; authStatus null = no enterprise yet. */
    private void login(int userType, String frequentPlaceName, Integer authStatus, String password) {
        String mobile = String.valueOf(MOBILES.incrementAndGet());
        account = backend.addAccount(mobile, password);
        // The contract URL embeds the account id, e.g. id 12 gives baseUrl + "h5/fdd/auth?ent=12",
        // the URL the bar test expects in the started intent.
        HomeApi.setUp(account, userType, frequentPlaceName, authStatus, backend.baseUrl() + "h5/fdd/auth?ent=" + account.id);
        MMKV mmkv = MMKV.defaultMMKV();
        // Agreement accepted, a live session token and the user info are the keys HomePageActivity
        // finds at start; a null frequentPlaceName here leads to the area picker.
        mmkv.encode("key_is_agreement", true);
        mmkv.encode("KEYTOKEN", backend.createSession(account));
        mmkv.encode("key_user_info", new UserInfo(account.id, mobile, userType, frequentPlaceName, null, new UserInfo.Dept(account.id), null));
    }

    /** The cache was refreshed today by this version: the home start does not fetch it. */
    private static void cacheFreshToday() {
        // Today's timestamp plus this build's version code; the version test instead stores one
        // lower to force a refresh the same day.
        MMKV.defaultMMKV().encode("key_last_time", System.currentTimeMillis());
        MMKV.defaultMMKV().encode("key_last_version", BuildConfig.VERSION_CODE);
    }

    private HomePageActivity openHome() {
        HomePageActivity a = Apps.launch(HomePageActivity.class);
        // Done once enterprise info has loaded, or once the area picker shows "请选择" for an account
        // without a frequent place.
        Apps.waitFor(() -> a.getEnterpriseInfo() != null || Screen.texts().contains("请选择"));
        return a;
    }

    private static IndexAdapter tiles(HomePageActivity a) {
        // The fragment tagged "f0" is the index page; its rv_index adapter holds the tiles, five
        // once the page has loaded.
        RecyclerView rv = a.getSupportFragmentManager().findFragmentByTag("f0").getView().findViewById(R.id.rv_index);
        return (IndexAdapter) rv.getAdapter();
    }

    /** A tap on the tile with this title, as its row's click listener receives it. */
    private static void clickTile(HomePageActivity a, String title) {
        IndexAdapter adapter = tiles(a);
        IndexFragment index = (IndexFragment) a.getSupportFragmentManager().findFragmentByTag("f0");
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (title.equals(adapter.getData().get(i).getTitle())) {
                // Calls the fragment's item-click handler directly with a throwaway View and the
                // tile's position, then settles so any prompt or started activity is in place.
                index.onItemClick(adapter, new View(a), i);
                Apps.settle(200);
                return;
            }
        }
        throw new AssertionError("no tile " + title);
    }

    private static <T> T onDb(java.util.function.Function<AppDatabase, T> f) throws Exception {
        AtomicReference<T> out = new AtomicReference<>();
        AtomicReference<Throwable> err = new AtomicReference<>();
        // The function runs on a new thread that is joined at once; a failure there is caught and
        // rethrown here as an AssertionError, so the test sees it.
        Thread t = new Thread(() -> {
            try { out.set(f.apply(AppDatabase.Companion.getInstance(RuntimeEnvironment.getApplication()))); } catch (Throwable e) { err.set(e); }
        });
        t.start();
        t.join();
        if (err.get() != null) throw new AssertionError(err.get());
        return out.get();
    }

    // ---- home page ----
    @Test
    public void dashboardShowsBannersNoticesAndTilesOpenTheirScreens() {
        login(7, "江苏省南京市", 4, "Abc12345");
        cacheFreshToday();
        // Three notices: the one added with 0 as its third argument is the one that must never
        // appear in the ticker.
        home.addBanner(0, backend.baseUrl() + "files/none.png", backend.baseUrl() + "h5/activity");
        standin.MineInfoApi.addNotice(account, "春节期间运费结算安排", 1, 1);
        standin.MineInfoApi.addNotice(account, "已下线的公告", 0, 1);
        standin.MineInfoApi.addNotice(account, "平台服务费调整通知", 1, 1);
        // The property is set only around the launch so that the ticker's window counts as
        // visible, then cleared so later tests are unaffected.
        System.setProperty("robolectric.areWindowsMarkedVisible", "true"); // a ViewFlipper flips only in a visible window
        HomePageActivity a = openHome();
        System.clearProperty("robolectric.areWindowsMarkedVisible");
        Apps.waitFor(() -> tiles(a).getData().size() == 5);
        // the ticker rotates over both notices
        Apps.waitFor(() -> Screen.texts().contains("春节期间运费结算安排"));
        Apps.waitFor(() -> Screen.texts().contains("平台服务费调整通知"));
        assertFalse(Screen.texts().contains("已下线的公告"));
        assertFalse(a.findViewById(R.id.ll_ent_auth).isShown());
        // under the banner, on the first screen
        assertTrue(bottom(a.findViewById(R.id.tv_banner)) <= a.getWindow().getDecorView().getHeight());

        clickTile(a, "我的订单");
        Intent next = Apps.nextStarted();
        assertEquals(MyOrderActivity.class.getName(), next.getComponent().getClassName());
        // The enterprise info travels as a serializable extra and still carries the auth status
        // the account was set up with.
        assertEquals(Integer.valueOf(4), ((EnterpriseInfo) next.getSerializableExtra("key_ent_prise_info")).getAuthStatus());
    }

    private static int bottom(View v) {
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        return at[1] + v.getHeight();
    }

    // ---- enterprise-authentication gate (and the home page's tile gate) ----
    @Test
    public void unauthenticatedEnterpriseIsSteeredToAuthentication() {
        // With auth status 2 the bar shows and tiles are gated behind the authentication prompt.
        login(7, "江苏省南京市", 2, "Abc12345");
        cacheFreshToday();
        HomePageActivity a = openHome();
        Apps.waitFor(() -> tiles(a).getData().size() == 5);
        assertTrue(a.findViewById(R.id.ll_ent_auth).isShown());
        // no notices: the ticker's one empty row opens nothing
        Screen.tap(((android.view.ViewGroup) a.findViewById(R.id.tv_banner)).getChildAt(0));
        // A tap on the ticker's only row starts nothing, since there are no notices to open.
        assertNull(Apps.nextStarted());

        clickTile(a, "运费支付");
        assertTrue(Screen.texts().contains("请进行企业认证后进行此操作"));
        Screen.click("立即认证");
        Intent next = Apps.nextStarted();
        assertEquals(EntAuthenticationActivity.class.getName(), next.getComponent().getClassName());
        // The enterprise id is "E" plus the account id, e.g. account 12 gives "E12".
        assertEquals("E" + account.id, ((EnterpriseInfo) next.getSerializableExtra("key_ent_prise_info")).getId());
    }

    @Test
    public void barOpensTheContractPageForOtherUserTypesAndItsOkReloadsMe() throws Exception {
        login(3, "江苏省南京市", 1, "Abc12345");
        cacheFreshToday();
        HomePageActivity a = openHome();
        Screen.click("您的企业尚未完成认证，点击去认证");
        // Started for a result, so receiveResult below can hand RESULT_OK back to this same
        // activity.
        Intent web = Shadows.shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(FddWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(backend.baseUrl() + "h5/fdd/auth?ent=" + account.id, web.getStringExtra("key_url"));

        // authentication done on the page: the Me tab reloads and the bar goes away
        HomeApi.setAuthStatus(account, 4);
        // The backend status changes before the result arrives, so the reload it triggers reads 4.
        Shadows.shadowOf(a).receiveResult(web, Activity.RESULT_OK, null);
        Apps.waitFor(() -> a.getEnterpriseInfo().getAuthStatus() == 4);
        // A short settle lets the bar's visibility follow the reloaded status before it is
        // checked.
        Apps.settle(200);
        assertFalse(a.findViewById(R.id.ll_ent_auth).isShown());
    }

    @Test
    public void waybillTabCannotBeChosenBeforeEnterpriseInfo() {
        // Null auth status means no enterprise yet, so getEnterpriseInfo stays null.
        login(7, "江苏省南京市", null, "Abc12345");
        cacheFreshToday();
        HomePageActivity a = Apps.launch(HomePageActivity.class);
        // A fixed one-second settle instead of openHome, whose wait needs enterprise info or the
        // area picker.
        Apps.settle(1000);
        assertNull(a.getEnterpriseInfo());
        TabLayout tabs = a.getBinding().tabLayout;
        View waybillTab = tabs.getTabAt(2).view;
        // A down/up pair at (1,1) is a real touch on the tab view, so the tab's own listeners
        // decide, unlike calling select().
        waybillTab.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        waybillTab.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
        Apps.settle(100);
        // The selection stays on the first tab and the gate message shows instead.
        assertEquals(0, tabs.getSelectedTabPosition());
        assertTrue(Screen.texts().contains("请进行企业认证后进行此操作"));
    }

    // ---- dictionary/region cache ----
    @Test
    public void firstStartOfTheDayCachesDictionaryAndRegionsAndSecondStartDoesNot() throws Exception {
        login(7, "江苏省南京市", 4, "Abc12345");
        // The request counters are cumulative across tests on the shared backend, so only their
        // growth from here is checked.
        int areaBefore = home.areaTreeRequests, dictBefore = home.dictRequests;
        HomePageActivity a = openHome();
        Apps.waitFor(() -> MMKV.defaultMMKV().decodeLong("key_last_time") > 0 && home.areaTreeRequests > areaBefore);
        Apps.waitFor(() -> {
            try {
                // onDb throws a checked Exception, so it is wrapped; the wait ends when 3
                // provinces and 3 goods_type entries are stored.
                return onDb(db -> db.addressDao().getProvinceData().size()) == 3 && onDb(db -> db.dictDao().getDictInfoByName("goods_type").size()) == 3;
            } catch (Exception e) { throw new AssertionError(e); }
        });
        List<DictInfo> goods = onDb(db -> db.dictDao().getDictInfoByName("goods_type"));
        assertEquals(3, goods.size());
        assertEquals("煤炭及制品", goods.get(0).getLabel());
        List<ProvinceWithCity> provinces = onDb(db -> db.addressDao().getProvinceData());
        // 江苏省 must hold 2 cities, the first of them 2 areas.
        ProvinceWithCity js = provinces.stream().filter(p -> p.regionBean.name.equals("江苏省")).findFirst().get();
        assertEquals(2, js.cityList.size());
        assertEquals(2, js.cityList.get(0).areaList.size());
        // Exactly one dictionary request was made for this start.
        assertEquals(dictBefore + 1, home.dictRequests);

        // a second start the same day reads the cache only
        a.finish();
        // The second start runs after the first stored today's timestamp and this version, so both
        // counters must stay at one more than before.
        Apps.reset();
        HomePageActivity again = openHome();
        Apps.settle(500);
        assertEquals(areaBefore + 1, home.areaTreeRequests);
        assertEquals(dictBefore + 1, home.dictRequests);
    }

    @Test
    public void newerAppVersionRefreshesTheCacheTheSameDay() throws Exception {
        login(7, "江苏省南京市", 4, "Abc12345");
        MMKV.defaultMMKV().encode("key_last_time", System.currentTimeMillis());
        MMKV.defaultMMKV().encode("key_last_version", BuildConfig.VERSION_CODE - 1);
        int areaBefore = home.areaTreeRequests;
        openHome();
        // Waits for a new region request and for the stored version to become this build's, e.g.
        // 19 replaced by 20 for build 20.
        Apps.waitFor(() -> home.areaTreeRequests > areaBefore && MMKV.defaultMMKV().decodeInt("key_last_version") == BuildConfig.VERSION_CODE);
    }

    // ---- first business area ----
    @Test
    public void firstBusinessAreaIsChosenFromTheCachedRegionsAndSaved() {
        login(7, null, 4, "Abc12345");
        HomePageActivity a = Apps.launch(HomePageActivity.class);
        // The picker is a child fragment of the "f0" index page; its rows list 3 provinces.
        Apps.waitFor(() -> dialog(a) != null && Screen.texts().contains("请选择"));
        SelectAreaDialog d = dialog(a);
        RecyclerView rows = d.getView().findViewById(R.id.recycleView);
        assertEquals(3, rows.getAdapter().getItemCount());
        // It cannot be dismissed, and OK stays disabled until a province and then a city are
        // chosen.
        assertFalse(d.isCancelable());
        View ok = d.getView().findViewById(R.id.btn_selectarea_ok);
        assertFalse(ok.isEnabled());
        tapRow(rows, "江苏省");
        tapRow(rows, "苏州市");
        assertTrue(ok.isEnabled());
        Screen.tap(ok);
        // Polls the account's profile until the picked place is saved: its name "江苏省苏州市" and code
        // "3205".
        Apps.waitFor(() -> HomeApi.profile(account, "frequentPlaceName") != null);
        assertEquals("江苏省苏州市", HomeApi.profile(account, "frequentPlaceName"));
        assertEquals("3205", HomeApi.profile(account, "frequentPlaceCode"));
        Apps.waitFor(() -> toastShown("地址设置成功！"));
    }

    /** A toast with this text was shown (as plain text or in the toast's own view). */
    private static boolean toastShown(String text) {
        // Plain toast text first, then each shown toast's own view: Screen.find matches only views
        // that are shown, while containsText compares texts regardless of visibility.
        if (ShadowToast.showedToast(text)) return true;
        for (android.widget.Toast t : Shadows.shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            if (t.getView() != null && Screen.find(t.getView(), text) != null) return true;
            if (t.getView() instanceof android.view.ViewGroup && containsText((android.view.ViewGroup) t.getView(), text)) return true;
        }
        return false;
    }

    private static boolean containsText(android.view.ViewGroup g, String text) {
        for (int i = 0; i < g.getChildCount(); i++) {
            View v = g.getChildAt(i);
            // contentEquals compares the CharSequence's content without converting it to a String
            // first.
            if (v instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) v).getText())) return true;
            if (v instanceof android.view.ViewGroup && containsText((android.view.ViewGroup) v, text)) return true;
        }
        return false;
    }

    /** A tap on the picker row with this name. */
    private static void tapRow(RecyclerView rows, String name) {
        // Screen.clickRow finds the row in the top-most window's lists, scrolling them as needed,
        // and taps it; the settle lets the picker move to the next level.
        Screen.clickRow(name);
        Apps.settle(100);
    }

    private static SelectAreaDialog dialog(HomePageActivity a) {
        Fragment index = a.getSupportFragmentManager().findFragmentByTag("f0");
        if (index == null) return null;
        // Null while the index page is not attached yet or the picker has not been added, which
        // keeps the wait in the test polling.
        for (Fragment f : index.getChildFragmentManager().getFragments()) if (f instanceof SelectAreaDialog) return (SelectAreaDialog) f;
        return null;
    }

    // ---- password prompt ----
    @Test
    public void passwordPromptAfterAuthenticationIsShownOnce() {
        // A null password makes the prompt due once the enterprise is authenticated.
        login(7, "江苏省南京市", 4, null);
        cacheFreshToday();
        HomePageActivity a = openHome();
        Apps.waitFor(() -> Screen.texts().contains("请设置您的登录密码"));
        // Clicking "立刻设置" adds SetPasswordDialog under the index page and records
        // key_already_show_password.
        Screen.click("立刻设置");
        Fragment index = a.getSupportFragmentManager().findFragmentByTag("f0");
        assertTrue(index.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof SetPasswordDialog));
        assertTrue(MMKV.defaultMMKV().decodeBool("key_already_show_password"));

        a.finish();
        Apps.reset();
        HomePageActivity again = openHome();
        Apps.settle(800);
        // On the second start that key is already set, so no child fragment appears under the
        // index page.
        assertTrue(again.getSupportFragmentManager().findFragmentByTag("f0").getChildFragmentManager().getFragments().isEmpty());
    }

    @Test
    public void noPasswordPromptWithPasswordOrWithoutAuthentication() {
        login(7, "江苏省南京市", 4, "Abc12345");
        cacheFreshToday();
        openHome();
        Apps.settle(800);
        assertFalse(Screen.texts().contains("请设置您的登录密码"));

        Apps.reset();
        // The second case has no password but auth status 2, which must not prompt either.
        login(7, "江苏省南京市", 2, null);
        cacheFreshToday();
        openHome();
        Apps.settle(800);
        assertFalse(Screen.texts().contains("请设置您的登录密码"));
    }
}
