package cn.selsalia.cargoownerclient.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import cn.selsalia.cargoownerclient.AppRunner;
import cn.selsalia.cargoownerclient.Apps;
import cn.selsalia.cargoownerclient.R;
import cn.selsalia.cargoownerclient.Screen;
import cn.selsalia.cargoownerclient.common.CommonViewModel;
import cn.selsalia.cargoownerclient.map.MapActivity;
import cn.selsalia.cargoownerclient.map.MapAddressInfo;

import com.amap.api.services.help.Tip;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import standin.BackendServer;

/** An address picked on the map inside the district chosen in the order form. */
@RunWith(AppRunner.class)
public class MapPickTest {
    private BackendServer.Account account;
    private OrderActivity form;
    private Intent toMap;

    @Before
    public void setUp() {
        Apps.reset();
        account = OrderTests.login();
        // location, storage and phone state: granted by the user before (the map asks for all of them)
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.ACCESS_FINE_LOCATION", "android.permission.MANAGE_EXTERNAL_STORAGE", "android.permission.READ_PHONE_STATE");
    }

    /** Order form → 发货地址 → 江苏省 南京市 玄武区 → the map, with the district's centre resolved to an address. */
    private MapActivity openMapFromForm() throws Exception {
        form = Apps.launch(OrderActivity.class, new Intent(RuntimeEnvironment.getApplication(), OrderActivity.class));
        Screen.click("指派模式");
        Apps.waitFor(() -> Screen.texts().contains("发布"));
        // the region cache, as the home page fills it on the first start of the day
        CommonViewModel common = new ViewModelProvider(form).get(CommonViewModel.class);
        common.getAreaInfoTree();
        Apps.waitFor(() -> !common.getSetAddress().getReplayCache().isEmpty());

        Screen.tap(form.findViewById(R.id.item_send_address).findViewById(R.id.iv_item_info_right_arrow));
        Apps.settle(200);
        SelectAreaDialog picker = picker();
        ExOrderTests.tapPickerRow("江苏省");
        ExOrderTests.tapPickerRow("南京市");
        ExOrderTests.tapPickerRow("玄武区");
        Screen.tap(picker.getView().findViewById(R.id.btn_selectarea_ok));
        Apps.settle(200);
        toMap = Apps.nextStarted();
        assertEquals(MapActivity.class.getName(), toMap.getComponent().getClassName());
        MapActivity map = (MapActivity) Apps.followStartedActivities();
        TextView address = map.findViewById(R.id.tv_address_name);
        // the district's centre, as reverse geocoding names a point it has no place for
        Apps.waitFor(() -> address.getText().toString().equals("32.04800,118.79700"));
        return map;
    }

    private SelectAreaDialog picker() {
        for (Fragment f : form.getSupportFragmentManager().findFragmentById(R.id.nav_host_order).getChildFragmentManager().getFragments())
            for (Fragment d : f.getChildFragmentManager().getFragments())
                if (d instanceof SelectAreaDialog) return (SelectAreaDialog) d;
        throw new AssertionError("no area picker; shown: " + Screen.texts());
    }

    @Test
    public void placeFoundBySearchReturnsToTheForm() throws Exception {
        MapActivity map = openMapFromForm();
        EditText search = map.findViewById(R.id.et_search);
        Screen.type(search, "新街口");
        RecyclerView tips = map.findViewById(R.id.rv_map_search);
        Apps.waitFor(() -> tips.getChildCount() == 1);
        Screen.tap(ExOrderTests.row(tips, "新街口"));
        TextView address = map.findViewById(R.id.tv_address_name);
        Apps.waitFor(() -> address.getText().toString().equals("江苏省南京市玄武区新街口"));

        Screen.click("确定");
        Apps.waitFor(map::isFinishing);
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(map).getResultCode());
        MapAddressInfo picked = (MapAddressInfo) Shadows.shadowOf(map).getResultIntent().getSerializableExtra("key_address_info");
        assertEquals("江苏省/南京市/玄武区", picked.getProvince() + "/" + picked.getCity() + "/" + picked.getDistrict());
        Apps.returnResult(form, toMap, map);
        assertEquals("江苏省南京市玄武区新街口", OrderTests.content(form.getWindow().getDecorView(), R.id.item_send_address));
    }

    /** Twenty tips, as the search service answers a common word: they scroll under the map and 确定 stays in sight. */
    @Test
    @SuppressWarnings("unchecked")
    public void manyTipsScrollAboveTheButton() throws Exception {
        MapActivity map = openMapFromForm();
        RecyclerView tips = map.findViewById(R.id.rv_map_search);
        java.util.List<Tip> answer = new java.util.ArrayList<>();
        for (int i = 1; i <= 20; i++) answer.add(new Tip("新街口" + i, "玄武区", null));
        ((BaseQuickAdapter<Tip, ?>) tips.getAdapter()).setList(answer);
        Apps.settle(100);
        assertTrue(tips.canScrollVertically(1));
        // each tip reads its name, then its district, and ends below them
        View tip = tips.getChildAt(0);
        assertTrue(Screen.topDown(tip, R.id.tv_item_name, R.id.tv_item_address));
        assertTrue(tip.getHeight() > tip.findViewById(R.id.tv_item_address).getBottom());
        Screen.click("确定");
        Apps.waitFor(map::isFinishing);
    }

    @Test
    public void pointOutsideTheDistrictIsRefused() throws Exception {
        MapActivity map = openMapFromForm();
        TextView address = map.findViewById(R.id.tv_address_name);
        View mapView = map.findViewById(R.id.mapview);
        // the user drags the map eastwards, screen after screen, until the centre leaves the district
        String before = null;
        for (int i = 0; i < 4 && !ExOrderTests.toastShown("地点仅允许在同一区市内选择"); i++) {
            before = address.getText().toString();
            drag(mapView);
            Apps.settle(300);
        }
        assertTrue(ExOrderTests.toastShown("地点仅允许在同一区市内选择"));
        // the refused point is not taken: the address stays the last one inside the district
        assertEquals(before, address.getText().toString());
        assertTrue(!before.isEmpty());
    }

    private static void drag(View v) {
        float y = v.getHeight() / 2f, from = v.getWidth() - 5, to = 5;
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, from, y, 0));
        for (int k = 1; k <= 10; k++)
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + k * 10, MotionEvent.ACTION_MOVE, from + (to - from) * k / 10f, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, to, y, 0));
    }
}
