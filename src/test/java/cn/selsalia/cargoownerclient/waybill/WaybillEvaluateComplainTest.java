/*
 * Exercises row actions of the waybill list inside the home screen: evaluating the driver,
 * complaining about them, and a manual cost sync. openList launches HomePageActivity and selects
 * the waybill section. It then takes the list page out of the nested fragment managers and waits
 * for rows and the cached complaint labels. Each test taps row buttons by text and checks what the
 * backend saved. For the view actions, it launches the next activity from its recorded intent.
 */
package cn.selsalia.cargoownerclient.waybill;

import static cn.selsalia.cargoownerclient.waybill.WaybillChangeCloseTest.clickId;
import static cn.selsalia.cargoownerclient.waybill.WaybillChangeCloseTest.lastToast;
import static cn.selsalia.cargoownerclient.waybill.WaybillChangeCloseTest.waitLastToast;
import static cn.selsalia.cargoownerclient.waybill.WaybillChangeCloseTest.type;
import static cn.selsalia.cargoownerclient.waybill.WaybillTests.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.selsalia.cargoownerclient.AppRunner;
import cn.selsalia.cargoownerclient.Apps;
import cn.selsalia.cargoownerclient.HomePageActivity;
import cn.selsalia.cargoownerclient.R;
import cn.selsalia.cargoownerclient.Screen;
import cn.selsalia.cargoownerclient.mine.suggestion.ComplaintResultActivity;
import cn.selsalia.cargoownerclient.mine.suggestion.EvaluateDetailActivity;
import cn.selsalia.cargoownerclient.waybill.adapter.WaybillListAdapter;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import standin.BackendServer;

/** From the waybill list: evaluating the driver and viewing it, complaining and viewing the result, cost sync. */
@RunWith(AppRunner.class)
public class WaybillEvaluateComplainTest {
    private BackendServer.Account account;
    /**
     * Set by openList; its fragment manager is where the waybill section is looked up.
     */
    private HomePageActivity home;

    @Before
    public void setUp() {
        Apps.reset();
        account = login();
    }

    private WaybillListAdapter openList() {
        home = Apps.launch(HomePageActivity.class);
        // Selected through the TabLayout API rather than by a tap on the tab's view.
        tabs(home.getWindow().getDecorView()).getTabAt(2).select(); // 首页 交易大厅 运单 我的
        Apps.settle(300);
        // f2 and f0 are the position-based tags the pagers give their fragments: the third
        // section, then its first list page.
        Fragment waybill = home.getSupportFragmentManager().findFragmentByTag("f2");
        WaybillListFragment all = (WaybillListFragment) waybill.getChildFragmentManager().findFragmentByTag("f0");
        WaybillListAdapter rows = (WaybillListAdapter) ((RecyclerView) all.getView().findViewById(R.id.rv_waybill_list)).getAdapter();
        // Row buttons are tapped by text, which needs the first page of rows to be bound.
        Apps.waitFor(() -> !rows.getData().isEmpty());
        WaybillFreezeTest.waitForDict("shipper_complaints_driver"); // complaint labels, cached by the home screen
        return rows;
    }

    /**
     * Depth-first search for the first TabLayout with exactly four tabs, which picks the bottom
     * bar out of the nested tab bars; null when there is none.
     */
    private static TabLayout tabs(View v) {
        if (v instanceof TabLayout && ((TabLayout) v).getTabCount() == 4) return (TabLayout) v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TabLayout t = tabs(((ViewGroup) v).getChildAt(i));
                if (t != null) return t;
            }
        return null;
    }

    @Test
    public void evaluateTheDriverThenViewTheEvaluation() {
        // A status-340 waybill, whose row offers 评价.
        Wb w = new Wb(account, 340, fields("goodsName", "评价货"));
        WaybillListAdapter rows = openList();
        clickRow("评价");
        assertTrue(Screen.texts().contains("运单号" + w.number()));
        // A medium rating here and a bad platform rating below are saved as evaluateLevel 1 and
        // platformEvaluateLevel 2.
        clickId(R.id.tv_cargo_owner_medium);
        type(R.id.edit_evaluate, "到货晚了半天");
        clickId(R.id.tv_platform_bad);
        Screen.click("提交");
        waitLastToast("评价成功");
        // The first evaluation the app posted to the account.
        JsonObject saved = account.list("evaluations").get(0);
        assertEquals(1, saved.get("evaluateLevel").getAsInt());
        assertEquals(2, saved.get("platformEvaluateLevel").getAsInt());
        assertEquals(7101, saved.get("beEvaluateUserId").getAsInt());
        // the list reloads: the row now offers the evaluation
        Apps.waitFor(() -> Screen.texts().contains("查看评价"));

        clickRow("查看评价");
        Intent next = Apps.nextStarted();
        assertEquals(EvaluateDetailActivity.class.getName(), next.getComponent().getClassName());
        // A -1 default makes a missing key_waybill_id extra fail the comparison.
        assertEquals(w.id, next.getIntExtra("key_waybill_id", -1));
        Apps.launch(EvaluateDetailActivity.class, next);
        Apps.waitFor(() -> Screen.texts().contains("到货晚了半天"));
        assertTrue(Screen.texts().contains("中评"));
    }

    @Test
    public void complainAboutTheDriverThenViewTheResult() {
        Wb w = new Wb(account, 340, fields("goodsName", "投诉货"));
        WaybillListAdapter rows = openList();
        clickRow("投诉");
        Apps.waitFor(() -> Screen.texts().contains("服务态度差")); // labels from the cached dictionary
        // The last window is the complaint dialog.
        View input = Screen.windows().get(Screen.windows().size() - 1).findViewById(R.id.et_complaint); // empty, it takes the dialog's width and a few lines
        // The box must be wider than 80% of its parent and at least three lines high while it is
        // still empty.
        assertTrue(input.getWidth() > 0.8 * ((View) input.getParent()).getWidth() && input.getHeight() >= 3 * ((android.widget.EditText) input).getLineHeight());
        clickRow("服务态度差");
        // Submitting with a label chosen but no text gives the empty-content toast.
        clickRow("投诉");
        assertEquals("投诉内容不能为空", lastToast());
        type(R.id.et_complaint, "司机辱骂装卸工");
        // the dialog reads its title, the content's name, what was typed, then its buttons
        java.util.List<String> t = Screen.texts();
        // The label's full text is found by its contained words, then located in the ordered text
        // list.
        int label = t.indexOf(Screen.findContaining("投诉内容").getText().toString());
        assertTrue(t.toString(), t.indexOf("投诉司机") >= 0 && t.indexOf("投诉司机") < label && label < t.indexOf("司机辱骂装卸工") && t.indexOf("司机辱骂装卸工") < t.lastIndexOf("取消"));
        clickRow("投诉");
        // The confirmation appears only after the complaint has been saved.
        Apps.waitFor(() -> Screen.texts().contains("平台已收到您的投诉，会尽快处理！"));
        JsonObject saved = account.list("complaints").get(0);
        assertEquals("服务态度差", saved.get("complaintLabel").getAsString());
        assertEquals(7101, saved.get("beComplaintUserId").getAsInt());
        // Closing the confirmation lets the list reload, and the row then shows 查看投诉.
        Screen.click("确定");
        Apps.waitFor(() -> Screen.texts().contains("查看投诉"));

        clickRow("查看投诉");
        Intent next = Apps.nextStarted();
        assertEquals(ComplaintResultActivity.class.getName(), next.getComponent().getClassName());
        Apps.launch(ComplaintResultActivity.class, next);
        Apps.waitFor(() -> Screen.texts().contains("司机辱骂装卸工"));
        assertTrue(Screen.texts().contains("待处理"));
    }

    @Test
    public void manualCostSyncFromTheMoreMenu() {
        Wb w = new Wb(account, 120, fields("isShowSync", true, "serviceCharge", 0.0, "invoiceFreight", 1000.0)); // stale costs, for the sync to recompute
        WaybillListAdapter rows = openList();
        clickRow("更多");
        clickRow("同步费用");
        // The sync recomputes the service charge from the 1000 freight, as 1000 / 0.95 − 1000 =
        // 52.63.
        Apps.waitFor(() -> "52.63".equals(w.get("serviceCharge")));
        assertEquals("false", w.get("isShowSync"));
        // the list reloads: without a sync to offer the row shows 投诉 in place of 更多
        Apps.waitFor(() -> !rows.getData().get(0).isShowSync());
        // With the flag cleared, no row shows 更多 any longer.
        assertFalse(Screen.texts().contains("更多"));
    }
}
