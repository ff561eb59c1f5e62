/*
 * Gives typed access to the views of the fragment_set_password layout, including the old-password
 * Group, so callers need no lookups of their own. The inflate methods inflate the layout and hand
 * its root to bind; bind can also take a root inflated elsewhere. bind checks every listed child
 * in a fixed order and throws at the first one missing, naming it by resource name. The private
 * constructor receives a fully checked set and stores it in final fields. No method changes an
 * instance after construction, so the references stay fixed for its lifetime.
 */
package cn.selsalia.cargoownerclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.selsalia.cargoownerclient.R;
import cn.selsalia.cargoownerclient.view.TitleView;

public final class FragmentSetPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSet;

  @NonNull
  public final EditText etConfirmPassword;

  @NonNull
  public final EditText etNewPassword;

  @NonNull
  public final EditText etOriginPwd;

  /**
   * A ConstraintLayout Group is itself a View in the tree, so it is found by id like the others.
   * Visibility set on it is applied by its ConstraintLayout to every view the group references.
   */
  @NonNull
  public final Group groupOriginPassword;

  @NonNull
  public final ImageView imageView20;

  @NonNull
  public final ImageView imageView21;

  @NonNull
  public final ImageView imageView22;

  @NonNull
  public final ImageView imageView23;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvCurrentPhoneNumber;

  @NonNull
  public final TextView tvForget;

  @NonNull
  public final TextView tvNewPassword;

  @NonNull
  public final TextView tvOriginPwd;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final View view16;

  @NonNull
  public final View view18;

  @NonNull
  public final View view19;

  @NonNull
  public final View view20;

  /**
   * Private, so callers obtain instances only through bind or inflate, never with unchecked views.
   */
  private FragmentSetPasswordBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSet,
      @NonNull EditText etConfirmPassword, @NonNull EditText etNewPassword,
      @NonNull EditText etOriginPwd, @NonNull Group groupOriginPassword,
      @NonNull ImageView imageView20, @NonNull ImageView imageView21,
      @NonNull ImageView imageView22, @NonNull ImageView imageView23,
      @NonNull TitleView titleView, @NonNull TextView tvCurrentPhoneNumber,
      @NonNull TextView tvForget, @NonNull TextView tvNewPassword, @NonNull TextView tvOriginPwd,
      @NonNull TextView tvType, @NonNull View view16, @NonNull View view18, @NonNull View view19,
      @NonNull View view20) {
    this.rootView = rootView;
    this.btnSet = btnSet;
    this.etConfirmPassword = etConfirmPassword;
    this.etNewPassword = etNewPassword;
    this.etOriginPwd = etOriginPwd;
    this.groupOriginPassword = groupOriginPassword;
    this.imageView20 = imageView20;
    this.imageView21 = imageView21;
    this.imageView22 = imageView22;
    this.imageView23 = imageView23;
    this.titleView = titleView;
    this.tvCurrentPhoneNumber = tvCurrentPhoneNumber;
    this.tvForget = tvForget;
    this.tvNewPassword = tvNewPassword;
    this.tvOriginPwd = tvOriginPwd;
    this.tvType = tvType;
    this.view16 = view16;
    this.view18 = view18;
    this.view19 = view19;
    this.view20 = view20;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent only to build layout params for the root. Because attachToRoot
    // is false, it returns that root and not the parent, and bind needs the layout root.
    View root = inflater.inflate(R.layout.fragment_set_password, parent, false);
    if (attachToParent) {
      // This line is reached only when attachToParent is true, so parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetPasswordBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // Each check either continues or exits this block. A full set returns from inside, so the
    // lines after the block run only when some lookup returned null.
    missingId: {
      id = R.id.btn_set;
      // The generic lookup is cast at this assignment, so a view with this id but of another class
      // throws ClassCastException instead of being treated as missing.
      Button btnSet = ViewBindings.findChildViewById(rootView, id);
      if (btnSet == null) {
        break missingId;
      }

      id = R.id.et_confirm_password;
      EditText etConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = R.id.et_new_password;
      EditText etNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etNewPassword == null) {
        break missingId;
      }

      id = R.id.et_origin_pwd;
      EditText etOriginPwd = ViewBindings.findChildViewById(rootView, id);
      if (etOriginPwd == null) {
        break missingId;
      }

      id = R.id.group_origin_password;
      // Required like the other children: if the layout lacks this Group, bind fails even though
      // the Group itself draws nothing.
      Group groupOriginPassword = ViewBindings.findChildViewById(rootView, id);
      if (groupOriginPassword == null) {
        break missingId;
      }

      id = R.id.imageView20;
      ImageView imageView20 = ViewBindings.findChildViewById(rootView, id);
      if (imageView20 == null) {
        break missingId;
      }

      id = R.id.imageView21;
      ImageView imageView21 = ViewBindings.findChildViewById(rootView, id);
      if (imageView21 == null) {
        break missingId;
      }

      id = R.id.imageView22;
      ImageView imageView22 = ViewBindings.findChildViewById(rootView, id);
      if (imageView22 == null) {
        break missingId;
      }

      id = R.id.imageView23;
      ImageView imageView23 = ViewBindings.findChildViewById(rootView, id);
      if (imageView23 == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_current_phone_number;
      TextView tvCurrentPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_forget;
      TextView tvForget = ViewBindings.findChildViewById(rootView, id);
      if (tvForget == null) {
        break missingId;
      }

      id = R.id.tv_new_password;
      TextView tvNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPassword == null) {
        break missingId;
      }

      id = R.id.tv_origin_pwd;
      TextView tvOriginPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginPwd == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.view16;
      View view16 = ViewBindings.findChildViewById(rootView, id);
      if (view16 == null) {
        break missingId;
      }

      id = R.id.view18;
      View view18 = ViewBindings.findChildViewById(rootView, id);
      if (view18 == null) {
        break missingId;
      }

      id = R.id.view19;
      View view19 = ViewBindings.findChildViewById(rootView, id);
      if (view19 == null) {
        break missingId;
      }

      id = R.id.view20;
      View view20 = ViewBindings.findChildViewById(rootView, id);
      if (view20 == null) {
        break missingId;
      }

      // The cast requires the root given to bind to be a ConstraintLayout; any other type throws
      // ClassCastException here.
      return new FragmentSetPasswordBinding((ConstraintLayout) rootView, btnSet, etConfirmPassword,
          etNewPassword, etOriginPwd, groupOriginPassword, imageView20, imageView21, imageView22,
          imageView23, titleView, tvCurrentPhoneNumber, tvForget, tvNewPassword, tvOriginPwd, tvType,
          view16, view18, view19, view20);
    }
    // Only the first absent view is reported. For example, if et_new_password and titleView are
    // both missing, the message names et_new_password, because it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
