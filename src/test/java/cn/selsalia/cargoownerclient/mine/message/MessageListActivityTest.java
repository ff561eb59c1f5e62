/*
 * Exercises the message centre against messages seeded on the backend. Waybill messages (category
 * 1) carry a change-record id in their extension; agreeing to or rejecting one updates the record
 * and the waybill, and a close request goes through a confirm dialog. Other messages (category 2)
 * open the complaint result or the evaluation detail. A notification tap on OpenClickActivity
 * forwards to this screen with a push flag.
 */
package cn.selsalia.cargoownerclient.mine.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import java.util.List;

import androidx.fragment.app.FragmentActivity;

import cn.selsalia.cargoownerclient.AppRunner;
import cn.selsalia.cargoownerclient.Apps;
import cn.selsalia.cargoownerclient.Screen;
import cn.selsalia.cargoownerclient.mine.suggestion.ComplaintResultActivity;
import cn.selsalia.cargoownerclient.mine.suggestion.EvaluateDetailActivity;
import cn.selsalia.cargoownerclient.push.OpenClickActivity;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import standin.BackendServer;
import standin.MineInfoApi;
import standin.WaybillApi;

/** Message centre: waybill messages (agree, reject with reason, close request) and other messages; a tapped notification lands here. */
@RunWith(AppRunner.class)
public class MessageListActivityTest {
    private BackendServer.Account a;

    @Before
    public void setUp() {
        Apps.reset();
        a = MineLogin.login();
    }

    /**
     * Creates a change record for the waybill and a category 1 message that points at it; type 0
     * gets a requested amount of 1200.0, and any other type gets none.
     */
    private JsonObject request(long waybillId, int type, String tag, String content) {
        JsonObject rec = WaybillApi.addChangeRecord(a, waybillId, type, "司机申请", type == 0 ? 1200.0 : null);
        JsonObject ext = new JsonObject();
        ext.addProperty("id", rec.get("id").getAsLong());
        MineInfoApi.addMessage(a, 1, tag, content, ext);
        return rec;
    }

    private static MessageListActivity open() {
        // as the Me page's envelope opens it (its identity extra may still be null)
        Intent i = new Intent(RuntimeEnvironment.getApplication(), MessageListActivity.class);
        // The cast makes Java pick putExtra(String, Serializable), so the key is stored with a
        // null value; a bare null would match several overloads ambiguously.
        i.putExtra("key_personal_identity_info", (java.io.Serializable) null);
        return Apps.launch(MessageListActivity.class, i);
    }

    @Test
    public void agreeingAFreightChangeAppliesItAndShowsAgreed() {
        long w = MineLogin.waybill(a, 120).get("id").getAsLong();
        JsonObject rec = request(w, 0, "MT_011", "司机申请修改运费");
        open();
        Apps.waitFor(() -> Screen.texts().contains("司机申请修改运费"));
        assertTrue(Screen.texts().contains("运单消息"));
        // The requested amount of 1200.0 from the change record is shown with a ¥ prefix.
        assertTrue(Screen.texts().contains("¥1200.0"));

        Screen.click("同意");
        Apps.waitFor(() -> Screen.texts().contains("已同意"));
        // Agreeing sets the record's status to 1 and writes the requested 1200.0 into the
        // waybill's freight.
        assertEquals(1, a.find("waybillRevises", rec.get("id").getAsLong()).get("status").getAsInt());
        assertEquals(1200.0, a.find("waybills", w).get("freight").getAsDouble(), 0.001);
        // Once agreed, the row no longer offers the reject button.
        assertFalse(Screen.texts().contains("拒绝"));
    }

    @Test
    public void rejectingNeedsAReasonThenShowsIt() {
        long w = MineLogin.waybill(a, 120).get("id").getAsLong();
        JsonObject rec = request(w, 0, "MT_011", "司机申请修改运费");
        open();
        Apps.waitFor(() -> Screen.texts().contains("拒绝"));

        Screen.click("拒绝");
        // Confirming with an empty reason is refused with a toast and leaves the record at status
        // 0.
        Screen.click("确定");
        assertEquals("请输入拒绝原因", MineLogin.lastToast());
        assertEquals(0, a.find("waybillRevises", rec.get("id").getAsLong()).get("status").getAsInt());

        Screen.type(Screen.findContaining("").getRootView().findViewById(cn.selsalia.cargoownerclient.R.id.et_reason), "运费不变");
        Screen.click("确定");
        Apps.waitFor(() -> Screen.texts().contains("拒绝原因：运费不变"));
        JsonObject now = a.find("waybillRevises", rec.get("id").getAsLong());
        // A rejection sets status 2, stores the reason and leaves the freight at 1000.0.
        assertEquals(2, now.get("status").getAsInt());
        assertEquals("运费不变", now.get("rejectReason").getAsString());
        assertEquals(1000.0, a.find("waybills", w).get("freight").getAsDouble(), 0.001);
    }

    @Test
    public void closeRequestAsksAndClosesTheWaybill() {
        long w = MineLogin.waybill(a, 110).get("id").getAsLong();
        JsonObject ext = new JsonObject();
        // A close request is change type 1 with no amount, and its message extension also carries
        // the waybill id.
        JsonObject rec = WaybillApi.addChangeRecord(a, w, 1, "车辆故障", null);
        ext.addProperty("id", rec.get("id").getAsLong());
        ext.addProperty("waybillId", w);
        MineInfoApi.addMessage(a, 1, "MT_014", "司机申请关闭运单", ext);
        open();
        Apps.waitFor(() -> Screen.texts().contains("司机申请关闭运单"));

        Screen.click("同意");
        Apps.waitFor(() -> Screen.texts().contains("确认要关闭运单？"));
        // the waybill is not yet in transit (110 < 120): the dialog offers to continue the order
        List<View> shown = Screen.windows();
        assertTrue(shown.get(shown.size() - 1).findViewById(cn.selsalia.cargoownerclient.R.id.switch_continue).isShown());
        Screen.click("确定");
        // Confirming closes the waybill on the backend, which shows as status 500.
        Apps.waitFor(() -> a.find("waybills", w).get("status").getAsInt() == 500);
        Apps.waitFor(() -> Screen.texts().contains("已同意"));
        // The continue switch was shown but left untouched, so the record stores continueOrder as
        // false.
        assertFalse(a.find("waybillRevises", rec.get("id").getAsLong()).get("continueOrder").getAsBoolean());
    }

    @Test
    public void otherMessagesOpenTheirDetail() throws Exception {
        long w = MineLogin.waybill(a, 250).get("id").getAsLong();
        JsonObject ext1 = new JsonObject();
        ext1.addProperty("waybillId", w);
        // Both category 2 messages point at the same waybill; the second also carries an
        // evaluation id as a string.
        MineInfoApi.addMessage(a, 2, "MT_001", "您的投诉已处理", ext1);
        JsonObject ext2 = new JsonObject();
        ext2.addProperty("waybillId", w);
        ext2.addProperty("evaluateId", "77");
        MineInfoApi.addMessage(a, 2, "MT_002", "司机评价了您", ext2);
        open();
        Apps.waitFor(() -> Screen.texts().contains("您的投诉已处理"));
        MineLogin.clickTab("其他消息");
        MineLogin.clickRow("您的投诉已处理");
        Intent next = Apps.nextStarted();
        assertEquals(ComplaintResultActivity.class.getName(), next.getComponent().getClassName());
        // The complaint result receives the waybill id as an int extra.
        assertEquals(w, next.getIntExtra("key_waybill_id", -1));
        Apps.followStartedActivities().finish(); // back to the list

        MineLogin.clickRow("司机评价了您");
        next = Apps.nextStarted();
        assertEquals(EvaluateDetailActivity.class.getName(), next.getComponent().getClassName());
        // The evaluation detail receives the evaluateId string unchanged.
        assertEquals("77", next.getStringExtra("key_evaluate_id"));
    }

    @Test
    public void pushTapLandsInTheMessageCentre() throws Exception {
        Intent tap = new Intent(RuntimeEnvironment.getApplication(), OpenClickActivity.class);
        // The notification payload is a JSON string under JMessageExtra, the extra that
        // OpenClickActivity reads.
        tap.putExtra("JMessageExtra", "{\"msg_id\":\"1\",\"rom_type\":0,\"n_title\":\"新消息\",\"n_content\":\"运单消息\"}");
        Apps.launch(OpenClickActivity.class, tap);
        FragmentActivity shown = (FragmentActivity) Apps.followStartedActivities();
        assertEquals(MessageListActivity.class, shown.getClass());
        // The forwarded intent carries key_has_push set to true; with no messages seeded, the list
        // shows its empty text.
        assertTrue(shown.getIntent().getBooleanExtra("key_has_push", false));
        Apps.waitFor(() -> Screen.texts().contains("暂无相关消息"));
        assertNotNull(Screen.findContaining("消息"));
    }
}
