/*
 * Binds the no-permissions layout to typed view references. The inflate overloads build the tree
 * from R.layout.fragment_no_permissions and hand the root to bind. bind resolves thirteen child
 * views by id: a button, a FlexboxLayout, five LinearLayouts, a TitleView and five TextViews. It
 * then stores them with the root in one holder whose fields never change. A holder is returned
 * only after every lookup has succeeded; the first id that is not found ends the search with an
 * exception naming that id.
 */
package cn.selsalia.cargoownerclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.selsalia.cargoownerclient.R;
import cn.selsalia.cargoownerclient.view.TitleView;

import com.google.android.flexbox.FlexboxLayout;

public final class FragmentNoPermissionsBinding implements ViewBinding {
  /**
   * Private; callers reach the root through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPreview;

  /**
   * Declared as a FlexboxLayout, so the view under ll_contract must be a FlexboxLayout or a
   * subclass of it, whatever its name suggests.
   */
  @NonNull
  public final FlexboxLayout llContract;

  @NonNull
  public final LinearLayout llContractExpire;

  @NonNull
  public final LinearLayout llEntExpire;

  @NonNull
  public final LinearLayout llNoAuth;

  @NonNull
  public final LinearLayout llNoIdentityAuth;

  @NonNull
  public final LinearLayout llOutDate;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvContractHint;

  @NonNull
  public final TextView tvEntAuth;

  @NonNull
  public final TextView tvIdentityAuth;

  @NonNull
  public final TextView tvSignContract;

  @NonNull
  public final TextView tvUnsettledWaybillNum;

  /**
   * Private, so instances come only from bind. bind supplies all fourteen arguments non-null and
   * in this order, root first.
   */
  private FragmentNoPermissionsBinding(@NonNull LinearLayout rootView, @NonNull Button btnPreview,
      @NonNull FlexboxLayout llContract, @NonNull LinearLayout llContractExpire,
      @NonNull LinearLayout llEntExpire, @NonNull LinearLayout llNoAuth,
      @NonNull LinearLayout llNoIdentityAuth, @NonNull LinearLayout llOutDate,
      @NonNull TitleView titleView, @NonNull TextView tvContractHint, @NonNull TextView tvEntAuth,
      @NonNull TextView tvIdentityAuth, @NonNull TextView tvSignContract,
      @NonNull TextView tvUnsettledWaybillNum) {
    this.rootView = rootView;
    this.btnPreview = btnPreview;
    this.llContract = llContract;
    this.llContractExpire = llContractExpire;
    this.llEntExpire = llEntExpire;
    this.llNoAuth = llNoAuth;
    this.llNoIdentityAuth = llNoIdentityAuth;
    this.llOutDate = llOutDate;
    this.titleView = titleView;
    this.tvContractHint = tvContractHint;
    this.tvEntAuth = tvEntAuth;
    this.tvIdentityAuth = tvIdentityAuth;
    this.tvSignContract = tvSignContract;
    this.tvUnsettledWaybillNum = tvUnsettledWaybillNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent and does not attach it, so the root's XML layout parameters
    // have no container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root by hand when asked. The parent is still
    // passed so the inflater can create matching layout parameters. If attachToParent is true,
    // parent must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_no_permissions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoPermissionsBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its id into id before searching. A break therefore leaves id set to the
    // missing view's id. The thirteen lookups run top to bottom and stop at the first one that
    // returns null, so only that id is reported even if others are also missing.
    missingId: {
      id = R.id.btn_preview;
      Button btnPreview = ViewBindings.findChildViewById(rootView, id);
      if (btnPreview == null) {
        break missingId;
      }

      // The result is assigned to a FlexboxLayout variable, so a view of another type under this
      // id fails with ClassCastException rather than taking the null branch.
      id = R.id.ll_contract;
      FlexboxLayout llContract = ViewBindings.findChildViewById(rootView, id);
      if (llContract == null) {
        break missingId;
      }

      id = R.id.ll_contract_expire;
      LinearLayout llContractExpire = ViewBindings.findChildViewById(rootView, id);
      if (llContractExpire == null) {
        break missingId;
      }

      id = R.id.ll_ent_expire;
      LinearLayout llEntExpire = ViewBindings.findChildViewById(rootView, id);
      if (llEntExpire == null) {
        break missingId;
      }

      id = R.id.ll_no_auth;
      LinearLayout llNoAuth = ViewBindings.findChildViewById(rootView, id);
      if (llNoAuth == null) {
        break missingId;
      }

      id = R.id.ll_no_identity_auth;
      LinearLayout llNoIdentityAuth = ViewBindings.findChildViewById(rootView, id);
      if (llNoIdentityAuth == null) {
        break missingId;
      }

      id = R.id.ll_out_date;
      LinearLayout llOutDate = ViewBindings.findChildViewById(rootView, id);
      if (llOutDate == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_contract_hint;
      TextView tvContractHint = ViewBindings.findChildViewById(rootView, id);
      if (tvContractHint == null) {
        break missingId;
      }

      id = R.id.tv_ent_auth;
      TextView tvEntAuth = ViewBindings.findChildViewById(rootView, id);
      if (tvEntAuth == null) {
        break missingId;
      }

      id = R.id.tv_identity_auth;
      TextView tvIdentityAuth = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentityAuth == null) {
        break missingId;
      }

      id = R.id.tv_sign_contract;
      TextView tvSignContract = ViewBindings.findChildViewById(rootView, id);
      if (tvSignContract == null) {
        break missingId;
      }

      id = R.id.tv_UnsettledWaybillNum;
      TextView tvUnsettledWaybillNum = ViewBindings.findChildViewById(rootView, id);
      if (tvUnsettledWaybillNum == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout; any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new FragmentNoPermissionsBinding((LinearLayout) rootView, btnPreview, llContract,
          llContractExpire, llEntExpire, llNoAuth, llNoIdentityAuth, llOutDate, titleView,
          tvContractHint, tvEntAuth, tvIdentityAuth, tvSignContract, tvUnsettledWaybillNum);
    }
    // getResourceName turns the integer id into its readable resource name for the message. A
    // NullPointerException is thrown rather than null being returned, so callers never receive a
    // partly bound holder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
