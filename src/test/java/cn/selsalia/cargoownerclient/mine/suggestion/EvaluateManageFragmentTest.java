package cn.selsalia.cargoownerclient.mine.suggestion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import cn.selsalia.cargoownerclient.AppRunner;
import cn.selsalia.cargoownerclient.Apps;
import cn.selsalia.cargoownerclient.R;
import cn.selsalia.cargoownerclient.Screen;
import cn.selsalia.cargoownerclient.mine.message.MineLogin;
import cn.selsalia.cargoownerclient.mine.suggestion.bean.EvaluateDetailInfo;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import standin.BackendServer;
import standin.HomeApi;
import standin.Local;
import standin.MineInfoApi;

/** J65 evaluation management: the summary of received evaluations, the received list, a row's detail. */
@RunWith(AppRunner.class)
public class EvaluateManageFragmentTest {
    private BackendServer.Account a;

    @Before
    public void setUp() {
        Apps.reset();
        a = MineLogin.login();
    }

    @Test
    public void summaryAndReceivedEvaluationsOpenTheirDetail() {
        long w1 = MineLogin.waybill(a, 250, "goodsName", "钢材甲").get("id").getAsLong();
        long w2 = MineLogin.waybill(a, 250, "goodsName", "钢材乙").get("id").getAsLong();
        MineInfoApi.addReceivedEvaluation(a, w1, 0, "付款及时", "合作愉快");
        MineInfoApi.addReceivedEvaluation(a, w2, 2, "装货慢", "等了很久");

        SuggestionActivity act = Apps.launch(SuggestionActivity.class); // Me → 投诉建议
        Screen.tap(act.findViewById(R.id.iv_evaluate_bg));
        Apps.waitFor(() -> Screen.texts().contains("2条评价") && Screen.texts().contains("钢材甲"));
        assertTrue(Screen.texts().contains("50"));
        assertTrue(Screen.texts().contains("收到的评价"));

        MineLogin.clickRow("钢材甲");
        Intent next = Apps.nextStarted();
        assertEquals(EvaluateDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(w1, next.getIntExtra("key_waybill_id", -1));
        assertEquals("合作愉快", ((EvaluateDetailInfo) next.getSerializableExtra("key_evaluate_info")).getEvaluateMessage());
    }

    @Test
    public void rateAPendingWaybillAndOpenTheGivenEvaluation() throws Exception {
        HomeApi home = HomeApi.of(Local.backend());
        home.addDict("shipper_evaluate_good_lab", "装卸规范", "1");
        home.addDict("shipper_evaluate_medi_lab", "沟通一般", "1");
        home.addDict("shipper_evaluate_poor_lab", "严重超时", "1");
        MineLogin.loadDicts("shipper_evaluate_good_lab", "shipper_evaluate_medi_lab", "shipper_evaluate_poor_lab");
        long w = MineLogin.waybill(a, 250, "goodsName", "待评钢卷", "number", "YD20240501").get("id").getAsLong();

        SuggestionActivity act = Apps.launch(SuggestionActivity.class);
        Screen.tap(act.findViewById(R.id.iv_evaluate_bg));
        Apps.waitFor(() -> Screen.texts().contains("收到的评价"));
        MineLogin.clickTab("待评价");
        Apps.settle(1000); // the pager scrolls to the tab
        Apps.waitFor(() -> Screen.texts().contains("待评钢卷"));
        Screen.click("去评价");
        Apps.waitFor(() -> Screen.windows().size() > 1 && Screen.texts().contains("装卸规范"));
        View dialog = Screen.windows().get(Screen.windows().size() - 1);
        assertTrue(Screen.texts().contains("运单号YD20240501"));
        Screen.tap(dialog.findViewById(R.id.tv_cargo_owner_medium)); // medium rating: its labels
        Apps.waitFor(() -> Screen.texts().contains("沟通一般"));
        MineLogin.clickRow("沟通一般");
        Screen.type(dialog.findViewById(R.id.edit_evaluate), "到货晚了半天");
        Screen.tap(dialog.findViewById(R.id.tv_platform_bad));
        Screen.click("提交");
        Apps.waitFor(() -> "评价成功".equals(MineLogin.lastToast()) && !Screen.texts().contains("待评钢卷"));
        JsonObject saved = a.list("evaluations").get(0);
        assertEquals(w, saved.get("waybillId").getAsLong());
        assertEquals(1, saved.get("evaluateLevel").getAsInt());
        assertEquals(2, saved.get("platformEvaluateLevel").getAsInt());
        assertEquals("沟通一般", saved.get("evaluateLabel").getAsString());

        Screen.tap(act.findViewById(R.id.iv_evaluate_manage_back)); // out and in again: the lists load afresh
        Apps.waitFor(() -> act.findViewById(R.id.iv_evaluate_bg) != null);
        Screen.tap(act.findViewById(R.id.iv_evaluate_bg));
        Apps.waitFor(() -> Screen.texts().contains("收到的评价"));
        MineLogin.clickTab("发表的评价");
        Apps.settle(1000);
        Apps.waitFor(() -> Screen.texts().contains("待评钢卷"));
        MineLogin.clickRow("待评钢卷");
        assertTrue(Apps.followStartedActivities() instanceof EvaluateDetailActivity);
        Apps.waitFor(() -> Screen.texts().contains("运单号YD20240501"));
        assertTrue(Screen.texts().contains("中评"));
        Apps.waitFor(() -> Screen.texts().contains("未选择")); // the waybill's rows name their values
        java.util.List<String> texts = Screen.texts();
        int goods = texts.indexOf("货物信息");
        assertTrue(texts.toString(), goods >= 0 && texts.get(goods + 1).startsWith("待评钢卷"));
        assertTrue(Screen.texts().contains("沟通一般"));
        assertTrue(Screen.texts().contains("到货晚了半天"));
    }
}
