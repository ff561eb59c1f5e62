/*
 * Tests the driver list of 司机资源 and the page that associates a driver already on the platform.
 * MineApi seeds drivers and trucks on the logged-in account. search() types into a page's search
 * view and taps its search button; rows() counts the adapter's data rather than what is laid out.
 * The first test lists, filters, opens a driver's vehicles and removes a driver. The second checks
 * the association page's search results and its refusal of already linked or no-longer-found
 * drivers. It also checks that the page's OK result makes the list reload.
 */
package cn.selsalia.cargoownerclient.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import cn.selsalia.cargoownerclient.AppRunner;
import cn.selsalia.cargoownerclient.Apps;
import cn.selsalia.cargoownerclient.R;
import cn.selsalia.cargoownerclient.Screen;
import cn.selsalia.cargoownerclient.mine.driver.AssociateDriverActivity;
import cn.selsalia.cargoownerclient.mine.driver.DriverResourceActivity;
import cn.selsalia.cargoownerclient.mine.driver.TrunkInfoActivity;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import standin.BackendServer;
import standin.Local;
import standin.MineApi;

/** Driver resources (list, search, unassociate, a driver's vehicles) and associating an existing driver. */
@RunWith(AppRunner.class)
public class DriverResourceActivityTest {
    /**
     * Seeds the backend directly, without going through the app's screens.
     */
    private final MineApi mine = MineApi.of(Local.backend());
    private BackendServer.Account account;

    @Before
    public void setUp() {
        account = MineFixture.login();
    }

    /**
     * Works for any page using this search view layout, given its id. The half-second settle gives
     * the search time to return.
     */
    static void search(Activity a, int searchView, String text) {
        View sv = a.findViewById(searchView);
        Screen.type(sv.findViewById(R.id.et_sear_view), text);
        Screen.tap(sv.findViewById(R.id.tv_search_view_search));
        Apps.settle(500);
    }

    /** Rows in the driver list (the list scrolls: not all are on screen at once). */
    private static int rows(Activity a) {
        androidx.recyclerview.widget.RecyclerView rv = a.findViewById(R.id.rv_driver_resource);
        return ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size();
    }

    @Test
    public void driversAreListedSearchedShownWithVehiclesAndUnassociated() throws Exception {
        // Only the first driver gets a truck, so only their vehicle screen lists 浙A12345.
        JsonObject zhang = mine.addDriver(account, "张师傅", "13700000011", "110105198001010011");
        mine.addDriver(account, "李师傅", "13700000022", "110105198001010022");
        mine.addTruck(account, "浙A12345", zhang.get("id").getAsInt());

        DriverResourceActivity a = Apps.launch(DriverResourceActivity.class);
        Apps.waitFor(() -> Screen.texts().contains("张师傅"));
        assertEquals(2, rows(a));
        java.util.List<String> texts = Screen.texts(); // the licence rows name their values
        // Each value row is preceded in the screen texts by its label.
        assertEquals("身份证号码", texts.get(texts.indexOf("110105198001010011") - 1));

        search(a, R.id.searchView_driver_resource, "张");
        assertTrue(Screen.texts().contains("张师傅"));
        assertFalse(Screen.texts().contains("李师傅"));

        Screen.click("车辆信息");
        // The intent is checked first. It is then launched to see the truck listed, and finished
        // to return to the list.
        Intent vehicles = Apps.nextStarted();
        assertEquals(TrunkInfoActivity.class.getName(), vehicles.getComponent().getClassName());
        Activity trunks = Apps.followStartedActivities();
        Apps.waitFor(() -> Screen.texts().contains("浙A12345"));
        Apps.current().finish();

        // An empty search lists both drivers again.
        search(a, R.id.searchView_driver_resource, "");
        Apps.waitFor(() -> rows(a) == 2);
        // waitInRow finds the remove button inside the row showing that name.
        Screen.tap(Screen.waitInRow("张师傅", R.id.btn_item_driver_remove));
        assertTrue(Screen.texts().contains("您与司机解除关联之后，司机不能再承接您的订单，确定要解除吗？"));
        Screen.click("确定");
        Apps.waitFor(() -> rows(a) == 1);
        // The removal reached the backend: only one linked driver remains.
        assertEquals(1, account.list("drivers").size());
        assertFalse(Screen.texts().contains("张师傅"));
    }

    @Test
    public void emptyListSaysSo() {
        Apps.launch(DriverResourceActivity.class);
        Apps.waitFor(() -> Screen.texts().contains("暂无司机信息"));
    }

    @Test
    public void existingDriverIsFoundAndAssociated() throws Exception {
        // A platform driver this account is not yet linked with, next to one that is already
        // linked.
        mine.addPlatformDriver("周师傅", "13700000033", "110105198001010033");
        mine.addDriver(account, "吴师傅", "13700000044", "110105198001010044");
        DriverResourceActivity list = Apps.launch(DriverResourceActivity.class);
        Apps.waitFor(() -> Screen.texts().contains("吴师傅"));
        Screen.click("关联司机");
        // The list starts the association page for a result. That intent is launched as it is, so
        // the page gets the same extras.
        ShadowActivity.IntentForResult asked = Shadows.shadowOf(list).getNextStartedActivityForResult();
        assertEquals(AssociateDriverActivity.class.getName(), asked.intent.getComponent().getClassName());
        AssociateDriverActivity a = Apps.launch(AssociateDriverActivity.class, asked.intent);

        search(a, R.id.searchView_associate_driver, "");
        // An empty search shows no toast.
        assertNull(MineFixture.lastToast());
        search(a, R.id.searchView_associate_driver, "郑");
        Apps.waitFor(() -> Screen.texts().contains("您搜索的司机不存在，请去新增司机！"));

        search(a, R.id.searchView_associate_driver, "吴师傅");
        Apps.waitFor(() -> Screen.texts().contains("已关联"));
        // Tapping a row that is already linked leaves the page open.
        Screen.click("已关联");
        Apps.settle(300);
        assertFalse("an associated row is not associated again", a.isFinishing());

        // Part of a mobile number is enough to find the platform driver.
        search(a, R.id.searchView_associate_driver, "1370000003");
        Apps.waitFor(() -> Screen.texts().contains("周师傅"));
        // a later search that finds nobody leaves nobody to link
        search(a, R.id.searchView_associate_driver, "郑");
        Apps.waitFor(() -> !Screen.texts().contains("周师傅"));
        // With the earlier find cleared by a search that found nobody, the link button leaves the
        // page open and the backend unchanged.
        Screen.tap(a.findViewById(R.id.btn_driver_associate));
        Apps.settle(300);
        assertFalse(a.isFinishing());
        assertEquals(1, account.list("drivers").size());

        search(a, R.id.searchView_associate_driver, "1370000003");
        Apps.waitFor(() -> Screen.texts().contains("周师傅"));
        Screen.click("关联");
        MineFixture.waitToast("关联司机成功");
        assertTrue(a.isFinishing());
        // The page closes with RESULT_OK, and the backend now links two drivers.
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(a).getResultCode());
        assertEquals(2, account.list("drivers").size());

        // The list is handed the OK result as the system would deliver it, and reloads to show the
        // new driver.
        Shadows.shadowOf(list).receiveResult(asked.intent, Activity.RESULT_OK, null);
        Apps.waitFor(() -> Screen.texts().contains("周师傅"));
    }
}
