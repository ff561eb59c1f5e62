/*
 * Turns the item_consult layout into a typed holder of its views. Either inflate builds the view
 * tree and passes it to bind, or a caller passes an already inflated tree to bind directly. bind
 * finds six child views by id and stores them, with the LinearLayout root, in final fields. A
 * binding is only created after every lookup succeeds, so each field is non-null once it exists.
 */
package cn.selsalia.cargoownerclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.selsalia.cargoownerclient.R;

public final class ItemConsultBinding implements ViewBinding {
  /**
   * Holds the root of the layout; bind casts the view it receives to LinearLayout, so a root of
   * any other class fails with ClassCastException before the constructor runs.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Group groupAnswer;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView tvItemConsultAnswer;

  @NonNull
  public final TextView tvItemConsultAsk;

  @NonNull
  public final TextView tvItemConsultTime;

  /**
   * Private so instances come only from bind, after each of the six lookups has returned a view.
   */
  private ItemConsultBinding(@NonNull LinearLayout rootView, @NonNull Group groupAnswer,
      @NonNull TextView textView19, @NonNull TextView textView20,
      @NonNull TextView tvItemConsultAnswer, @NonNull TextView tvItemConsultAsk,
      @NonNull TextView tvItemConsultTime) {
    this.rootView = rootView;
    this.groupAnswer = groupAnswer;
    this.textView19 = textView19;
    this.textView20 = textView20;
    this.tvItemConsultAnswer = tvItemConsultAnswer;
    this.tvItemConsultAsk = tvItemConsultAsk;
    this.tvItemConsultTime = tvItemConsultTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConsultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout params can apply to the root, but attachToRoot is false
    // so inflate returns this layout's own root rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.item_consult, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent; with a null parent this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConsultBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its id.
    int id;
    // A break from this labeled block skips the constructor and reaches the error path, with id
    // still holding the id of the lookup that just failed.
    missingId: {
      id = R.id.group_answer;
      Group groupAnswer = ViewBindings.findChildViewById(rootView, id);
      if (groupAnswer == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.tv_item_consult_answer;
      TextView tvItemConsultAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvItemConsultAnswer == null) {
        break missingId;
      }

      id = R.id.tv_item_consult_ask;
      TextView tvItemConsultAsk = ViewBindings.findChildViewById(rootView, id);
      if (tvItemConsultAsk == null) {
        break missingId;
      }

      id = R.id.tv_item_consult_time;
      TextView tvItemConsultTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemConsultTime == null) {
        break missingId;
      }

      // Reached only when none of the six lookups returned null.
      return new ItemConsultBinding((LinearLayout) rootView, groupAnswer, textView19, textView20,
          tvItemConsultAnswer, tvItemConsultAsk, tvItemConsultTime);
    }
    // If group_answer is found but textView19 is not, id is R.id.textView19, and getResourceName
    // turns it into its package:type/name string for the message; when several views are missing,
    // only the first in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
