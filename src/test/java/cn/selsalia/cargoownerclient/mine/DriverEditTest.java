/*
 * Walks the add-driver flow from 司机资源 through three pages (identity, driving licence, vehicle)
 * against a logged-in backend account. identity() and licence() fill the first two pages and are
 * shared by both tests; CarForm fills the vehicle page. The pages are driven one activity at a
 * time. returned() therefore passes each finished page's result back to the page that started it,
 * innermost first, so the chain closes on the list. The second test checks the rules that keep 下一步
 * from advancing.
 */
package cn.selsalia.cargoownerclient.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import cn.selsalia.cargoownerclient.AppRunner;
import cn.selsalia.cargoownerclient.Apps;
import cn.selsalia.cargoownerclient.R;
import cn.selsalia.cargoownerclient.Screen;
import cn.selsalia.cargoownerclient.mine.authentication.AuthenticationActivity;
import cn.selsalia.cargoownerclient.mine.authentication.DriverAuthenticationActivity;
import cn.selsalia.cargoownerclient.mine.driver.DriverResourceActivity;
import cn.selsalia.cargoownerclient.mine.mycar.MyCarActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import standin.BackendServer;

/** Adding a driver from 司机资源 — identity, driving licence and vehicle, saved and listed; and the rules of the driver steps. */
@RunWith(AppRunner.class)
public class DriverEditTest {
    /**
     * The logged-in backend account, read back at the end to check the saved driver and truck.
     */
    private BackendServer.Account account;

    @Before
    public void setUp() {
        account = MineFixture.login();
    }

    /** 司机资源 → 添加司机, photos of both ID sides (nothing recognised, no loading left over), the identity typed in. */
    static AuthenticationActivity identity(DriverResourceActivity list, String name, String idCard) throws Exception {
        Apps.settle(300);
        Screen.click("添加司机");
        // The tap starts the identity page, and followStartedActivities launches it.
        AuthenticationActivity a = (AuthenticationActivity) Apps.followStartedActivities();
        View root = a.getWindow().getDecorView();
        MineFixture.photo(a, R.id.cpv_identity_front);
        // The back side is photographed only after the front's loading is gone.
        MineFixture.loadingGone(); // the upload's and OCR's loading is gone after each side
        MineFixture.photo(a, R.id.cpv_identity_back);
        MineFixture.loadingGone();
        // Nothing is recognised from the photos, so the name is left empty for typing.
        assertEquals("", MineFixture.content(root, R.id.item_driver_name));
        assertTrue(Screen.texts().containsAll(java.util.List.of("司机姓名", "身份证号码", "性别", "家庭住址", "证件起始时间", "证件到期时间", "司机手机号")));
        assertTrue("photos, name, sex, ID, validity, address, mobile, button", Screen.topDown(root, R.id.cpv_identity_front, R.id.cpv_identity_back,
                R.id.item_driver_name, R.id.item_sex, R.id.item_id_card_number, R.id.item_valid_from, R.id.item_valid_to, R.id.item_address, R.id.item_driver_mobile, R.id.btn_certification));
        MineFixture.type(root, R.id.item_driver_name, name);
        MineFixture.type(root, R.id.item_id_card_number, idCard);
        MineFixture.tap(root, R.id.item_sex);
        MineFixture.tapRow("男");
        MineFixture.type(root, R.id.item_address, "浙江省杭州市西湖区文三路2号");
        MineFixture.tap(root, R.id.item_valid_from);
        // The start date lies in the past and the end date ahead, so the ID is not refused as
        // expired.
        MineFixture.pickDate(-5);
        MineFixture.tap(root, R.id.item_valid_to);
        MineFixture.pickDate(5);
        MineFixture.type(root, R.id.item_driver_mobile, "13700000077");
        return a;
    }

    /** Fills the driving licence page (class A2) as its user would. */
    private static void licence(View root, String number) {
        // The licence number must equal the identity's ID number for 下一步 to pass, as the second
        // test shows.
        MineFixture.type(root, R.id.item_driver_number, number);
        MineFixture.type(root, R.id.item_car_type, "A2");
        MineFixture.tap(root, R.id.item_driver_release_time);
        MineFixture.pickDate(-6);
        MineFixture.tap(root, R.id.item_driver_from);
        MineFixture.pickDate(-2);
        MineFixture.tap(root, R.id.item_driver_to);
        MineFixture.pickDate(4);
        MineFixture.type(root, R.id.item_driver_authority, "杭州市公安局交通警察支队");
    }

    @Test
    public void addDriverWithVehicleIsSavedAndListed() throws Exception {
        // Caches the dictionaries the vehicle page lists, such as vehicle types and plate colours,
        // before the flow reaches that page.
        CarForm.home();
        DriverResourceActivity list = Apps.launch(DriverResourceActivity.class);
        AuthenticationActivity a = identity(list, "周师傅", "110105198001010077");
        // The screen texts list each row's label just before its value.
        assertEquals("司机姓名", Screen.texts().get(Screen.texts().indexOf("周师傅") - 1)); // a row: its name, then what was typed
        Screen.click("下一步");
        DriverAuthenticationActivity d = (DriverAuthenticationActivity) Apps.followStartedActivities();
        MineFixture.photo(d, R.id.cpv_driver);
        // The licence number is the same as the ID typed on the identity page.
        licence(d.getWindow().getDecorView(), "110105198001010077");
        Screen.click("下一步");
        MyCarActivity car = (MyCarActivity) Apps.followStartedActivities();
        Apps.settle(300);
        assertTrue(Screen.texts().toString(), Screen.texts().contains("新增车辆"));
        MineFixture.photo(car, R.id.cpv_driving_license_first);
        MineFixture.photo(car, R.id.cpv_driving_license_second);
        // This 下一步 under the licence photos turns the same activity into the 确认车辆信息 page.
        Screen.tap(car.findViewById(R.id.btn_car_detail_next));
        Apps.settle(500);
        assertTrue(Screen.texts().contains("确认车辆信息"));
        // the typed identity and licence travel on to the vehicle pages
        assertEquals("周师傅", car.getDriverInfoRequest().getIdentity().getName());
        assertEquals("110105198001010077", car.getDriverInfoRequest().getDriverLicense());
        CarForm.fillTruck(car, "浙A7D057", "重型厢式货车");
        Screen.click("提交");
        // saved once, the three pages close on 司机资源, which lists the new driver
        MineFixture.waitToast("添加司机信息成功");
        // Results are handed back innermost first: vehicle to licence, licence to identity,
        // identity to the list.
        returned(d, car);
        returned(a, d);
        returned(list, a);
        Apps.waitFor(() -> Screen.texts().contains("周师傅"));
        assertTrue(Screen.texts().toString(), Screen.findContaining("13700000077") != null);
        assertEquals(1, account.list("drivers").size());
        com.google.gson.JsonObject truck = account.list("trucks").get(0);
        assertEquals("浙A7D057", truck.get("number").getAsString());
        // The picked type is expected as its dictionary code and the yellow plate as colour 2. The
        // truck points at the new driver's id.
        assertEquals("H21", truck.get("type").getAsString());
        assertEquals(2, truck.get("color").getAsInt());
        assertEquals(account.list("drivers").get(0).get("id"), truck.get("driverId"));
        // The new driver's row opens their identity page, which shows it as under review.
        Screen.clickRow("周师傅"); // the driver's identity: its review state above the photos
        Activity detail = Apps.followStartedActivities();
        Apps.waitFor(() -> Screen.texts().contains("审核中，请耐心等待"));
        assertTrue(Screen.topDown(detail.getWindow().getDecorView(), R.id.titleView_authentication, R.id.ll_driver_auth, R.id.cpv_identity_front));
    }

    /** Hands a finished page's result to the page that started it, as the system does. */
    private static void returned(android.app.Activity caller, android.app.Activity finished) {
        // Waits until the page finishes itself before its result is passed on.
        Apps.waitFor(finished::isFinishing);
        Apps.returnResult(caller, finished.getIntent(), finished);
    }

    @Test
    public void identityAndLicenceRulesStopTheNextStep() throws Exception {
        // A 17-character ID, so 下一步 is refused before the licence page opens.
        AuthenticationActivity a = identity(Apps.launch(DriverResourceActivity.class), "吴师傅", "11010519800101007");
        Screen.click("下一步");
        assertEquals("身份证号码不正确，请重新输入", MineFixture.lastToast());
        MineFixture.type(a.getWindow().getDecorView(), R.id.item_id_card_number, "110105198001010088");
        Screen.click("下一步");
        DriverAuthenticationActivity d = (DriverAuthenticationActivity) Apps.followStartedActivities();
        // An empty licence page is refused with the required-fields toast.
        Screen.click("下一步");
        assertEquals("请输入必填信息", MineFixture.lastToast());
        // The licence number differs from the corrected ID in its last digits, so the page refuses
        // it.
        licence(d.getWindow().getDecorView(), "110105198001010099");
        Screen.click("下一步");
        assertEquals("驾驶证号和身份证号不一致，请确认后重新输入", MineFixture.lastToast());
    }
}
