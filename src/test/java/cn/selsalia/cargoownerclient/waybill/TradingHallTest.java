package cn.selsalia.cargoownerclient.waybill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import cn.selsalia.cargoownerclient.AppRunner;
import cn.selsalia.cargoownerclient.Apps;
import cn.selsalia.cargoownerclient.BuildConfig;
import cn.selsalia.cargoownerclient.HomePageActivity;
import cn.selsalia.cargoownerclient.Screen;
import cn.selsalia.cargoownerclient.bean.UserInfo;
import cn.selsalia.cargoownerclient.order.OrderActivity;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.LinkedHashMap;
import java.util.Map;

import standin.BackendServer;
import standin.HomeApi;
import standin.Local;
import standin.OrderApi;

/** The trading hall tab of the home page — goods sources with the ticker, capacity, polling, and 发货 in grab mode. */
@RunWith(AppRunner.class)
public class TradingHallTest {
    private final BackendServer backend = Local.backend();
    private BackendServer.Account account;

    @Before
    public void setUp() {
        Apps.reset();
        // The backend's latest version is set to this build's own version code, so it reports no
        // newer build.
        backend.setLatestVersion(String.valueOf(BuildConfig.VERSION_CODE), "", "");
        // "136" plus eight zero-padded random digits, e.g. 1234 gives "13600001234", an 11-digit
        // number that keeps accounts apart.
        String mobile = "136" + String.format("%08d", (int) (Math.random() * 1e8));
        account = backend.addAccount(mobile, "Abc12345");
        HomeApi.setUp(account, 7, "江苏省南京市", 4, backend.baseUrl() + "h5/fdd/auth");
        MMKV mmkv = MMKV.defaultMMKV();
        // Agreement flag, session token and user info, so the home page starts logged in.
        mmkv.encode("key_is_agreement", true);
        mmkv.encode("KEYTOKEN", backend.createSession(account));
        mmkv.encode("key_user_info", new UserInfo(account.id, mobile, 7, "江苏省南京市", null, new UserInfo.Dept(account.id), null));
        mmkv.encode("key_last_time", System.currentTimeMillis());
        mmkv.encode("key_last_version", BuildConfig.VERSION_CODE);
    }

    /**
     * Fields map to the asserted texts: anytimeLoad to 随时装车, pricingMethod 1 with 3200 to
     * 3200.00元/车, and haveCarNum 1 of needCarNum 2 to 1/2车.
     */
    private void addOrder(String from, String to, String goods) {
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("consignorCity", from);
        o.put("consignorArea", "鼓楼区");
        o.put("consigneeCity", to);
        o.put("consigneeArea", "浦东新区");
        o.put("goodsName", goods);
        o.put("anytimeLoad", true);
        o.put("pricingMethod", 1);
        o.put("unitPrice", 3200.0);
        o.put("needCarNum", 2);
        o.put("haveCarNum", 1);
        // Status 10 is the status given to every seeded source.
        o.put("status", 10);
        OrderApi.add(account, "orders", o);
    }

    private static void tap(TabLayout tabs, int position) {
        Screen.tap(tabs.getTabAt(position).view);
        // Gives the tab switch and any load it starts time to run before the next check.
        Apps.settle(200);
    }

    @Test
    public void hallListsSourcesAndCapacityPollsAndSendsInGrabMode() {
        addOrder("南京市", "上海市", "电子元件");
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("name", "李师傅");
        d.put("mobile", "13811112222");
        d.put("boardLength", 9.6);
        d.put("model", "厢式");
        d.put("score", 4);
        d.put("startArea", "南京市");
        d.put("endArea", "合肥市");
        OrderApi.add(account, "drivers", d);

        HomePageActivity home = Apps.launch(HomePageActivity.class);
        // Waits for the enterprise info to load before switching tabs.
        Apps.waitFor(() -> home.getEnterpriseInfo() != null);
        tap(home.getBinding().tabLayout, 1);
        Apps.waitFor(() -> Screen.texts().contains("南京市鼓楼区"));
        assertTrue(Screen.texts().contains("上海市浦东新区"));
        assertTrue(Screen.texts().contains("随时装车"));
        assertTrue(Screen.texts().toString(), Screen.texts().contains("3200.00元/车"));
        assertTrue(Screen.texts().contains("1/2车"));
        // The ticker line is built from origin city, destination city and goods name.
        assertTrue(Screen.texts().contains("南京市→上海市 电子元件 新发布货源"));

        // a new source published meanwhile shows at the next poll, 30 s later
        addOrder("苏州市", "上海市", "纺织品");
        assertFalse(Screen.texts().contains("苏州市鼓楼区"));
        // Runs the main looper 30 seconds ahead so the hall's next poll fires.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(30, java.util.concurrent.TimeUnit.SECONDS);
        // Found by fragment tags: the hall page is "f1" and its goods list is its child "f0".
        RecyclerView list = home.getSupportFragmentManager().findFragmentByTag("f1").getChildFragmentManager()
                .findFragmentByTag("f0").getView().findViewById(cn.selsalia.cargoownerclient.R.id.rv_waybill_list);
        Apps.waitFor(() -> list.getAdapter().getItemCount() == 2);
        // The second row may be off screen, so it is scrolled into view before its text is looked
        // for.
        list.scrollToPosition(1);
        Apps.waitFor(() -> Screen.texts().contains("苏州市鼓楼区"));

        // capacity tab
        TabLayout inner = hallTabs(home);
        tap(inner, 1);
        Apps.waitFor(() -> Screen.texts().contains("李师傅"));
        assertTrue(Screen.texts().contains("南京市 → 合肥市"));
        // Board length and model are joined into one label (9.6 + 米 + model).
        assertTrue(Screen.texts().contains("9.6米厢式"));
        // The capacity tab has no 发货 button.
        assertFalse(Screen.texts().contains("发货"));

        // 发货 (goods tab, enterprise type not inner) → pre-publish check → order form in grab mode
        tap(inner, 0);
        Screen.click("发货");
        Apps.waitFor(() -> Apps.nextStarted() != null);
        Intent form = Apps.nextStarted();
        assertEquals(OrderActivity.class.getName(), form.getComponent().getClassName());
        // The order form must be flagged as sent from the hall and carry the validity info from
        // the pre-publish check.
        assertTrue(form.getBooleanExtra("key_is_send_by_hall", false));
        assertTrue(form.hasExtra("key_waybill_valid_info"));
    }

    @Test
    public void emptyHallSaysSo() {
        HomePageActivity home = Apps.launch(HomePageActivity.class);
        Apps.waitFor(() -> home.getEnterpriseInfo() != null);
        tap(home.getBinding().tabLayout, 1);
        // With nothing seeded, each inner tab shows its own empty message.
        Apps.waitFor(() -> Screen.texts().contains("暂无货源信息"));
        tap(hallTabs(home), 1);
        Apps.waitFor(() -> Screen.texts().contains("暂无运力信息"));
    }

    private static TabLayout hallTabs(HomePageActivity home) {
        // The hall's inner TabLayout lives in the view of the fragment tagged "f1", apart from the
        // home page's own tabs.
        return home.getSupportFragmentManager().findFragmentByTag("f1").getView().findViewById(cn.selsalia.cargoownerclient.R.id.tabLayout);
    }
}
