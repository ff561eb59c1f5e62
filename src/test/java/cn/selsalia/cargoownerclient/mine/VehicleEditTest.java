package cn.selsalia.cargoownerclient.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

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

/** Adding and editing a vehicle from 车辆资源 — driver, licence photos, the confirm form, its checks. */
@RunWith(AppRunner.class)
public class VehicleEditTest {
    private final MineApi mine = MineApi.of(Local.backend());
    private BackendServer.Account account;

    @Before
    public void setUp() {
        account = MineFixture.login();
    }

    /** 车辆资源 → 添加车辆, both sides of the driving licence photographed (nothing recognised). */
    private MyCarActivity addPage() throws Exception {
        CarForm.home();
        MyCarActivity a = Apps.launch(MyCarActivity.class);
        Apps.settle(300);
        Screen.click("添加车辆");
        Apps.settle(300);
        assertTrue(Screen.texts().toString(), Screen.texts().contains("新增车辆"));
        MineFixture.photo(a, R.id.cpv_driving_license_first);
        MineFixture.photo(a, R.id.cpv_driving_license_second);
        return a;
    }

    private static void chooseDriver(Activity a, String name) {
        MineFixture.tap(a.getWindow().getDecorView(), R.id.item_driver);
        Screen.clickRow(name); // swiping the picker's list to it, as a finger does
    }

    /** Twenty drivers: the picker's title and close icon lie above its list, which scrolls to the last one. */
    @Test
    public void aLongDriverListScrollsUnderThePickersTitle() throws Exception {
        for (int i = 101; i <= 120; i++) mine.addDriver(account, "司机" + i, "13700000" + i, "110105198001010" + i);
        MyCarActivity a = addPage();
        MineFixture.tap(a.getWindow().getDecorView(), R.id.item_driver);
        // each row reads its name, then its mobile, and ends below them
        View row = Screen.waitRow("司机120");
        assertTrue(Screen.topDown(row, R.id.tv_driver_name, R.id.tv_driver_mobile));
        assertTrue(row.getHeight() > row.findViewById(R.id.tv_driver_mobile).getBottom());
        Screen.tap(row);
        assertEquals("司机120", MineFixture.content(a.getWindow().getDecorView(), R.id.item_driver));
        MineFixture.tap(a.getWindow().getDecorView(), R.id.item_driver);
        Screen.tap(Screen.windows().get(Screen.windows().size() - 1).findViewById(R.id.iv_dialog_driver_close));
        Apps.waitFor(() -> !Screen.texts().contains("选择司机"));
    }

    @Test
    public void addTruckIsSavedAndListed() throws Exception {
        JsonObject wang = mine.addDriver(account, "王师傅", "13700000061", "110105198001010061");
        // two in a row; the type list on the way rebuilds the form, which still sends its save once
        for (String plate : new String[]{"浙A6C061", "浙A6C064"}) {
            MyCarActivity a = addPage();
            chooseDriver(a, "王师傅");
            Screen.tap(a.findViewById(R.id.btn_car_detail_next));
            Apps.settle(500);
            assertTrue(Screen.texts().contains("确认车辆信息"));
            CarForm.fillTruck(a, plate, "重型厢式货车");
            Screen.click("提交");
            Apps.waitFor(() -> Screen.texts().contains(plate) && !Screen.texts().contains("确认车辆信息"));
            Apps.settle(300);
            assertNotEquals("车辆已存在", MineFixture.lastToast());
        }
        assertEquals(2, account.list("trucks").size());
        JsonObject t = account.list("trucks").get(0);
        assertEquals(wang.get("id").getAsInt(), t.get("driverId").getAsInt());
        assertEquals("LGAX2A1B5K1234567", t.get("idNumber").getAsString());
        assertEquals(4495, t.get("grosssMass").getAsInt());
        assertEquals("B", t.get("energyType").getAsString());
    }

    @Test
    public void editTruckSavesTheChange() throws Exception {
        JsonObject li = mine.addDriver(account, "李师傅", "13700000062", "110105198001010062");
        JsonObject t = mine.addTruck(account, "浙A6C062", li.get("id").getAsInt());
        t.addProperty("nuclearLoadMass", 2000);
        t.addProperty("grosssMass", 4495);
        t.addProperty("idNumber", "LGAX2A1B5K7654321");
        t.addProperty("type", "H21");
        t.addProperty("name", "李师傅");
        t.addProperty("registerDate", "2021-01-01");
        t.addProperty("licenseIssueDate", "2021-01-01");
        t.addProperty("licenseExpiresDate", "2099-01-01");
        t.addProperty("energyType", "B");
        t.addProperty("license", "杭州市公安局交通警察支队");
        t.addProperty("carCensusRegister", "浙江省杭州市");
        t.addProperty("useCharacter", "货运");
        t.addProperty("licensePhotoFront", "http://127.0.0.1/f.jpg");
        t.addProperty("licensePhotoBack", "http://127.0.0.1/b.jpg");
        CarForm.home();
        MyCarActivity a = Apps.launch(MyCarActivity.class);
        Apps.waitFor(() -> Screen.texts().contains("浙A6C062"));
        Screen.click("编辑");
        Apps.settle(500);
        assertTrue(Screen.texts().toString(), Screen.texts().contains("编辑车辆信息"));
        Screen.click("下一步");
        Apps.settle(500);
        assertEquals("黄色", CarForm.content(a, "车牌颜色"));
        CarForm.type(a, "核定载质量", "3000");
        Screen.click("提交");
        Apps.waitFor(() -> account.list("trucks").get(0).get("nuclearLoadMass").getAsInt() == 3000);
        assertEquals(0, account.list("trucks").get(0).get("status").getAsInt()); // back to review
    }

    @Test
    public void formChecksStopTheSave() throws Exception {
        mine.addDriver(account, "赵师傅", "13700000063", "110105198001010063");
        mine.addTruck(account, "浙A6C063", null); // a plate already on the platform
        MyCarActivity a = addPage();
        Screen.tap(a.findViewById(R.id.btn_car_detail_next));
        assertEquals("未选择司机", MineFixture.lastToast());
        chooseDriver(a, "赵师傅");
        Screen.tap(a.findViewById(R.id.btn_car_detail_next));
        Apps.settle(500);

        Screen.click("提交");
        assertEquals("车牌号码不能为空", MineFixture.lastToast());
        // a box truck has model and length rows (a tractor's: below)
        CarForm.fillTruck(a, "浙A6C063", "重型厢式货车");
        Apps.waitFor(() -> CarForm.hasRow(a, "车型"));

        CarForm.type(a, "车辆识别代号", "LGAX2A1B5K12345");
        assertEquals("请输入17位车辆识别代号", CarForm.submit());
        CarForm.type(a, "车辆识别代号", "LGAX2A1B5K1234567");
        CarForm.type(a, "核定载质量", "4495");
        assertEquals("核载质量要小于总质量", CarForm.submit());
        CarForm.type(a, "核定载质量", "2000");
        CarForm.expiredRefused(a, "证件已过期，不能添加");
        // the plate is on the platform already: the backend refuses it
        CarForm.submit();
        MineFixture.waitToast("车辆已存在");
        assertEquals(1, account.list("trucks").size());

        // a tractor has no model or length rows (on a new form: a second type pick asks for both types at once)
        MyCarActivity t = addPage();
        chooseDriver(t, "赵师傅");
        Screen.tap(t.findViewById(R.id.btn_car_detail_next));
        Apps.settle(500);
        assertTrue(CarForm.hasRow(t, "车型"));
        CarForm.tap(t, "车辆类型");
        MineFixture.tapRow("重型半挂牵引车");
        Apps.waitFor(() -> !CarForm.hasRow(t, "车型"));
    }
}
