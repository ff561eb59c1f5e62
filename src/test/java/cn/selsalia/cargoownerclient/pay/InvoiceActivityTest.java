package cn.selsalia.cargoownerclient.pay;

import static cn.selsalia.cargoownerclient.pay.PayFixture.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import cn.selsalia.cargoownerclient.AppRunner;
import cn.selsalia.cargoownerclient.Apps;
import cn.selsalia.cargoownerclient.R;
import cn.selsalia.cargoownerclient.Screen;
import cn.selsalia.cargoownerclient.order.bean.EnterpriseInfo;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.List;

import standin.BackendServer;
import standin.PayApi;

/** Invoice application (申请开票): single and batch, its confirmation, and cancelling an application. */
@RunWith(AppRunner.class)
public class InvoiceActivityTest {
    /**
     * Must equal the four parts passed to addInvoiceAddress joined together, because the picker
     * lookup and the stored-invoice check both compare against it.
     */
    private static final String ADDRESS = "北京市北京市朝阳区建国路8号";
    /**
     * Replaced in every setUp; all seeds and backend checks go through this account.
     */
    private BackendServer.Account a;

    @Before
    public void setUp() {
        // Runs before login so each test starts from reset app state.
        Apps.reset();
        a = login();
        // The tests take the appearance of this enterprise name as the sign that the confirmation
        // dialog is open.
        a.put("enterprise", fields("id", "1", "enterpriseName", "甲物流有限公司", "socialCreditCode", "91110000MA00000000",
                "adderss", "北京市朝阳路1号", "authStatus", 4));
        // Complete bank details; missingInvoiceDataOrAddressesAreReported overwrites this record
        // without bankSubbranch to trigger the error.
        a.put("entInvoice", fields("id", "1", "account", "6222000011112222", "bank", "工商银行", "bankSubbranch", "朝阳支行",
                "phone", "010-12345678"));
    }

    /**
     * Status 250 with 1000 freight and 52.63 service charge paid, so the dialog shows 1000 + 52.63
     * = 1052.63 for one waybill.
     */
    private JsonObject paidWaybill() {
        return PayApi.addWaybill(a, fields("status", 250, "freight", 1000.0, "paidFreight", 1000.0,
                "paidServiceCharge", 52.63, "serviceRate", 0.05, "payButton", false));
    }

    /**
     * The EnterpriseInfo extra is blank, so the enterprise name the tests wait for does not come
     * from this intent.
     */
    private Activity open() {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), InvoiceActivity.class);
        i.putExtra("key_ent_prise_info", new EnterpriseInfo());
        return Apps.launch(InvoiceActivity.class, i);
    }

    private static void pickAddress() {
        List<View> roots = Screen.windows();
        // The last window is the top-most one, which is the confirmation dialog holding the
        // address field.
        View item = roots.get(roots.size() - 1).findViewById(R.id.item_mail_address).findViewById(R.id.edit_item_info);
        // the click does nothing until the dialog's address list has loaded
        Apps.waitFor(() -> {
            // Taps only while the address is missing, so a poll that runs after the list has
            // appeared does not tap again.
            if (!Screen.texts().contains(ADDRESS)) Screen.tap(item);
            return Screen.texts().contains(ADDRESS);
        });
        clickUp(ADDRESS);
    }

    @Test
    public void appliesForAnInvoiceAndCancelsTheApplication() {
        PayApi.addInvoiceAddress(a, "北京市", "北京市", "朝阳区", "建国路8号");
        JsonObject w = paidWaybill();
        open();
        waitText(number(w));
        clickInRow(w, "申请开票");
        waitText("甲物流有限公司");
        assertTrue(Screen.texts().contains("开票金额：1052.63元"));
        assertTrue(Screen.texts().contains("工商银行6222000011112222"));

        // Confirming before an address is chosen must show a toast and leave the dialog open.
        Screen.click("确认开票");
        waitToast("请选择邮寄地址");
        pickAddress();
        Apps.settle(1100);
        Screen.click("确认开票");
        waitGone("甲物流有限公司");
        waitGone(number(w));
        // 300 is the status the backend gives an applied-for waybill, and the stored invoice keeps
        // the chosen address.
        assertEquals(300, status(a, w));
        assertEquals(ADDRESS, a.list("invoices").get(0).get("address").getAsString());

        // Switches to the tab that lists pending applications, where the cancel button lives.
        clickUp("开票申请中");
        waitText(number(w));
        clickInRow(w, "撤销");
        waitText("您确定要撤销吗？");
        Screen.click("确定");
        waitGone(number(w));
        // Cancelling returns the waybill to 250 and deletes the invoice record.
        assertEquals(250, status(a, w));
        assertTrue(a.list("invoices").isEmpty());
    }

    @Test
    public void turningThePhoneWithTheConfirmationOpenKeepsTheList() {
        JsonObject w = paidWaybill();
        open();
        waitText(number(w));
        clickInRow(w, "申请开票");
        waitText("甲物流有限公司");
        // After rotation, the list reloads with the waybill row and the dialog is gone; applying
        // again must still open it.
        Apps.rotate(); // the confirmation, made with its data, is not brought back
        waitText(number(w));
        waitGone("甲物流有限公司");
        clickInRow(w, "申请开票");
        waitText("甲物流有限公司");
    }

    @Test
    public void batchApplicationReturnsToTheListReloaded() throws Exception {
        PayApi.addInvoiceAddress(a, "北京市", "北京市", "朝阳区", "建国路8号");
        JsonObject w1 = paidWaybill(), w2 = paidWaybill();
        open();
        waitText(number(w2));
        Screen.click("批量申请开票");
        // The batch screen is started by the list, so the test waits for the start and then
        // launches it itself.
        Apps.waitFor(() -> Apps.nextStarted() != null);
        Activity batch = Apps.followStartedActivities();
        assertTrue(batch instanceof BatchApplyInvoiceActivity);
        waitText(number(w1));
        clickInRow(w1, R.id.view_money);
        clickInRow(w2, R.id.view_money);
        Screen.click("提交开票申请");
        // Two waybills at 1052.63 each: 2 × 1052.63 = 2105.26.
        waitText("开票金额：2105.26元");
        pickAddress();
        Screen.click("确认开票");
        waitText("开票列表为空");
        assertEquals(300, status(a, w1));
        assertEquals(300, status(a, w2));

        // Going back must set RESULT_OK, which tells the list to reload.
        batch.onBackPressed(); // the list is told to reload
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(batch).getResultCode());
    }

    @Test
    public void missingInvoiceDataOrAddressesAreReported() {
        JsonObject w = paidWaybill();
        // Without bankSubbranch, tapping 申请开票 shows the missing-subbranch message instead of
        // opening the confirmation.
        a.put("entInvoice", fields("id", "1", "account", "6222000011112222", "bank", "工商银行", "phone", "010-12345678"));
        open();
        waitText(number(w));
        clickInRow(w, "申请开票");
        waitText("开票信息开户支行为空，请补充完善后再试");
        Screen.click("取消");

        a.put("entInvoice", fields("id", "1", "account", "6222000011112222", "bank", "工商银行", "bankSubbranch", "朝阳支行",
                "phone", "010-12345678"));
        clickInRow(w, "申请开票");
        waitText("甲物流有限公司");
        // No address is seeded in this test, so tapping the address field gives the no-address
        // toast and the waybill stays at 250.
        Apps.settle(300);
        List<View> roots = Screen.windows();
        Screen.tap(roots.get(roots.size() - 1).findViewById(R.id.item_mail_address).findViewById(R.id.edit_item_info));
        waitToast("暂无邮寄地址，请去电脑端新增邮寄地址");
        assertEquals(250, status(a, w));
    }
}
