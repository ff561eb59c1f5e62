/*
 * Gives typed access to the views of the fragment_evaluate_manage layout. inflate builds the tree
 * and passes the root to bind, which finds each child by id and hands them all to the private
 * constructor. Callers that already hold the inflated root can call bind on it directly. Once
 * built, every view is read from a public final field, and the tree is obtained through getRoot.
 */
package cn.selsalia.cargoownerclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import cn.selsalia.cargoownerclient.R;

import com.google.android.material.tabs.TabLayout;

/**
 * Binding for fragment_evaluate_manage: a ConstraintLayout root and 9 required views. Created only
 * by bind, so every field is non-null.
 */
public final class FragmentEvaluateManageBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; all nine public fields are descendants of this view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEvaluateManageBack;

  /**
   * pbBad, pbGood and pbMedium share the ProgressBar type and are told apart only by their ids,
   * pb_bad, pb_good and pb_medium.
   */
  @NonNull
  public final ProgressBar pbBad;

  @NonNull
  public final ProgressBar pbGood;

  @NonNull
  public final ProgressBar pbMedium;

  /**
   * A Material TabLayout found by the id tabLayout; this binding only looks it up and does not
   * connect it to viewpager.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvEvaluateCount;

  @NonNull
  public final TextView tvEvaluateManageName;

  @NonNull
  public final TextView tvGoodRating;

  /**
   * A ViewPager2 found by the id viewpager; whatever adapter it shows must be set by the caller.
   */
  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Private, so only bind, after confirming that each of the nine children is non-null, can build
   * an instance.
   */
  private FragmentEvaluateManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivEvaluateManageBack, @NonNull ProgressBar pbBad,
      @NonNull ProgressBar pbGood, @NonNull ProgressBar pbMedium, @NonNull TabLayout tabLayout,
      @NonNull TextView tvEvaluateCount, @NonNull TextView tvEvaluateManageName,
      @NonNull TextView tvGoodRating, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.ivEvaluateManageBack = ivEvaluateManageBack;
    this.pbBad = pbBad;
    this.pbGood = pbGood;
    this.pbMedium = pbMedium;
    this.tabLayout = tabLayout;
    this.tvEvaluateCount = tvEvaluateCount;
    this.tvEvaluateManageName = tvEvaluateManageName;
    this.tvGoodRating = tvGoodRating;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEvaluateManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEvaluateManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent shapes only the root's layout params; the attach
    // step is explicit below.
    View root = inflater.inflate(R.layout.fragment_evaluate_manage, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEvaluateManageBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below at the first missing view.
    int id;
    // id is declared outside the labelled block so the code after it can report which lookup
    // failed; a lookup yields null when no view under rootView carries that id.
    missingId: {
      id = R.id.iv_evaluate_manage_back;
      ImageView ivEvaluateManageBack = ViewBindings.findChildViewById(rootView, id);
      if (ivEvaluateManageBack == null) {
        break missingId;
      }

      id = R.id.pb_bad;
      ProgressBar pbBad = ViewBindings.findChildViewById(rootView, id);
      if (pbBad == null) {
        break missingId;
      }

      id = R.id.pb_good;
      ProgressBar pbGood = ViewBindings.findChildViewById(rootView, id);
      if (pbGood == null) {
        break missingId;
      }

      id = R.id.pb_medium;
      ProgressBar pbMedium = ViewBindings.findChildViewById(rootView, id);
      if (pbMedium == null) {
        break missingId;
      }

      // The id here is tabLayout, in camel case unlike the snake-case ids around it, and it must
      // match the layout exactly as written.
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_evaluate_count;
      TextView tvEvaluateCount = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluateCount == null) {
        break missingId;
      }

      id = R.id.tv_evaluate_manage_name;
      TextView tvEvaluateManageName = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluateManageName == null) {
        break missingId;
      }

      id = R.id.tv_good_rating;
      TextView tvGoodRating = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodRating == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all nine lookups succeed, so a wrong root
      // type shows up as ClassCastException.
      return new FragmentEvaluateManageBinding((ConstraintLayout) rootView, ivEvaluateManageBack,
          pbBad, pbGood, pbMedium, tabLayout, tvEvaluateCount, tvEvaluateManageName, tvGoodRating,
          viewpager);
    }
    // For example, if pb_good is absent, pbBad has already been found, id holds R.id.pb_good, and
    // the message ends with its package:id/pb_good name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
