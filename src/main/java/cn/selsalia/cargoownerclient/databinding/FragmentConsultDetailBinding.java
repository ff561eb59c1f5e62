/*
 * Wraps the fragment_consult_detail layout in an object with thirteen typed child references: two
 * nested ConstraintLayouts, a constraint Group, three image views, a title view and six text
 * views. inflate creates the tree and passes its root to bind, which resolves each child by id in
 * a fixed order. Only when every one is found does the private constructor run, so all public
 * fields are non-null on any instance. A missing id ends the lookups early and is reported by
 * name.
 */
package cn.selsalia.cargoownerclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.selsalia.cargoownerclient.R;
import cn.selsalia.cargoownerclient.view.TitleView;

import com.google.android.material.imageview.ShapeableImageView;

public final class FragmentConsultDetailBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the same view passed to bind, cast to
   * ConstraintLayout there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clytAnswer;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  /**
   * A ConstraintLayout Group holds no children of its own; it applies visibility and elevation to
   * the views it references. Setting its visibility therefore shows or hides those views together.
   */
  @NonNull
  public final Group groupDetailAnswer;

  /**
   * Each of the three images has its own id and its own lookup, so each must exist in the layout
   * or bind throws.
   */
  @NonNull
  public final ShapeableImageView ivConsultDetailPic1;

  @NonNull
  public final ShapeableImageView ivConsultDetailPic2;

  @NonNull
  public final ShapeableImageView ivConsultDetailPic3;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TitleView titleViewConsultDetail;

  @NonNull
  public final TextView tvConsultAnswerContent;

  @NonNull
  public final TextView tvConsultAnswerTime;

  @NonNull
  public final TextView tvConsultAskContent;

  @NonNull
  public final TextView tvConsultAskTime;

  @NonNull
  public final TextView tvItemConsultDetailType;

  private FragmentConsultDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clytAnswer, @NonNull ConstraintLayout constraintLayout2,
      @NonNull Group groupDetailAnswer, @NonNull ShapeableImageView ivConsultDetailPic1,
      @NonNull ShapeableImageView ivConsultDetailPic2, @NonNull ShapeableImageView ivConsultDetailPic3,
      @NonNull TextView textView27, @NonNull TitleView titleViewConsultDetail,
      @NonNull TextView tvConsultAnswerContent, @NonNull TextView tvConsultAnswerTime,
      @NonNull TextView tvConsultAskContent, @NonNull TextView tvConsultAskTime,
      @NonNull TextView tvItemConsultDetailType) {
    this.rootView = rootView;
    this.clytAnswer = clytAnswer;
    this.constraintLayout2 = constraintLayout2;
    this.groupDetailAnswer = groupDetailAnswer;
    this.ivConsultDetailPic1 = ivConsultDetailPic1;
    this.ivConsultDetailPic2 = ivConsultDetailPic2;
    this.ivConsultDetailPic3 = ivConsultDetailPic3;
    this.textView27 = textView27;
    this.titleViewConsultDetail = titleViewConsultDetail;
    this.tvConsultAnswerContent = tvConsultAnswerContent;
    this.tvConsultAnswerTime = tvConsultAnswerTime;
    this.tvConsultAskContent = tvConsultAskContent;
    this.tvConsultAskTime = tvConsultAskTime;
    this.tvItemConsultDetailType = tvItemConsultDetailType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConsultDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent, so the root's layout_* attributes produce no LayoutParams
    // until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConsultDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater, so root is always the inflated layout that bind
    // expects. parent only supplies LayoutParams here and must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_consult_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConsultDetailBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    // Thirteen lookups run in declaration order, from clyt_answer to tv_item_consult_detail_type,
    // and the first null breaks out with id still naming that view. For example, if the three
    // images are found but textView27 is absent, the exception names textView27 and the last six
    // are never searched.
    missingId: {
      id = R.id.clyt_answer;
      ConstraintLayout clytAnswer = ViewBindings.findChildViewById(rootView, id);
      if (clytAnswer == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      // A Group is a View subclass with an id, so it is found by the same child search as ordinary
      // widgets.
      id = R.id.group_detail_answer;
      Group groupDetailAnswer = ViewBindings.findChildViewById(rootView, id);
      if (groupDetailAnswer == null) {
        break missingId;
      }

      id = R.id.iv_consult_detail_pic1;
      ShapeableImageView ivConsultDetailPic1 = ViewBindings.findChildViewById(rootView, id);
      if (ivConsultDetailPic1 == null) {
        break missingId;
      }

      id = R.id.iv_consult_detail_pic2;
      ShapeableImageView ivConsultDetailPic2 = ViewBindings.findChildViewById(rootView, id);
      if (ivConsultDetailPic2 == null) {
        break missingId;
      }

      id = R.id.iv_consult_detail_pic3;
      ShapeableImageView ivConsultDetailPic3 = ViewBindings.findChildViewById(rootView, id);
      if (ivConsultDetailPic3 == null) {
        break missingId;
      }

      id = R.id.textView27;
      TextView textView27 = ViewBindings.findChildViewById(rootView, id);
      if (textView27 == null) {
        break missingId;
      }

      id = R.id.titleView_consult_detail;
      TitleView titleViewConsultDetail = ViewBindings.findChildViewById(rootView, id);
      if (titleViewConsultDetail == null) {
        break missingId;
      }

      id = R.id.tv_consult_answer_content;
      TextView tvConsultAnswerContent = ViewBindings.findChildViewById(rootView, id);
      if (tvConsultAnswerContent == null) {
        break missingId;
      }

      id = R.id.tv_consult_answer_time;
      TextView tvConsultAnswerTime = ViewBindings.findChildViewById(rootView, id);
      if (tvConsultAnswerTime == null) {
        break missingId;
      }

      id = R.id.tv_consult_ask_content;
      TextView tvConsultAskContent = ViewBindings.findChildViewById(rootView, id);
      if (tvConsultAskContent == null) {
        break missingId;
      }

      id = R.id.tv_consult_ask_time;
      TextView tvConsultAskTime = ViewBindings.findChildViewById(rootView, id);
      if (tvConsultAskTime == null) {
        break missingId;
      }

      id = R.id.tv_item_consult_detail_type;
      TextView tvItemConsultDetailType = ViewBindings.findChildViewById(rootView, id);
      if (tvItemConsultDetailType == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Several share the type TextView
      // or ShapeableImageView, so swapping two would still compile but bind the wrong views.
      return new FragmentConsultDetailBinding((ConstraintLayout) rootView, clytAnswer,
          constraintLayout2, groupDetailAnswer, ivConsultDetailPic1, ivConsultDetailPic2,
          ivConsultDetailPic3, textView27, titleViewConsultDetail, tvConsultAnswerContent,
          tvConsultAnswerTime, tvConsultAskContent, tvConsultAskTime, tvItemConsultDetailType);
    }
    // getResourceName converts the int id into a package:type/name string, so the message
    // identifies which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
