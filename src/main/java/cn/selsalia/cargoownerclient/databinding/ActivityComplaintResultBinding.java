/*
 * Gives typed access to the complaint result layout: a LinearLayout root holding a FlexboxLayout,
 * a RecyclerView, a title bar and five TextViews. Inflating ends in bind, which looks up eight
 * children in a fixed order and either returns a binding with every field set or throws naming the
 * first absent id.
 */
package cn.selsalia.cargoownerclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.selsalia.cargoownerclient.R;
import cn.selsalia.cargoownerclient.view.TitleView;

import com.google.android.flexbox.FlexboxLayout;

public final class ActivityComplaintResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by its own id; the three tvLabel fields are separate lookups, so bind does not check
   * which parent they sit in.
   */
  @NonNull
  public final FlexboxLayout fblLabel;

  @NonNull
  public final RecyclerView rvComplaintResult;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvComplaintContent;

  @NonNull
  public final TextView tvLabel1;

  @NonNull
  public final TextView tvLabel2;

  @NonNull
  public final TextView tvLabel3;

  @NonNull
  public final TextView tvState;

  private ActivityComplaintResultBinding(@NonNull LinearLayout rootView,
      @NonNull FlexboxLayout fblLabel, @NonNull RecyclerView rvComplaintResult,
      @NonNull TitleView titleView, @NonNull TextView tvComplaintContent,
      @NonNull TextView tvLabel1, @NonNull TextView tvLabel2, @NonNull TextView tvLabel3,
      @NonNull TextView tvState) {
    this.rootView = rootView;
    this.fblLabel = fblLabel;
    this.rvComplaintResult = rvComplaintResult;
    this.titleView = titleView;
    this.tvComplaintContent = tvComplaintContent;
    this.tvLabel1 = tvLabel1;
    this.tvLabel2 = tvLabel2;
    this.tvLabel3 = tvLabel3;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComplaintResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, which leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComplaintResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater never attaches; addView below does it only on
    // request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_complaint_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComplaintResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.fbl_label;
      FlexboxLayout fblLabel = ViewBindings.findChildViewById(rootView, id);
      if (fblLabel == null) {
        break missingId;
      }

      id = R.id.rv_complaint_result;
      RecyclerView rvComplaintResult = ViewBindings.findChildViewById(rootView, id);
      if (rvComplaintResult == null) {
        break missingId;
      }

      // Shares the id name used by the big-image layout's title bar; the lookup searches only
      // within this rootView, so the two layouts never clash.
      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_complaint_content;
      TextView tvComplaintContent = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaintContent == null) {
        break missingId;
      }

      // The three labels are checked in order 1, 2, 3; if tv_label2 and tv_label3 were both
      // absent, the message would name tv_label2.
      id = R.id.tv_label1;
      TextView tvLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel1 == null) {
        break missingId;
      }

      id = R.id.tv_label2;
      TextView tvLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel2 == null) {
        break missingId;
      }

      id = R.id.tv_label3;
      TextView tvLabel3 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel3 == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all eight lookups succeed; a root of another type
      // throws ClassCastException here.
      return new ActivityComplaintResultBinding((LinearLayout) rootView, fblLabel,
          rvComplaintResult, titleView, tvComplaintContent, tvLabel1, tvLabel2, tvLabel3, tvState);
    }
    // Reached only by break, so id is the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // The id's resource name is concatenated into the message, so a missing tv_state is reported
    // by its full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
