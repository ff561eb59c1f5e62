package cn.selsalia.cargoownerclient.waybill;

import static cn.selsalia.cargoownerclient.waybill.WaybillTests.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.selsalia.cargoownerclient.AppRunner;
import cn.selsalia.cargoownerclient.Apps;
import cn.selsalia.cargoownerclient.HomePageActivity;
import cn.selsalia.cargoownerclient.R;
import cn.selsalia.cargoownerclient.Screen;
import cn.selsalia.cargoownerclient.view.CustomSearchView;
import cn.selsalia.cargoownerclient.waybill.adapter.WaybillListAdapter;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import standin.BackendServer;
import standin.WaybillApi;

/** J31 waybill list (tabs, search, paging) and J32 accepting a surcharge / closing a waybill awaiting confirmation. */
@RunWith(AppRunner.class)
public class WaybillListTest {
    private BackendServer.Account account;
    private HomePageActivity home;

    @Before
    public void setUp() {
        Apps.reset();
        account = login();
    }

    private void openWaybillTab() {
        home = Apps.launch(HomePageActivity.class);
        ((TabLayout) home.findViewById(R.id.tabLayout)).getTabAt(2).select();
        Apps.settle(300);
    }

    private WaybillListFragment page(int tab) {
        Fragment waybill = home.getSupportFragmentManager().findFragmentByTag("f2");
        return (WaybillListFragment) waybill.getChildFragmentManager().findFragmentByTag("f" + tab);
    }

    private static WaybillListAdapter rows(WaybillListFragment f) {
        return (WaybillListAdapter) ((RecyclerView) f.getView().findViewById(R.id.rv_waybill_list)).getAdapter();
    }

    private void selectTab(String name) {
        TabLayout tabs = page(0).getParentFragment().getView().findViewById(R.id.tabLayout);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            TabLayout.Tab t = tabs.getTabAt(i);
            if (name.equals(((android.widget.TextView) t.getCustomView().findViewById(R.id.tv_tab_item)).getText().toString())) t.select();
        }
        Apps.settle(300);
    }

    @Test
    public void listShowsWaybillsByStatusWithSearchAndPaging() {
        for (int i = 0; i < 21; i++) WaybillApi.addWaybill(account, 120, fields("goodsName", "钢材" + i));
        JsonObject waiting = WaybillApi.addWaybill(account, 97, fields("goodsName", "玻璃", "driverName", "赵师傅"));
        openWaybillTab();
        Apps.waitFor(() -> rows(page(0)).getData().size() == 20);
        assertTrue(Screen.texts().contains("运单号" + waiting.get("number").getAsString()));
        // load-more appends the second page
        page(0).requestData();
        Apps.waitFor(() -> rows(page(0)).getData().size() == 22);

        selectTab("待确认");
        Apps.waitFor(() -> rows(page(1)).getData().size() == 1);
        assertEquals("玻璃", rows(page(1)).getData().get(0).getGoodsName());

        selectTab("全部");
        CustomSearchView search = page(0).getParentFragment().getView().findViewById(R.id.search_title);
        search.getBinding().etSearView.setText("钢材1");
        search.getBinding().tvSearchViewSearch.performClick();
        // 钢材1 and 钢材10..钢材19
        Apps.waitFor(() -> rows(page(0)).getData().size() == 11);
    }

    @Test
    public void acceptSurchargeThenCloseAnotherAfterConfirming() {
        JsonObject accept = WaybillApi.addWaybill(account, 97, fields("goodsName", "接受货"));
        JsonObject close = WaybillApi.addWaybill(account, 105, fields("goodsName", "关闭货"));
        openWaybillTab();
        selectTab("待确认");
        Apps.waitFor(() -> rows(page(1)).getData().size() == 2);

        RecyclerView list = page(1).getView().findViewById(R.id.rv_waybill_list);
        // newest first: row 0 is the one to close, row 1 the one to accept
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.btn_right).performClick();
        Apps.settle(100);
        assertTrue(Screen.texts().contains("您确认此条信息吗"));
        Screen.click("确定");
        Apps.waitFor(() -> status(account, accept) == 95);
        Apps.waitFor(() -> rows(page(1)).getData().size() == 1);

        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_center).performClick();
        Apps.settle(100);
        assertTrue(Screen.texts().contains("您确认关闭运单吗"));
        Screen.click("确定");
        Apps.waitFor(() -> status(account, close) == 500);
        Apps.waitFor(() -> rows(page(1)).getData().isEmpty());
        assertFalse(Screen.texts().contains("运单号" + close.get("number").getAsString()));
    }
}
