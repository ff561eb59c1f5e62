/*
 * Robolectric tests of evaluation management, opened from SuggestionActivity's evaluate tile. The
 * first test seeds two received evaluations and checks the summary figures, the order and shape of
 * its views, the tab strip's colour and the intent a received row starts. The second loads label
 * dictionaries, rates a pending waybill through the rating dialog, checks the stored evaluation,
 * then re-enters the page and reads the evaluation back under 发表的评价 and in EvaluateDetailActivity.
 * Waybills come from MineLogin.waybill and received evaluations from MineInfoApi.
 */
package cn.selsalia.cargoownerclient.mine.suggestion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.selsalia.cargoownerclient.AppRunner;
import cn.selsalia.cargoownerclient.Apps;
import cn.selsalia.cargoownerclient.R;
import cn.selsalia.cargoownerclient.Screen;
import cn.selsalia.cargoownerclient.mine.message.MineLogin;
import cn.selsalia.cargoownerclient.mine.suggestion.bean.EvaluateDetailInfo;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import standin.BackendServer;
import standin.HomeApi;
import standin.Local;
import standin.MineInfoApi;

/** Evaluation management: the summary of received evaluations, the received list, a row's detail. */
@RunWith(AppRunner.class)
public class EvaluateManageFragmentTest {
    /**
     * The logged-in account whose waybills and evaluations the tests seed and check.
     */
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
        // Levels 0 and 2 land in the good and bad bars (1, 0, 1 below), so the good rate is 1 of
        // 2, shown as 50.
        MineInfoApi.addReceivedEvaluation(a, w1, 0, "付款及时", "合作愉快");
        MineInfoApi.addReceivedEvaluation(a, w2, 2, "装货慢", "等了很久");

        SuggestionActivity act = Apps.launch(SuggestionActivity.class); // Me → 投诉建议
        Screen.tap(act.findViewById(R.id.iv_evaluate_bg));
        // Waiting for both the count and a row means the summary and the first tab's list have
        // both loaded.
        Apps.waitFor(() -> Screen.texts().contains("2条评价") && Screen.texts().contains("钢材甲"));
        // back, the name, the rating and the count named, the bars named 好评 中评 差评 with their share, the tabs, the list
        View page = act.getWindow().getDecorView();
        // Checks that these views sit in this order from top to bottom of the page.
        assertTrue(Screen.topDown(page, R.id.iv_evaluate_manage_back, R.id.tv_evaluate_manage_name, R.id.tv_good_rating,
                R.id.tv_evaluate_count, R.id.pb_good, R.id.pb_medium, R.id.pb_bad, R.id.tabLayout, R.id.viewpager));
        java.util.List<String> t = Screen.texts();
        int count = t.indexOf("2条评价");
        // Eight texts around the count in screen order: three before it, the count, then four
        // after, ending with the first tab's label.
        assertEquals(java.util.List.of("好评率（%）", "50", "评价总数", "2条评价", "好评", "中评", "差评", "收到的评价"), t.subList(count - 3, count + 5));
        // Each entry is the bar's name view, the bar, and the count expected on it.
        int[][] bars = {{R.id.tv_good_name, R.id.pb_good, 1}, {R.id.tv_medium_name, R.id.pb_medium, 0}, {R.id.tv_bad_name, R.id.pb_bad, 1}};
        for (int[] b : bars) {
            View name = act.findViewById(b[0]);
            ProgressBar bar = act.findViewById(b[1]);
            // Every bar is determinate with max equal to the total of 2, shows its count, is more
            // than ten times as wide as it is tall, and sits right of its name within the name's
            // height.
            assertTrue(!bar.isIndeterminate() && bar.getMax() == 2 && bar.getProgress() == b[2] && bar.getWidth() > 10 * bar.getHeight()
                    && name.getRight() < bar.getLeft() && name.getTop() < bar.getTop() && bar.getBottom() < name.getBottom());
        }
        // the tab strip's colour is neither the selected label's nor the others'
        TabLayout tabs = act.findViewById(R.id.tabLayout);
        // Reads the fill of the material background behind the tabs.
        int strip = ((MaterialShapeDrawable) tabs.getBackground()).getFillColor().getDefaultColor();
        for (int i = 0; i < 2; i++)
            assertTrue(strip != ((TextView) tabs.getTabAt(i).getCustomView().findViewById(R.id.tv_tab_item)).getCurrentTextColor());

        MineLogin.clickRow("钢材甲");
        Intent next = Apps.nextStarted();
        assertEquals(EvaluateDetailActivity.class.getName(), next.getComponent().getClassName());
        // The waybill id travels as an int extra.
        assertEquals(w1, next.getIntExtra("key_waybill_id", -1));
        // The whole received evaluation is passed as a serializable extra, so the detail page has
        // its message without a request.
        assertEquals("合作愉快", ((EvaluateDetailInfo) next.getSerializableExtra("key_evaluate_info")).getEvaluateMessage());
    }

    @Test
    public void rateAPendingWaybillAndOpenTheGivenEvaluation() throws Exception {
        HomeApi home = HomeApi.of(Local.backend());
        // One label in each of the good, medium and poor label dictionaries.
        home.addDict("shipper_evaluate_good_lab", "装卸规范", "1");
        home.addDict("shipper_evaluate_medi_lab", "沟通一般", "1");
        home.addDict("shipper_evaluate_poor_lab", "严重超时", "1");
        // Loads those three dictionaries into the app before the rating dialog reads them.
        MineLogin.loadDicts("shipper_evaluate_good_lab", "shipper_evaluate_medi_lab", "shipper_evaluate_poor_lab");
        // A waybill with no evaluation yet, so it appears under 待评价.
        long w = MineLogin.waybill(a, 250, "goodsName", "待评钢卷", "number", "YD20240501").get("id").getAsLong();

        SuggestionActivity act = Apps.launch(SuggestionActivity.class);
        Screen.tap(act.findViewById(R.id.iv_evaluate_bg));
        Apps.waitFor(() -> Screen.texts().contains("收到的评价"));
        MineLogin.clickTab("待评价");
        Apps.settle(1000); // the pager scrolls to the tab
        Apps.waitFor(() -> Screen.texts().contains("待评钢卷"));
        Screen.click("去评价");
        // The dialog is up once a second window shows the good labels.
        Apps.waitFor(() -> Screen.windows().size() > 1 && Screen.texts().contains("装卸规范"));
        View dialog = Screen.windows().get(Screen.windows().size() - 1);
        assertTrue(Screen.texts().contains("运单号YD20240501"));
        Screen.tap(dialog.findViewById(R.id.tv_cargo_owner_medium)); // medium rating: its labels
        Apps.waitFor(() -> Screen.texts().contains("沟通一般"));
        // Selects the medium label shown after the medium rating is chosen.
        MineLogin.clickRow("沟通一般");
        Screen.type(dialog.findViewById(R.id.edit_evaluate), "到货晚了半天");
        // Rates the platform separately from the cargo owner.
        Screen.tap(dialog.findViewById(R.id.tv_platform_bad));
        Screen.click("提交");
        // Done means the success toast and the waybill gone from the pending list.
        Apps.waitFor(() -> "评价成功".equals(MineLogin.lastToast()) && !Screen.texts().contains("待评钢卷"));
        JsonObject saved = a.list("evaluations").get(0);
        assertEquals(w, saved.get("waybillId").getAsLong());
        // Medium is stored as level 1 and the platform's bad rating as 2, on the same 0–2 scale as
        // the seeded received ones.
        assertEquals(1, saved.get("evaluateLevel").getAsInt());
        assertEquals(2, saved.get("platformEvaluateLevel").getAsInt());
        // The chosen label is stored as its text.
        assertEquals("沟通一般", saved.get("evaluateLabel").getAsString());

        Screen.tap(act.findViewById(R.id.iv_evaluate_manage_back)); // out and in again: the lists load afresh
        // Back returns to the tiles; waiting for the evaluate tile means the page has switched.
        Apps.waitFor(() -> act.findViewById(R.id.iv_evaluate_bg) != null);
        Screen.tap(act.findViewById(R.id.iv_evaluate_bg));
        Apps.waitFor(() -> Screen.texts().contains("收到的评价"));
        MineLogin.clickTab("发表的评价");
        Apps.settle(1000);
        Apps.waitFor(() -> Screen.texts().contains("待评钢卷"));
        MineLogin.clickRow("待评钢卷");
        // The given evaluation opens EvaluateDetailActivity, started here.
        assertTrue(Apps.followStartedActivities() instanceof EvaluateDetailActivity);
        Apps.waitFor(() -> Screen.texts().contains("运单号YD20240501"));
        assertTrue(Screen.texts().contains("中评"));
        Apps.waitFor(() -> Screen.texts().contains("未选择")); // the waybill's rows name their values
        java.util.List<String> texts = Screen.texts();
        int goods = texts.indexOf("货物信息");
        // The text right after 货物信息 begins with the waybill's goods name.
        assertTrue(texts.toString(), goods >= 0 && texts.get(goods + 1).startsWith("待评钢卷"));
        assertTrue(Screen.texts().contains("沟通一般"));
        // The label and the comment entered in the dialog are both shown.
        assertTrue(Screen.texts().contains("到货晚了半天"));
    }
}
