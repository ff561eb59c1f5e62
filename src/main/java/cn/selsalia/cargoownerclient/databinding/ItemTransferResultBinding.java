/*
 * Binds the three text views of the item_transfer_result layout, whose root is a LinearLayout,
 * into one object. Both inflate methods end in bind, which looks the views up in order and throws
 * on the first missing id, so every field of a returned instance is non-null.
 */
package cn.selsalia.cargoownerclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.selsalia.cargoownerclient.R;

public final class ItemTransferResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvEno;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvState;

  /**
   * Reachable only through bind, after all three lookups have succeeded.
   */
  private ItemTransferResultBinding(@NonNull LinearLayout rootView, @NonNull TextView tvEno,
      @NonNull TextView tvReason, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.tvEno = tvEno;
    this.tvReason = tvReason;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransferResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, only shapes the root's layout params during inflation. The view is
   * added to it afterwards only if attachToParent is true, and that case needs a non-null parent.
   */
  @NonNull
  public static ItemTransferResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_transfer_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransferResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If tv_eno is found but tv_reason is not, the break leaves id at the tv_reason id, and
    // tv_state is never looked up.
    missingId: {
      id = R.id.tv_eno;
      TextView tvEno = ViewBindings.findChildViewById(rootView, id);
      if (tvEno == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemTransferResultBinding((LinearLayout) rootView, tvEno, tvReason, tvState);
    }
    // The resource name of whichever id failed becomes part of the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
