/*
 * Forwards a dialog's dismiss event to a DialogFragment that it holds only by weak reference, so
 * the registered listener does not keep the fragment reachable.
 */
package cn.selsalia.cargoownerclient.base;

import android.content.DialogInterface;

import androidx.fragment.app.DialogFragment;

import java.lang.ref.WeakReference;

/**
 * 包装DialogDismissListener，防止匿名对象导致内存泄漏
 */
public class WrapDialogDismissListener implements DialogInterface.OnDismissListener {
    private WeakReference<DialogFragment> dialogFragmentWeakReference;

    public WrapDialogDismissListener(DialogFragment dialogFragment) {
        dialogFragmentWeakReference = new WeakReference<>(dialogFragment);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Once the fragment has been collected, the dismiss event is dropped.
        if (dialogFragmentWeakReference.get() != null) {
            dialogFragmentWeakReference.get().onDismiss(dialog);
        }
    }
}
