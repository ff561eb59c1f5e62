/*
 * Gives typed access to the twenty-seven required views of the activity_ent_certificate layout,
 * rooted in a LinearLayout. Both inflate overloads produce the tree and pass its root to bind.
 * bind resolves every ID in a fixed order and constructs an instance only when all are found. The
 * first absent ID ends the lookup and is reported in a NullPointerException, so callers either get
 * a fully populated binding or an exception, never a partial one. Fields are final and set once,
 * holding views from the single tree that was bound.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.selsalia.cargoownerclient.R;
import cn.selsalia.cargoownerclient.mine.authentication.EntCertificatePhotoView;
import cn.selsalia.cargoownerclient.view.ItemInformationView;
import cn.selsalia.cargoownerclient.view.TitleView;

public final class ActivityEntCertificateBinding implements ViewBinding {
  /**
   * Top of the tree, returned by getRoot as a LinearLayout. It is never looked up by ID, only
   * cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOk;

  /**
   * The five photo views share the type EntCertificatePhotoView, so their fields differ only by
   * name. Which view each holds is fixed solely by the ID bind looks up for it.
   */
  @NonNull
  public final EntCertificatePhotoView cpvAgentBack;

  @NonNull
  public final EntCertificatePhotoView cpvAgentFront;

  @NonNull
  public final EntCertificatePhotoView cpvBusinessLicense;

  @NonNull
  public final EntCertificatePhotoView cpvLegalBack;

  @NonNull
  public final EntCertificatePhotoView cpvLegalFront;

  @NonNull
  public final EditText editBusinessNature;

  /**
   * Thirteen ItemInformationView fields follow. Like the photo views, they are told apart only by
   * the ID each was found under.
   */
  @NonNull
  public final ItemInformationView itemAgentIdcardEndDate;

  @NonNull
  public final ItemInformationView itemAgentIdcardNumber;

  @NonNull
  public final ItemInformationView itemAgentMobile;

  @NonNull
  public final ItemInformationView itemAgentName;

  @NonNull
  public final ItemInformationView itemCreditNumber;

  @NonNull
  public final ItemInformationView itemEndDate;

  @NonNull
  public final ItemInformationView itemEntAddress;

  @NonNull
  public final ItemInformationView itemEntName;

  @NonNull
  public final ItemInformationView itemLegalIdcardEndDate;

  @NonNull
  public final ItemInformationView itemLegalIdcardNumber;

  @NonNull
  public final ItemInformationView itemLegalMobile;

  @NonNull
  public final ItemInformationView itemLegalName;

  @NonNull
  public final ItemInformationView itemSelectIdentity;

  /**
   * A LinearLayout found by ID inside the tree. It is separate from rootView, which is also a
   * LinearLayout but comes from the cast in bind.
   */
  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TitleView titleViewCarDetail;

  @NonNull
  public final TextView tvDriverAuthState;

  @NonNull
  public final TextView tvInputNum;

  @NonNull
  public final TextView tvItemInfoName;

  @NonNull
  public final TextView tvStar;

  /**
   * Only bind calls this. There are five EntCertificatePhotoView, thirteen ItemInformationView and
   * four TextView parameters, so an argument out of place still compiles and binds a field to the
   * wrong view. The call in bind must keep exactly this order.
   */
  private ActivityEntCertificateBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnOk, @NonNull EntCertificatePhotoView cpvAgentBack,
      @NonNull EntCertificatePhotoView cpvAgentFront,
      @NonNull EntCertificatePhotoView cpvBusinessLicense,
      @NonNull EntCertificatePhotoView cpvLegalBack,
      @NonNull EntCertificatePhotoView cpvLegalFront, @NonNull EditText editBusinessNature,
      @NonNull ItemInformationView itemAgentIdcardEndDate,
      @NonNull ItemInformationView itemAgentIdcardNumber,
      @NonNull ItemInformationView itemAgentMobile, @NonNull ItemInformationView itemAgentName,
      @NonNull ItemInformationView itemCreditNumber, @NonNull ItemInformationView itemEndDate,
      @NonNull ItemInformationView itemEntAddress, @NonNull ItemInformationView itemEntName,
      @NonNull ItemInformationView itemLegalIdcardEndDate,
      @NonNull ItemInformationView itemLegalIdcardNumber,
      @NonNull ItemInformationView itemLegalMobile, @NonNull ItemInformationView itemLegalName,
      @NonNull ItemInformationView itemSelectIdentity, @NonNull LinearLayout llBottom,
      @NonNull TitleView titleViewCarDetail, @NonNull TextView tvDriverAuthState,
      @NonNull TextView tvInputNum, @NonNull TextView tvItemInfoName, @NonNull TextView tvStar) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.cpvAgentBack = cpvAgentBack;
    this.cpvAgentFront = cpvAgentFront;
    this.cpvBusinessLicense = cpvBusinessLicense;
    this.cpvLegalBack = cpvLegalBack;
    this.cpvLegalFront = cpvLegalFront;
    this.editBusinessNature = editBusinessNature;
    this.itemAgentIdcardEndDate = itemAgentIdcardEndDate;
    this.itemAgentIdcardNumber = itemAgentIdcardNumber;
    this.itemAgentMobile = itemAgentMobile;
    this.itemAgentName = itemAgentName;
    this.itemCreditNumber = itemCreditNumber;
    this.itemEndDate = itemEndDate;
    this.itemEntAddress = itemEntAddress;
    this.itemEntName = itemEntName;
    this.itemLegalIdcardEndDate = itemLegalIdcardEndDate;
    this.itemLegalIdcardNumber = itemLegalIdcardNumber;
    this.itemLegalMobile = itemLegalMobile;
    this.itemLegalName = itemLegalName;
    this.itemSelectIdentity = itemSelectIdentity;
    this.llBottom = llBottom;
    this.titleViewCarDetail = titleViewCarDetail;
    this.tvDriverAuthState = tvDriverAuthState;
    this.tvInputNum = tvInputNum;
    this.tvItemInfoName = tvItemInfoName;
    this.tvStar = tvStar;
  }

  /**
   * Narrows the ViewBinding return type so callers get the LinearLayout without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEntCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater cannot build layout params for the root. Its layout_width and
    // layout_height take effect only once it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEntCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so LayoutInflater returns the inflated root rather than the
    // parent. The parent is still passed so the root gets layout params matching that container.
    View root = inflater.inflate(R.layout.activity_ent_certificate, parent, false);
    // attachToParent true requires a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout holding all twenty-seven IDs beneath it. findChildViewById
   * does not match rootView itself, so a required ID placed on the root counts as missing.
   */
  @NonNull
  public static ActivityEntCertificateBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Any failed lookup breaks here and skips the return, leaving id on the view that failed.
    // Lookups follow alphabetical order of field name. For example, if btn_cancel and btn_ok are
    // found but cpv_agent_back is not, id is R.id.cpv_agent_back at the break. The later
    // twenty-four lookups never run, and the message names cpv_agent_back even if others are
    // missing too.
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

      id = R.id.cpv_agent_back;
      EntCertificatePhotoView cpvAgentBack = ViewBindings.findChildViewById(rootView, id);
      if (cpvAgentBack == null) {
        break missingId;
      }

      id = R.id.cpv_agent_front;
      EntCertificatePhotoView cpvAgentFront = ViewBindings.findChildViewById(rootView, id);
      if (cpvAgentFront == null) {
        break missingId;
      }

      id = R.id.cpv_business_license;
      EntCertificatePhotoView cpvBusinessLicense = ViewBindings.findChildViewById(rootView, id);
      if (cpvBusinessLicense == null) {
        break missingId;
      }

      id = R.id.cpv_legal_back;
      EntCertificatePhotoView cpvLegalBack = ViewBindings.findChildViewById(rootView, id);
      if (cpvLegalBack == null) {
        break missingId;
      }

      id = R.id.cpv_legal_front;
      EntCertificatePhotoView cpvLegalFront = ViewBindings.findChildViewById(rootView, id);
      if (cpvLegalFront == null) {
        break missingId;
      }

      id = R.id.edit_business_nature;
      // The generic lookup casts to the variable's type. If edit_business_nature belonged to a
      // view of another class, the assignment would throw ClassCastException rather than reach the
      // missing-ID message.
      EditText editBusinessNature = ViewBindings.findChildViewById(rootView, id);
      if (editBusinessNature == null) {
        break missingId;
      }

      id = R.id.item_agent_idcard_end_date;
      ItemInformationView itemAgentIdcardEndDate = ViewBindings.findChildViewById(rootView, id);
      if (itemAgentIdcardEndDate == null) {
        break missingId;
      }

      id = R.id.item_agent_idcard_number;
      ItemInformationView itemAgentIdcardNumber = ViewBindings.findChildViewById(rootView, id);
      if (itemAgentIdcardNumber == null) {
        break missingId;
      }

      id = R.id.item_agent_mobile;
      ItemInformationView itemAgentMobile = ViewBindings.findChildViewById(rootView, id);
      if (itemAgentMobile == null) {
        break missingId;
      }

      id = R.id.item_agent_name;
      ItemInformationView itemAgentName = ViewBindings.findChildViewById(rootView, id);
      if (itemAgentName == null) {
        break missingId;
      }

      id = R.id.item_credit_number;
      ItemInformationView itemCreditNumber = ViewBindings.findChildViewById(rootView, id);
      if (itemCreditNumber == null) {
        break missingId;
      }

      id = R.id.item_end_date;
      ItemInformationView itemEndDate = ViewBindings.findChildViewById(rootView, id);
      if (itemEndDate == null) {
        break missingId;
      }

      id = R.id.item_ent_address;
      ItemInformationView itemEntAddress = ViewBindings.findChildViewById(rootView, id);
      if (itemEntAddress == null) {
        break missingId;
      }

      id = R.id.item_ent_name;
      ItemInformationView itemEntName = ViewBindings.findChildViewById(rootView, id);
      if (itemEntName == null) {
        break missingId;
      }

      id = R.id.item_legal_idcard_end_date;
      ItemInformationView itemLegalIdcardEndDate = ViewBindings.findChildViewById(rootView, id);
      if (itemLegalIdcardEndDate == null) {
        break missingId;
      }

      id = R.id.item_legal_idcard_number;
      ItemInformationView itemLegalIdcardNumber = ViewBindings.findChildViewById(rootView, id);
      if (itemLegalIdcardNumber == null) {
        break missingId;
      }

      id = R.id.item_legal_mobile;
      ItemInformationView itemLegalMobile = ViewBindings.findChildViewById(rootView, id);
      if (itemLegalMobile == null) {
        break missingId;
      }

      id = R.id.item_legal_name;
      ItemInformationView itemLegalName = ViewBindings.findChildViewById(rootView, id);
      if (itemLegalName == null) {
        break missingId;
      }

      id = R.id.item_select_identity;
      ItemInformationView itemSelectIdentity = ViewBindings.findChildViewById(rootView, id);
      if (itemSelectIdentity == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.titleView_car_detail;
      TitleView titleViewCarDetail = ViewBindings.findChildViewById(rootView, id);
      if (titleViewCarDetail == null) {
        break missingId;
      }

      id = R.id.tv_driver_auth_state;
      TextView tvDriverAuthState = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverAuthState == null) {
        break missingId;
      }

      id = R.id.tv_input_num;
      TextView tvInputNum = ViewBindings.findChildViewById(rootView, id);
      if (tvInputNum == null) {
        break missingId;
      }

      id = R.id.tv_item_info_name;
      TextView tvItemInfoName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemInfoName == null) {
        break missingId;
      }

      id = R.id.tv_star;
      TextView tvStar = ViewBindings.findChildViewById(rootView, id);
      if (tvStar == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the root is of another type. The
      // arguments must line up one-for-one with the constructor's parameter list.
      return new ActivityEntCertificateBinding((LinearLayout) rootView, btnCancel, btnOk,
          cpvAgentBack, cpvAgentFront, cpvBusinessLicense, cpvLegalBack, cpvLegalFront,
          editBusinessNature, itemAgentIdcardEndDate, itemAgentIdcardNumber, itemAgentMobile,
          itemAgentName, itemCreditNumber, itemEndDate, itemEntAddress, itemEntName,
          itemLegalIdcardEndDate, itemLegalIdcardNumber, itemLegalMobile, itemLegalName,
          itemSelectIdentity, llBottom, titleViewCarDetail, tvDriverAuthState, tvInputNum,
          tvItemInfoName, tvStar);
    }
    // getResourceName maps the failed integer ID back to its package:type/entry name. If the ID is
    // unknown to these resources, it throws Resources.NotFoundException instead of the exception
    // below.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null: reaching this line always ends in this exception, whose message is
    // the fixed prefix followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
