/*
 * Gathers the rating bar, the shaped image view and eight text views of the item_transport layout
 * into one object with public final fields. Creation goes through inflate or directly through
 * bind: inflate produces the root view, and bind resolves the ten children in declaration order,
 * throwing if any is absent. The root is cast to ConstraintLayout at construction, so bind only
 * accepts a tree whose root has that type.
 */
package cn.selsalia.cargoownerclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.selsalia.cargoownerclient.R;

import com.google.android.material.imageview.ShapeableImageView;

import per.wsj.library.AndRatingBar;

public final class ItemTransportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AndRatingBar ratingbar;

  @NonNull
  public final ShapeableImageView shapeableImageView3;

  @NonNull
  public final TextView textView60;

  @NonNull
  public final TextView textView98;

  @NonNull
  public final TextView textView99;

  @NonNull
  public final TextView tvCarLength;

  @NonNull
  public final TextView tvLoadTime;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRoute;

  /**
   * Private; field values come only from the lookups in bind, so none of them is null.
   */
  private ItemTransportBinding(@NonNull ConstraintLayout rootView,
      @NonNull AndRatingBar ratingbar, @NonNull ShapeableImageView shapeableImageView3,
      @NonNull TextView textView60, @NonNull TextView textView98, @NonNull TextView textView99,
      @NonNull TextView tvCarLength, @NonNull TextView tvLoadTime, @NonNull TextView tvMobile,
      @NonNull TextView tvName, @NonNull TextView tvRoute) {
    this.rootView = rootView;
    this.ratingbar = ratingbar;
    this.shapeableImageView3 = shapeableImageView3;
    this.textView60 = textView60;
    this.textView98 = textView98;
    this.textView99 = textView99;
    this.tvCarLength = tvCarLength;
    this.tvLoadTime = tvLoadTime;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvRoute = tvRoute;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attachment; the caller must add the root to a
   * container itself.
   */
  @NonNull
  public static ItemTransportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params while inflating, because the inflater is told never to
   * attach. The explicit addView runs only when attachToParent is true, so a null parent is
   * allowed only when that flag is false.
   */
  @NonNull
  public static ItemTransportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_transport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup result is assigned to a typed local. A view found under an id but of another type,
   * such as a plain ImageView under shapeableImageView3, therefore fails with ClassCastException
   * instead of the missing-view error.
   */
  @NonNull
  public static ItemTransportBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The first null result leaves the block with id set to that lookup, and none of the later ids
    // are tried. Example: a layout lacking only tv_mobile passes the first seven lookups, then
    // breaks with the tv_mobile id.
    missingId: {
      id = R.id.ratingbar;
      AndRatingBar ratingbar = ViewBindings.findChildViewById(rootView, id);
      if (ratingbar == null) {
        break missingId;
      }

      id = R.id.shapeableImageView3;
      ShapeableImageView shapeableImageView3 = ViewBindings.findChildViewById(rootView, id);
      if (shapeableImageView3 == null) {
        break missingId;
      }

      id = R.id.textView60;
      TextView textView60 = ViewBindings.findChildViewById(rootView, id);
      if (textView60 == null) {
        break missingId;
      }

      id = R.id.textView98;
      TextView textView98 = ViewBindings.findChildViewById(rootView, id);
      if (textView98 == null) {
        break missingId;
      }

      id = R.id.textView99;
      TextView textView99 = ViewBindings.findChildViewById(rootView, id);
      if (textView99 == null) {
        break missingId;
      }

      id = R.id.tv_car_length;
      TextView tvCarLength = ViewBindings.findChildViewById(rootView, id);
      if (tvCarLength == null) {
        break missingId;
      }

      id = R.id.tv_load_time;
      TextView tvLoadTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadTime == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_route;
      TextView tvRoute = ViewBindings.findChildViewById(rootView, id);
      if (tvRoute == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views.
      return new ItemTransportBinding((ConstraintLayout) rootView, ratingbar,
          shapeableImageView3, textView60, textView98, textView99, tvCarLength, tvLoadTime, tvMobile,
          tvName, tvRoute);
    }
    // Builds the report from the resource name of the failing id. An id unknown to these resources
    // throws Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
