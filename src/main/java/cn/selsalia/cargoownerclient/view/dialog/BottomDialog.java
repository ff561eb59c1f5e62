/*
 * Adds no behaviour to Dialog: its one constructor passes the context and the theme style resource
 * straight to the platform constructor.
 */
package cn.selsalia.cargoownerclient.view.dialog;

import android.app.Dialog;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

/**
 * 使用指定主题的对话框，内容和窗口属性由调用方设置。
 */
public class BottomDialog extends Dialog {

    public BottomDialog(@NonNull Context context, @StyleRes int theme) {
        super(context, theme);
    }
}
