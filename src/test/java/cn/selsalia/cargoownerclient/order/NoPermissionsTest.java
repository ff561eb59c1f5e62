/*
 * Launches the order activity with a WaybillValidInfo extra that marks which publishing
 * prerequisites pass, then checks the prompts listed for the missing ones and both ways of signing
 * the framework contract. contractMissing seeds the account so that the contract is the only
 * prompt left. The signing tests then go through the 去签署 dialog and the page started for a result,
 * and return a result to that request. waitForForm treats the order navigation reaching
 * createOrderFragment as the sign that every check now passes. Signing is confirmed in the
 * account's stored contract JSON, where contractSign reads 1.0 after Gson parsing.
 */
package cn.selsalia.cargoownerclient.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.navigation.Navigation;

import cn.selsalia.cargoownerclient.AppRunner;
import cn.selsalia.cargoownerclient.Apps;
import cn.selsalia.cargoownerclient.R;
import cn.selsalia.cargoownerclient.Screen;
import cn.selsalia.cargoownerclient.order.bean.WaybillValidInfo;
import cn.selsalia.cargoownerclient.webview.CommonWebViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.Map;

import standin.BackendServer;
import standin.HomeApi;

/** The missing prerequisites and the framework contract (manual or auto sign, then every check again and the form). */
@RunWith(AppRunner.class)
public class NoPermissionsTest {
    private BackendServer.Account account;

    @Before
    public void setUp() {
        Apps.reset();
        account = OrderTests.login();
    }

    private Activity open(WaybillValidInfo info) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), OrderActivity.class).putExtra("key_waybill_valid_info", info);
        return Apps.launch(OrderActivity.class, i);
    }

    @Test
    public void listsWhatIsMissing() {
        // This info gives the screen both missing authentications, the count （3） and the expired
        // contract to list.
        open(new WaybillValidInfo(false, 4, false, false, false, "3", true));
        assertTrue(Screen.texts().contains("企业未认证"));
        assertTrue(Screen.texts().contains("未实名认证"));
        assertTrue(Screen.texts().contains("（3）"));
        assertTrue(Screen.texts().contains("企业合同已失效"));
        assertFalse(Screen.texts().contains("去签署")); // signing needs both authentications
    }

    /** Both authentications done, only the contract missing. */
    private Activity contractMissing() {
        HomeApi.setUp(account, 7, "杭州市", 4, null);
        OrderTests.order(account, "钢材", "杭州市", "南京市"); // its consignor and consignee are the saved contacts
        account.put("identityAuth", true);
        // This info marks everything except the contract as done, so the contract is the only
        // prompt.
        return open(new WaybillValidInfo(false, 0, true, false, true, "0", false));
    }

    private static void waitForForm(Activity act) {
        // The form counts as open only when the navigation controller of nav_host_order is on
        // createOrderFragment.
        Apps.waitFor(() -> Navigation.findNavController(act, R.id.nav_host_order).getCurrentDestination().getId() == R.id.createOrderFragment);
    }

    @Test
    public void autoSignAuthorizedThenConfirmedOpensTheForm() {
        Activity act = contractMissing();
        Screen.click("去签署");
        Apps.waitFor(() -> Screen.texts().contains("去授权自动签"));
        Screen.click("去授权自动签");
        Apps.waitFor(() -> Apps.nextStarted() != null);
        // the signing page opens; the user goes back without signing there
        Intent web = Shadows.shadowOf(act).getNextStartedActivityForResult().intent;
        Shadows.shadowOf(act).receiveResult(web, Activity.RESULT_CANCELED, null);
        Screen.click("去签署");
        // After the automatic-signing authorization, the second 去签署 offers 确认签署 instead of the
        // sign choice.
        Apps.waitFor(() -> Screen.texts().contains("确认签署"));
        Screen.click("确认签署");
        waitForForm(act);
        // The contract is stored as JSON; Gson reads its numbers as Double, so contractSign is
        // expected as 1.0.
        Map<?, ?> contract = new com.google.gson.Gson().fromJson(account.get("contract").toString(), Map.class);
        assertEquals(1.0, contract.get("contractSign"));
    }

    @Test
    public void manualSignOpensThePageThenTheForm() throws Exception {
        Activity act = contractMissing();
        assertTrue(Screen.texts().contains("未签署企业合同"));
        assertFalse(Screen.texts().contains("企业未认证"));
        Screen.click("去签署");
        Apps.waitFor(() -> Screen.texts().contains("签署提示"));
        Screen.click("手动签署");
        Apps.waitFor(() -> Apps.nextStarted() != null);
        Intent web = Shadows.shadowOf(act).getNextStartedActivityForResult().intent;
        assertEquals(CommonWebViewActivity.class.getName(), web.getComponent().getClassName());
        // The signing page's address travels in the "load_data" extra of the CommonWebViewActivity
        // intent.
        String url = web.getStringExtra("load_data");
        // the user signs in the page
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
        // A request to that address does what signing in the page does; the 200 answer and
        // contractSign 1.0 show that the backend recorded it.
        assertEquals(200, c.getResponseCode());
        Map<?, ?> contract = new com.google.gson.Gson().fromJson(account.get("contract").toString(), Map.class);
        assertEquals(1.0, contract.get("contractSign"));
        // RESULT_OK returns the activity to its checks; with the contract signed they all pass.
        Shadows.shadowOf(act).receiveResult(web, Activity.RESULT_OK, null);
        // every check passes now, so the order form opens, in the activity's mode (抢单, its default)
        waitForForm(act);
        OrderActivity form = (OrderActivity) act;
        Apps.waitFor(() -> form.findViewById(R.id.iv_send_contact) != null);
        // The end-time row shows only in grab mode, which confirms the default mode.
        assertTrue(form.findViewById(R.id.item_end_time).isShown());
        OrderPublishTest.fill(form, "玻璃");
        OrderPublishTest.pickTime(form, R.id.item_start_time, null);
        OrderPublishTest.pickTime(form, R.id.item_end_time, "2099-01-01 10:00");
        Screen.click("发布");
        Apps.waitFor(form::isFinishing);
        // Type 1.0 marks the newly published order as a grab order.
        assertEquals(1.0, OrderTests.stored(account, "orders", standin.OrderApi.lastId(account, "orders")).get("type"));
    }
}
