/*
 * Holds typed references to the six required child views of the dialog_offsite_login_auth layout.
 * inflate builds the tree from that layout and passes its root to bind. bind looks up each child
 * by id and constructs the binding only when all six are found; otherwise it throws an exception
 * that names the first missing id.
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

public final class DialogOffsiteLoginAuthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAuthCheck;

  @NonNull
  public final ImageView ivAuth;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvRemind;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvState;

  /**
   * Private, so only bind creates instances, and it does so only after every lookup succeeded; the
   * two ImageView and three TextView parameters must stay in the order bind passes them.
   */
  private DialogOffsiteLoginAuthBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAuthCheck, @NonNull ImageView ivAuth, @NonNull ImageView ivClose,
      @NonNull TextView tvRemind, @NonNull TextView tvSend, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.btnAuthCheck = btnAuthCheck;
    this.ivAuth = ivAuth;
    this.ivClose = ivClose;
    this.tvRemind = tvRemind;
    this.tvSend = tvSend;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOffsiteLoginAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOffsiteLoginAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches manually, so bind always receives the layout's own root
    // rather than parent; attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_offsite_login_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOffsiteLoginAuthBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named below.
    int id;
    // Checks run from btn_auth_check to tv_state in this order; the first null breaks out with id
    // still naming that view.
    missingId: {
      id = R.id.btn_auth_check;
      Button btnAuthCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnAuthCheck == null) {
        break missingId;
      }

      id = R.id.iv_auth;
      ImageView ivAuth = ViewBindings.findChildViewById(rootView, id);
      if (ivAuth == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_remind;
      TextView tvRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvRemind == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout; any other root type throws ClassCastException
      // here, even though all six lookups succeeded.
      return new DialogOffsiteLoginAuthBinding((ConstraintLayout) rootView, btnAuthCheck, ivAuth,
          ivClose, tvRemind, tvSend, tvState);
    }
    // Resolves the int id to its resource name so the error message can name the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
