/*
 * Gives typed access to the 26 named child views of the dialog_confirm_invoice layout under a
 * ConstraintLayout root. These include two buttons, a remark input, a scroll container, project
 * views of the types ItemInformationView and LoadingView, fifteen text views and five plain views.
 * The inflate overloads turn the layout into a view tree and pass its root to bind. bind looks up
 * every child by id in a fixed order and builds the binding only when none is missing; otherwise
 * it throws with the name of the first missing id. All references are final and set once in the
 * private constructor.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.selsalia.cargoownerclient.R;
import cn.selsalia.cargoownerclient.view.ItemInformationView;
import cn.selsalia.cargoownerclient.view.LoadingView;

public final class DialogConfirmInvoiceBinding implements ViewBinding {
  /**
   * The root passed to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final EditText etRemark;

  /**
   * Bound as an ImageView, so bind throws a ClassCastException if the view with this id is not
   * one.
   */
  @NonNull
  public final ImageView imageView30;

  /**
   * Declared as a project view class. Its lookup uses the same null check as the platform widgets,
   * and an id that matches a different class fails with a ClassCastException.
   */
  @NonNull
  public final ItemInformationView itemMailAddress;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final TextView textView34;

  @NonNull
  public final TextView tvAddressMobile;

  @NonNull
  public final TextView tvAppreciationServiceCharge;

  @NonNull
  public final TextView tvBankAccount;

  @NonNull
  public final TextView tvInvoiceMoney;

  @NonNull
  public final TextView tvPlatformMoney;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTicketRecipient;

  @NonNull
  public final TextView tvTransportMoney;

  @NonNull
  public final TextView tvUniformCreditCode;

  /**
   * view32 through view36 are typed only as View, so any widget class under these ids passes bind.
   * Callers get only the View API from them.
   */
  @NonNull
  public final View view32;

  @NonNull
  public final View view33;

  @NonNull
  public final View view34;

  @NonNull
  public final View view35;

  @NonNull
  public final View view36;

  /**
   * The 27 parameters are assigned to fields of the same names one for one. Arguments are matched
   * by position, so the order here, in bind's call and in the field list must stay the same.
   */
  private DialogConfirmInvoiceBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnOk, @NonNull EditText etRemark, @NonNull ImageView imageView30,
      @NonNull ItemInformationView itemMailAddress, @NonNull ImageView ivClose,
      @NonNull LoadingView loadingView, @NonNull NestedScrollView nsvContent,
      @NonNull TextView textView27, @NonNull TextView textView29, @NonNull TextView textView33,
      @NonNull TextView textView34, @NonNull TextView tvAddressMobile,
      @NonNull TextView tvAppreciationServiceCharge, @NonNull TextView tvBankAccount,
      @NonNull TextView tvInvoiceMoney, @NonNull TextView tvPlatformMoney,
      @NonNull TextView tvRemark, @NonNull TextView tvTicketRecipient,
      @NonNull TextView tvTransportMoney, @NonNull TextView tvUniformCreditCode,
      @NonNull View view32, @NonNull View view33, @NonNull View view34, @NonNull View view35,
      @NonNull View view36) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.etRemark = etRemark;
    this.imageView30 = imageView30;
    this.itemMailAddress = itemMailAddress;
    this.ivClose = ivClose;
    this.loadingView = loadingView;
    this.nsvContent = nsvContent;
    this.textView27 = textView27;
    this.textView29 = textView29;
    this.textView33 = textView33;
    this.textView34 = textView34;
    this.tvAddressMobile = tvAddressMobile;
    this.tvAppreciationServiceCharge = tvAppreciationServiceCharge;
    this.tvBankAccount = tvBankAccount;
    this.tvInvoiceMoney = tvInvoiceMoney;
    this.tvPlatformMoney = tvPlatformMoney;
    this.tvRemark = tvRemark;
    this.tvTicketRecipient = tvTicketRecipient;
    this.tvTransportMoney = tvTransportMoney;
    this.tvUniformCreditCode = tvUniformCreditCode;
    this.view32 = view32;
    this.view33 = view33;
    this.view34 = view34;
    this.view35 = view35;
    this.view36 = view36;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: the root gets no parent-based layout params and is not added anywhere, so
    // the caller must place it, for example as dialog content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here, because attaching is always deferred
    // to the addView below. Requesting attachment with a null parent fails there with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_confirm_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmInvoiceBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The checks cover every one of the 26 children, so the loading view and the scroll container
    // must exist in the layout just like the text views.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.imageView30;
      ImageView imageView30 = ViewBindings.findChildViewById(rootView, id);
      if (imageView30 == null) {
        break missingId;
      }

      id = R.id.item_mail_address;
      // findChildViewById infers its return type from this assignment. A view found under this id
      // that is not an ItemInformationView makes the implicit cast throw before the null check
      // runs.
      ItemInformationView itemMailAddress = ViewBindings.findChildViewById(rootView, id);
      if (itemMailAddress == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.loadingView;
      // LoadingView is checked like the others, so a layout without it fails bind rather than
      // leaving loadingView null for callers.
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.nsv_content;
      // ViewBindings.findChildViewById searches beneath the root's children and never matches the
      // root itself, so nsvContent must be a descendant, not the top element.
      NestedScrollView nsvContent = ViewBindings.findChildViewById(rootView, id);
      if (nsvContent == null) {
        break missingId;
      }

      id = R.id.textView27;
      TextView textView27 = ViewBindings.findChildViewById(rootView, id);
      if (textView27 == null) {
        break missingId;
      }

      id = R.id.textView29;
      TextView textView29 = ViewBindings.findChildViewById(rootView, id);
      if (textView29 == null) {
        break missingId;
      }

      id = R.id.textView33;
      TextView textView33 = ViewBindings.findChildViewById(rootView, id);
      if (textView33 == null) {
        break missingId;
      }

      id = R.id.textView34;
      TextView textView34 = ViewBindings.findChildViewById(rootView, id);
      if (textView34 == null) {
        break missingId;
      }

      id = R.id.tv_address_mobile;
      TextView tvAddressMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressMobile == null) {
        break missingId;
      }

      id = R.id.tv_appreciationServiceCharge;
      TextView tvAppreciationServiceCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvAppreciationServiceCharge == null) {
        break missingId;
      }

      id = R.id.tv_bank_account;
      TextView tvBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvBankAccount == null) {
        break missingId;
      }

      id = R.id.tv_invoice_money;
      TextView tvInvoiceMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceMoney == null) {
        break missingId;
      }

      id = R.id.tv_platform_money;
      TextView tvPlatformMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatformMoney == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_ticketRecipient;
      TextView tvTicketRecipient = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketRecipient == null) {
        break missingId;
      }

      id = R.id.tv_transport_money;
      TextView tvTransportMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTransportMoney == null) {
        break missingId;
      }

      id = R.id.tv_uniformCreditCode;
      TextView tvUniformCreditCode = ViewBindings.findChildViewById(rootView, id);
      if (tvUniformCreditCode == null) {
        break missingId;
      }

      id = R.id.view32;
      View view32 = ViewBindings.findChildViewById(rootView, id);
      if (view32 == null) {
        break missingId;
      }

      id = R.id.view33;
      View view33 = ViewBindings.findChildViewById(rootView, id);
      if (view33 == null) {
        break missingId;
      }

      id = R.id.view34;
      View view34 = ViewBindings.findChildViewById(rootView, id);
      if (view34 == null) {
        break missingId;
      }

      id = R.id.view35;
      View view35 = ViewBindings.findChildViewById(rootView, id);
      if (view35 == null) {
        break missingId;
      }

      id = R.id.view36;
      View view36 = ViewBindings.findChildViewById(rootView, id);
      if (view36 == null) {
        break missingId;
      }

      // Reached only when all 26 lookups returned a view, so none of these arguments can be null.
      // The cast still requires the layout's top element to be a ConstraintLayout.
      return new DialogConfirmInvoiceBinding((ConstraintLayout) rootView, btnCancel, btnOk,
          etRemark, imageView30, itemMailAddress, ivClose, loadingView, nsvContent, textView27,
          textView29, textView33, textView34, tvAddressMobile, tvAppreciationServiceCharge,
          tvBankAccount, tvInvoiceMoney, tvPlatformMoney, tvRemark, tvTicketRecipient,
          tvTransportMoney, tvUniformCreditCode, view32, view33, view34, view35, view36);
    }
    // id still holds the value set just before the failed lookup. For example, if tv_remark alone
    // is missing, the eighteen earlier checks pass, id equals R.id.tv_remark, and the name
    // resolves to the package:id/tv_remark form.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown with the resource name. Callers catching it can read which
    // view was missing from the message, which starts with the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
