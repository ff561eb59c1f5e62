/*
 * Inflates or wraps the activity_invoice_info layout and exposes its root LinearLayout plus 33
 * descendant views as public final fields. Control runs from either inflate overload into bind.
 * bind resolves each id in turn and then either builds the binding through the private constructor
 * or throws on the first id it cannot find. The fields are final and are set only there, so a
 * caller holding a binding can read any field without a null check.
 */
package cn.selsalia.cargoownerclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.selsalia.cargoownerclient.R;
import cn.selsalia.cargoownerclient.view.RequiredTextView;
import cn.selsalia.cargoownerclient.view.TitleView;

import com.google.android.material.imageview.ShapeableImageView;

public final class ActivityInvoiceInfoBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, whose LinearLayout return type narrows
   * ViewBinding's View, so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnCancel is the first lookup in bind, so when the layout lacks several ids and btn_cancel is
   * among them, the exception names btn_cancel.
   */
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final ConstraintLayout clytInput;

  @NonNull
  public final ConstraintLayout clytInvoiceInfo;

  /**
   * Each EditText here is the same instance the layout shows, so text read or set through these
   * fields is what appears on screen.
   */
  @NonNull
  public final EditText editAccount;

  @NonNull
  public final EditText editBank;

  @NonNull
  public final EditText editBankBranch;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final ShapeableImageView sivBusinessLicense;

  /**
   * This field uses the androidx.legacy.widget Space class, so the view at this id must be an
   * instance of that class or bind fails on the assignment.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final TextView textView71;

  @NonNull
  public final TextView textView77;

  @NonNull
  public final TextView textView78;

  @NonNull
  public final TextView textView79;

  /**
   * textView85 is typed RequiredTextView rather than TextView, so the layout must declare that
   * class for this id. The same holds for textView86, textView88 and textView90.
   */
  @NonNull
  public final RequiredTextView textView85;

  @NonNull
  public final RequiredTextView textView86;

  @NonNull
  public final TextView textView87;

  @NonNull
  public final RequiredTextView textView88;

  @NonNull
  public final TextView textView89;

  @NonNull
  public final RequiredTextView textView90;

  @NonNull
  public final TextView textView91;

  @NonNull
  public final TextView textView92;

  @NonNull
  public final TextView textView93;

  @NonNull
  public final TextView textView94;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvBankBranch;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvCreditNumber;

  @NonNull
  public final TextView tvPhone;

  /**
   * Private and called only from bind once all 33 lookups succeed. Most neighbouring parameters
   * share the TextView type, so swapping two in this list or in the call in bind would still
   * compile but bind views to the wrong fields.
   */
  private ActivityInvoiceInfoBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnOk, @NonNull ConstraintLayout clytInput,
      @NonNull ConstraintLayout clytInvoiceInfo, @NonNull EditText editAccount,
      @NonNull EditText editBank, @NonNull EditText editBankBranch, @NonNull EditText editPhone,
      @NonNull LinearLayout linearLayout6, @NonNull ShapeableImageView sivBusinessLicense,
      @NonNull Space space, @NonNull TextView textView71, @NonNull TextView textView77,
      @NonNull TextView textView78, @NonNull TextView textView79, @NonNull RequiredTextView textView85,
      @NonNull RequiredTextView textView86, @NonNull TextView textView87,
      @NonNull RequiredTextView textView88, @NonNull TextView textView89,
      @NonNull RequiredTextView textView90, @NonNull TextView textView91, @NonNull TextView textView92,
      @NonNull TextView textView93, @NonNull TextView textView94, @NonNull TitleView titleView,
      @NonNull TextView tvAccount, @NonNull TextView tvAddress, @NonNull TextView tvBank,
      @NonNull TextView tvBankBranch, @NonNull TextView tvCompanyName,
      @NonNull TextView tvCreditNumber, @NonNull TextView tvPhone) {
    // These assignments store references only, so each field and the matching view in the tree are
    // the same object for the life of the binding.
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.clytInput = clytInput;
    this.clytInvoiceInfo = clytInvoiceInfo;
    this.editAccount = editAccount;
    this.editBank = editBank;
    this.editBankBranch = editBankBranch;
    this.editPhone = editPhone;
    this.linearLayout6 = linearLayout6;
    this.sivBusinessLicense = sivBusinessLicense;
    this.space = space;
    this.textView71 = textView71;
    this.textView77 = textView77;
    this.textView78 = textView78;
    this.textView79 = textView79;
    this.textView85 = textView85;
    this.textView86 = textView86;
    this.textView87 = textView87;
    this.textView88 = textView88;
    this.textView89 = textView89;
    this.textView90 = textView90;
    this.textView91 = textView91;
    this.textView92 = textView92;
    this.textView93 = textView93;
    this.textView94 = textView94;
    this.titleView = titleView;
    this.tvAccount = tvAccount;
    this.tvAddress = tvAddress;
    this.tvBank = tvBank;
    this.tvBankBranch = tvBankBranch;
    this.tvCompanyName = tvCompanyName;
    this.tvCreditNumber = tvCreditNumber;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvoiceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the result is a detached tree that the caller must attach
    // or set as content itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoiceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached, even when a parent is given. The parent only
    // supplies layout parameters, and attaching is left to addView below.
    View root = inflater.inflate(R.layout.activity_invoice_info, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    // All id checks live in bind, which is shared with callers that inflated this layout some
    // other way, so inflate adds no checks of its own.
    return bind(root);
  }

  @NonNull
  public static ActivityInvoiceInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The block ends in a return, so the code after it runs only when a lookup breaks out. That
    // gives all 33 checks one shared error path.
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

      id = R.id.clyt_input;
      ConstraintLayout clytInput = ViewBindings.findChildViewById(rootView, id);
      if (clytInput == null) {
        break missingId;
      }

      id = R.id.clyt_invoice_info;
      ConstraintLayout clytInvoiceInfo = ViewBindings.findChildViewById(rootView, id);
      if (clytInvoiceInfo == null) {
        break missingId;
      }

      id = R.id.edit_account;
      EditText editAccount = ViewBindings.findChildViewById(rootView, id);
      if (editAccount == null) {
        break missingId;
      }

      id = R.id.edit_bank;
      EditText editBank = ViewBindings.findChildViewById(rootView, id);
      if (editBank == null) {
        break missingId;
      }

      id = R.id.edit_bank_branch;
      EditText editBankBranch = ViewBindings.findChildViewById(rootView, id);
      if (editBankBranch == null) {
        break missingId;
      }

      id = R.id.edit_phone;
      EditText editPhone = ViewBindings.findChildViewById(rootView, id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.linearLayout6;
      LinearLayout linearLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.siv_business_license;
      ShapeableImageView sivBusinessLicense = ViewBindings.findChildViewById(rootView, id);
      if (sivBusinessLicense == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.textView71;
      TextView textView71 = ViewBindings.findChildViewById(rootView, id);
      if (textView71 == null) {
        break missingId;
      }

      id = R.id.textView77;
      TextView textView77 = ViewBindings.findChildViewById(rootView, id);
      if (textView77 == null) {
        break missingId;
      }

      id = R.id.textView78;
      TextView textView78 = ViewBindings.findChildViewById(rootView, id);
      if (textView78 == null) {
        break missingId;
      }

      id = R.id.textView79;
      TextView textView79 = ViewBindings.findChildViewById(rootView, id);
      if (textView79 == null) {
        break missingId;
      }

      // findChildViewById is generic, so the cast to RequiredTextView happens at this assignment.
      // A view of the wrong class throws ClassCastException here rather than reaching the null
      // check.
      id = R.id.textView85;
      RequiredTextView textView85 = ViewBindings.findChildViewById(rootView, id);
      if (textView85 == null) {
        break missingId;
      }

      id = R.id.textView86;
      RequiredTextView textView86 = ViewBindings.findChildViewById(rootView, id);
      if (textView86 == null) {
        break missingId;
      }

      id = R.id.textView87;
      TextView textView87 = ViewBindings.findChildViewById(rootView, id);
      if (textView87 == null) {
        break missingId;
      }

      id = R.id.textView88;
      RequiredTextView textView88 = ViewBindings.findChildViewById(rootView, id);
      if (textView88 == null) {
        break missingId;
      }

      id = R.id.textView89;
      TextView textView89 = ViewBindings.findChildViewById(rootView, id);
      if (textView89 == null) {
        break missingId;
      }

      id = R.id.textView90;
      RequiredTextView textView90 = ViewBindings.findChildViewById(rootView, id);
      if (textView90 == null) {
        break missingId;
      }

      id = R.id.textView91;
      TextView textView91 = ViewBindings.findChildViewById(rootView, id);
      if (textView91 == null) {
        break missingId;
      }

      id = R.id.textView92;
      TextView textView92 = ViewBindings.findChildViewById(rootView, id);
      if (textView92 == null) {
        break missingId;
      }

      id = R.id.textView93;
      TextView textView93 = ViewBindings.findChildViewById(rootView, id);
      if (textView93 == null) {
        break missingId;
      }

      id = R.id.textView94;
      TextView textView94 = ViewBindings.findChildViewById(rootView, id);
      if (textView94 == null) {
        break missingId;
      }

      // Moving a lookup in this sequence does not change the result when every id is present. It
      // only changes which id is reported when several are absent.
      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_bank;
      TextView tvBank = ViewBindings.findChildViewById(rootView, id);
      if (tvBank == null) {
        break missingId;
      }

      id = R.id.tv_bank_branch;
      TextView tvBankBranch = ViewBindings.findChildViewById(rootView, id);
      if (tvBankBranch == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_credit_number;
      TextView tvCreditNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditNumber == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order exactly. The root is cast to
      // LinearLayout, which throws ClassCastException if the bound view has another type.
      return new ActivityInvoiceInfoBinding((LinearLayout) rootView, btnCancel, btnOk, clytInput,
          clytInvoiceInfo, editAccount, editBank, editBankBranch, editPhone, linearLayout6,
          sivBusinessLicense, space, textView71, textView77, textView78, textView79, textView85,
          textView86, textView87, textView88, textView89, textView90, textView91, textView92,
          textView93, textView94, titleView, tvAccount, tvAddress, tvBank, tvBankBranch,
          tvCompanyName, tvCreditNumber, tvPhone);
    }
    // id still holds the lookup that failed. For example, a missing tv_phone gives
    // "cn.selsalia.cargoownerclient:id/tv_phone".
    String missingId = rootView.getResources().getResourceName(id);
    // bind has no null return, so this exception is the only signal that the layout lacks a
    // required id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
