/*
 * Robolectric tests of complaints, opened from SuggestionActivity's complaint tile: the list of my
 * complaints, 新增投诉 listing waybills not yet complained about, the complaint dialog that refuses
 * empty content, label toggling and the result page. Waybills are made with MineLogin.waybill and
 * a complaintsStatus flag; one flagged true with a stored complaint stands for an earlier
 * complaint, and one flagged false is what the new-complaint list offers. Each outcome is checked
 * on screen and in the account's complaints and waybills at the backend.
 */
package cn.selsalia.cargoownerclient.mine.suggestion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import cn.selsalia.cargoownerclient.AppRunner;
import cn.selsalia.cargoownerclient.Apps;
import cn.selsalia.cargoownerclient.R;
import cn.selsalia.cargoownerclient.Screen;
import cn.selsalia.cargoownerclient.mine.message.MineLogin;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.List;

import standin.BackendServer;

/** Complaints: my complaints, a new complaint on a waybill not yet complained about (content required), the result. */
@RunWith(AppRunner.class)
public class MyComplaintFragmentTest {
    /**
     * The logged-in account whose waybills and complaints the tests seed and check.
     */
    private BackendServer.Account a;

    @Before
    public void setUp() {
        Apps.reset();
        a = MineLogin.login();
    }

    @Test
    public void complainAboutAWaybillAndOpenTheResult() {
        // Already complained about and paired with the complaint below, so it appears in my
        // complaints.
        long old = MineLogin.waybill(a, 250, "complaintsStatus", true, "goodsName", "水泥").get("id").getAsLong();
        JsonObject c = new JsonObject(); // as complaints/save keeps it
        c.addProperty("waybillId", old);
        c.addProperty("complaintContent", "迟到两天");
        c.addProperty("status", 0);
        a.add("complaints", c);
        // Not yet complained about, so it is the one 新增投诉 should offer.
        long open = MineLogin.waybill(a, 120, "complaintsStatus", false, "goodsName", "钢卷").get("id").getAsLong();

        SuggestionActivity act = Apps.launch(SuggestionActivity.class); // Me → 投诉建议
        Screen.tap(act.findViewById(R.id.iv_complaint_bg));
        Apps.waitFor(() -> Screen.texts().contains("水泥"));

        Screen.click("新增投诉");
        Apps.waitFor(() -> Screen.texts().contains("钢卷"));
        // A waybill already complained about is left out of the pick list.
        assertFalse(Screen.texts().contains("水泥"));
        int caption = Screen.texts().indexOf("请选择要投诉的运单"); // the list says what it is for, above its rows
        assertTrue(caption >= 0 && caption < Screen.texts().indexOf("钢卷"));
        Screen.click("投诉");
        // The complaint dialog opens as its own window.
        Apps.waitFor(() -> Screen.windows().size() > 1);
        List<View> w = Screen.windows();
        View dialog = w.get(w.size() - 1);
        Screen.tap(dialog.findViewById(R.id.tv_complaint));
        // With no content the submit is refused with a toast.
        assertEquals("投诉内容不能为空", MineLogin.lastToast());

        Screen.type(dialog.findViewById(R.id.et_complaint), "装货不及时");
        Screen.tap(dialog.findViewById(R.id.tv_complaint));
        // The dialog switches to its received message once the backend stores the complaint.
        Apps.waitFor(() -> Screen.texts().contains("平台已收到您的投诉，会尽快处理！"));
        // Submitting also sets the waybill's complaintsStatus to true.
        assertTrue(a.find("waybills", open).get("complaintsStatus").getAsBoolean());
        // The new complaint is stored after the seeded one.
        assertEquals("装货不及时", a.list("complaints").get(1).get("complaintContent").getAsString());
    }

    @Test
    public void aComplaintRowOpensItsResult() {
        long old = MineLogin.waybill(a, 250, "complaintsStatus", true, "goodsName", "水泥").get("id").getAsLong();
        JsonObject c = new JsonObject();
        c.addProperty("waybillId", old);
        c.addProperty("complaintContent", "迟到两天");
        c.addProperty("status", 0);
        a.add("complaints", c);
        SuggestionActivity act = Apps.launch(SuggestionActivity.class);
        Screen.tap(act.findViewById(R.id.iv_complaint_bg));
        Apps.waitFor(() -> Screen.texts().contains("水泥"));
        Screen.click("查看投诉");
        Intent next = Apps.nextStarted();
        assertEquals(ComplaintResultActivity.class.getName(), next.getComponent().getClassName());
        // The result page is opened with the complained waybill's id.
        assertEquals(old, next.getIntExtra("key_waybill_id", -1));
    }

    @Test
    public void complaintWithLabelsShowsInItsResult() throws Exception {
        // Loads the shipper_complaints_driver dictionary before the dialog needs its labels.
        MineLogin.loadDicts("shipper_complaints_driver");
        MineLogin.waybill(a, 130, "complaintsStatus", false, "goodsName", "玻璃");

        SuggestionActivity act = Apps.launch(SuggestionActivity.class);
        Screen.tap(act.findViewById(R.id.iv_complaint_bg));
        // With no complaints yet, the list shows its empty text.
        Apps.waitFor(() -> Screen.texts().contains("投诉列表为空"));
        Screen.click("新增投诉");
        Apps.waitFor(() -> Screen.texts().contains("玻璃"));
        Screen.click("投诉");
        Apps.waitFor(() -> Screen.texts().contains("服务态度差") && Screen.texts().contains("未按时到达"));
        MineLogin.clickRow("服务态度差");
        MineLogin.clickRow("未按时到达");
        // The first label ends unselected, so only the second should be saved.
        MineLogin.clickRow("服务态度差"); // tapped again: off
        View dialog = Screen.windows().get(Screen.windows().size() - 1);
        Screen.type(dialog.findViewById(R.id.et_complaint), "晚到一天");
        Screen.tap(dialog.findViewById(R.id.tv_complaint));
        Apps.waitFor(() -> Screen.texts().contains("平台已收到您的投诉，会尽快处理！"));
        // Only the label left selected is stored.
        assertEquals("未按时到达", a.list("complaints").get(0).get("complaintLabel").getAsString());

        // 确定 closes the received message before going back.
        Screen.click("确定");
        // The back arrow of the complaint page's title bar returns to my complaints, which now
        // lists the new one.
        Screen.tap(act.findViewById(R.id.titleView_complaint).findViewById(R.id.iv_back)); // back to my complaints
        Apps.waitFor(() -> Screen.texts().contains("查看投诉") && Screen.texts().contains("玻璃"));
        Screen.click("查看投诉");
        assertTrue(Apps.followStartedActivities() instanceof ComplaintResultActivity);
        // A new complaint shows as 待处理 on its result page.
        Apps.waitFor(() -> Screen.texts().contains("待处理"));
        assertTrue(Screen.texts().contains("未按时到达"));
        assertTrue(Screen.texts().contains("晚到一天"));
        assertTrue(Screen.texts().contains("发起投诉")); // the timeline: the complaint raised, waiting
    }
}
