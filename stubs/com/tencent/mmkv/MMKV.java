// Stand-in for MMKV (com.tencent.mmkv): native-only; only the members this app calls, backed by SharedPreferences.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

import java.io.File;

public class MMKV {
    private static Context sContext;
    private final SharedPreferences sp;

    private MMKV(SharedPreferences sp) {
        this.sp = sp;
    }

    public static String initialize(Context context) {
        Context app = context.getApplicationContext();
        sContext = app != null ? app : context;
        return new File(sContext.getFilesDir(), "mmkv").getAbsolutePath();
    }

    /**
     * When the current application can be found by reflection, this works even before
     * initialize(), unlike MMKV, which throws until initialize() has run; each call wraps a new
     * handle on the same preferences file.
     */
    public static MMKV defaultMMKV() {
        Context c = null;
        try {
            c = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Throwable ignored) {
        }
        if (c == null) c = sContext;
        if (c == null) throw new IllegalStateException("You should Call MMKV.initialize() first.");
        return new MMKV(c.getSharedPreferences("mmkv.default", Context.MODE_PRIVATE));
    }

    /**
     * Every type is saved as a string and always reports success, so a value stored with one
     * encode overload and read with another decode method is parsed from that string, and an
     * unparsable value gives 0 or false.
     */
    private boolean put(String key, String value) {
        if (value == null) sp.edit().remove(key).apply();
        else sp.edit().putString(key, value).apply();
        return true;
    }

    public boolean encode(String key, String value) {
        return put(key, value);
    }

    public boolean encode(String key, int value) {
        return put(key, String.valueOf(value));
    }

    public boolean encode(String key, long value) {
        return put(key, String.valueOf(value));
    }

    public boolean encode(String key, boolean value) {
        return put(key, String.valueOf(value));
    }

    public boolean encode(String key, Parcelable value) {
        if (value == null) return put(key, null);
        Parcel p = Parcel.obtain();
        try {
            value.writeToParcel(p, 0);
            return put(key, Base64.encodeToString(p.marshall(), Base64.NO_WRAP));
        } finally {
            p.recycle();
        }
    }

    public String decodeString(String key) {
        return decodeString(key, null);
    }

    public String decodeString(String key, String defaultValue) {
        return sp.getString(key, defaultValue);
    }

    public int decodeInt(String key) {
        try {
            return Integer.parseInt(sp.getString(key, "0"));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public long decodeLong(String key) {
        try {
            return Long.parseLong(sp.getString(key, "0"));
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public boolean decodeBool(String key) {
        return Boolean.parseBoolean(sp.getString(key, "false"));
    }

    @SuppressWarnings("unchecked")
    public <T extends Parcelable> T decodeParcelable(String key, Class<T> tClass) {
        String s = sp.getString(key, null);
        if (s == null) return null;
        Parcel p = Parcel.obtain();
        try {
            byte[] bytes = Base64.decode(s, Base64.NO_WRAP);
            p.unmarshall(bytes, 0, bytes.length);
            p.setDataPosition(0);
            Parcelable.Creator<T> creator = (Parcelable.Creator<T>) tClass.getField("CREATOR").get(null);
            return creator.createFromParcel(p);
        } catch (Exception e) {
            return null;
        } finally {
            p.recycle();
        }
    }
}
