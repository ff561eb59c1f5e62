package cn.selsalia.cargoownerclient.mine.message;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import cn.selsalia.cargoownerclient.bean.UserInfo;

import com.google.gson.JsonObject;
import com.tencent.mmkv.MMKV;

import org.robolectric.shadows.ShadowToast;

import standin.BackendServer;
import standin.Local;
import standin.MineInfoApi;

/** Logged-in state, a seeded waybill and the last toast, shared by the Me-area tests (J61-J68). */
public final class MineLogin {
    private MineLogin() {}

    /** A fresh account, logged in as the app stores it after login. */
    public static BackendServer.Account login() {
        BackendServer backend = Local.backend();
        String mobile = "137" + String.format("%08d", (int) (Math.random() * 1e8));
        BackendServer.Account a = backend.addAccount(mobile, "Abc12345");
        MMKV mmkv = MMKV.defaultMMKV();
        mmkv.encode("key_is_agreement", true);
        mmkv.encode("KEYTOKEN", backend.createSession(a));
        mmkv.encode("key_user_info", new UserInfo(a.id, mobile, 7, null, null, new UserInfo.Dept(a.id), null));
        return a;
    }

    /** A waybill in this status with these fields (waybill bean names), given as name/value pairs. */
    public static JsonObject waybill(BackendServer.Account a, int status, Object... fields) {
        JsonObject w = new JsonObject();
        w.addProperty("status", status);
        for (int i = 0; i + 1 < fields.length; i += 2) {
            Object v = fields[i + 1];
            if (v instanceof Number) w.addProperty((String) fields[i], (Number) v);
            else if (v instanceof Boolean) w.addProperty((String) fields[i], (Boolean) v);
            else w.addProperty((String) fields[i], String.valueOf(v));
        }
        return MineInfoApi.addWaybill(a, w);
    }

    /** Taps the list row that shows this text (a row's item-click listener is on the row, not on its texts). */
    public static void clickRow(String text) {
        View v = cn.selsalia.cargoownerclient.Screen.findContaining(text);
        if (v == null) throw new AssertionError("no row showing " + text);
        while (!(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) v = (View) v.getParent();
        v.performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

    /** The text of the last toast shown (ToastUtils puts it in its own view), or null. */
    public static String lastToast() {
        Toast t = ShadowToast.getLatestToast();
        if (t == null) return null;
        if (t.getView() != null) {
            TextView tv = firstText(t.getView());
            if (tv != null) return tv.getText().toString();
        }
        return ShadowToast.getTextOfLatestToast();
    }

    private static TextView firstText(View v) {
        if (v instanceof TextView) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = firstText(((ViewGroup) v).getChildAt(i));
                if (t != null) return t;
            }
        }
        return null;
    }
}
