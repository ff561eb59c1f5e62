package cn.selsalia.cargoownerclient.order;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.selsalia.cargoownerclient.Apps;
import cn.selsalia.cargoownerclient.Screen;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.util.LinkedHashMap;
import java.util.Map;

import standin.BackendServer;
import standin.HomeApi;
import standin.OrderApi;

/** Seeds and screen helpers of the map, QR-code and e享-order tests. */
final class ExOrderTests {
    private ExOrderTests() {}

    /** The account may publish: enterprise authenticated, identity verified, framework contract signed (what the pre-publish check verifies). */
    static void mayPublish(BackendServer.Account a) {
        HomeApi.setUp(a, 7, "杭州市", 4, null);
        a.put("identityAuth", true);
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("id", a.id);
        c.put("contractId", "HT" + a.id);
        c.put("contractSign", 1);
        c.put("autoSign", false);
        a.put("contract", c);
    }

    /** An e享 order synced from the outside platform, waiting for conversion (status 31); returns its id. */
    static long exOrder(BackendServer.Account a, String outsideNumber, String goods, String fromCity, String toCity, boolean toBeInsured) {
        Map<String, Object> o = OrderTests.orderFields(goods, fromCity, toCity);
        o.put("status", 31);
        o.put("isExSync", true);
        o.put("convert", false);
        o.put("multipleAddressesMark", false);
        o.put("outsideNumber", outsideNumber);
        o.put("appreciationService", toBeInsured);
        o.put("insureType", 0);
        return OrderApi.add(a, "orders", o);
    }

    /** A toast with this text was shown (as plain text or in the toast's own view). */
    static boolean toastShown(String text) {
        if (ShadowToast.showedToast(text)) return true;
        for (android.widget.Toast t : Shadows.shadowOf(RuntimeEnvironment.getApplication()).getShownToasts())
            if (t.getView() != null && contains(t.getView(), text)) return true;
        return false;
    }

    private static boolean contains(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return true;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (contains(((ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }

    /** The shown row of this list that holds the text (the row itself). */
    static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View r = list.getChildAt(i);
            if (Screen.find(r, text) != null) return r;
        }
        throw new AssertionError("no row '" + text + "' in " + Screen.texts());
    }

    /** Taps a picker row with this name. */
    static void tapPickerRow(String name) {
        Screen.clickRow(name);
        Apps.settle(100);
    }

    /** Texts of the page the view pager shows (its neighbours stay attached off screen). */
    static java.util.List<String> pageTexts(Activity act) {
        androidx.viewpager2.widget.ViewPager2 pager = act.findViewById(cn.selsalia.cargoownerclient.R.id.viewpager);
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        RecyclerView.ViewHolder h = pages.findViewHolderForAdapterPosition(pager.getCurrentItem());
        java.util.List<String> out = new java.util.ArrayList<>();
        if (h != null) collect(h.itemView, out);
        return out;
    }

    private static void collect(View v, java.util.List<String> out) {
        if (!v.isShown()) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }
}
