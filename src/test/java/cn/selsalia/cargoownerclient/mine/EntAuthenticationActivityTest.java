/*
 * Drives the enterprise authentication screen against the local backend, with a fresh login before
 * each test. Each test opens the activity with an EnterpriseInfo extra, which is null for a new
 * form. It works the form through MineFixture taps, typing, gallery photos and the date wheel, and
 * reads the validation toasts in the order the form checks them. Saved results are checked on the
 * account's stored enterprise JSON, so every save is verified from the backend's side rather than
 * from the screen.
 */
package cn.selsalia.cargoownerclient.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import cn.selsalia.cargoownerclient.AppRunner;
import cn.selsalia.cargoownerclient.Apps;
import cn.selsalia.cargoownerclient.R;
import cn.selsalia.cargoownerclient.Screen;
import cn.selsalia.cargoownerclient.mine.authentication.EntAuthenticationActivity;
import cn.selsalia.cargoownerclient.order.bean.EnterpriseInfo;
import cn.selsalia.cargoownerclient.view.ItemInformationView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import standin.BackendServer;

/** Enterprise authentication — photos and OCR, the required fields, create or update, read-only once passed. */
@RunWith(AppRunner.class)
public class EntAuthenticationActivityTest {
    /**
     * Backend account of the logged-in user; after a save, its "enterprise" entry holds what the
     * app sent.
     */
    private BackendServer.Account account;

    @Before
    public void setUp() {
        // Resets the app, logs in and grants storage and camera permissions, so gallery picks
        // never stop at a prompt.
        account = MineFixture.login();
    }

    /**
     * The extra key must match the one the activity reads; a null info opens an empty form for a
     * new enterprise.
     */
    private static EntAuthenticationActivity open(EnterpriseInfo info) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), EntAuthenticationActivity.class);
        i.putExtra("key_ent_prise_info", info);
        return Apps.launch(EntAuthenticationActivity.class, i);
    }

    /**
     * Picks a JPEG from the gallery for the tile's camera icon, then waits 600 ms so the upload
     * can finish and store its URL in the form's EnterpriseInfo.
     */
    private static void photo(EntAuthenticationActivity a, int tile) throws Exception {
        MineFixture.pickFromGallery(a, a.findViewById(tile).findViewById(R.id.iv_camera));
        Apps.settle(600);
    }

    @Test
    public void newEnterpriseIsCreatedFromPhotosAndTypedFields() throws Exception {
        EntAuthenticationActivity a = open(null);
        View root = a.getWindow().getDecorView();
        // Agent rows stay hidden until the identity is switched to the authorised-person choice.
        assertFalse("a new form hides the agent part", Screen.texts().contains("*代理人身份证正面") || Screen.texts().contains("代理人姓名"));
        MineFixture.tap(root, R.id.item_select_identity);
        MineFixture.tapRow("授权人");
        assertTrue(Screen.texts().containsAll(java.util.List.of("*代理人身份证正面", "*代理人身份证反面", "代理人姓名", "代理人手机号")));
        MineFixture.tap(root, R.id.item_select_identity);
        // Switching back to legal person hides the agent rows again, so they are not required in
        // the checks below.
        MineFixture.tapRow("企业法人");

        Screen.click("确定");
        // With everything empty, the enterprise name is the first field checked.
        assertEquals("请输入企业名称", MineFixture.lastToast());

        photo(a, R.id.cpv_business_license);
        photo(a, R.id.cpv_legal_front);
        photo(a, R.id.cpv_legal_back);
        // Each photo is uploaded, so the stored value is a URL from the local server, not the
        // picked file's path.
        assertTrue(a.getMEnterpriseInfo().getBusinessLicense().startsWith("http://127.0.0.1"));
        assertTrue(a.getMEnterpriseInfo().getLegalPersonIdCardFront().startsWith("http://127.0.0.1"));
        assertTrue(a.getMEnterpriseInfo().getLegalPersonIdCardBack().startsWith("http://127.0.0.1"));
        // nothing recognised: the fields are the user's to type
        assertEquals("", MineFixture.content(root, R.id.item_credit_number));
        assertEquals("", MineFixture.content(root, R.id.item_legal_name));

        MineFixture.type(root, R.id.item_ent_name, "杭州远达物流有限公司");
        MineFixture.type(root, R.id.item_credit_number, "91330100MA2B3C4D5E");
        MineFixture.type(root, R.id.item_end_date, "2040-01-01");
        MineFixture.type(root, R.id.item_ent_address, "杭州市西湖区文三路1号");
        MineFixture.type(root, R.id.item_legal_name, "赵六");
        MineFixture.type(root, R.id.item_legal_idcard_number, "330102198001011234");
        MineFixture.type(root, R.id.item_legal_mobile, "13900000001");
        Screen.click("确定");
        // All typed fields pass, so the legal person's ID validity date comes next; it can only be
        // set through its picker, and the business scope is checked after it.
        assertEquals("请选择法人身份证有效期", MineFixture.lastToast());
        MineFixture.tap(root, R.id.item_legal_idcard_end_date);
        // Drags the year wheel five rows ahead, so the saved date is only checked for its
        // 20xx-mm-dd shape.
        MineFixture.pickDate(5);
        Screen.click("确定");
        assertEquals("请输入营业范围", MineFixture.lastToast());
        // The business scope is a plain EditText, not an item row, so it is typed through Screen.
        Screen.type(a.findViewById(R.id.edit_business_nature), "道路货物运输");

        Screen.click("确定");
        MineFixture.waitToast(a.getString(R.string.subAuthenticationTip));
        // After the success toast, the activity closes itself.
        Apps.waitFor(a::isFinishing);
        JsonObject e = account.get("enterprise").getAsJsonObject();
        assertEquals("杭州远达物流有限公司", e.get("enterpriseName").getAsString());
        assertEquals("赵六", e.get("legalPersonName").getAsString());
        // A submitted enterprise is stored with authStatus 1.
        assertEquals(1, e.get("authStatus").getAsInt());
        assertEquals(a.getMEnterpriseInfo().getBusinessLicense(), e.get("businessLicense").getAsString());
        assertTrue(e.get("legalPersonIdCardValidDate").getAsString().matches("20\\d\\d-\\d\\d-\\d\\d"));
    }

    @Test
    public void agentFieldsAreRequiredAndARejectedEnterpriseIsUpdated() {
        // Seeds a complete enterprise with authStatus 3 and an id of the account id plus 5000,
        // which leaves only the agent fields empty.
        JsonObject seeded = MineFixture.enterprise(account, 3);
        EnterpriseInfo info = new Gson().fromJson(seeded, EnterpriseInfo.class);
        EntAuthenticationActivity a = open(info);
        View root = a.getWindow().getDecorView();

        MineFixture.tap(root, R.id.item_select_identity);
        MineFixture.tapRow("授权人");
        assertTrue(a.findViewById(R.id.item_agent_name).isShown());
        Screen.click("确定");
        // The seeded fields all pass, so with the agent identity chosen, the first failure is the
        // empty agent name.
        assertEquals("请输入代理人姓名", MineFixture.lastToast());
        MineFixture.tap(root, R.id.item_select_identity);
        MineFixture.tapRow("企业法人");

        MineFixture.type(root, R.id.item_ent_name, "杭州远达供应链有限公司");
        Screen.click("确定");
        MineFixture.waitToast(a.getString(R.string.subAuthenticationTip));
        JsonObject e = account.get("enterprise").getAsJsonObject();
        assertEquals("杭州远达供应链有限公司", e.get("enterpriseName").getAsString());
        // The id matches the seed, so the save updated the existing record instead of creating a
        // new one.
        assertEquals(seeded.get("id").getAsString(), e.get("id").getAsString());
        assertEquals(1, e.get("authStatus").getAsInt());
    }

    @Test
    public void authenticatedEnterpriseIsReadOnly() {
        EnterpriseInfo info = new Gson().fromJson(MineFixture.enterprise(account, 4), EnterpriseInfo.class);
        EntAuthenticationActivity a = open(info);
        View root = a.getWindow().getDecorView();
        assertEquals("杭州远达物流有限公司", MineFixture.content(root, R.id.item_ent_name));
        // With authStatus 4, the rows are read-only and no confirm button is shown.
        assertFalse(((ItemInformationView) a.findViewById(R.id.item_ent_name)).isEditable());
        assertFalse(Screen.texts().contains("确定"));
        // Screen.texts lists each label just before its value.
        assertEquals("营业范围", Screen.texts().get(Screen.texts().indexOf("道路货物运输") - 1)); // the business scope has its name
        MineFixture.tap(root, R.id.item_select_identity);
        // The newest window, whatever the tap opened, offers no authorised-person choice.
        assertNull(Screen.find(Screen.windows().get(Screen.windows().size() - 1), "授权人"));
    }
}
