/*
 * Drives the data board against seeded waybills, payments and invoices, reading its count and sum
 * fields, its pie chart and its department and date pickers. setUp creates a parent department hq
 * with a child east, and the waybill helper stamps each waybill with a department, a creation time
 * and a weight. The tests cover today's figures with a department filter, an empty board, and
 * start, end and month pickers that requery the figures; turnYearBackAndConfirm turns the year
 * wheel of whichever date picker is on top.
 */
package cn.selsalia.cargoownerclient.mine.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import cn.selsalia.cargoownerclient.AppRunner;
import cn.selsalia.cargoownerclient.Apps;
import cn.selsalia.cargoownerclient.R;
import cn.selsalia.cargoownerclient.Screen;
import cn.selsalia.cargoownerclient.mine.message.MineLogin;

import com.github.mikephil.charting.charts.PieChart;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;

import org.robolectric.shadows.ShadowLooper;

import standin.BackendServer;
import standin.MineInfoApi;

/** Data board: waybill counts by state, dispatched amounts and paid/invoiced sums, for all or one department. */
@RunWith(AppRunner.class)
public class DataCenterActivityTest {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private BackendServer.Account a;
    private long hq, east;

    @Before
    public void setUp() {
        Apps.reset();
        a = MineLogin.login();
        hq = MineInfoApi.addDept(a, "总部", null).get("id").getAsLong();
        east = MineInfoApi.addDept(a, "华东部", hq).get("id").getAsLong();
    }

    private long waybill(int status, long dept, LocalDateTime created) {
        // goodsWeight is passed as the string "10", which MineLogin.waybill stores through
        // String.valueOf; the id is read back from the stored waybill.
        return MineLogin.waybill(a, status, "deptId", dept, "createTime", created.format(TIME), "goodsWeight", "10").get("id").getAsLong();
    }

    private String text(DataCenterActivity act, int id) {
        return ((TextView) act.findViewById(id)).getText().toString();
    }

    @Test
    public void boardCountsTodaysWaybillsAndFiltersByDepartment() {
        LocalDateTime now = LocalDateTime.now();
        waybill(100, hq, now);
        long transit = waybill(120, east, now);
        waybill(120, hq, now);
        long signed = waybill(210, hq, now);
        waybill(340, hq, now);
        waybill(500, hq, now);
        // Created yesterday, this is the one waybill behind the yesterday count, and it stays
        // outside today's total of 6.
        waybill(120, east, now.minusDays(1));
        String month = now.format(TIME);
        MineInfoApi.addPayment(a, signed, 300, month);
        MineInfoApi.addPayment(a, transit, 200, month);
        // A payment stamped last month: the expected paid sum of 500.0 is 300 + 200, so these 999
        // are left out.
        MineInfoApi.addPayment(a, signed, 999, now.minusMonths(1).format(TIME));
        MineInfoApi.addInvoice(a, signed, 150, month);

        DataCenterActivity act = Apps.launch(DataCenterActivity.class); // Me → 数据看板, no extras
        Apps.waitFor(() -> text(act, R.id.tv_all_count).equals("6") && text(act, R.id.tv_pay_money).length() > 0
                && text(act, R.id.tv_car).length() > 0 && text(act, R.id.tv_dept).length() > 0);
        List<String> texts = Screen.texts(); // each value has its name just before it
        assertEquals("所属项目", texts.get(texts.indexOf("总部") - 1));
        // Of today's six waybills, the 100 one is the one waiting and the two 120 ones are in
        // transit; yesterday's 120 waybill is not counted here.
        assertEquals("1", text(act, R.id.tv_wait_count));
        assertEquals("2", text(act, R.id.tv_intransit_count));
        assertEquals("1", text(act, R.id.tv_sign_count));
        assertEquals("1", text(act, R.id.tv_invoice_count));
        assertEquals("1", text(act, R.id.tv_yesterday_count));
        assertEquals("500.0", text(act, R.id.tv_pay_money));
        assertEquals("150.0", text(act, R.id.tv_invoice_money));
        boolean sameMonth = now.minusDays(1).getMonthValue() == now.getMonthValue();
        // The expected car count depends on the run date: 6 when yesterday falls in the current
        // month and 5 otherwise, so the assertion also holds on the first day of a month.
        assertEquals((sameMonth ? 6 : 5) + "车", text(act, R.id.tv_car));
        assertEquals("总部", text(act, R.id.tv_dept));
        PieChart chart = act.findViewById(R.id.chart);
        assertEquals("总运单量\n6", chart.getCenterText().toString());
        // slices in the code's order: in transit 2, waiting 1, other 1, signed 1, invoiced 1 of 6
        assertEquals(5, chart.getData().getDataSet().getEntries().size());
        // The first slice is the in-transit share: 2 of 6 waybills is 33.3 percent.
        assertEquals(33.3f, chart.getData().getDataSet().getEntries().get(0).getValue(), 0.01f);

        Screen.click("总部");       // the department picker
        Screen.click("总部");       // level 1 in the dialog
        Screen.click("华东部");     // its child
        // The OK button is looked up in the last window, the picker dialog on top, not in the
        // activity.
        Screen.tap(Screen.windows().get(Screen.windows().size() - 1).findViewById(R.id.btn_selectarea_ok));
        // With only 华东部 selected, today's single in-transit east waybill remains and its 200
        // payment is the paid sum; yesterday's east waybill and the hq payments drop out.
        Apps.waitFor(() -> text(act, R.id.tv_all_count).equals("1") && text(act, R.id.tv_pay_money).equals("200.0"));
        assertEquals("华东部", text(act, R.id.tv_dept));
        assertEquals("1", text(act, R.id.tv_intransit_count));
        assertEquals("0", text(act, R.id.tv_wait_count));
        assertEquals("0.0", text(act, R.id.tv_invoice_money));
        assertEquals(1, chart.getData().getDataSet().getEntries().size());
    }

    @Test
    public void noWaybillsClearsTheChart() {
        DataCenterActivity act = Apps.launch(DataCenterActivity.class);
        Apps.waitFor(() -> text(act, R.id.tv_all_count).equals("0") && text(act, R.id.tv_cubic).length() > 0);
        PieChart chart = act.findViewById(R.id.chart);
        // With no waybills the chart holds no data at all, not an empty data set, and both volume
        // fields show the no-shipment text.
        assertNull(chart.getData());
        assertEquals("暂无发货数据", text(act, R.id.tv_cubic));
        assertEquals("暂无发货数据", text(act, R.id.tv_day_cubic));
    }

    @Test
    public void datePickersAndMonthRequeryCountsAndSums() {
        LocalDateTime now = LocalDateTime.now();
        waybill(120, hq, now);
        // A start date moved one year back takes in the waybill from 200 days ago but not those
        // from 400 days ago, so those three stay out of the counts in this test.
        waybill(210, hq, now.minusDays(200));
        waybill(100, hq, now.minusDays(400));
        long eastOld = waybill(250, east, now.minusDays(400));
        long hqOld = waybill(250, hq, now.minusDays(400));
        String yearAgo = now.minusYears(1).withDayOfMonth(1).format(TIME);
        MineInfoApi.addPayment(a, hqOld, 300, now.format(TIME));
        MineInfoApi.addPayment(a, eastOld, 80, yearAgo);
        MineInfoApi.addPayment(a, hqOld, 40, yearAgo);
        MineInfoApi.addInvoice(a, eastOld, 70, yearAgo);

        DataCenterActivity act = Apps.launch(DataCenterActivity.class);
        // By default only today's waybill is counted, yet the paid sum is the 300 paid this month
        // for a 400-day-old waybill, so payments are filtered by their own time, not by the
        // waybill's.
        Apps.waitFor(() -> text(act, R.id.tv_all_count).equals("1") && text(act, R.id.tv_pay_money).equals("300.0")
                && text(act, R.id.tv_dept).length() > 0);
        String lastYear = String.valueOf(now.getYear() - 1);

        Screen.tap(act.findViewById(R.id.tv_start_date)); // start one year back: today and 200 days ago count
        turnYearBackAndConfirm();
        Apps.waitFor(() -> text(act, R.id.tv_all_count).equals("2"));
        assertTrue(text(act, R.id.tv_start_date).startsWith(lastYear));
        assertEquals("1", text(act, R.id.tv_sign_count));

        Screen.tap(act.findViewById(R.id.tv_end_date)); // the end can't go before the start: it stops on it
        turnYearBackAndConfirm();
        Apps.waitFor(() -> text(act, R.id.tv_all_count).equals("0"));
        // The range shrinks to the single start day, on which no seeded waybill was created, so
        // the count falls to 0.
        assertEquals(text(act, R.id.tv_start_date), text(act, R.id.tv_end_date));

        Screen.click("总部");
        Screen.click("总部");
        Screen.click("华东部");
        Screen.tap(Screen.windows().get(Screen.windows().size() - 1).findViewById(R.id.btn_selectarea_ok));
        Apps.waitFor(() -> text(act, R.id.tv_dept).equals("华东部") && text(act, R.id.tv_pay_money).equals("0.0"));

        Screen.tap(act.findViewById(R.id.btn_my_wallet_select_date)); // month a year back, still for 华东部
        turnYearBackAndConfirm();
        // A year back for 华东部, only the east waybill's 80 paid and 70 invoiced count; the hq
        // waybill's 40 in the same month is filtered out by department.
        Apps.waitFor(() -> text(act, R.id.tv_pay_money).equals("80.0"));
        assertEquals("70.0", text(act, R.id.tv_invoice_money));
        assertEquals(now.minusYears(1).format(DateTimeFormatter.ofPattern("yyyy年MM月")), text(act, R.id.btn_my_wallet_select_date));
    }

    /** In the shown date picker, drags the year wheel down one row (the year before) and confirms. */
    private static void turnYearBackAndConfirm() {
        ShadowLooper.idleMainLooper();
        List<View> roots = Screen.windows();
        View top = roots.get(roots.size() - 1);
        View year = top.findViewById(R.id.year_pv);
        // Height of one row, taking the wheel as five rows tall; dragging down by this much moves
        // it one value back.
        float item = year.getHeight() / 5f;
        assertTrue("date wheel laid out", item > 0);
        long t = SystemClock.uptimeMillis();
        // Down at y 0, then move and up one row lower, 50 ms apart, make a drag of exactly one
        // row.
        year.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 0, 0));
        year.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 10, item, 0));
        year.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 10, item, 0));
        Screen.tap(top.findViewById(R.id.tv_date_picker_ok));
        ShadowLooper.idleMainLooper();
    }
}
