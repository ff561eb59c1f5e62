/*
 * A DialogFragment base whose content view is inflated reflectively from the subclass's
 * ViewBinding type argument, after which the subclass's initView runs on it. Callers set context,
 * size, gravity, dim and animation through setters before showing, and onStart copies those values
 * onto the dialog window each time the fragment starts. Showing and dismissing are guarded so that
 * a saved-state manager, a finishing activity or a thrown exception leads to no action instead of
 * a crash. Cancel and dismiss events reach the fragment through weak-reference wrappers installed
 * in onActivityCreated, and the optional OnDismissListener is called after the superclass handles
 * dismissal.
 */
package cn.selsalia.cargoownerclient.base;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBinding;

import cn.selsalia.cargoownerclient.utils.ReflectUtil;

import com.blankj.utilcode.util.SizeUtils;

import java.lang.reflect.Method;

// 通用Dialog，只能以对话框形式显示到界面
public abstract class BaseDialog<VB extends ViewBinding> extends DialogFragment {
    /**
     * Set in onCreateView; it is null when the type argument does not resolve to a concrete
     * ViewBinding or its inflate call fails, and then no content view is returned.
     */
    public VB binding;
    /**
     * Read only by the no-argument show(); that call does nothing unless this is a
     * FragmentActivity.
     */
    protected Context mContext;
    public static final String REQUEST_KEY_POSITIVE = "request_key_positive";
    public static final String REQUEST_KEY_NEGATIVE = "request_key_negative";

    private boolean mViewIsReady;
    private int mLayoutResId;
    /**
     * Width and height are in dp when positive and mean WRAP_CONTENT when 0; negative values go to
     * the window unchanged, so MATCH_PARENT (-1) and WRAP_CONTENT (-2) can be passed directly.
     */
    private int mWidth;
    private int mHeight;
    private float mDimAmount = 0.5f;
    /**
     * 0 keeps the window's default animations.
     */
    private int mAnimStyle;
    private int mGravity = Gravity.CENTER;
    private OnDismissListener mOnDismissListener;

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater,
                                   @Nullable ViewGroup container,
                                   @Nullable Bundle savedInstanceState) {
        //无标题必须在调用 onCreateView() 之前调用才能生效
        requireDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = getViewBinding();
        return binding == null ? null : binding.getRoot();
    }

    @NonNull
    @Override
    public final Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Final, so subclasses cannot supply their own Dialog; all customisation goes through the
        // binding and the window setters.
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        mViewIsReady = true;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        //调用父类时暂时屏蔽showsDialog
        boolean showsDialog = getShowsDialog();
        // showsDialog is switched off only for the superclass call and restored right after it, so
        // the superclass's dialog-specific handling in that call is skipped.
        setShowsDialog(false);
        super.onActivityCreated(savedInstanceState);
        setShowsDialog(showsDialog);

        //点击外部取消对话框
        if (getDialog() == null) {
            return;
        }
        // Outside-touch cancelling follows isCancelable(); setCancelable keeps the two in step
        // later on.
        getDialog().setCanceledOnTouchOutside(isCancelable());
        // The wrappers forward to this fragment's onCancel/onDismiss through weak references, so
        // the dialog's listeners do not keep the fragment reachable.
        getDialog().setOnCancelListener(new WrapDialogCancelListener(this));
        getDialog().setOnDismissListener(new WrapDialogDismissListener(this));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs after the dialog window exists, so setter values take effect; setters called while
        // the dialog is showing apply only at the next onStart.
        setDialogParams();
    }

    private void setDialogParams() {
        if (getDialog() == null) {
            return;
        }

        Window window = getDialog().getWindow();
        if (window == null) {
            return;
        }

        // A transparent window background leaves the binding's root view to define the visible
        // shape.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.dimAmount = mDimAmount;
        wlp.gravity = mGravity;

        // Example: setSize(280, 0) gives a width of dp2px(280) and a height of WRAP_CONTENT.
        if (mWidth > 0) {
            wlp.width = SizeUtils.dp2px(mWidth);
        } else if (mWidth == 0) {
            wlp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        } else {
            wlp.width = mWidth;
        }

        if (mHeight > 0) {
            wlp.height = SizeUtils.dp2px(mHeight);
        } else if (mHeight == 0) {
            wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        } else {
            wlp.height = mHeight;
        }

        if (mAnimStyle != 0) {
            wlp.windowAnimations = mAnimStyle;
        }

        window.setAttributes(wlp);
    }

    private VB getViewBinding() {
        // If the class ReflectUtil returns is ViewBinding itself or not a ViewBinding subtype,
        // there is no binding and onCreateView returns null.
        Class<?> viewBindingClass = ReflectUtil.INSTANCE.analysisClassInfo(this);
        if (viewBindingClass == ViewBinding.class ||
                !ViewBinding.class.isAssignableFrom(viewBindingClass)) {
            return null;
        }
        try {
            // Calls the generated static inflate(LayoutInflater) with a null receiver, which is
            // why invoke takes null.
            Method method = viewBindingClass.getMethod("inflate", LayoutInflater.class);
            method.setAccessible(true);
            return (VB) method.invoke(null, getLayoutInflater());
        } catch (Exception e) {
            Log.i("BaseDialog", "getViewBinding error:" + e.getMessage());
            return null;
        }
    }

    public void setContext(@NonNull Context context) {
        this.mContext = context;
    }

    public void setDimAmount(float dimAmount) {
        this.mDimAmount = dimAmount;
    }

    public void setGravity(int gravity) {
        this.mGravity = gravity;
    }

    public void setSize(int width, int height) {
        this.mWidth = width;
        this.mHeight = height;
    }

    public void setAnimStyle(int animStyle) {
        this.mAnimStyle = animStyle;
    }

    @Override
    public void setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
        if (getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(cancelable);
        }
    }

    public void setOnDismissListener(OnDismissListener onDismissListener) {
        this.mOnDismissListener = onDismissListener;
    }

    /**
     * Uses the activity's canonical class name as the tag and returns this for chaining; nothing
     * happens if mContext is not a FragmentActivity or the activity is finishing.
     */
    public BaseDialog<VB> show() {
        if (mContext instanceof FragmentActivity) {
            FragmentActivity appCompatActivity = (FragmentActivity) mContext;
            if (!appCompatActivity.isFinishing()) {
                show(appCompatActivity.getSupportFragmentManager(),
                        appCompatActivity.getClass().getCanonicalName());
            }
        }
        return this;
    }

    public void show(FragmentManager fragmentManager) {
        // The current time as the tag gives each call its own tag.
        show(fragmentManager, String.valueOf(System.currentTimeMillis()));
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        try {
            // Skipped once state is saved, because committing then would throw.
            if (manager.isStateSaved()) return;
            // A fragment already tagged is not re-shown under a different tag.
            if (tag != null && getTag() != null && !tag.equals(getTag())) return;
            // Queues the removal of this fragment before the show transaction, so showing it again
            // replaces the earlier instance.
            manager.beginTransaction().remove(this).commit();
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void dismiss() {
        // Every dismiss takes the state-loss path, which avoids a crash when state is already
        // saved.
        dismissAllowingStateLoss();
    }

    @Override
    public void dismissAllowingStateLoss() {
        try {
            // Dismisses only while the activity is alive and the fragment has a manager; otherwise
            // the call is a no-op.
            if (getActivity() != null && !getActivity().isFinishing() && getFragmentManager() != null) {
                super.dismissAllowingStateLoss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (mOnDismissListener != null) {
            mOnDismissListener.onDismiss();
        }
    }

    @Override
    public void onDestroyView() {
        // Detaching all dialog listeners, the wrappers included, means the dialog no longer calls
        // back into this fragment after its view is gone.
        if (getDialog() != null) {
            getDialog().setOnKeyListener(null);
            getDialog().setOnCancelListener(null);
            getDialog().setOnDismissListener(null);
            getDialog().setOnShowListener(null);
        }
        super.onDestroyView();
        mViewIsReady = false;
    }

    public boolean isShowing() {
        return getDialog() != null && getDialog().isShowing();
    }

    /**
     * Called from onViewCreated, so binding is already set, or null if inflation failed.
     */
    public abstract void initView(@NonNull View view);

    public interface OnDismissListener {
        void onDismiss();
    }
}
