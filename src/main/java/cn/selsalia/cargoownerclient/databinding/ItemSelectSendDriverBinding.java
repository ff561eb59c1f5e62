/*
 * Holds typed references to the eight child views of the item_select_send_driver layout and to its
 * ConstraintLayout root, so calling code can fill a row without repeated findViewById calls. You
 * get an instance by calling inflate, which then calls bind, or by calling bind directly on a view
 * that is already inflated. bind looks up every view and passes them all to the private
 * constructor, so every field of an instance is set. A root of another type, or any missing id,
 * makes bind throw instead of returning a partly filled object.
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

public final class ItemSelectSendDriverBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it typed as ConstraintLayout rather
   * than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group, so setting its visibility also changes the visibility of every view
   * it references in the layout.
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
   * Private so that bind is the only way in, and bind has already checked that each argument is
   * non-null.
   */
  private ItemSelectSendDriverBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemSelectSendDriverBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout params written on the XML root are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectSendDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view afterwards, so bind gets the layout's
    // own root either way while a non-null parent still supplies layout params; attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_select_send_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectSendDriverBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the resource id that
    // was not found. The lookups run in the order written, so only the first missing view is
    // reported.
    missingId: {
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

      // Throws ClassCastException if rootView is not a ConstraintLayout, even when all eight
      // children were found.
      return new ItemSelectSendDriverBinding((ConstraintLayout) rootView, groupTransport, imageView27,
          textView53, tvDriverMobile, tvDriverName, tvDriverState, tvSendFrom, tvSendTo);
    }
    // Turns the numeric id into its resource name, so a layout without tv_send_to gives a message
    // ending in id/tv_send_to.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
