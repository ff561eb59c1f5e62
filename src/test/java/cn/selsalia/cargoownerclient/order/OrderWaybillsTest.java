package cn.selsalia.cargoownerclient.order;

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

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.LinkedHashMap;
import java.util.Map;

import standin.BackendServer;
import standin.OrderApi;

/** J27 an order's waybills: totals, and batch withdraw of the ones not yet loaded. */
@RunWith(AppRunner.class)
public class OrderWaybillsTest {
    private BackendServer.Account account;

    @Before
    public void setUp() {
        Apps.reset();
        account = OrderTests.login();
    }

    private long waybill(long orderId, String driver, int status, double freight, double load, double unload) {
        Map<String, Object> w = new LinkedHashMap<>();
        w.put("orderId", orderId);
        w.put("number", "YD" + System.nanoTime());
        w.put("driverId", 1);
        w.put("driverUserId", 1);
        w.put("driverName", driver);
        w.put("carNumberPlate", "浙A1234" + status % 10);
        w.put("status", status);
        w.put("type", 0);
        w.put("evaluateStatus", false);
        w.put("complaintsStatus", false);
        w.put("freight", freight);
        w.put("serviceCharge", freight / 10);
        w.put("invoiceFreight", freight * 1.1);
        w.put("loadingNetWeight", load);
        w.put("unloadingNetWeight", unload);
        w.put("goodsName", "钢材");
        return OrderApi.add(account, "waybills", w);
    }

    @Test
    public void showsTotalsAndWithdrawsTheSelectedWaybills() throws Exception {
        long order = OrderTests.order(account, "钢材", "杭州市", "南京市");
        long waiting = waybill(order, "王五", 100, 3000, 0, 0);
        long loaded = waybill(order, "赵六", 120, 2000, 30, 29.5);
        Intent i = new Intent(RuntimeEnvironment.getApplication(), MyOrderActivity.class)
                .putExtra("key_ent_prise_info", new EnterpriseInfo());
        Apps.launch(MyOrderActivity.class, i);
        Apps.waitFor(() -> Screen.texts().contains("钢材"));
        View v = Screen.findContaining("订单号");
        while (!(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) v = (View) v.getParent();
        v.findViewById(R.id.btn_transport).performClick();
        assertEquals(TransportInfoActivity.class.getName(), Apps.nextStarted().getComponent().getClassName());
        Apps.followStartedActivities();
        Apps.waitFor(() -> Screen.texts().contains("生成运单总数量：2单") && Screen.texts().contains("王五"));
        assertTrue(Screen.texts().contains("司机运费：5000.00元"));
        assertTrue(Screen.texts().contains("亏损数量：0.50吨"));

        Activity act = Apps.current();
        act.findViewById(R.id.btn_revoke).performClick();
        Apps.waitFor(() -> "请选择运单".equals(ShadowToast.getTextOfLatestToast()));

        Screen.click("全选");
        act.findViewById(R.id.btn_revoke).performClick();
        Apps.waitFor(() -> Screen.texts().contains("确认撤回运单？"));
        Screen.click("确定");
        Apps.waitFor(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(500.0, OrderApi.find(account, "waybills", waiting).get("status"));
        assertEquals(120.0, OrderApi.find(account, "waybills", loaded).get("status"));
    }
}
