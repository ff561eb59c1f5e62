/*
 * Checks the announcement list of the shipper app against notices seeded on the backend: only
 * notices whose last addNotice argument is 4 are listed, each with its shelf state, and tapping
 * one starts the web view activity on that notice's H5 detail address. setUp resets the app and
 * logs in a fresh account before each test seeds its notices.
 */
package cn.selsalia.cargoownerclient.mine.announcement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import cn.selsalia.cargoownerclient.AppRunner;
import cn.selsalia.cargoownerclient.Apps;
import cn.selsalia.cargoownerclient.Screen;
import cn.selsalia.cargoownerclient.mine.message.MineLogin;
import cn.selsalia.cargoownerclient.net.H5Api;
import cn.selsalia.cargoownerclient.webview.CommonWebViewActivity;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import standin.BackendServer;
import standin.Local;
import standin.MineInfoApi;

/** Announcements: the shipper-app list (appType 4) and its H5 detail. */
@RunWith(AppRunner.class)
public class NoticeListActivityTest {
    private BackendServer.Account a;

    @Before
    public void setUp() {
        Apps.reset();
        a = MineLogin.login();
    }

    @Test
    public void listShowsThisAppsNoticesAndOpensTheDetailPage() throws Exception {
        // The two notices for this app differ in their second argument, so both shelf labels, 上架中
        // and 已下架, must appear; the third notice carries 1 instead of 4 and must stay out of the
        // list.
        MineInfoApi.addNotice(a, "春节停运通知", 2, 4);
        JsonObject open = MineInfoApi.addNotice(a, "平台费率调整", 1, 4);
        MineInfoApi.addNotice(a, "司机端升级", 1, 1);
        Apps.launch(NoticeListActivity.class); // the Me page's bell starts it without extras
        Apps.waitFor(() -> Screen.texts().contains("平台费率调整"));
        assertTrue(Screen.texts().contains("春节停运通知"));
        assertTrue(Screen.texts().contains("上架中"));
        assertTrue(Screen.texts().contains("已下架"));
        assertFalse(Screen.texts().contains("司机端升级"));

        MineLogin.clickRow("平台费率调整");
        Intent web = Apps.nextStarted();
        assertEquals(CommonWebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("公告详情", web.getStringExtra("title_name"));
        String url = web.getStringExtra("load_data");
        // The expected address is the NOTICE_DETAIL pattern filled with the seeded notice's
        // numeric id, and it must lie under the local backend's h5/ path.
        assertEquals(String.format(H5Api.INSTANCE.getNOTICE_DETAIL(), open.get("id").getAsInt()), url);
        assertTrue(url.startsWith(Local.backend().baseUrl() + "h5/"));
        Activity page = Apps.followStartedActivities();
        assertEquals(CommonWebViewActivity.class, page.getClass());
        Apps.waitFor(() -> Screen.texts().contains("公告详情"));
        // the page fills the window below its title
        assertTrue(page.findViewById(cn.selsalia.cargoownerclient.R.id.webContainer).getHeight() > page.getWindow().getDecorView().getHeight() / 2);
    }

    @Test
    public void noNoticesShowsTheEmptyText() {
        // The only notice has app type 1, so this app's list stays empty and shows its empty text.
        MineInfoApi.addNotice(a, "司机端升级", 1, 1);
        Apps.launch(NoticeListActivity.class);
        Apps.waitFor(() -> Screen.texts().contains("暂无公告内容"));
    }
}
