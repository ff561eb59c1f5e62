package cn.selsalia.cargoownerclient.pay;

import android.view.View;
import android.widget.EditText;

import cn.selsalia.cargoownerclient.Apps;
import cn.selsalia.cargoownerclient.Screen;

import com.google.gson.JsonObject;

import org.robolectric.shadows.ShadowToast;

import java.util.List;

import standin.BackendServer;

/** Logged-in state, seeds and small UI steps shared by the payment, invoice and wallet tests. */
public final class PayFixture {
    public static final String PAY_PASSWORD = "135790";

    private PayFixture() {}

    public static BackendServer.Account login() {
        return Apps.login("北京市");
    }

    public static JsonObject fields(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            if (v instanceof Number) o.addProperty((String) kv[i], (Number) v);
            else if (v instanceof Boolean) o.addProperty((String) kv[i], (Boolean) v);
            else o.addProperty((String) kv[i], (String) v);
        }
        return o;
    }

    public static double balance(BackendServer.Account a) {
        return a.get("wallet").getAsJsonObject().get("balance").getAsDouble();
    }

    public static int status(BackendServer.Account a, JsonObject w) {
        return a.find("waybills", w.get("id").getAsLong()).get("status").getAsInt();
    }

    public static String number(JsonObject w) { return "运单号" + w.get("number").getAsString(); }

    public static void waitText(String text) { Apps.waitFor(() -> Screen.texts().contains(text)); }

    public static void waitGone(String text) { Apps.waitFor(() -> !Screen.texts().contains(text)); }

    /** The latest toast's text (ToastUtils shows it in a custom view). */
    public static String toast() { return Screen.toast(); }


    public static void waitToast(String text) { Apps.waitFor(() -> text.equals(toast())); }

    /** Types into the top-most shown edit field (a dialog's field is above the screen's). */
    public static void type(String text) {
        EditText e = topEdit();
        Screen.type(e, text);
        Apps.settle(50);
    }

    public static EditText topEdit() {
        List<View> roots = Screen.windows();
        for (int i = roots.size() - 1; i >= 0; i--) {
            EditText e = edit(roots.get(i));
            if (e != null) return e;
        }
        throw new AssertionError("no edit field in " + Screen.texts());
    }

    private static EditText edit(View v) {
        if (!v.isShown()) return null;
        if (v instanceof EditText) return (EditText) v;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                EditText e = edit(g.getChildAt(i));
                if (e != null) return e;
            }
        }
        return null;
    }

    /** Clicks the button with this word in the row that shows the waybill's number. */
    public static void clickInRow(JsonObject w, String word) {
        View b = Screen.find(Screen.waitRow(number(w)), word);
        if (b == null) throw new AssertionError("no '" + word + "' in row " + number(w));
        Screen.tap(b);
        Apps.settle(100);
    }

    /** Taps the view with this id in the row that shows the waybill's number (e.g. its tick box). */
    public static void clickInRow(JsonObject w, int id) {
        Screen.tap(Screen.waitInRow(number(w), id));
        Apps.settle(100);
    }

    /** Clicks the shown text's nearest clickable parent (a tab, a row). */
    public static void clickUp(String text) { Screen.clickUp(text); }

    /** The pay password dialog: types the password and confirms. */
    public static void enterPayPassword(String password) {
        waitText("请输入支付密码");
        type(password);
        Screen.click("确定");
    }
}
