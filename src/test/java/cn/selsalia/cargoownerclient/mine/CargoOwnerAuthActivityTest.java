/*
 * Drives the personal real-name authentication screen as a user would, against the backend account
 * that MineFixture.login creates before each test. The first test checks the field order and then
 * each gate in turn: both ID photos enable the button, and the ID length, the expiry, the auth way
 * and the mobile format each stop 认证 with their own toast. It finally reads back what the backend
 * stored. The second test seeds a saved identity on the account and checks that the screen fills
 * itself from it on launch.
 */
package cn.selsalia.cargoownerclient.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import cn.selsalia.cargoownerclient.AppRunner;
import cn.selsalia.cargoownerclient.Apps;
import cn.selsalia.cargoownerclient.R;
import cn.selsalia.cargoownerclient.Screen;
import cn.selsalia.cargoownerclient.mine.authentication.CargoOwnerAuthActivity;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import standin.BackendServer;

/** Personal real-name authentication — ID photos, OCR, the ID, expiry and phone rules, submit. */
@RunWith(AppRunner.class)
public class CargoOwnerAuthActivityTest {
    /**
     * The logged-in backend account: tests seed it before launching and read back from it what the
     * screen submitted.
     */
    private BackendServer.Account account;

    @Before
    public void setUp() {
        account = MineFixture.login();
    }

    @Test
    public void realNameIsSubmittedAfterTheRulesPass() throws Exception {
        CargoOwnerAuthActivity a = Apps.launch(CargoOwnerAuthActivity.class);
        View root = a.getWindow().getDecorView();
        Apps.settle(300);
        View button = a.findViewById(R.id.btn_certification);
        assertFalse("both ID sides are needed first", button.isEnabled());
        // The mobile row starts out holding the logged-in account's own number.
        assertEquals(account.mobile, MineFixture.content(root, R.id.item_mobile));
        // photos, 姓名, 性别, 身份证号, validity, 家庭住址, 手机号, 认证方式, the button last
        assertTrue(Screen.topDown(root, R.id.titleView_authentication, R.id.cpv_identity_front, R.id.cpv_identity_back, R.id.item_driver_name, R.id.item_sex,
                R.id.item_id_card_number, R.id.item_valid_from, R.id.item_valid_to, R.id.item_address, R.id.item_mobile, R.id.item_auth_way, R.id.btn_certification));

        // Each photo is picked through the camera icon inside its picture view. Nothing is
        // recognised from it, so the name row below stays empty for typing.
        MineFixture.pickFromGallery(a, a.findViewById(R.id.cpv_identity_front).findViewById(R.id.iv_camera));
        Apps.settle(600);
        MineFixture.pickFromGallery(a, a.findViewById(R.id.cpv_identity_back).findViewById(R.id.iv_camera));
        Apps.settle(600);
        assertTrue(button.isEnabled());
        assertEquals("", MineFixture.content(root, R.id.item_driver_name));

        MineFixture.type(root, R.id.item_driver_name, "钱七");
        // Seventeen characters, one short of an ID number, so 认证 is refused with the wrong-number
        // toast.
        MineFixture.type(root, R.id.item_id_card_number, "33010219900101123");
        Screen.click("认证");
        assertEquals("身份证号码不正确，请重新输入", MineFixture.lastToast());
        // Eighteen characters ending in X, which passes the ID rule.
        MineFixture.type(root, R.id.item_id_card_number, "11010519491231002X");
        MineFixture.tap(root, R.id.item_sex);
        MineFixture.tapRow("男");
        MineFixture.type(root, R.id.item_address, "北京市朝阳区1号");
        MineFixture.tap(root, R.id.item_valid_from);
        MineFixture.pickDate(-5);
        MineFixture.tap(root, R.id.item_valid_to);
        // A past end date is refused at once and turns the button off. Picking a date ahead turns
        // it back on.
        MineFixture.pickDate(-1);
        assertEquals("身份证已过期，不能添加，请上传最新的证件", MineFixture.lastToast());
        assertFalse("an expired ID blocks the submit", button.isEnabled());
        MineFixture.tap(root, R.id.item_valid_to);
        MineFixture.pickDate(10);
        assertTrue(button.isEnabled());

        Screen.click("认证");
        // Every field checked so far is valid, so the missing auth way is the next rule to refuse.
        assertEquals("请选择认证方式", MineFixture.lastToast());
        MineFixture.tap(root, R.id.item_auth_way);
        MineFixture.tapRow("手机号认证");
        // Only seven digits, too short for a mobile number.
        MineFixture.type(root, R.id.item_mobile, "1380000");
        Screen.click("认证");
        assertEquals("手机号格式不正确，请输入正确的手机号", MineFixture.lastToast());
        MineFixture.type(root, R.id.item_mobile, "13800138000");

        Screen.click("认证");
        // Success shows as on-screen text, not as a toast, so the test waits for that text.
        Apps.waitFor(() -> Screen.texts().contains("实名认证信息提交成功"));
        JsonObject id = account.get("identity").getAsJsonObject();
        assertEquals("钱七", id.get("name").getAsString());
        assertEquals("11010519491231002X", id.get("idCard").getAsString());
        // The 男 picked above is stored as sex 1; the second test shows sex 2 displayed as 女.
        assertEquals(1, id.get("sex").getAsInt());
        // Choosing 手机号认证 is sent as verified way "4".
        assertEquals("4", id.get("verifiedWay").getAsString());
        assertEquals("13800138000", id.get("verifiedMobile").getAsString());
        // The front photo went to the local backend, which returns a URL on 127.0.0.1.
        assertTrue(id.get("idCardFrontUrl").getAsString().startsWith("http://127.0.0.1"));
        // Only the date's shape is checked, because the picked date moves with the current day.
        assertTrue(id.get("cardEndDate").getAsString().matches("20\\d\\d-\\d\\d-\\d\\d"));
    }

    @Test
    public void savedIdentityIsShownAgain() {
        // The identity the backend returns when the screen loads.
        JsonObject id = new JsonObject();
        id.addProperty("name", "孙八");
        id.addProperty("idCard", "110105194912310021");
        id.addProperty("sex", 2);
        id.addProperty("address", "北京市东城区2号");
        id.addProperty("cardStartDate", "2020-01-01");
        id.addProperty("cardEndDate", "2040-01-01");
        id.addProperty("authStatus", 0);
        account.put("identity", id);
        CargoOwnerAuthActivity a = Apps.launch(CargoOwnerAuthActivity.class);
        View root = a.getWindow().getDecorView();
        // The rows fill only once the load returns, so the test waits for the name before reading
        // the others.
        Apps.waitFor(() -> "孙八".equals(MineFixture.content(root, R.id.item_driver_name)));
        assertEquals("女", MineFixture.content(root, R.id.item_sex));
        assertEquals("110105194912310021", MineFixture.content(root, R.id.item_id_card_number));
        // With a saved identity, the button is on without any photos being picked.
        assertTrue(a.findViewById(R.id.btn_certification).isEnabled());
        MineFixture.loadingGone(); // the loading is gone once the identity shows
    }
}
