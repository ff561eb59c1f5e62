/*
 * Uses reflection to read a public static field by name from the BuildConfig class in the package
 * named by the context's package name.
 */
package cn.selsalia.cargoownerclient.utils;

import android.content.Context;

import java.lang.reflect.Field;

/**
 * 获取模块的BuildConfig值
 */
public class BuildConfigUtil {

    /**
     * 获取模块的BuildConfig值
     *
     * @param context   上下文
     * @param fieldName 值名称
     * @return 返回该模块该值
     */
    public static Object getBuildConfigValue(Context context, String fieldName) {
        try {
            Class<?> buildConfigClass = Class.forName(context.getPackageName() + ".BuildConfig");
            Field field = buildConfigClass.getField(fieldName);
            // get(null) reads the field statically; any of the three lookup failures prints a
            // stack trace and the method returns null.
            return field.get(null);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return null;
    }
}
