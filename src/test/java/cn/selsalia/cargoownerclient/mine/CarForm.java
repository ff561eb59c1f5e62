package cn.selsalia.cargoownerclient.mine;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import cn.selsalia.cargoownerclient.Apps;
import cn.selsalia.cargoownerclient.HomePageActivity;
import cn.selsalia.cargoownerclient.R;
import cn.selsalia.cargoownerclient.Screen;
import cn.selsalia.cargoownerclient.mine.mycar.ConfirmInfoItem;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The vehicle and trailer forms: the home page's dictionaries, confirm-page rows, plate keyboard, pickers. */
final class CarForm {
    private CarForm() {}

    /** Opens the home page, which caches the dictionaries (plate colours, vehicle types, ...) the vehicle forms list. */
    static void home() {
        seedTrailerDictionaries();
        Apps.launch(HomePageActivity.class);
        Apps.waitFor(() -> dictCount("trunk_color") > 0 && dictCount("trailer_type") > 0);
    }

    private static boolean seeded;

    /** The backend's dictionary holds no trailer types or models yet: these are the platform's entries the trailer forms use. */
    private static synchronized void seedTrailerDictionaries() {
        if (seeded) return;
        seeded = true;
        standin.HomeApi home = standin.HomeApi.of(standin.Local.backend());
        home.addDict("trailer_type", "重型平板半挂车", "B11");
        home.addDict("trailer_type", "重型厢式半挂车", "B12");
        home.addDict("trailer_model", "平板", "1");
        home.addDict("trailer_model", "厢式", "2");
    }

    private static int dictCount(String type) {
        int[] n = {0};
        Thread t = new Thread(() -> n[0] = cn.selsalia.cargoownerclient.database.AppDatabase.Companion
                .getInstance(RuntimeEnvironment.getApplication()).dictDao().getDictInfoByName(type).size());
        t.start();
        try { t.join(); } catch (InterruptedException e) { throw new AssertionError(e); }
        return n[0];
    }

    /** The shown row of the confirm page with this label (scrolled into view). */
    static View row(Activity a, String name) {
        RecyclerView rv = a.findViewById(R.id.rv_confirm_info);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) rv.getAdapter();
        for (int i = 0; i < adapter.getData().size(); i++) {
            ConfirmInfoItem item = (ConfirmInfoItem) adapter.getData().get(i);
            if (!name.equals(item.getName())) continue;
            rv.scrollToPosition(i);
            ShadowLooper.idleMainLooper();
            RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(i);
            if (h == null) throw new AssertionError("row " + name + " not laid out");
            return h.itemView;
        }
        throw new AssertionError("no row " + name);
    }

    /** What the row shows. */
    static String content(Activity a, String name) {
        return ((EditText) row(a, name).findViewById(R.id.edit_item_info)).getText().toString();
    }

    static boolean hasRow(Activity a, String name) {
        RecyclerView rv = a.findViewById(R.id.rv_confirm_info);
        for (Object o : ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData())
            if (name.equals(((ConfirmInfoItem) o).getName())) return true;
        return false;
    }

    /** Types into the row's field, as the keyboard would (the field has the focus). */
    static void type(Activity a, String name, String text) {
        EditText e = row(a, name).findViewById(R.id.edit_item_info);
        e.requestFocus();
        Screen.type(e, text);
        e.clearFocus();
        ShadowLooper.idleMainLooper();
    }

    /** Taps the row's field (select rows open their picker). */
    static void tap(Activity a, String name) {
        Screen.tap(row(a, name).findViewById(R.id.edit_item_info));
        Apps.settle(300);
    }

    /** Types a plate on the shown plate keyboard, key by key, and confirms. */
    static void plate(String number) {
        for (char c : number.toCharArray()) {
            View board = topWindow().findViewById(R.id.rv_list);
            View key = Screen.find(board, String.valueOf(c));
            if (key == null) throw new AssertionError("no key " + c + " in " + Screen.texts());
            while (!(key.getParent() instanceof RecyclerView)) key = (View) key.getParent();
            Screen.tap(key);
            ShadowLooper.idleMainLooper();
        }
        Screen.click("确定");
        ShadowLooper.idleMainLooper();
    }

    /** In the shown option list, taps the option and 确定. */
    static void choose(String label) {
        MineFixture.tapRow(label);
        Screen.click("确定");
        ShadowLooper.idleMainLooper();
    }

    /** Fills the 确认车辆信息 page of a vehicle under 4.5 t as its user would (nothing was recognised from the photos). */
    static void fillTruck(Activity a, String plate, String type) {
        tap(a, "车辆类型");
        MineFixture.tapRow(type);
        Apps.settle(1000); // the backend says whether it is a tractor (no model and length rows)
        tap(a, "车牌号码");
        plate(plate);
        type(a, "核定载质量", "2000");
        type(a, "车辆识别代号", "LGAX2A1B5K1234567");
        tap(a, "车牌颜色");
        choose("黄色");
        if (hasRow(a, "车型")) {
            tap(a, "车型");
            choose("厢式");
            tap(a, "车长（米）");
            choose("9.6米");
        }
        type(a, "车辆总质量", "4495");
        type(a, "所有人", "周师傅");
        tap(a, "注册日期");
        MineFixture.pickDate(-3);
        tap(a, "发证日期");
        MineFixture.pickDate(-2);
        tap(a, "能源类型");
        choose("柴油");
        tap(a, "证件到期时间");
        MineFixture.pickDate(2);
        type(a, "发证机关", "杭州市公安局交通警察支队");
        type(a, "车籍地", "浙江省杭州市");
        type(a, "使用性质", "货运");
    }

    /** Fills the 确认挂车信息 page as its user would (nothing was recognised from the photos). */
    static void fillTrailer(Activity a, String plate) {
        tap(a, "车牌号码");
        plate(plate);
        type(a, "核定载质量（KG）", "30000");
        type(a, "所有人", "周师傅");
        type(a, "车辆识别代号", "LGAX2A1B5K7654321");
        tap(a, "车牌颜色");
        choose("黄色");
        tap(a, "挂车类型");
        MineFixture.tapRow("重型厢式半挂车");
        Apps.settle(300);
        tap(a, "挂车车型");
        choose("厢式");
        tap(a, "车长（米）");
        choose("13米");
        type(a, "车辆总质量（KG）", "40000");
        type(a, "整备质量（KG）", "9800");
        tap(a, "证件到期时间");
        MineFixture.pickDate(2);
        type(a, "发证机关", "杭州市公安局交通警察支队");
    }

    /** 提交, once the button takes a tap again (one a second): the toast then shown. */
    static String submit() {
        Apps.settle(1100);
        Screen.click("提交");
        return MineFixture.lastToast();
    }

    /** An expired licence date is refused with this toast and blocks 提交; then a valid date is picked. */
    static void expiredRefused(Activity a, String toast) {
        tap(a, "证件到期时间");
        MineFixture.pickDate(-3); // the picker opens on the row's date, two years ahead
        org.junit.Assert.assertEquals(toast, MineFixture.lastToast());
        org.junit.Assert.assertFalse(a.findViewById(R.id.btn_confirm_submit).isEnabled());
        tap(a, "证件到期时间");
        MineFixture.pickDate(2);
    }

    private static View topWindow() {
        java.util.List<View> roots = Screen.windows();
        return roots.get(roots.size() - 1);
    }
}
