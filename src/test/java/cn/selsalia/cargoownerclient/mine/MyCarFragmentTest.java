/*
 * Checks the vehicle list screen against trucks seeded on the local backend for a freshly
 * logged-in account. The listing test seeds trucks with and without a driver, filters them through
 * the shared search helper, and deletes one through its confirmation dialog. It then checks the
 * backend's truck list. The second test checks the empty-list text.
 */
package cn.selsalia.cargoownerclient.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import cn.selsalia.cargoownerclient.AppRunner;
import cn.selsalia.cargoownerclient.Apps;
import cn.selsalia.cargoownerclient.R;
import cn.selsalia.cargoownerclient.Screen;
import cn.selsalia.cargoownerclient.mine.mycar.MyCarActivity;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import standin.BackendServer;
import standin.Local;
import standin.MineApi;

/** Vehicle resources — list, search by plate or driver, delete after confirmation. */
@RunWith(AppRunner.class)
public class MyCarFragmentTest {
    /**
     * Seeds drivers and trucks directly on the backend for a given account.
     */
    private final MineApi mine = MineApi.of(Local.backend());
    private BackendServer.Account account;

    @Before
    public void setUp() {
        account = MineFixture.login();
    }

    @Test
    public void trucksAreListedSearchedAndDeleted() {
        JsonObject wang = mine.addDriver(account, "王师傅", "13700000055", "110105198001010055");
        mine.addTruck(account, "浙A11111", wang.get("id").getAsInt());
        // This truck has no driver id, so a search by the driver's name cannot match it.
        mine.addTruck(account, "浙B22222", null);

        MyCarActivity a = Apps.launch(MyCarActivity.class);
        Apps.waitFor(() -> Screen.texts().contains("浙B22222"));
        assertTrue(Screen.texts().contains("浙A11111"));

        DriverResourceActivityTest.search(a, R.id.search_view_my_car, "王师傅");
        assertTrue(Screen.texts().contains("浙A11111"));
        assertFalse(Screen.texts().contains("浙B22222"));
        // A plate fragment also matches: "B222" finds the plate that contains it.
        DriverResourceActivityTest.search(a, R.id.search_view_my_car, "B222");
        assertTrue(Screen.texts().contains("浙B22222"));
        assertEquals("车牌号码：", Screen.texts().get(Screen.texts().indexOf("浙B22222") - 1)); // the plate has its name
        assertFalse(Screen.texts().contains("浙A11111"));

        Screen.click("删除");
        // Delete asks first, and the dialog names the plate.
        assertTrue(Screen.texts().toString(), Screen.findContaining("您确定要删除车辆浙B22222吗？") != null);
        Screen.click("确定");
        Apps.waitFor(() -> !Screen.texts().contains("浙B22222"));
        // Only the confirmed truck is gone from the backend; the other one is kept.
        assertEquals(1, account.list("trucks").size());
        assertEquals("浙A11111", account.list("trucks").get(0).get("number").getAsString());
    }

    @Test
    public void emptyListSaysSo() {
        Apps.launch(MyCarActivity.class);
        Apps.waitFor(() -> Screen.texts().contains("暂无车辆信息"));
    }
}
