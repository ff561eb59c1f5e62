/*
 * Holds typed references to the views of the fragment_suggestion layout, whose root is a
 * ConstraintLayout. Callers either inflate the layout through one of the two inflate methods or
 * pass an existing view tree to bind. Both routes end in bind, which finds every required child by
 * ID before the private constructor stores them. After that the object only exposes its fields and
 * getRoot; it keeps no other state and does no further lookups. If the layout lacks any listed ID,
 * bind throws rather than return a partly filled binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.selsalia.cargoownerclient.R;
import cn.selsalia.cargoownerclient.view.TitleView;

/**
 * Every public field is final and set once in the constructor, so an instance always points at the
 * views it was built from.
 */
public final class FragmentSuggestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ImageView ivComplaintBg;

  @NonNull
  public final ImageView ivConsultBg;

  @NonNull
  public final ImageView ivEvaluateBg;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TitleView titileViewSuggestion;

  /**
   * Private so that instances come only from bind, which has already checked each argument for
   * null.
   */
  private FragmentSuggestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView10, @NonNull ImageView imageView8, @NonNull ImageView imageView9,
      @NonNull ImageView ivComplaintBg, @NonNull ImageView ivConsultBg,
      @NonNull ImageView ivEvaluateBg, @NonNull TextView textView10, @NonNull TextView textView11,
      @NonNull TextView textView9, @NonNull TitleView titileViewSuggestion) {
    this.rootView = rootView;
    this.imageView10 = imageView10;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.ivComplaintBg = ivComplaintBg;
    this.ivConsultBg = ivConsultBg;
    this.ivEvaluateBg = ivEvaluateBg;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView9 = textView9;
    this.titileViewSuggestion = titileViewSuggestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view. Attaching is done separately below, so bind always receives the
    // layout's own root and never the parent.
    View root = inflater.inflate(R.layout.fragment_suggestion, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuggestionBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by resource name.
    int id;
    // A failed lookup breaks out of this labeled block while id still holds the ID that failed.
    // For example, if iv_complaint_bg is absent, the break happens with id equal to
    // R.id.iv_complaint_bg, and the three image views found before it are dropped.
    missingId: {
      id = R.id.imageView10;
      ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.iv_complaint_bg;
      ImageView ivComplaintBg = ViewBindings.findChildViewById(rootView, id);
      if (ivComplaintBg == null) {
        break missingId;
      }

      id = R.id.iv_consult_bg;
      ImageView ivConsultBg = ViewBindings.findChildViewById(rootView, id);
      if (ivConsultBg == null) {
        break missingId;
      }

      id = R.id.iv_evaluate_bg;
      ImageView ivEvaluateBg = ViewBindings.findChildViewById(rootView, id);
      if (ivEvaluateBg == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.titileView_suggestion;
      TitleView titileViewSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (titileViewSuggestion == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after all ten lookups have succeeded.
      return new FragmentSuggestionBinding((ConstraintLayout) rootView, imageView10, imageView8,
          imageView9, ivComplaintBg, ivConsultBg, ivEvaluateBg, textView10, textView11, textView9,
          titileViewSuggestion);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
