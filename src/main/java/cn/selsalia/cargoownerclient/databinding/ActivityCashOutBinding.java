/*
 * Gives typed access to the cash-out layout: a ConstraintLayout root with an EditText, an
 * ImageView, several TextViews including tvBankName, two plain Views and a title bar. Inflating
 * ends in bind, which checks ten child ids one after another and throws on the first that is
 * absent, so a returned binding has every field set.
 */
package cn.selsalia.cargoownerclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.selsalia.cargoownerclient.R;
import cn.selsalia.cargoownerclient.view.TitleView;

public final class ActivityCashOutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TitleView titleViewCashOut;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final View view2;

  @NonNull
  public final View viewBg;

  private ActivityCashOutBinding(@NonNull ConstraintLayout rootView, @NonNull EditText editText,
      @NonNull ImageView imageView4, @NonNull TextView textView3, @NonNull TextView textView4,
      @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TitleView titleViewCashOut,
      @NonNull TextView tvBankName, @NonNull View view2, @NonNull View viewBg) {
    this.rootView = rootView;
    this.editText = editText;
    this.imageView4 = imageView4;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.titleViewCashOut = titleViewCashOut;
    this.tvBankName = tvBankName;
    this.view2 = view2;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCashOutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the view returned by getRoot starts detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCashOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so it happens once and only on request; attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_cash_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCashOutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // Id resolution starts here and walks the ids in a fixed sequence; only the first missing
      // one is reported.
      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.titleView_cash_out;
      TitleView titleViewCashOut = ViewBindings.findChildViewById(rootView, id);
      if (titleViewCashOut == null) {
        break missingId;
      }

      id = R.id.tv_bank_name;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.view2;
      // view2 and view_bg are plain Views, so the lookup accepts any view type with these ids.
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view_bg;
      // This is the last lookup: with only view_bg absent, the nine earlier lookups pass, this one
      // breaks, and the message names view_bg.
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; it runs only after all ten
      // lookups succeed.
      return new ActivityCashOutBinding((ConstraintLayout) rootView, editText, imageView4, textView3,
          textView4, textView5, textView6, titleViewCashOut, tvBankName, view2, viewBg);
    }
    // Only reachable by break, so id is the id of the lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name, not the raw integer id, so the missing view can be
    // identified from the text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
