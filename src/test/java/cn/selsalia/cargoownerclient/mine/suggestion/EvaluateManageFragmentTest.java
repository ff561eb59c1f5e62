package cn.selsalia.cargoownerclient.mine.suggestion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import cn.selsalia.cargoownerclient.AppRunner;
import cn.selsalia.cargoownerclient.Apps;
import cn.selsalia.cargoownerclient.R;
import cn.selsalia.cargoownerclient.Screen;
import cn.selsalia.cargoownerclient.mine.message.MineLogin;
import cn.selsalia.cargoownerclient.mine.suggestion.bean.EvaluateDetailInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import standin.BackendServer;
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
        MineInfoApi.addReceivedEvaluation(a, w1, 1, "付款及时", "合作愉快");
        MineInfoApi.addReceivedEvaluation(a, w2, 3, "装货慢", "等了很久");

        SuggestionActivity act = Apps.launch(SuggestionActivity.class); // Me → 投诉建议
        act.findViewById(R.id.iv_evaluate_bg).performClick();
        Apps.waitFor(() -> Screen.texts().contains("2条评价") && Screen.texts().contains("钢材甲"));
        assertTrue(Screen.texts().contains("50"));
        assertTrue(Screen.texts().contains("收到的评价"));

        MineLogin.clickRow("钢材甲");
        Intent next = Apps.nextStarted();
        assertEquals(EvaluateDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(w1, next.getIntExtra("key_waybill_id", -1));
        assertEquals("合作愉快", ((EvaluateDetailInfo) next.getSerializableExtra("key_evaluate_info")).getEvaluateMessage());
    }
}
