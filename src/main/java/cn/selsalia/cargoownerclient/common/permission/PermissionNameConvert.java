/*
 * Maps Android permission strings to Chinese display names and joins them for a prompt. Several
 * permissions share one name, such as the fine and coarse location permissions. permissionsToNames
 * keeps each name once, at its first occurrence in input order. getPermissionString then joins
 * that list with "、".
 */
package cn.selsalia.cargoownerclient.common.permission;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 把权限转成给用户看的名称，同类权限只列一次。
 */
public final class PermissionNameConvert {

    /**
     * Filled once by the static block and only read afterwards; a permission with no entry is left
     * out of the output.
     */
    private static final Map<String, String> NAMES = new HashMap<>();

    static {
        NAMES.put("android.permission.CAMERA", "相机权限");
        NAMES.put("android.permission.RECORD_AUDIO", "麦克风权限");
        NAMES.put("android.permission.ACCESS_FINE_LOCATION", "定位权限");
        NAMES.put("android.permission.ACCESS_COARSE_LOCATION", "定位权限");
        NAMES.put("android.permission.ACCESS_BACKGROUND_LOCATION", "后台定位权限");
        NAMES.put("android.permission.READ_EXTERNAL_STORAGE", "存储权限");
        NAMES.put("android.permission.WRITE_EXTERNAL_STORAGE", "存储权限");
        NAMES.put("android.permission.MANAGE_EXTERNAL_STORAGE", "所有文件访问权限");
        NAMES.put("android.permission.READ_MEDIA_IMAGES", "照片和视频权限");
        NAMES.put("android.permission.READ_MEDIA_VIDEO", "照片和视频权限");
        NAMES.put("android.permission.READ_MEDIA_AUDIO", "音乐和音频权限");
        NAMES.put("android.permission.READ_PHONE_STATE", "电话权限");
        NAMES.put("android.permission.CALL_PHONE", "电话权限");
        NAMES.put("android.permission.READ_CONTACTS", "通讯录权限");
        NAMES.put("android.permission.POST_NOTIFICATIONS", "通知权限");
        NAMES.put("android.permission.NOTIFICATION_SERVICE", "通知权限");
        NAMES.put("android.permission.REQUEST_INSTALL_PACKAGES", "安装应用权限");
        NAMES.put("android.permission.SYSTEM_ALERT_WINDOW", "悬浮窗权限");
    }

    private PermissionNameConvert() {
    }

    public static String getPermissionString(Context context, List<String> permissions) {
        return listToString(context, permissionsToNames(context, permissions));
    }

    /**
     * Example: [CAMERA, ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION, INTERNET] gives [相机权限,
     * 定位权限], because the second location name repeats and INTERNET has no entry.
     */
    public static List<String> permissionsToNames(Context context, List<String> permissions) {
        List<String> names = new ArrayList<>();
        // A null input yields an empty list, never null.
        if (permissions == null) {
            return names;
        }
        for (String permission : permissions) {
            String name = NAMES.get(permission);
            // Keeps first-occurrence order; the contains check drops a name that is already
            // present.
            if (name != null && !names.contains(name)) {
                names.add(name);
            }
        }
        return names;
    }

    public static String listToString(Context context, List<String> names) {
        // A null or empty list gives "", so a request made up only of unmapped permissions
        // produces no text.
        if (names == null || names.isEmpty()) {
            return "";
        }
        // Example: [相机权限, 定位权限] becomes "相机权限、定位权限".
        return String.join("、", names);
    }
}
