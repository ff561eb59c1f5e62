/*
 * Binds the activity_bank_card layout, rooted in a ConstraintLayout, to twenty typed fields
 * covering input, image, text, plain view and Group children. inflate creates the tree and passes
 * it to bind. bind finds each id in turn and builds the object only after all twenty lookups
 * succeed. A missing id ends the process with a NullPointerException naming that id, so the layout
 * and this class must stay in step.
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
import cn.selsalia.cargoownerclient.view.ItemInformationView;
import cn.selsalia.cargoownerclient.view.TitleView;

import com.google.android.material.imageview.ShapeableImageView;

public final class ActivityBankCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, as are view3 and view4, so any view class carrying these ids passes the
   * lookup.
   */
  @NonNull
  public final View bankCardBg;

  @NonNull
  public final Button btnConfirmAdd;

  @NonNull
  public final EditText etBankCardNumber;

  /**
   * Group is a ConstraintLayout helper whose visibility is applied to the views it references, so
   * setting visibility on one of the three Group fields shows or hides its whole set of views at
   * once.
   */
  @NonNull
  public final Group groupBankCard;

  @NonNull
  public final Group groupBankCardAdd;

  @NonNull
  public final Group groupUploadPic;

  @NonNull
  public final ItemInformationView itemBankName;

  @NonNull
  public final ShapeableImageView ivBankCard;

  @NonNull
  public final ImageView ivBankCardCamera;

  @NonNull
  public final ImageView ivBankCardDelete;

  /**
   * textView2, textView7 and textView8 are required like every other field; removing any of those
   * ids from the layout makes bind throw.
   */
  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TitleView titleViewBankCard;

  @NonNull
  public final TextView tvBankCardNumber;

  @NonNull
  public final TextView tvBankCardType;

  @NonNull
  public final TextView tvBankCardUpload;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  /**
   * Nine of these parameters are TextView or plain View, so argument order in bind must match this
   * list exactly; a swap compiles but binds the wrong views.
   */
  private ActivityBankCardBinding(@NonNull ConstraintLayout rootView, @NonNull View bankCardBg,
      @NonNull Button btnConfirmAdd, @NonNull EditText etBankCardNumber,
      @NonNull Group groupBankCard, @NonNull Group groupBankCardAdd, @NonNull Group groupUploadPic,
      @NonNull ItemInformationView itemBankName, @NonNull ShapeableImageView ivBankCard,
      @NonNull ImageView ivBankCardCamera, @NonNull ImageView ivBankCardDelete,
      @NonNull TextView textView2, @NonNull TextView textView7, @NonNull TextView textView8,
      @NonNull TitleView titleViewBankCard, @NonNull TextView tvBankCardNumber,
      @NonNull TextView tvBankCardType, @NonNull TextView tvBankCardUpload,
      @NonNull TextView tvBankName, @NonNull View view3, @NonNull View view4) {
    this.rootView = rootView;
    this.bankCardBg = bankCardBg;
    this.btnConfirmAdd = btnConfirmAdd;
    this.etBankCardNumber = etBankCardNumber;
    this.groupBankCard = groupBankCard;
    this.groupBankCardAdd = groupBankCardAdd;
    this.groupUploadPic = groupUploadPic;
    this.itemBankName = itemBankName;
    this.ivBankCard = ivBankCard;
    this.ivBankCardCamera = ivBankCardCamera;
    this.ivBankCardDelete = ivBankCardDelete;
    this.textView2 = textView2;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.titleViewBankCard = titleViewBankCard;
    this.tvBankCardNumber = tvBankCardNumber;
    this.tvBankCardType = tvBankCardType;
    this.tvBankCardUpload = tvBankCardUpload;
    this.tvBankName = tvBankName;
    this.view3 = view3;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root receives no container layout params and is left unattached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root rather than parent; attaching,
    // if requested, happens on the next lines.
    View root = inflater.inflate(R.layout.activity_bank_card, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The search covers descendants of rootView, not rootView itself, and returns null if
      // rootView is not a ViewGroup, so such a root fails at bank_card_bg.
      id = R.id.bank_card_bg;
      View bankCardBg = ViewBindings.findChildViewById(rootView, id);
      if (bankCardBg == null) {
        break missingId;
      }

      id = R.id.btn_confirm_add;
      Button btnConfirmAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmAdd == null) {
        break missingId;
      }

      id = R.id.et_bank_card_number;
      EditText etBankCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (etBankCardNumber == null) {
        break missingId;
      }

      id = R.id.group_bank_card;
      // A Group is found by id like any other child; if the element with this id is not a Group,
      // the inferred cast throws ClassCastException.
      Group groupBankCard = ViewBindings.findChildViewById(rootView, id);
      if (groupBankCard == null) {
        break missingId;
      }

      id = R.id.group_bank_card_add;
      Group groupBankCardAdd = ViewBindings.findChildViewById(rootView, id);
      if (groupBankCardAdd == null) {
        break missingId;
      }

      id = R.id.group_upload_pic;
      Group groupUploadPic = ViewBindings.findChildViewById(rootView, id);
      if (groupUploadPic == null) {
        break missingId;
      }

      id = R.id.item_bank_name;
      ItemInformationView itemBankName = ViewBindings.findChildViewById(rootView, id);
      if (itemBankName == null) {
        break missingId;
      }

      id = R.id.iv_bank_card;
      // ShapeableImageView is the Material ImageView subclass; a plain ImageView with this id
      // would fail the cast here.
      ShapeableImageView ivBankCard = ViewBindings.findChildViewById(rootView, id);
      if (ivBankCard == null) {
        break missingId;
      }

      id = R.id.iv_bank_card_camera;
      ImageView ivBankCardCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivBankCardCamera == null) {
        break missingId;
      }

      id = R.id.iv_bank_card_delete;
      ImageView ivBankCardDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivBankCardDelete == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.titleView_bank_card;
      TitleView titleViewBankCard = ViewBindings.findChildViewById(rootView, id);
      if (titleViewBankCard == null) {
        break missingId;
      }

      id = R.id.tv_bank_card_number;
      TextView tvBankCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvBankCardNumber == null) {
        break missingId;
      }

      id = R.id.tv_bank_card_type;
      TextView tvBankCardType = ViewBindings.findChildViewById(rootView, id);
      if (tvBankCardType == null) {
        break missingId;
      }

      id = R.id.tv_bank_card_upload;
      TextView tvBankCardUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvBankCardUpload == null) {
        break missingId;
      }

      id = R.id.tv_bank_name;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      // Lookups stop at the first absent id, so with both view3 and view4 missing, only view3
      // appears in the message.
      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; the twenty arguments follow the constructor's
      // parameter order.
      return new ActivityBankCardBinding((ConstraintLayout) rootView, bankCardBg, btnConfirmAdd,
          etBankCardNumber, groupBankCard, groupBankCardAdd, groupUploadPic, itemBankName, ivBankCard,
          ivBankCardCamera, ivBankCardDelete, textView2, textView7, textView8, titleViewBankCard,
          tvBankCardNumber, tvBankCardType, tvBankCardUpload, tvBankName, view3, view4);
    }
    // id still holds the lookup that broke out; getResourceName turns it into the full
    // package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
