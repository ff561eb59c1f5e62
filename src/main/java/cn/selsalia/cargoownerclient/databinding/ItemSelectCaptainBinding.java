/*
 * Binds the item_select_captain layout to typed fields: a ConstraintLayout root with one Group,
 * one image view and six text views. inflate builds the tree from the layout resource and passes
 * the root to bind. bind looks up eight ids in order and constructs the binding only if each one
 * is found. The first id that is absent stops the lookups and is named in a NullPointerException.
 */
package cn.selsalia.cargoownerclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.selsalia.cargoownerclient.R;

public final class ItemSelectCaptainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group. Changing its visibility applies to every view it references, so
   * callers can show or hide a set of views through this one field.
   */
  @NonNull
  public final Group groupTransport;

  @NonNull
  public final ImageView imageView27;

  @NonNull
  public final TextView textView53;

  @NonNull
  public final TextView tvDriverMobile;

  @NonNull
  public final TextView tvDriverName;

  @NonNull
  public final TextView tvDriverState;

  @NonNull
  public final TextView tvSendFrom;

  @NonNull
  public final TextView tvSendTo;

  /**
   * Only bind calls this, after every lookup has returned a view, so the stored references are
   * non-null.
   */
  private ItemSelectCaptainBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupTransport, @NonNull ImageView imageView27, @NonNull TextView textView53,
      @NonNull TextView tvDriverMobile, @NonNull TextView tvDriverName,
      @NonNull TextView tvDriverState, @NonNull TextView tvSendFrom, @NonNull TextView tvSendTo) {
    this.rootView = rootView;
    this.groupTransport = groupTransport;
    this.imageView27 = imageView27;
    this.textView53 = textView53;
    this.tvDriverMobile = tvDriverMobile;
    this.tvDriverName = tvDriverName;
    this.tvDriverState = tvDriverState;
    this.tvSendFrom = tvSendFrom;
    this.tvSendTo = tvSendTo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectCaptainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectCaptainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when attachToParent is true, so inflate returns the item root
    // rather than parent. Parent must be non-null in that case for the addView below.
    View root = inflater.inflate(R.layout.item_select_captain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectCaptainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      // Lookups run in this order. If both group_transport and tv_send_to were absent, id would
      // still hold R.id.group_transport at the break, and that name would be reported.
      id = R.id.group_transport;
      Group groupTransport = ViewBindings.findChildViewById(rootView, id);
      if (groupTransport == null) {
        break missingId;
      }

      id = R.id.imageView27;
      ImageView imageView27 = ViewBindings.findChildViewById(rootView, id);
      if (imageView27 == null) {
        break missingId;
      }

      id = R.id.textView53;
      TextView textView53 = ViewBindings.findChildViewById(rootView, id);
      if (textView53 == null) {
        break missingId;
      }

      id = R.id.tv_driver_mobile;
      TextView tvDriverMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverMobile == null) {
        break missingId;
      }

      id = R.id.tv_driver_name;
      TextView tvDriverName = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverName == null) {
        break missingId;
      }

      id = R.id.tv_driver_state;
      TextView tvDriverState = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverState == null) {
        break missingId;
      }

      id = R.id.tv_send_from;
      TextView tvSendFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvSendFrom == null) {
        break missingId;
      }

      id = R.id.tv_send_to;
      TextView tvSendTo = ViewBindings.findChildViewById(rootView, id);
      if (tvSendTo == null) {
        break missingId;
      }

      return new ItemSelectCaptainBinding((ConstraintLayout) rootView, groupTransport, imageView27,
          textView53, tvDriverMobile, tvDriverName, tvDriverState, tvSendFrom, tvSendTo);
    }
    // The int id is turned into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
