/*
 * Covers a truck's trailers, reached through the vehicle list's trailer button. It tests the
 * listing with model, length and review state, a trailer's read-only detail pages, and adding a
 * trailer through the photo page and the confirm form. Trucks and trailers are seeded on the local
 * backend with MineApi, and fields set afterwards on a seeded trailer's JSON show up on screen.
 * For adding, one private helper makes the account a verified driver of an enterprise, and another
 * walks from the Me tab to the add form with both photos taken. Saves are checked on the account's
 * stored trailers, and the form's refusals on its toasts.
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

import com.google.android.material.tabs.TabLayout;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import standin.BackendServer;
import standin.Local;
import standin.MineApi;

/** A truck's trailers from 车辆资源 → 挂车信息 — the list with model and review state, a trailer's licence and data, adding one and the form's checks. */
@RunWith(AppRunner.class)
public class TrailerTest {
    private final MineApi mine = MineApi.of(Local.backend());
    private BackendServer.Account account;

    @Before
    public void setUp() {
        account = MineFixture.login();
    }

    @Test
    public void trailersOfATruckAreListedAndShown() throws Exception {
        // A truck with no driver, which gets two trailers of length 13.0.
        JsonObject truck = mine.addTruck(account, "浙A6T071", null);
        int truckId = truck.get("id").getAsInt();
        mine.addTrailer(account, truckId, "浙A7T71挂", 1, 13.0);
        JsonObject second = mine.addTrailer(account, truckId, "浙A7T72挂", 2, 13.0);
        // Photos, VIN and masses are set on the returned record before the screen loads, and the
        // detail pages below show them.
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
        // The seeded trailers are listed as under review.
        assertTrue(Screen.texts().contains("审核中"));
        assertEquals("车长（米）：", Screen.texts().get(Screen.texts().indexOf("13.0") - 1)); // the length has its name

        MineFixture.tapRow("浙A7T72挂");
        Apps.waitFor(() -> Screen.texts().contains("车辆审核中，请耐心等待"));
        // The title, review state and first photo tile appear in that order from the top.
        assertTrue(Screen.topDown(a.getWindow().getDecorView(), R.id.titleView_trailer_detail, R.id.tv_driver_auth_state, R.id.cpv_trailer_first));
        assertTrue(Screen.texts().contains("挂车信息"));
        // With both licence photos present, the next-page button is enabled even for a read-only
        // trailer.
        assertTrue(a.findViewById(R.id.btn_trailer_detail_next).isEnabled());
        Screen.click("下一页");
        Apps.settle(500);
        assertEquals("浙A7T72挂", CarForm.content(a, "车牌号码"));
        assertEquals("厢式", CarForm.content(a, "挂车车型"));
        assertEquals("LGAX2A1B5K7777777", CarForm.content(a, "车辆识别代号"));
        // The mass shows as "40000", with no decimal part.
        assertEquals("40000", CarForm.content(a, "车辆总质量（KG）"));
        // read-only: nothing to submit
        assertFalse(a.findViewById(R.id.btn_confirm_submit).isShown());
    }

    /** The account is also a verified driver (its identity, as the backend holds it) of an authenticated enterprise. */
    private JsonObject truckOfAVerifiedDriver(String plate) {
        // The name is what the Me page later shows, so addTrailerForm waits for it to know the
        // page has loaded.
        JsonObject identity = new JsonObject();
        identity.addProperty("name", "周六");
        identity.addProperty("idCard", "330102199001014321");
        identity.addProperty("authStatus", 1);
        identity.addProperty("driverStatus", 2);
        account.put("identity", identity);
        MineFixture.enterprise(account, 4);
        return mine.addTruck(account, plate, null);
    }

    /** Me tab → 车辆资源 → the truck's 挂车信息 (first looking at the trailer {@code seen}, if given) → 添加挂车: both licence photos taken, the 下一步 to the confirm form. */
    private MyCarActivity addTrailerForm(String plate, String seen) throws Exception {
        CarForm.home();
        // The label's text view is found first; walking up its parents reaches the TabView, so the
        // tap lands on the tab itself.
        android.view.View tab = Screen.find(Apps.current().getWindow().getDecorView(), "我的");
        while (!(tab instanceof TabLayout.TabView)) tab = (android.view.View) tab.getParent();
        Screen.tap(tab);
        Apps.waitFor(() -> Screen.texts().contains("周六"));
        MineFixture.tapRow("车辆资源");
        // Follows the activity that the row started and returns it as the vehicle list.
        MyCarActivity a = (MyCarActivity) Apps.followStartedActivities();
        Apps.waitFor(() -> Screen.texts().contains(plate));
        Screen.click("挂车信息");
        Apps.waitFor(() -> Screen.texts().contains("添加挂车"));
        // Viewing a trailer that has photos and then going back shows that the add form still
        // opens empty afterwards.
        if (seen != null) {
            Screen.clickRow(seen);
            Apps.waitFor(() -> Screen.texts().contains("下一页"));
            Screen.tap(a.findViewById(R.id.titleView_trailer_detail).findViewById(R.id.iv_back));
            Apps.waitFor(() -> Screen.texts().contains("添加挂车"));
        }
        Screen.click("添加挂车");
        Apps.settle(300);
        assertTrue(Screen.texts().toString(), Screen.texts().contains("添加挂车"));
        // the form opens empty: no photos yet, so no 下一步
        assertFalse(a.findViewById(R.id.btn_trailer_detail_next).isEnabled());
        // Both tiles need a photo before 下一步 can lead to the confirm form.
        MineFixture.photo(a, R.id.cpv_trailer_first);
        MineFixture.photo(a, R.id.cpv_trailer_second);
        Screen.click("下一步");
        Apps.settle(500);
        assertTrue(Screen.texts().toString(), Screen.texts().contains("确认挂车信息"));
        return a;
    }

    @Test
    public void verifiedDriverAddsATrailerToTheTruck() throws Exception {
        int truckId = truckOfAVerifiedDriver("浙A6T081").get("id").getAsInt();
        // An existing trailer with both photos, viewed before adding the new one.
        JsonObject seen = mine.addTrailer(account, truckId, "浙A7T81挂", 1, 13.0);
        seen.addProperty("licensePhotoFront", "http://127.0.0.1/f.jpg");
        seen.addProperty("licensePhotoBack", "http://127.0.0.1/b.jpg");

        MyCarActivity a = addTrailerForm("浙A6T081", "浙A7T81挂");
        // Fills the confirm form; the VIN, total mass and type checked below are the values it
        // enters.
        CarForm.fillTrailer(a, "浙A7T82挂");
        Screen.click("提交");
        // 30 t load: the reminder that the driver needs a qualification certificate
        Apps.waitFor(() -> Screen.texts().contains("车辆总质量4.5吨及以上，司机需上传从业资格证"));
        Screen.click("知道了");
        Apps.waitFor(() -> Screen.texts().contains("浙A7T82挂"));
        assertTrue(Screen.texts().contains("浙A7T81挂"));
        // Adding a trailer leaves the truck list unchanged.
        assertEquals(1, account.list("trucks").size());
        assertEquals("浙A6T081", account.list("trucks").get(0).get("number").getAsString());
        assertEquals(2, account.list("trailers").size());
        JsonObject added = account.list("trailers").get(1);
        // The new trailer is linked to the truck through trunkId.
        assertEquals(truckId, added.get("trunkId").getAsInt());
        assertEquals("LGAX2A1B5K7654321", added.get("idNumber").getAsString());
        assertEquals(40000, added.get("grosssMass").getAsInt());
        assertEquals("B12", added.get("type").getAsString());
        // The new trailer, added next to an existing one, is not marked as default.
        assertFalse(added.get("defaultTrailer").getAsBoolean());
        // both licence photos taken on the first page are kept
        assertTrue(String.valueOf(added.get("licensePhotoFront")).contains("/files/")); // uploaded
        // The back photo was uploaded as well.
        assertTrue(String.valueOf(added.get("licensePhotoBack")).contains("/files/"));
    }

    @Test
    public void trailerFormChecksStopTheSave() throws Exception {
        int truckId = truckOfAVerifiedDriver("浙A6T083").get("id").getAsInt();
        // a trailer plate already on the platform
        mine.addTrailer(account, truckId, "浙A7T83挂", 1, 13.0);

        MyCarActivity a = addTrailerForm("浙A6T083", null);
        Screen.click("提交");
        // With the form empty, the plate is checked first.
        assertEquals("车牌号码不能为空", MineFixture.lastToast());
        CarForm.fillTrailer(a, "浙A7T830");
        // A plate whose last cell is 0 instead of 挂 fails the format check.
        assertEquals("车牌号格式不正确，请重新输入", CarForm.submit());
        CarForm.tap(a, "车牌号码");
        CarForm.plate("挂"); // the last cell, now 挂

        CarForm.type(a, "车辆识别代号", "LGAX2A1B5K76543");
        // Fifteen characters are refused; exactly 17 are required.
        assertEquals("请输入17位车辆识别代号", CarForm.submit());
        CarForm.type(a, "车辆识别代号", "LGAX2A1B5K7654321");

        CarForm.type(a, "核定载质量（KG）", "40000");
        // A load of 40000 kg equals the total mass that fillTrailer set, and the load must be
        // strictly smaller.
        assertEquals("核载质量要小于总质量", CarForm.submit());
        CarForm.type(a, "核定载质量（KG）", "30000");

        // The expired licence is refused with the trailer's own message.
        CarForm.expiredRefused(a, "挂车行驶证已过期，不能添加，请上传最新的证件");

        // the plate is on the platform already: the backend refuses it
        CarForm.submit();
        // Only the backend's duplicate check is left, and the plate was seeded above.
        MineFixture.waitToast("挂车已存在");
        // The refused save adds no trailer.
        assertEquals(1, account.list("trailers").size());
    }
}
