/*
 * Binds the dialog_apply_pay layout. Besides the root it holds fifteen views: a submit button, a
 * close icon, a LoadingView, four texts for amounts and charges, three further texts and five
 * plain views. A caller either goes through inflate or passes an existing tree to bind. Either
 * way, bind must find every id before an instance exists, so the public fields never hold null.
 * The lookups run in a fixed order from btn_sumbit to view36, and the first miss ends them with a
 * NullPointerException carrying that id's resource name.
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
import cn.selsalia.cargoownerclient.view.LoadingView;

public final class DialogApplyPayBinding implements ViewBinding {
  /**
   * Private and returned by getRoot. bind casts the given view to ConstraintLayout, so the
   * layout's root element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSumbit;

  @NonNull
  public final ImageView ivClose;

  /**
   * Typed as the app's LoadingView. A layout that puts another class at this id makes bind fail
   * with ClassCastException rather than a NullPointerException.
   */
  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView textView33;

  /**
   * These amount texts are plain TextViews. The binding only holds them, so filling in and
   * formatting the values is up to the caller.
   */
  @NonNull
  public final TextView tvAppreciationServiceCharge;

  @NonNull
  public final TextView tvPayMoney;

  @NonNull
  public final TextView tvPlatformMoney;

  @NonNull
  public final TextView tvTransportMoney;

  /**
   * The five plain views are held only as View. Any view class passes their lookups, but each one
   * must still be present.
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
   * The argument order must match the call in bind exactly. Many parameters share the type
   * TextView or View, so a swapped pair would still compile and silently bind the wrong views.
   */
  private DialogApplyPayBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSumbit,
      @NonNull ImageView ivClose, @NonNull LoadingView loadingView,
      @NonNull TextView textView27, @NonNull TextView textView30, @NonNull TextView textView33,
      @NonNull TextView tvAppreciationServiceCharge, @NonNull TextView tvPayMoney,
      @NonNull TextView tvPlatformMoney, @NonNull TextView tvTransportMoney,
      @NonNull View view32, @NonNull View view33, @NonNull View view34, @NonNull View view35,
      @NonNull View view36) {
    this.rootView = rootView;
    this.btnSumbit = btnSumbit;
    this.ivClose = ivClose;
    this.loadingView = loadingView;
    this.textView27 = textView27;
    this.textView30 = textView30;
    this.textView33 = textView33;
    this.tvAppreciationServiceCharge = tvAppreciationServiceCharge;
    this.tvPayMoney = tvPayMoney;
    this.tvPlatformMoney = tvPlatformMoney;
    this.tvTransportMoney = tvTransportMoney;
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
  public static DialogApplyPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogApplyPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root rather than the parent, which bind depends on.
    // Attaching happens in the next step and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_apply_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogApplyPayBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // This is the first lookup. If it fails, the message names btn_sumbit even when other views
      // are missing too.
      id = R.id.btn_sumbit;
      Button btnSumbit = ViewBindings.findChildViewById(rootView, id);
      if (btnSumbit == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.loadingView;
      // The result is assigned to LoadingView, so a wrong class here throws ClassCastException
      // before the null check runs.
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.textView27;
      TextView textView27 = ViewBindings.findChildViewById(rootView, id);
      if (textView27 == null) {
        break missingId;
      }

      id = R.id.textView30;
      TextView textView30 = ViewBindings.findChildViewById(rootView, id);
      if (textView30 == null) {
        break missingId;
      }

      id = R.id.textView33;
      TextView textView33 = ViewBindings.findChildViewById(rootView, id);
      if (textView33 == null) {
        break missingId;
      }

      id = R.id.tv_appreciationServiceCharge;
      TextView tvAppreciationServiceCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvAppreciationServiceCharge == null) {
        break missingId;
      }

      id = R.id.tv_pay_money;
      TextView tvPayMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMoney == null) {
        break missingId;
      }

      id = R.id.tv_platform_money;
      TextView tvPlatformMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatformMoney == null) {
        break missingId;
      }

      id = R.id.tv_transport_money;
      TextView tvTransportMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTransportMoney == null) {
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

      // Reached only after all fifteen lookups returned non-null. The cast is the last point that
      // can fail.
      return new DialogApplyPayBinding((ConstraintLayout) rootView, btnSumbit, ivClose, loadingView,
          textView27, textView30, textView33, tvAppreciationServiceCharge, tvPayMoney,
          tvPlatformMoney, tvTransportMoney, view32, view33, view34, view35, view36);
    }
    // id holds the value assigned just before the failed lookup. For example, a missing view34
    // gives a message with view34's resource name, since view32 and view33 were already found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
