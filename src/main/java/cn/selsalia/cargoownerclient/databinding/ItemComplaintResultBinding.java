/*
 * Binds the item_complaint_result layout, a LinearLayout root with three text views. inflate
 * produces the tree, and bind finds the three children by id in order and wraps them with the
 * root. A missing child aborts binding with a NullPointerException naming its id.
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

public final class ItemComplaintResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemComplaintResultContent;

  @NonNull
  public final TextView tvItemComplaintResultTime;

  @NonNull
  public final TextView tvItemComplaintState;

  /**
   * Private, so bind is the only way an instance is made, which guarantees all three fields are
   * non-null.
   */
  private ItemComplaintResultBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemComplaintResultContent,
      @NonNull TextView tvItemComplaintResultTime, @NonNull TextView tvItemComplaintState) {
    this.rootView = rootView;
    this.tvItemComplaintResultContent = tvItemComplaintResultContent;
    this.tvItemComplaintResultTime = tvItemComplaintResultTime;
    this.tvItemComplaintState = tvItemComplaintState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemComplaintResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemComplaintResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens through addView, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_complaint_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemComplaintResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run content, then time, then state, and id is updated before each one. A break
    // therefore leaves id on the first absent view: a missing tv_item_complaint_result_time skips
    // the state lookup and reports time.
    missingId: {
      id = R.id.tv_item_complaint_result_content;
      TextView tvItemComplaintResultContent = ViewBindings.findChildViewById(rootView, id);
      if (tvItemComplaintResultContent == null) {
        break missingId;
      }

      id = R.id.tv_item_complaint_result_time;
      TextView tvItemComplaintResultTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemComplaintResultTime == null) {
        break missingId;
      }

      id = R.id.tv_item_complaint_state;
      TextView tvItemComplaintState = ViewBindings.findChildViewById(rootView, id);
      if (tvItemComplaintState == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all children were
      // found.
      return new ItemComplaintResultBinding((LinearLayout) rootView, tvItemComplaintResultContent,
          tvItemComplaintResultTime, tvItemComplaintState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
