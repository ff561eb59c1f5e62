package cn.selsalia.cargoownerclient.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import cn.selsalia.cargoownerclient.AppRunner;
import cn.selsalia.cargoownerclient.Apps;
import cn.selsalia.cargoownerclient.R;
import cn.selsalia.cargoownerclient.Screen;
import cn.selsalia.cargoownerclient.order.bean.AdministrativeInfo;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/** J21 picking an address on the map inside the district chosen in the order form. */
@RunWith(AppRunner.class)
public class MapActivityTest {
    @Before
    public void setUp() {
        Apps.reset();
        MMKV.defaultMMKV().encode("key_is_agreement", true);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION",
                "android.permission.MANAGE_EXTERNAL_STORAGE", "android.permission.READ_PHONE_STATE");
    }

    @Test
    public void tipInTheDistrictReturnsToTheFormAndAPointOutsideIsRefused() {
        // as the order form opens it: the district picked in its area dialog
        Intent i = new Intent(RuntimeEnvironment.getApplication(), MapActivity.class)
                .putExtra("key_province_city_area", new AdministrativeInfo(null, null, "西湖区", "330106", 30.27, 120.13));
        Activity act = Apps.launch(MapActivity.class, i);
        Apps.settle(500);

        ((EditText) act.findViewById(R.id.et_search)).setText("文三路");
        Apps.waitFor(() -> Screen.texts().contains("文三路") && Screen.texts().contains("西湖区"));
        View row = Screen.findContaining("西湖区");
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) row = (View) row.getParent();
        row.performClick();
        Apps.waitFor(() -> Screen.texts().contains("西湖区文三路"));

        // dragged out of the district: refused
        MapView map = act.findViewById(R.id.mapview);
        map.getMap().moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(31.23, 121.47), 12f));
        Apps.waitFor(() -> "地点仅允许在同一区市内选择".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(Screen.texts().contains("西湖区文三路"));

        Screen.click("确定");
        Apps.waitFor(act::isFinishing);
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(act).getResultCode());
        MapAddressInfo info = (MapAddressInfo) Shadows.shadowOf(act).getResultIntent().getSerializableExtra("key_address_info");
        assertEquals("西湖区文三路", info.getAddressName());
        assertEquals("西湖区", info.getDistrict());
        assertFalse(Math.abs(info.getLatitude() - 30.27) > 0.1);
    }
}
