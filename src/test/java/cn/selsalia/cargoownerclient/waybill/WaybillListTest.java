/*
 * Checks the waybill tab of the home screen: the status tabs, paging, search, and two actions on
 * 待确认 rows. openWaybillTab taps the third bottom tab. page(tab) finds a status tab's list fragment
 * by its pager tag, and rows reads that fragment's adapter. selectTab taps a status tab by its
 * label and checks that the label fits on one line. The sizes assume pages of 20, as the first
 * load of 22 waybills shows.
 */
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

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import standin.BackendServer;

/** Waybill list (tabs, search, paging) and accepting a surcharge / closing a waybill awaiting confirmation. */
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
        // Taps the tab's own view, as a finger would, rather than selecting it through the API.
        Screen.tap(tabsOf(home.getWindow().getDecorView(), 4).getTabAt(2).view); // the bottom bar: 首页 交易大厅 运单 我的
        Apps.settle(300);
    }

    private WaybillListFragment page(int tab) {
        Fragment waybill = home.getSupportFragmentManager().findFragmentByTag("f2");
        // Tags run "f" plus the tab's position; 0 is 全部 and 1 is 待确认 in these tests.
        return (WaybillListFragment) waybill.getChildFragmentManager().findFragmentByTag("f" + tab);
    }

    /**
     * The tab count is a parameter, so the same search finds the four-tab bottom bar and the eight
     * status tabs.
     */
    private static TabLayout tabsOf(android.view.View v, int count) {
        if (v instanceof TabLayout && ((TabLayout) v).getTabCount() == count) return (TabLayout) v;
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                TabLayout t = tabsOf(((android.view.ViewGroup) v).getChildAt(i), count);
                if (t != null) return t;
            }
        return null;
    }

    private static WaybillListAdapter rows(WaybillListFragment f) {
        return (WaybillListAdapter) ((RecyclerView) f.getView().findViewById(R.id.rv_waybill_list)).getAdapter();
    }

    /** Pulls the list up past its end, as a finger does at the last row: whether a next page was asked for. */
    private static boolean loadMore(WaybillListFragment f) {
        // autoLoadMore is false when no load starts, as after the last page. The settle lets a
        // started request finish.
        boolean asked = ((com.scwang.smart.refresh.layout.SmartRefreshLayout) f.getView().findViewById(R.id.srl_refresh)).autoLoadMore();
        Apps.settle(500);
        return asked;
    }

    private void selectTab(String name) {
        // The eight status tabs live in the parent fragment's view, next to the search bar.
        TabLayout tabs = tabsOf(page(0).getParentFragment().getView(), 8);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            TabLayout.Tab t = tabs.getTabAt(i);
            android.widget.TextView label = t.getCustomView().findViewById(R.id.tv_tab_item);
            if (!name.equals(label.getText().toString())) continue;
            Screen.tap(t.view); // the tabs scroll to it
            // The check runs only for the matching tab, after the tap has scrolled it into place.
            assertEquals(name + " shows on one line", 1, label.getLineCount());
        }
        Apps.settle(300);
    }

    @Test
    public void listShowsWaybillsByStatusWithSearchAndPaging() {
        // 21 waybills at 120 plus one at 97 make 22. The first page holds 20, one load-more brings
        // 22, and a further one starts nothing.
        for (int i = 0; i < 21; i++) new Wb(account, 120, fields("goodsName", "钢材" + i));
        Wb waiting = new Wb(account, 97, fields("goodsName", "玻璃", "driverName", "赵师傅"));
        openWaybillTab();
        Apps.waitFor(() -> rows(page(0)).getData().size() == 20);
        assertTrue(Screen.texts().contains("运单号" + waiting.number()));
        assertTrue(Screen.texts().contains("共 22 单"));
        // load-more appends the second page, the last one
        assertTrue(loadMore(page(0)));
        Apps.waitFor(() -> rows(page(0)).getData().size() == 22);
        assertFalse(loadMore(page(0)));

        selectTab("待确认");
        // Only the status-97 waybill appears under 待确认.
        Apps.waitFor(() -> rows(page(1)).getData().size() == 1);
        assertEquals("玻璃", rows(page(1)).getData().get(0).getGoodsName());

        // back on 全部 the list starts again at its first page, and pages on
        selectTab("全部");
        // Returning to 全部 resets the list to 20 instead of keeping the 22 loaded before.
        Apps.waitFor(() -> rows(page(0)).getData().size() == 20);
        assertTrue(loadMore(page(0)));
        Apps.waitFor(() -> rows(page(0)).getData().size() == 22);

        // the tab's search bar: no back icon on a tab, and the clear icon only while there is text
        CustomSearchView search = page(0).getParentFragment().getView().findViewById(R.id.search_title);
        assertFalse(search.getBinding().ivSearchViewBack.isShown());
        assertFalse(search.getBinding().ivSearchClose.isShown());
        Screen.type(search.getBinding().etSearView, "钢材1");
        Screen.tap(search.getBinding().tvSearchViewSearch);
        // 钢材1 and 钢材10..钢材19
        Apps.waitFor(() -> rows(page(0)).getData().size() == 11);
        Screen.type(search.getBinding().etSearView, "无此货");
        Screen.tap(search.getBinding().tvSearchViewSearch);
        Apps.waitFor(() -> Screen.texts().contains("暂无相关运单"));
        // No match shows the empty text and a count of 0.
        assertTrue(Screen.texts().contains("共 0 单"));
        // clearing the search brings the first page back and hides the clear icon
        Screen.tap(search.getBinding().ivSearchClose);
        Apps.waitFor(() -> rows(page(0)).getData().size() == 20);
        assertFalse(search.getBinding().ivSearchClose.isShown());
    }

    @Test
    public void acceptSurchargeThenCloseAnotherAfterConfirming() {
        // A status-97 waybill, whose row offers 接受附加费.
        Wb accept = new Wb(account, 97, fields("goodsName", "接受货"));
        openWaybillTab();
        selectTab("待确认");
        Apps.waitFor(() -> rows(page(1)).getData().size() == 1);
        // the row reads its number, then 发货地 → 收货地, then 发货人, 收货人
        java.util.List<String> t = Screen.texts();
        assertTrue(t.toString(), t.indexOf("运单号" + accept.number()) >= 0 && t.indexOf("运单号" + accept.number()) < t.indexOf("北京市朝阳区")
                && t.indexOf("北京市朝阳区") < t.indexOf("天津市和平区") && t.indexOf("天津市和平区") < t.indexOf("发货人甲") && t.indexOf("发货人甲") < t.indexOf("收货人乙"));
        Screen.click("接受附加费");
        assertTrue(Screen.texts().contains("您确认此条信息吗"));
        Screen.click("确定");
        Apps.waitFor(() -> accept.status() == 95); // 待接单
        // Once accepted, the waybill leaves the 待确认 tab.
        Apps.waitFor(() -> rows(page(1)).getData().isEmpty());

        // A status-105 waybill also lists under 待确认, this time offering 关闭运单.
        Wb close = new Wb(account, 105, fields("goodsName", "关闭货"));
        // Switching away and back reloads 待确认, so the waybill seeded after the last load appears.
        selectTab("全部");
        selectTab("待确认");
        Apps.waitFor(() -> rows(page(1)).getData().size() == 1);
        Screen.click("关闭运单");
        assertTrue(Screen.texts().contains("您确认关闭运单吗"));
        Screen.click("确定");
        // Closing from the row moves the waybill to status 500, after which it leaves the tab.
        Apps.waitFor(() -> close.status() == 500);
        Apps.waitFor(() -> rows(page(1)).getData().isEmpty());
    }
}
