/*
 * Builds and shows a centered confirmation dialog from the dialog_common layout. It has a title,
 * content that can hold tappable links, an agree button and an optional disagree button. Callers
 * take the shared instance from getInstance() and call showPrivacyPolicyDialog, which wires each
 * button to a caller listener. The latest dialog is kept in a field so the button handlers can
 * close it.
 */
package cn.selsalia.cargoownerclient.view.dialog;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.selsalia.cargoownerclient.R;

public class DialogUtil {

    /**
     * Replaced on every show call; the click handlers read this field when tapped, so they close
     * whichever dialog was created last.
     */
    private BottomDialog privacyPolicyDialog;   // 隐私提示框

    private static DialogUtil instance;

    /**
     * Creates one shared instance lazily on the first call and returns that same object on every
     * later call.
     */
    public static DialogUtil getInstance() {
        if (instance == null) {
            instance = new DialogUtil();
        }
        return instance;
    }
    /**
     * 弹出显示一个隐私政策样式对话框
     */
    public void showPrivacyPolicyDialog(Context context, String title, CharSequence content,
                                        boolean isOnlyShowOk,
                                        final OnClickListener onPos, final OnClickListener onNav) {
        if (context == null) {
            return;
        }
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_common, null);
        TextView tvTitle = contentView.findViewById(R.id.tv_common_dialog_title);
        TextView tvOk = contentView.findViewById(R.id.tv_common_dialog_ok);
        TextView tvCancel = contentView.findViewById(R.id.tv_common_dialog_cancel);
        TextView tvContent = contentView.findViewById(R.id.tv_common_dialog_content);
        tvCancel.setText("不同意");
        tvCancel.setTextColor(ContextCompat.getColor(context, R.color.ui_323233));
        // With only the agree button, the disagree button is set to GONE and takes no space in the
        // layout.
        if (isOnlyShowOk) {
            tvCancel.setVisibility(View.GONE);
        }
        tvTitle.setText(title);
        // LinkMovementMethod lets clickable spans inside content respond to taps.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        tvContent.setText(content);
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null listener, tapping does nothing and the dialog stays open, because
                // cancel() runs only inside this check.
                if (onPos != null) {
                    onPos.onClick("");
                    privacyPolicyDialog.cancel();
                }
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onNav != null) {
                    onNav.onClick("");
                    privacyPolicyDialog.cancel();
                }
            }
        });
        privacyPolicyDialog = new BottomDialog(context, R.style.ActionSheetDialogStyle);
        privacyPolicyDialog.setContentView(contentView);
        // Back presses and outside touches cannot close it, so the buttons are the only way out.
        privacyPolicyDialog.setCancelable(false);
        Window dialogWindow = privacyPolicyDialog.getWindow();
        if (privacyPolicyDialog == null || dialogWindow == null) {
            return;
        }
        // The fields are changed on the window's existing attribute object: the window wraps its
        // content and is centered on screen.
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        if (lp != null) {
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.gravity = Gravity.CENTER;
        }

        if (!privacyPolicyDialog.isShowing()) {
            privacyPolicyDialog.show();
        }
    }

    /**
     * Both buttons pass an empty string, so content carries nothing from this dialog.
     */
    public interface OnClickListener {

        /**
         * 按钮点击事件
         */
        void onClick(String content);
    }
}
