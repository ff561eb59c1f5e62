/*
 * Shows a loading dialog whose settings (text, background, dim amount, cancelable) are held by the
 * outer wrapper. These settings are copied into an inner _ProgressDialog when show() first builds
 * it, and later setter calls are forwarded to the live instance. The inner class posts its real
 * display through a Handler and, once visible, stays up for at least 500 ms even if dismissal
 * comes sooner. dismiss() drops the wrapper's reference at once, so the next show() builds a fresh
 * inner dialog while the old one may still be finishing its delayed hide.
 */
package cn.selsalia.cargoownerclient.view.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.selsalia.cargoownerclient.base.BaseDialog;
import cn.selsalia.cargoownerclient.databinding.CommonProgressDialogBinding;

public class ProgressDialog {
    private final Context context;
    private CharSequence text;
    private Drawable background;
    /**
     * This is the dim behind the dialog; the three-argument constructor raises it to 0.7 when
     * isShowBg is true.
     */
    private float dimAmount = 0.2F;
    private boolean cancelable;
    private _ProgressDialog progressDialog;

    public ProgressDialog(Context context, boolean cancelable) {
        this.context = context;
        this.cancelable = cancelable;
    }

    public ProgressDialog(Context context) {
        this(context, false);
    }

    public ProgressDialog(Context context, boolean cancelable, boolean isShowBg) {
        this(context, cancelable);
        this.dimAmount = isShowBg ? 0.7f : this.dimAmount;
    }

    public void setCancelable(boolean flag) {
        this.cancelable = flag;
        if (progressDialog != null) {
            this.progressDialog.setCancelable(flag);
        }
    }

    public void setText(CharSequence text) {
        this.text = text;
        if (progressDialog != null) {
            this.progressDialog.setText(text);
        }
    }

    public void setText(int resId) {
        setText(context.getString(resId));
    }

    public void setBackground(Drawable background) {
        this.background = background;
        if (progressDialog != null) {
            this.progressDialog.setBackground(background);
        }
    }

    public boolean isShowing() {
        return progressDialog != null && progressDialog.isShowing();
    }

    public void show() {
        if (progressDialog == null) {
            progressDialog = new _ProgressDialog();
            progressDialog.setContext(context);
            progressDialog.setText(text);
            progressDialog.setBackground(background);
            progressDialog.setDimAmount(dimAmount);
            progressDialog.setCancelable(cancelable);
        }
        progressDialog.showDialog();
    }

    /**
     * The reference is cleared even when the inner dialog delays its hide, so isShowing() turns
     * false immediately.
     */
    public void dismiss() {
        if (progressDialog == null)
            return;
        progressDialog.dismissDialog();
        progressDialog = null;
    }

    @Deprecated
    public void forceDismiss() {
        dismiss();
    }

    /**
     * Takes effect only after show() has created the inner dialog and its Dialog exists; it
     * replaces the back-key listener set in initView.
     */
    public void setOnKeyListener(DialogInterface.OnKeyListener onKeyListener) {
        if (progressDialog == null || progressDialog.getDialog() == null)
            return;
        progressDialog.getDialog().setOnKeyListener(onKeyListener);
    }


    public static class _ProgressDialog extends BaseDialog<CommonProgressDialogBinding> {
        private static final int MIN_SHOW_TIME = 500; // ms
        private static final int MIN_DELAY = 0;
        private CharSequence text;
        private Drawable background;
        private TextView textView;
        /**
         * A value of -1 means not yet visible; mDelayedShow sets it to the show time and
         * mDelayedHide resets it.
         */
        private long mStartTime = -1;
        private boolean mPostedHide = false;
        private boolean mPostedShow = false;
        private boolean mDismissed = false;

        /**
         * Built with no looper argument, so it posts to the looper of the thread that constructs
         * this instance.
         */
        private final Handler mHandler = new Handler();
        private final Runnable mDelayedHide = new Runnable() {

            @Override
            public void run() {
                mPostedHide = false;
                mStartTime = -1;
                dismiss();
            }
        };

        private final Runnable mDelayedShow = new Runnable() {

            @Override
            public void run() {
                mPostedShow = false;
                // A dismissDialog call that arrived before this ran sets mDismissed, so the dialog
                // never appears.
                if (!mDismissed) {
                    mStartTime = System.currentTimeMillis();
                    show();
                }
            }
        };


        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // One the system brings back with a screen made anew belongs to no ProgressDialog, so
            // nothing would ever hide it.
            if (savedInstanceState != null) dismiss();
        }

        @Override
        public void initView(View v) {
            textView = binding.tvLoadingText;
            if (text != null) textView.setText(text);
            getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    // A back key-down is passed to the hosting activity, and returning false
                    // leaves the event unconsumed for the dialog's own handling.
                    if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
                        getActivity().onKeyDown(keyCode, event);
                    }
                    return false;
                }
            });
        }

        /**
         * Before the view exists, the text is stored for initView to apply; afterwards it goes
         * straight to the TextView and the stored copy is left unchanged.
         */
        public void setText(CharSequence text) {
            if (textView != null) {
                textView.setText(text);
            } else {
                this.text = text;
            }
        }

        private void setText(int resId) {
            text = mContext.getText(resId);
            if (textView != null) {
                textView.setText(resId);
            }
        }

        private void setBackground(Drawable background) {
            this.background = background;
            if (getView() != null)
                getView().setBackground(background);
        }


        /**
         * Set when showDialog requests display, before the dialog is really visible, and cleared
         * at once in dismissDialog even when the hide is delayed.
         */
        private boolean isShowing = false;

        @Override
        public boolean isShowing() {
            return isShowing;
        }

        void showDialog() {
            mStartTime = -1;
            mDismissed = false;
            // Cancels a pending delayed hide, so a dismiss followed quickly by a show keeps the
            // dialog up.
            mHandler.removeCallbacks(mDelayedHide);
            mPostedHide = false;
            if (!mPostedShow && !isShowing) {
                isShowing = true;
                mHandler.postDelayed(mDelayedShow, MIN_DELAY);
                mPostedShow = true;
            }
        }

        @Override
        public void onCancel(DialogInterface dialog) {
            super.onCancel(dialog);
        }

        void dismissDialog() {
            this.isShowing = false;
            mDismissed = true;
            mHandler.removeCallbacks(mDelayedShow);
            mPostedShow = false;
            // Example: shown at t=1000 ms and dismissed at t=1200 ms gives a diff of 200, so the
            // hide is posted 300 ms later; with mStartTime at -1 the dialog never became visible
            // and is dismissed now.
            long diff = System.currentTimeMillis() - mStartTime;
            // keep the dialog visible for at least MIN_SHOW_TIME once it has been shown
            if (diff < MIN_SHOW_TIME && mStartTime != -1) {
                // Only one delayed hide is posted, so repeated dismiss calls neither stack nor
                // shorten it.
                if (!mPostedHide) {
                    mHandler.postDelayed(mDelayedHide, MIN_SHOW_TIME - diff);
                    mPostedHide = true;
                }
            } else {
                dismiss();
            }
        }


        @Override
        public void onDestroyView() {
            // Detaches the listener, which calls getActivity(), so it is not left on the dialog
            // once the view is destroyed.
            if (getDialog() != null)
                getDialog().setOnKeyListener(null);
            super.onDestroyView();
        }

        @Override
        public void onDetach() {
            super.onDetach();
            // Removes any posted show or hide so neither runs after detach.
            mHandler.removeCallbacks(mDelayedHide);
            mHandler.removeCallbacks(mDelayedShow);
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
        }
    }

}
