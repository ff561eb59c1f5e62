/*
 * Checks the track map and progress panel of the waybill detail screen. setUp resets the app, logs
 * in and grants the progress service. The test then seeds two waybills through WaybillApi, one of
 * them with two recorded positions, and opens each one. It reads the drawn routes from the map's
 * getPolylines along with the shown texts. points turns a polyline into "lat,lng" strings so whole
 * routes compare as lists.
 */
package cn.selsalia.cargoownerclient.waybill;

import static cn.selsalia.cargoownerclient.waybill.WaybillTests.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ProgressBar;

import cn.selsalia.cargoownerclient.AppRunner;
import cn.selsalia.cargoownerclient.Apps;
import cn.selsalia.cargoownerclient.R;
import cn.selsalia.cargoownerclient.Screen;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Polyline;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.ArrayList;
import java.util.List;

import standin.BackendServer;
import standin.WaybillApi;

/** Waybill detail: the track map (plan, driver and truck routes) and the progress panel. */
@RunWith(AppRunner.class)
public class WaybillTrackTest {
    private BackendServer.Account account;

    @Before
    public void setUp() {
        Apps.reset();
        account = login();
        // Set before any detail screen opens, so both screens below load with it.
        account.put("extraServices", List.of("waybill:waybillManage:waybillProgress"));
    }

    @Test
    public void trackAndProgressOfAWaybillInTransportAndADeliveredOne() {
        Wb moving = new Wb(account, 120, fields("dispatchTime", "2024-05-01 07:00:00", "loadingTime", "2024-05-01 08:00:00"));
        WaybillApi.addPosition(account, moving.id, 39.70, 116.70, "2024-05-01 09:00:00");
        WaybillApi.addPosition(account, moving.id, 39.50, 116.90, "2024-05-01 10:00:00");
        WaybillDetailActivity a = openDetail(moving);
        AMap map = ((MapView) a.findViewById(R.id.mapview)).getMap();
        // Both conditions are awaited together so the checks below see the filled panel and the
        // finished map.
        Apps.waitFor(() -> Screen.texts().contains("行驶里程：75.0km") && map.getPolylines().size() == 3);
        assertTrue(Screen.texts().containsAll(List.of("运输轨迹", "规划路线", "司机轨迹", "车辆轨迹",
                "预计到达时间：2024-05-01 11:02:00", "剩余里程：61.9km", "平均时速：25.0km/h", "54.78%")));
        // 54.78% shows as 55 on the bar, so the value is rounded, not truncated.
        assertEquals(55, ((ProgressBar) a.findViewById(R.id.progress_bar)).getProgress());
        // driver (app) points, truck (Beidou) points, then the planned route from consignor to consignee
        List<Polyline> lines = map.getPolylines();
        // The driver line holds a single point, equal to the planned start.
        assertEquals(List.of("39.92,116.46"), points(lines.get(0)));
        assertEquals(List.of("39.7,116.7", "39.5,116.9"), points(lines.get(1)));
        assertEquals(List.of("39.92,116.46", "39.12,117.2"), points(lines.get(2)));
        Screen.tap(a.findViewById(R.id.tab_plan));
        // lines still holds the same Polyline objects, because getPolylines copies only the list,
        // so the tab's toggle is visible here.
        assertFalse(lines.get(2).isVisible());

        Wb arrived = new Wb(account, 130, fields("loadingTime", "2024-05-01 08:00:00", "arriveTime", "2024-05-01 12:00:00"));
        WaybillDetailActivity b = openDetail(arrived);
        AMap map2 = ((MapView) b.findViewById(R.id.mapview)).getMap();
        // This waybill has no recorded positions; only two lines are drawn, and the first is the
        // plan.
        Apps.waitFor(() -> map2.getPolylines().size() == 2);
        assertEquals(List.of("39.92,116.46", "39.12,117.2"), points(map2.getPolylines().get(0)));
        assertTrue(Screen.texts().contains("运输轨迹"));
        // With an arrive time set, the expected-arrival row is hidden.
        assertEquals(View.GONE, b.findViewById(R.id.cl_expect_arrive_time).getVisibility());
    }

    private static List<String> points(Polyline p) {
        List<String> out = new ArrayList<>();
        // Doubles print in their shortest form, so 39.70 becomes "39.7"; the expected strings must
        // match that.
        for (LatLng l : p.getPoints()) out.add(l.latitude + "," + l.longitude);
        return out;
    }
}
