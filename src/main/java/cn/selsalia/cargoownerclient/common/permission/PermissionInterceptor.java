/*
 * Wraps XXPermissions requests so the user gets an explanation before or during the system prompt.
 * On launch it builds a message from the names of the still-denied permissions, with an optional
 * scene message in front. In portrait, with no outstanding special permission, it launches the
 * system request at once and shows that message as a popup at the top of the screen if the request
 * is still pending after 300 ms. Otherwise it first shows a confirm dialog and launches the
 * request only on confirmation. Results go to the caller's callback, after which denials produce
 * toasts or a dialog that leads to system settings. mRequestFlag and isShowRemindDialog carry
 * per-request state between launch, the delayed popup and the denial handler.
 */
package cn.selsalia.cargoownerclient.common.permission;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import cn.selsalia.cargoownerclient.R;
import cn.selsalia.cargoownerclient.view.dialog.JsCommonDialog;

import com.blankj.utilcode.util.ToastUtils;
import com.hjq.permissions.IPermissionInterceptor;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.OnPermissionPageCallback;
import com.hjq.permissions.PermissionFragment;
import com.hjq.permissions.XXPermissions;

import java.util.ArrayList;
import java.util.List;

/**
 *    desc   : 权限申请适配, 用于权限申请和回调失败的处理
 */
public final class PermissionInterceptor implements IPermissionInterceptor {

    /**
     * Bound to the main looper, so the delayed popup runs on the UI thread.
     */
    public static final Handler HANDLER = new Handler(Looper.getMainLooper());

    /**
     * When non-empty, it goes in front of the generated message with a comma; the no-argument
     * constructor leaves it empty, so no prefix is added.
     */
    private String sceneMessage;

    /**
     * 权限描述弹窗
     */
    private PopupWindow mPermissionPopup;
    /**
     * True from launch until finishPermissionRequest; the delayed popup checks it so it never
     * appears after the request has finished.
     */
    private boolean mRequestFlag;
    /**
     * Set once the popup has been shown in the current request; a permanent denial then skips the
     * settings dialog.
     */
    private boolean isShowRemindDialog;

    public PermissionInterceptor(){
        this.sceneMessage = "";
    }

    public PermissionInterceptor(String msg){
        this.sceneMessage = msg;
    }

    @Override
    public void launchPermissionRequest(Activity activity, List<String> allPermissions, OnPermissionCallback callback) {
        mRequestFlag = true;
        isShowRemindDialog = false;
        // Taken before the request, this list feeds the message and the denial reported when the
        // dialog is declined.
        List<String> deniedPermissions = XXPermissions.getDenied(activity, allPermissions);
        String message = activity.getString(R.string.common_permission_message,PermissionNameConvert.getPermissionString(activity, deniedPermissions));

        // Example: with sceneMessage "A", the message becomes "A," followed by the formatted
        // resource text.
        if(!TextUtils.isEmpty(sceneMessage)){
            message =  sceneMessage + "," + message;
        }

        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        // Landscape always takes the dialog path; portrait starts on the system-prompt-plus-popup
        // path.
        boolean useSystemWindow = activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;

        // One ungranted special permission is enough to switch to the dialog path. Example:
        // MANAGE_EXTERNAL_STORAGE not granted on Android 11 switches; on Android 10 it is skipped,
        // and portrait stays on the popup path.
        for (String permission : allPermissions) {
            if (!XXPermissions.isSpecial(permission)) {
                // 普通权限不影响显示方式
                continue;
            }
            if (XXPermissions.isGranted(activity, permission)) {
                // 已经授予的特殊权限不需要处理
                continue;
            }
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R && TextUtils.equals("android.permission.MANAGE_EXTERNAL_STORAGE", permission)) {
                // Android 11 以下不存在该存储权限，不需要处理
                continue;
            }
            // 存在未授予的特殊权限时，先用对话框说明再申请
            useSystemWindow = false;
            break;
        }
        if (useSystemWindow) {
            PermissionFragment.launch(activity, new ArrayList<>(allPermissions), this, callback);
            String finalMessage = message;
            // If the request finished within 300 ms, the flag is already false and no popup
            // appears; the popup is also skipped when the activity is finishing or destroyed.
            HANDLER.postDelayed(() -> {
                if (!mRequestFlag) {
                    return;
                }
                // isDestroyed exists only from API 17, hence the version check.
                boolean destroyed = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed();
                if (activity.isFinishing() || destroyed) {
                    return;
                }
                isShowRemindDialog = true;
                showPopupWindow(activity, decorView, finalMessage);
            }, 300);
        } else {
            new JsCommonDialog.Builder()
                    .setTitle("温馨提示")
                    .setContent(message)
                    .setPositiveButtonText("去授权")
                    .setNegativeTextColor(R.color.ui_666666)
                    .setPositiveCallback(() -> {
                        PermissionFragment.launch(activity, new ArrayList<>(allPermissions), this, callback);
                        return null;
                    })
                    .showNegativeButton(true)
                    .setNegativeCallback(() -> {
                        if (callback == null) {
                            return null;
                        }
                        callback.onDenied(deniedPermissions, false);
                        return null;
                    })
                    .showOnActivity((FragmentActivity) activity);
        }
    }


    @Override
    public void grantedPermissionRequest(Activity activity, List<String> allPermissions,
                                         List<String> grantedPermissions, boolean all, OnPermissionCallback callback) {
        if (callback == null) {
            return;
        }
        callback.onGranted(grantedPermissions, all);
    }

    @Override
    public void deniedPermissionRequest(Activity activity, List<String> allPermissions,
                                        List<String> deniedPermissions, boolean never, OnPermissionCallback callback) {
        // The callback always hears first; the hints below are extra UI only.
        if (callback != null) {
            callback.onDenied(deniedPermissions, never);
        }
        if (never) {
            // A permanent denial of media location alone gets only a toast.
            if (deniedPermissions.size() == 1 && "android.permission.ACCESS_MEDIA_LOCATION".equals(deniedPermissions.get(0))) {
                ToastUtils.showShort(R.string.common_permission_media_location_hint_fail);
                return;
            }

            if(isShowRemindDialog) return;
            showPermissionSettingDialog(activity, allPermissions, deniedPermissions, callback);

            return;
        }
        if (deniedPermissions.size() == 1) {
            String permission = deniedPermissions.get(0);

            // The system's label for the background option is used on Android 11 and above; when
            // it is empty, or on older versions, a string resource is used instead.
            String backgroundOptionLabel = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // 获取系统中后台权限选项的文案
                backgroundOptionLabel = String.valueOf(activity.getPackageManager().getBackgroundPermissionOptionLabel());
            }
            if (TextUtils.isEmpty(backgroundOptionLabel)) {
                backgroundOptionLabel = activity.getString(R.string.common_permission_background_default_option_label);
            }
            if ("android.permission.ACCESS_BACKGROUND_LOCATION".equals(permission)) {
                // 提示用户前往设置界面授权后台定位权限
                ToastUtils.showShort(activity.getString(R.string.common_permission_background_location_fail_hint, backgroundOptionLabel));
                return;
            }
            if ("android.permission.BODY_SENSORS_BACKGROUND".equals(permission)) {
                // 提示用户前往设置界面授权后台传感器权限
                ToastUtils.showShort(activity.getString(R.string.common_permission_background_sensors_fail_hint, backgroundOptionLabel));
                return;
            }
        }

        // 显示没有授予的权限
        List<String> deniedNames = PermissionNameConvert.permissionsToNames(activity, deniedPermissions);
        ToastUtils.showShort(!deniedNames.isEmpty() ?
                activity.getString(R.string.common_permission_fail_assign_hint, PermissionNameConvert.listToString(activity, deniedNames)) :
                activity.getString(R.string.common_permission_fail_hint));
    }

    @Override
    public void finishPermissionRequest(Activity activity, List<String> allPermissions,
                                        boolean skipRequest, OnPermissionCallback callback) {
        // Clearing the flag stops a pending delayed popup, and any popup already showing is
        // closed.
        mRequestFlag = false;
        dismissPopupWindow();
    }

    /**
     * 显示屏幕顶部的权限说明弹窗
     *
     * @param activity                  当前 Activity 对象
     */
    private void showPopupWindow(Activity activity, ViewGroup decorView, String message) {
        // The popup is built once per interceptor and reused; later requests only replace its
        // text.
        if (mPermissionPopup == null) {
            // 初始化 PopupWindow 弹窗
            View contentView = LayoutInflater.from(activity).inflate(R.layout.permission_description_popup, decorView, false);
            mPermissionPopup = new PopupWindow(activity);
            mPermissionPopup.setContentView(contentView);
            mPermissionPopup.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
            mPermissionPopup.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
            mPermissionPopup.setAnimationStyle(android.R.style.Animation_Dialog);
            mPermissionPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mPermissionPopup.setTouchable(true);
            mPermissionPopup.setOutsideTouchable(true);
        }

        TextView textView = mPermissionPopup.getContentView().findViewById(R.id.tv_permission_description_message);
        textView.setText(message);
        mPermissionPopup.showAtLocation(decorView, Gravity.TOP, 0, 0);
    }

    /**
     * 关闭屏幕顶部的权限说明弹窗
     */
    private void dismissPopupWindow() {
        if (mPermissionPopup == null) {
            return;
        }
        if (!mPermissionPopup.isShowing()) {
            return;
        }
        mPermissionPopup.dismiss();
    }

    private void showPermissionSettingDialog(Activity activity, List<String> allPermissions,
                                             List<String> deniedPermissions, OnPermissionCallback callback) {
        // Returns without showing anything when the activity is gone; isDestroyed is checked only
        // from API 17.
        if (activity == null || activity.isFinishing() || Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed()) {
            return;
        }

        List<String> deniedNames = PermissionNameConvert.permissionsToNames(activity, deniedPermissions);
        String message = !deniedNames.isEmpty() ?
                activity.getString(R.string.common_permission_manual_assign_fail_hint, PermissionNameConvert.listToString(activity, deniedNames)) :
                activity.getString(R.string.common_permission_manual_fail_hint);
        new JsCommonDialog.Builder()
                .setTitle("温馨提示")
                .setContent(message)
                .setPositiveButtonText("去授权")
                .setNegativeTextColor(R.color.ui_666666)
                .setPositiveCallback(() -> {
                    // Opens the system settings page for the denied permissions. If they are
                    // granted there, the callback gets every requested permission with all=true;
                    // otherwise the user gets a toast.
                    XXPermissions.startPermissionActivity(activity, deniedPermissions,
                            new OnPermissionPageCallback() {
                                @Override
                                public void onGranted() {
                                    if (callback == null) {
                                        return;
                                    }
                                    callback.onGranted(allPermissions, true);
                                }

                                @Override
                                public void onDenied() {
                                    ToastUtils.showShort("获取权限失败，请在系统设置中手动打相关权限");
                                }
                            });
                    return null;
                }).showOnActivity((FragmentActivity) activity);
    }

    private void showOpenPermissionSettingDialog(Activity activity,List<String> deniedPermissions) {
        new JsCommonDialog.Builder()
                .setTitle("温馨提示")
                .setContent("")
                .setPositiveButtonText("去授权")
                .setNegativeTextColor(R.color.ui_666666)
                .setPositiveCallback(() -> {
                    XXPermissions.startPermissionActivity(activity, deniedPermissions);
                    return null;
                }).showOnActivity((FragmentActivity) activity);
    }
}
