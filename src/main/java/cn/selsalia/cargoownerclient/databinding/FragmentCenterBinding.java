/*
 * Binds the fragment_center layout, whose root is a ConstraintLayout, by holding final references
 * to fifteen required children. One of these is a StatusbarPlaceholderViewBinding built from a
 * child view rather than a widget. The inflate overloads build the tree and call bind, which
 * resolves ids in a fixed order and hands the placeholder view to
 * StatusbarPlaceholderViewBinding.bind. bind then either constructs the object or throws naming
 * the first missing id. References are set once and never reassigned.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.selsalia.cargoownerclient.R;

import com.google.android.material.imageview.ShapeableImageView;

public final class FragmentCenterBinding implements ViewBinding {
  /**
   * Root given to bind, and cast to ConstraintLayout only after every lookup, including the nested
   * binding, has succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ShapeableImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivNotification;

  @NonNull
  public final ImageView ivRedDot;

  /**
   * Not a view but the binding that StatusbarPlaceholderViewBinding.bind produced from the child
   * found under placeholder_view.
   */
  @NonNull
  public final StatusbarPlaceholderViewBinding placeholderView;

  @NonNull
  public final RecyclerView rvCenter;

  @NonNull
  public final TextView tvCenterCompleteCount;

  @NonNull
  public final TextView tvCenterMoney;

  @NonNull
  public final TextView tvCenterOrderCount;

  @NonNull
  public final TextView tvCenterPhone;

  @NonNull
  public final TextView tvCenterUsername;

  @NonNull
  public final TextView tvCenterWallet;

  /**
   * Private, and only bind calls it, after every argument has passed its null check.
   */
  private FragmentCenterBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull ShapeableImageView imageView5, @NonNull ImageView imageView6,
      @NonNull ImageView imageView7, @NonNull ImageView ivMessage, @NonNull ImageView ivNotification,
      @NonNull ImageView ivRedDot, @NonNull StatusbarPlaceholderViewBinding placeholderView,
      @NonNull RecyclerView rvCenter, @NonNull TextView tvCenterCompleteCount,
      @NonNull TextView tvCenterMoney, @NonNull TextView tvCenterOrderCount,
      @NonNull TextView tvCenterPhone, @NonNull TextView tvCenterUsername,
      @NonNull TextView tvCenterWallet) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.ivMessage = ivMessage;
    this.ivNotification = ivNotification;
    this.ivRedDot = ivRedDot;
    this.placeholderView = placeholderView;
    this.rvCenter = rvCenter;
    this.tvCenterCompleteCount = tvCenterCompleteCount;
    this.tvCenterMoney = tvCenterMoney;
    this.tvCenterOrderCount = tvCenterOrderCount;
    this.tvCenterPhone = tvCenterPhone;
    this.tvCenterUsername = tvCenterUsername;
    this.tvCenterWallet = tvCenterWallet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attachment, so the layout params on the XML root are
   * not resolved against a container.
   */
  @NonNull
  public static FragmentCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Requires a non-null parent whenever attachToParent is true, because addView is then called on
   * it.
   */
  @NonNull
  public static FragmentCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the return value the layout root, which bind needs to cast to
    // ConstraintLayout. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCenterBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below at the first missing view.
    int id;
    // Every break jumps past the return to the error path, with id set to the failed lookup.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ShapeableImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.iv_message;
      ImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.iv_notification;
      ImageView ivNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }

      id = R.id.iv_red_dot;
      ImageView ivRedDot = ViewBindings.findChildViewById(rootView, id);
      if (ivRedDot == null) {
        break missingId;
      }

      id = R.id.placeholder_view;
      // Declared as a plain View because it is only the anchor handed to the nested bind, so its
      // class is not checked here.
      View placeholderView = ViewBindings.findChildViewById(rootView, id);
      if (placeholderView == null) {
        break missingId;
      }
      // Runs before rv_center is looked up, so if this nested bind throws, rv_center and the later
      // lookups are never reached.
      StatusbarPlaceholderViewBinding binding_placeholderView = StatusbarPlaceholderViewBinding.bind(placeholderView);

      id = R.id.rv_center;
      RecyclerView rvCenter = ViewBindings.findChildViewById(rootView, id);
      if (rvCenter == null) {
        break missingId;
      }

      id = R.id.tv_center_complete_count;
      TextView tvCenterCompleteCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterCompleteCount == null) {
        break missingId;
      }

      id = R.id.tv_center_money;
      TextView tvCenterMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterMoney == null) {
        break missingId;
      }

      id = R.id.tv_center_order_count;
      TextView tvCenterOrderCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterOrderCount == null) {
        break missingId;
      }

      id = R.id.tv_center_phone;
      TextView tvCenterPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterPhone == null) {
        break missingId;
      }

      id = R.id.tv_center_username;
      TextView tvCenterUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterUsername == null) {
        break missingId;
      }

      id = R.id.tv_center_wallet;
      TextView tvCenterWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterWallet == null) {
        break missingId;
      }

      // Reached only once all fifteen children, counting the nested binding, are present.
      return new FragmentCenterBinding((ConstraintLayout) rootView, imageView, imageView5,
          imageView6, imageView7, ivMessage, ivNotification, ivRedDot, binding_placeholderView,
          rvCenter, tvCenterCompleteCount, tvCenterMoney, tvCenterOrderCount, tvCenterPhone,
          tvCenterUsername, tvCenterWallet);
    }
    // Resolves the failed id to its package:type/entry name. For example, with iv_red_dot absent
    // the first six lookups pass and the message ends with id/iv_red_dot.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers therefore never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
