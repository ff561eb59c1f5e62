/*
 * Ties the waybill-result layout to typed fields. The layout is a ConstraintLayout root with two
 * buttons, an image, two text views and a title bar. inflate produces the view tree and hands its
 * root to bind. bind checks all six ids in turn and stops at the first that finds nothing, then
 * turns that id into a resource name for the exception message. Callers get either a binding whose
 * every field is non-null or an exception, never a partial binding.
 */
package cn.selsalia.cargoownerclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.selsalia.cargoownerclient.R;
import cn.selsalia.cargoownerclient.view.TitleView;

public final class ActivityWaybillResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSeeList;

  @NonNull
  public final Button btnSign;

  @NonNull
  public final ImageView imageView29;

  @NonNull
  public final TextView textView50;

  @NonNull
  public final TextView textView52;

  @NonNull
  public final TitleView titleView;

  /**
   * Private so that only bind, after finding every view, can create an instance.
   */
  private ActivityWaybillResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSeeList, @NonNull Button btnSign, @NonNull ImageView imageView29,
      @NonNull TextView textView50, @NonNull TextView textView52,
      @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.btnSeeList = btnSeeList;
    this.btnSign = btnSign;
    this.imageView29 = imageView29;
    this.textView50 = textView50;
    this.textView52 = textView52;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWaybillResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaybillResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; when attachToParent is true
    // the root is added to the parent only afterwards.
    View root = inflater.inflate(R.layout.activity_waybill_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWaybillResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_see_list;
      Button btnSeeList = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeList == null) {
        break missingId;
      }

      id = R.id.btn_sign;
      Button btnSign = ViewBindings.findChildViewById(rootView, id);
      if (btnSign == null) {
        break missingId;
      }

      // The image is required like every other view here. A layout without it makes bind throw
      // even when the other five are present.
      id = R.id.imageView29;
      ImageView imageView29 = ViewBindings.findChildViewById(rootView, id);
      if (imageView29 == null) {
        break missingId;
      }

      id = R.id.textView50;
      TextView textView50 = ViewBindings.findChildViewById(rootView, id);
      if (textView50 == null) {
        break missingId;
      }

      id = R.id.textView52;
      TextView textView52 = ViewBindings.findChildViewById(rootView, id);
      if (textView52 == null) {
        break missingId;
      }

      // This id is also used in the transport-info layout. Each binding searches only below its
      // own root, so the shared id does not make one screen pick up the other's title bar.
      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new ActivityWaybillResultBinding((ConstraintLayout) rootView, btnSeeList, btnSign,
          imageView29, textView50, textView52, titleView);
    }
    // id holds the value from the failed lookup. If textView50 is the first missing view, the
    // message carries textView50's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
