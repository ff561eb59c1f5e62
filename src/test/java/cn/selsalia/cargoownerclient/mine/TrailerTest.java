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

/** J60: a truck's trailers from 车辆资源 → 挂车信息 — the list with model and review state, a trailer's licence and data. */
@RunWith(AppRunner.class)
public class TrailerTest {
    private BackendServer.Account account;
    private MineApi mine;

    @Before
    public void setUp() {
        Apps.reset();
        account = MineFixture.login();
        mine = MineApi.of(Local.backend());
    }

    @Test
    public void trailersOfATruckAreListedAndShown() throws Exception {
        JsonObject truck = mine.addTruck(account, "浙A6T071", null);
        int truckId = truck.get("id").getAsInt();
        mine.addTrailer(account, truckId, "浙A7T71挂", 1, 13.0);
        JsonObject second = mine.addTrailer(account, truckId, "浙A7T72挂", 2, 13.0);
        second.addProperty("licensePhotoFront", "http://127.0.0.1/f.jpg");
        second.addProperty("licensePhotoBack", "http://127.0.0.1/b.jpg");
        second.addProperty("idNumber", "LGAX2A1B5K7777777");
        second.addProperty("grosssMass", 40000);
        second.addProperty("nuclearLoadMass", 30000);

        CarForm.home();
        MyCarActivity a = Apps.launch(MyCarActivity.class);
        Apps.waitFor(() -> Screen.texts().contains("浙A6T071"));
        Screen.click("挂车信息");
        Apps.waitFor(() -> Screen.texts().contains("浙A7T72挂"));
        assertTrue(Screen.texts().contains("浙A7T71挂"));
        assertTrue(Screen.texts().toString(), Screen.texts().contains("车型：厢式"));
        assertTrue(Screen.texts().contains("审核中"));

        MineFixture.tapRow("浙A7T72挂");
        Apps.waitFor(() -> Screen.texts().contains("车辆审核中，请耐心等待"));
        assertTrue(Screen.texts().contains("挂车信息"));
        assertTrue(a.findViewById(R.id.btn_trailer_detail_next).isEnabled());
        Screen.click("下一页");
        Apps.settle(500);
        assertEquals("浙A7T72挂", CarForm.content(a, "车牌号码"));
        assertEquals("厢式", CarForm.content(a, "挂车车型"));
        assertEquals("LGAX2A1B5K7777777", CarForm.content(a, "车辆识别代号"));
        assertEquals("40000", CarForm.content(a, "车辆总质量（KG）"));
        // read-only: nothing to submit
        assertFalse(a.findViewById(R.id.btn_confirm_submit).isShown());
    }
}
