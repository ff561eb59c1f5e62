/*
 * Forwards a dialog's cancel event to a DialogFragment that it holds only by weak reference, so
 * the registered listener does not keep the fragment reachable.
 */
package cn.selsalia.cargoownerclient.base;

import android.content.DialogInterface;

import androidx.fragment.app.DialogFragment;

import java.lang.ref.WeakReference;

/**
 * 包装DialogCancelListener，防止匿名对象导致内存泄漏
 */
public class WrapDialogCancelListener implements DialogInterface.OnCancelListener {
    private WeakReference<DialogFragment> dialogFragmentWeakReference;

    public WrapDialogCancelListener(DialogFragment dialogFragment) {
        dialogFragmentWeakReference = new WeakReference<>(dialogFragment);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Once the fragment has been collected, the cancel event is dropped.
        if (dialogFragmentWeakReference.get() != null) {
            dialogFragmentWeakReference.get().onCancel(dialog);
        }
    }
}
