/*
 * Tests the billing information screen, which receives the enterprise and, when it exists, the
 * stored invoice info as intent extras. With invoice info the screen opens read-only and 修改
 * switches it to the form; without it, the screen goes straight to the form. Saving with an empty
 * field shows a toast and writes nothing. A complete save updates the account's entInvoice record
 * on the backend and finishes the activity.
 */
package cn.selsalia.cargoownerclient.mine.invoice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import cn.selsalia.cargoownerclient.AppRunner;
import cn.selsalia.cargoownerclient.Apps;
import cn.selsalia.cargoownerclient.R;
import cn.selsalia.cargoownerclient.Screen;
import cn.selsalia.cargoownerclient.mine.message.MineLogin;
import cn.selsalia.cargoownerclient.order.bean.EnterpriseInfo;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import standin.BackendServer;

/** Billing information: shown read-only, edited with every field required, saved to the backend. */
@RunWith(AppRunner.class)
public class InvoiceInfoActivityTest {
    private BackendServer.Account a;
    private EnterpriseInfo enterprise;

    @Before
    public void setUp() {
        Apps.reset();
        a = MineLogin.login();
        // The enterprise record is stored on the account and parsed into EnterpriseInfo from the
        // same JSON, so the extra matches what the backend holds.
        JsonObject ent = new JsonObject();
        ent.addProperty("id", "E" + a.id);
        ent.addProperty("enterpriseName", "杭州货运有限公司");
        ent.addProperty("socialCreditCode", "91330100MA2XXXXX1X");
        ent.addProperty("adderss", "杭州市西湖区文三路1号");
        ent.addProperty("authStatus", 4);
        a.put("enterprise", ent);
        enterprise = new Gson().fromJson(ent, EnterpriseInfo.class);
    }

    private InvoiceInfoActivity open(EntInvoiceInfo info) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), InvoiceInfoActivity.class);
        // Passing null leaves the invoice extra out entirely, the case of a shipper that has no
        // billing info yet.
        if (info != null) i.putExtra("key_ent_invoice_info", info);
        i.putExtra("key_ent_prise_info", enterprise);
        return Apps.launch(InvoiceInfoActivity.class, i);
    }

    private static void type(InvoiceInfoActivity act, int id, String text) {
        Screen.type(act.findViewById(id), text);
    }

    @Test
    public void editingSavesTheNewBankDetails() {
        JsonObject stored = new JsonObject();
        stored.addProperty("id", "E" + a.id);
        stored.addProperty("account", "6222000011112222");
        stored.addProperty("bank", "工商银行");
        stored.addProperty("bankSubbranch", "文三路支行");
        stored.addProperty("phone", "0571-88888888");
        a.put("entInvoice", stored);
        // Parsed from the same JSON as the stored record, so the screen starts from exactly the
        // values the backend holds.
        EntInvoiceInfo info = new Gson().fromJson(stored, EntInvoiceInfo.class); // as the Me page got it

        InvoiceInfoActivity act = open(info);
        assertTrue(Screen.texts().contains("查看开票信息"));
        assertTrue(Screen.texts().contains("杭州货运有限公司"));
        assertTrue(Screen.texts().contains("6222000011112222"));
        assertFalse(act.findViewById(R.id.edit_account).isShown());

        Screen.click("修改");
        assertTrue(Screen.texts().contains("修改开票信息"));
        assertEquals("工商银行", ((EditText) act.findViewById(R.id.edit_bank)).getText().toString());
        type(act, R.id.edit_bank, "建设银行");
        // Clearing the branch leaves one required field empty while the bank has been changed.
        type(act, R.id.edit_bank_branch, "");
        Screen.click("保存");
        assertEquals("请输入必填信息", MineLogin.lastToast());
        // The refused save left the stored bank as it was.
        assertEquals("工商银行", a.get("entInvoice").getAsJsonObject().get("bank").getAsString());

        type(act, R.id.edit_bank_branch, "古墩路支行");
        Screen.click("保存");
        // Waiting for the activity to finish marks the save as done, so the stored record is read
        // only after it.
        Apps.waitFor(act::isFinishing);
        assertEquals("更新开票信息成功", MineLogin.lastToast());
        JsonObject now = a.get("entInvoice").getAsJsonObject();
        assertEquals("建设银行", now.get("bank").getAsString());
        assertEquals("古墩路支行", now.get("bankSubbranch").getAsString());
        // The saved record still has the id built from the enterprise, E plus the account id.
        assertEquals("E" + a.id, now.get("id").getAsString());
    }

    @Test
    public void withoutBillingInfoItIsSetUp() {
        // the invoice list's 立即设置 opens it without the invoice extra, straight into the form
        InvoiceInfoActivity act = open(null);
        // All four fields are filled so the required-field check passes.
        type(act, R.id.edit_account, "6222000033334444");
        type(act, R.id.edit_bank, "农业银行");
        type(act, R.id.edit_bank_branch, "西湖支行");
        type(act, R.id.edit_phone, "13800000000");
        Screen.click("保存");
        Apps.waitFor(act::isFinishing);
        // The toast text differs from the edit case: 设置 for a first setup, 更新 for an update.
        assertEquals("设置开票信息成功", MineLogin.lastToast());
        assertEquals("6222000033334444", a.get("entInvoice").getAsJsonObject().get("account").getAsString());
    }
}
