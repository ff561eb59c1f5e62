/*
 * Gives typed access to the views of the activity_data_center layout, so callers can reach them
 * without repeated id lookups. The two inflate overloads build the view tree, can add it to a
 * parent, and then hand the root to bind. bind looks up 59 child ids in a fixed order. If all of
 * them are found, it passes every reference to the private constructor; if not, it throws naming
 * the first id it could not find. The root view must be a ConstraintLayout because bind casts it,
 * and each binding's references are final and fixed at bind time.
 */
package cn.selsalia.cargoownerclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.selsalia.cargoownerclient.R;
import cn.selsalia.cargoownerclient.view.TitleView;

import com.github.mikephil.charting.charts.PieChart;

/**
 * Instances come only from bind, since the constructor is private; every public field is final, so
 * a binding keeps pointing at the views found when it was created.
 */
public final class ActivityDataCenterBinding implements ViewBinding {
  /**
   * Holds the view handed to bind, cast to ConstraintLayout; getRoot returns it, and it is kept
   * private so the root is reached only through that accessor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnMyWalletSelectDate;

  /**
   * PieChart is the MPAndroidChart pie chart class; the binding only holds the reference, so
   * setting data and styling is left to the caller.
   */
  @NonNull
  public final PieChart chart;

  /**
   * A layout found by the id constraintLayout among the root's children, so it is a separate
   * object from rootView even though both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * A ConstraintLayout Group toggles visibility for the views it references as a unit, so changing
   * this one object's visibility affects all the views it lists.
   */
  @NonNull
  public final Group groupDayLine;

  @NonNull
  public final Group groupLine;

  /**
   * A Guideline is a ConstraintLayout helper that positions other views and draws nothing itself.
   */
  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView33;

  @NonNull
  public final ImageView imageView34;

  @NonNull
  public final ImageView imageView35;

  @NonNull
  public final ImageView imageView37;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final TextView textView37;

  @NonNull
  public final TextView textView39;

  @NonNull
  public final TextView textView64;

  @NonNull
  public final TextView textView65;

  @NonNull
  public final TextView textView66;

  @NonNull
  public final TextView textView68;

  @NonNull
  public final TextView textView69;

  @NonNull
  public final TextView textView72;

  @NonNull
  public final TextView textView75;

  @NonNull
  public final TextView textView76;

  @NonNull
  public final TextView textView78;

  @NonNull
  public final TextView textView79;

  @NonNull
  public final TextView textView82;

  /**
   * TitleView is the app's own view class; bind requires the view at R.id.titleView to be an
   * instance of it.
   */
  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvAllCount;

  @NonNull
  public final TextView tvCar;

  @NonNull
  public final TextView tvCubic;

  @NonNull
  public final TextView tvDayCar;

  @NonNull
  public final TextView tvDayCubic;

  @NonNull
  public final TextView tvDayTon;

  @NonNull
  public final TextView tvDept;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvIntransitCount;

  @NonNull
  public final TextView tvInvoiceCount;

  @NonNull
  public final TextView tvInvoiceMoney;

  @NonNull
  public final TextView tvPayMoney;

  @NonNull
  public final TextView tvSignCount;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvTon;

  @NonNull
  public final TextView tvWaitCount;

  @NonNull
  public final TextView tvYesterdayCount;

  /**
   * The view38 to view52 fields are typed as plain View, so any view class at those ids satisfies
   * bind.
   */
  @NonNull
  public final View view38;

  @NonNull
  public final View view42;

  @NonNull
  public final View view43;

  @NonNull
  public final View view44;

  @NonNull
  public final View view45;

  @NonNull
  public final View view46;

  @NonNull
  public final View view47;

  @NonNull
  public final View view48;

  @NonNull
  public final View view49;

  @NonNull
  public final View view50;

  @NonNull
  public final View view51;

  @NonNull
  public final View view52;

  /**
   * Parameters are positional and many share a type, so an order that differs from the argument
   * list in bind still compiles but stores views in the wrong fields (for example, swapping tvCar
   * and tvCubic); adding a view means changing the field, parameter, assignment and call together.
   */
  private ActivityDataCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnMyWalletSelectDate, @NonNull PieChart chart,
      @NonNull ConstraintLayout constraintLayout, @NonNull Group groupDayLine,
      @NonNull Group groupLine, @NonNull Guideline guideline4, @NonNull ImageView imageView,
      @NonNull ImageView imageView33, @NonNull ImageView imageView34, @NonNull ImageView imageView35,
      @NonNull ImageView imageView37, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3,
      @NonNull LinearLayout linearLayout4, @NonNull LinearLayout linearLayout5,
      @NonNull TextView textView37, @NonNull TextView textView39, @NonNull TextView textView64,
      @NonNull TextView textView65, @NonNull TextView textView66, @NonNull TextView textView68,
      @NonNull TextView textView69, @NonNull TextView textView72, @NonNull TextView textView75,
      @NonNull TextView textView76, @NonNull TextView textView78, @NonNull TextView textView79,
      @NonNull TextView textView82, @NonNull TitleView titleView, @NonNull TextView tvAllCount,
      @NonNull TextView tvCar, @NonNull TextView tvCubic, @NonNull TextView tvDayCar,
      @NonNull TextView tvDayCubic, @NonNull TextView tvDayTon, @NonNull TextView tvDept,
      @NonNull TextView tvEndDate, @NonNull TextView tvIntransitCount,
      @NonNull TextView tvInvoiceCount, @NonNull TextView tvInvoiceMoney,
      @NonNull TextView tvPayMoney, @NonNull TextView tvSignCount, @NonNull TextView tvStartDate,
      @NonNull TextView tvTon, @NonNull TextView tvWaitCount, @NonNull TextView tvYesterdayCount,
      @NonNull View view38, @NonNull View view42, @NonNull View view43, @NonNull View view44,
      @NonNull View view45, @NonNull View view46, @NonNull View view47, @NonNull View view48,
      @NonNull View view49, @NonNull View view50, @NonNull View view51, @NonNull View view52) {
    // No checks happen here; the non-null guarantee on each field comes from bind, which calls
    // this constructor only after every lookup has succeeded.
    this.rootView = rootView;
    this.btnMyWalletSelectDate = btnMyWalletSelectDate;
    this.chart = chart;
    this.constraintLayout = constraintLayout;
    this.groupDayLine = groupDayLine;
    this.groupLine = groupLine;
    this.guideline4 = guideline4;
    this.imageView = imageView;
    this.imageView33 = imageView33;
    this.imageView34 = imageView34;
    this.imageView35 = imageView35;
    this.imageView37 = imageView37;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.linearLayout5 = linearLayout5;
    this.textView37 = textView37;
    this.textView39 = textView39;
    this.textView64 = textView64;
    this.textView65 = textView65;
    this.textView66 = textView66;
    this.textView68 = textView68;
    this.textView69 = textView69;
    this.textView72 = textView72;
    this.textView75 = textView75;
    this.textView76 = textView76;
    this.textView78 = textView78;
    this.textView79 = textView79;
    this.textView82 = textView82;
    this.titleView = titleView;
    this.tvAllCount = tvAllCount;
    this.tvCar = tvCar;
    this.tvCubic = tvCubic;
    this.tvDayCar = tvDayCar;
    this.tvDayCubic = tvDayCubic;
    this.tvDayTon = tvDayTon;
    this.tvDept = tvDept;
    this.tvEndDate = tvEndDate;
    this.tvIntransitCount = tvIntransitCount;
    this.tvInvoiceCount = tvInvoiceCount;
    this.tvInvoiceMoney = tvInvoiceMoney;
    this.tvPayMoney = tvPayMoney;
    this.tvSignCount = tvSignCount;
    this.tvStartDate = tvStartDate;
    this.tvTon = tvTon;
    this.tvWaitCount = tvWaitCount;
    this.tvYesterdayCount = tvYesterdayCount;
    this.view38 = view38;
    this.view42 = view42;
    this.view43 = view43;
    this.view44 = view44;
    this.view45 = view45;
    this.view46 = view46;
    this.view47 = view47;
    this.view48 = view48;
    this.view49 = view49;
    this.view50 = view50;
    this.view51 = view51;
    this.view52 = view52;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same instance on every call, so it can be passed to setContentView or added to a
    // parent once and read again later.
    return rootView;
  }

  @NonNull
  public static ActivityDataCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means LayoutInflater ignores the layout_* attributes on the layout's
    // root, and nothing gets attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDataCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root and not the parent;
    // bind needs that root. Passing parent still lets the inflater build matching layout params.
    View root = inflater.inflate(R.layout.activity_data_center, parent, false);
    // Setting attachToParent to true requires a non-null parent; with a null parent, addView
    // throws a NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Adding the view to the parent happens before binding, so if bind then throws, the parent
    // already contains the inflated tree.
    return bind(root);
  }

  @NonNull
  public static ActivityDataCenterBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after any break, it still holds the id whose
    // lookup failed, which is what the error message reports.
    int id;
    // A break from inside this block jumps past the return to the code after it; the lookups run
    // in order, and the first miss skips all the rest, so only one missing id is ever reported.
    missingId: {
      id = R.id.btn_my_wallet_select_date;
      // findChildViewById searches the root's children and their descendants. The generic result
      // is cast to the declared type at the assignment, so a view of a different class at this id
      // throws ClassCastException here rather than taking the null branch.
      Button btnMyWalletSelectDate = ViewBindings.findChildViewById(rootView, id);
      if (btnMyWalletSelectDate == null) {
        break missingId;
      }

      id = R.id.chart;
      // Like every lookup below, this reassigns id before the search, so a null result breaks out
      // with id naming this view.
      PieChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      // This finds the child with the id constraintLayout; the root itself is not matched by this
      // search.
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      // groupDayLine and groupLine are separate lookups, so a layout that defines only one of the
      // two groups fails bind.
      id = R.id.group_day_line;
      Group groupDayLine = ViewBindings.findChildViewById(rootView, id);
      if (groupDayLine == null) {
        break missingId;
      }

      id = R.id.group_line;
      Group groupLine = ViewBindings.findChildViewById(rootView, id);
      if (groupLine == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView33;
      ImageView imageView33 = ViewBindings.findChildViewById(rootView, id);
      if (imageView33 == null) {
        break missingId;
      }

      id = R.id.imageView34;
      ImageView imageView34 = ViewBindings.findChildViewById(rootView, id);
      if (imageView34 == null) {
        break missingId;
      }

      id = R.id.imageView35;
      ImageView imageView35 = ViewBindings.findChildViewById(rootView, id);
      if (imageView35 == null) {
        break missingId;
      }

      id = R.id.imageView37;
      ImageView imageView37 = ViewBindings.findChildViewById(rootView, id);
      if (imageView37 == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.textView37;
      TextView textView37 = ViewBindings.findChildViewById(rootView, id);
      if (textView37 == null) {
        break missingId;
      }

      id = R.id.textView39;
      TextView textView39 = ViewBindings.findChildViewById(rootView, id);
      if (textView39 == null) {
        break missingId;
      }

      id = R.id.textView64;
      TextView textView64 = ViewBindings.findChildViewById(rootView, id);
      if (textView64 == null) {
        break missingId;
      }

      id = R.id.textView65;
      TextView textView65 = ViewBindings.findChildViewById(rootView, id);
      if (textView65 == null) {
        break missingId;
      }

      id = R.id.textView66;
      TextView textView66 = ViewBindings.findChildViewById(rootView, id);
      if (textView66 == null) {
        break missingId;
      }

      id = R.id.textView68;
      TextView textView68 = ViewBindings.findChildViewById(rootView, id);
      if (textView68 == null) {
        break missingId;
      }

      id = R.id.textView69;
      TextView textView69 = ViewBindings.findChildViewById(rootView, id);
      if (textView69 == null) {
        break missingId;
      }

      id = R.id.textView72;
      TextView textView72 = ViewBindings.findChildViewById(rootView, id);
      if (textView72 == null) {
        break missingId;
      }

      id = R.id.textView75;
      TextView textView75 = ViewBindings.findChildViewById(rootView, id);
      if (textView75 == null) {
        break missingId;
      }

      id = R.id.textView76;
      TextView textView76 = ViewBindings.findChildViewById(rootView, id);
      if (textView76 == null) {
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

      id = R.id.textView82;
      TextView textView82 = ViewBindings.findChildViewById(rootView, id);
      if (textView82 == null) {
        break missingId;
      }

      // If the layout puts a view of another class at R.id.titleView, the implicit cast on this
      // line fails instead of the null check below.
      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_all_count;
      TextView tvAllCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAllCount == null) {
        break missingId;
      }

      id = R.id.tv_car;
      TextView tvCar = ViewBindings.findChildViewById(rootView, id);
      if (tvCar == null) {
        break missingId;
      }

      id = R.id.tv_cubic;
      TextView tvCubic = ViewBindings.findChildViewById(rootView, id);
      if (tvCubic == null) {
        break missingId;
      }

      id = R.id.tv_day_car;
      TextView tvDayCar = ViewBindings.findChildViewById(rootView, id);
      if (tvDayCar == null) {
        break missingId;
      }

      id = R.id.tv_day_cubic;
      TextView tvDayCubic = ViewBindings.findChildViewById(rootView, id);
      if (tvDayCubic == null) {
        break missingId;
      }

      id = R.id.tv_day_ton;
      TextView tvDayTon = ViewBindings.findChildViewById(rootView, id);
      if (tvDayTon == null) {
        break missingId;
      }

      id = R.id.tv_dept;
      TextView tvDept = ViewBindings.findChildViewById(rootView, id);
      if (tvDept == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_intransit_count;
      TextView tvIntransitCount = ViewBindings.findChildViewById(rootView, id);
      if (tvIntransitCount == null) {
        break missingId;
      }

      id = R.id.tv_invoice_count;
      TextView tvInvoiceCount = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceCount == null) {
        break missingId;
      }

      id = R.id.tv_invoice_money;
      TextView tvInvoiceMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceMoney == null) {
        break missingId;
      }

      id = R.id.tv_pay_money;
      TextView tvPayMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMoney == null) {
        break missingId;
      }

      id = R.id.tv_sign_count;
      TextView tvSignCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSignCount == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tv_ton;
      TextView tvTon = ViewBindings.findChildViewById(rootView, id);
      if (tvTon == null) {
        break missingId;
      }

      id = R.id.tv_wait_count;
      TextView tvWaitCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitCount == null) {
        break missingId;
      }

      id = R.id.tv_yesterday_count;
      TextView tvYesterdayCount = ViewBindings.findChildViewById(rootView, id);
      if (tvYesterdayCount == null) {
        break missingId;
      }

      // Plain View lookups, from here down to view52, fail only when the id is absent, since any
      // view class matches the declared type.
      id = R.id.view38;
      View view38 = ViewBindings.findChildViewById(rootView, id);
      if (view38 == null) {
        break missingId;
      }

      id = R.id.view42;
      View view42 = ViewBindings.findChildViewById(rootView, id);
      if (view42 == null) {
        break missingId;
      }

      id = R.id.view43;
      View view43 = ViewBindings.findChildViewById(rootView, id);
      if (view43 == null) {
        break missingId;
      }

      id = R.id.view44;
      View view44 = ViewBindings.findChildViewById(rootView, id);
      if (view44 == null) {
        break missingId;
      }

      id = R.id.view45;
      View view45 = ViewBindings.findChildViewById(rootView, id);
      if (view45 == null) {
        break missingId;
      }

      id = R.id.view46;
      View view46 = ViewBindings.findChildViewById(rootView, id);
      if (view46 == null) {
        break missingId;
      }

      id = R.id.view47;
      View view47 = ViewBindings.findChildViewById(rootView, id);
      if (view47 == null) {
        break missingId;
      }

      id = R.id.view48;
      View view48 = ViewBindings.findChildViewById(rootView, id);
      if (view48 == null) {
        break missingId;
      }

      id = R.id.view49;
      View view49 = ViewBindings.findChildViewById(rootView, id);
      if (view49 == null) {
        break missingId;
      }

      id = R.id.view50;
      View view50 = ViewBindings.findChildViewById(rootView, id);
      if (view50 == null) {
        break missingId;
      }

      id = R.id.view51;
      View view51 = ViewBindings.findChildViewById(rootView, id);
      if (view51 == null) {
        break missingId;
      }

      // This is the last of the 59 lookups; reaching the return below means every required view
      // was found.
      id = R.id.view52;
      View view52 = ViewBindings.findChildViewById(rootView, id);
      if (view52 == null) {
        break missingId;
      }

      // The root is cast here only after every child lookup has succeeded, so a root that is not a
      // ConstraintLayout throws ClassCastException at this point. The argument order must match
      // the constructor's parameter order.
      return new ActivityDataCenterBinding((ConstraintLayout) rootView, btnMyWalletSelectDate,
          chart, constraintLayout, groupDayLine, groupLine, guideline4, imageView, imageView33,
          imageView34, imageView35, imageView37, linearLayout, linearLayout2, linearLayout3,
          linearLayout4, linearLayout5, textView37, textView39, textView64, textView65, textView66,
          textView68, textView69, textView72, textView75, textView76, textView78, textView79,
          textView82, titleView, tvAllCount, tvCar, tvCubic, tvDayCar, tvDayCubic, tvDayTon, tvDept,
          tvEndDate, tvIntransitCount, tvInvoiceCount, tvInvoiceMoney, tvPayMoney, tvSignCount,
          tvStartDate, tvTon, tvWaitCount, tvYesterdayCount, view38, view42, view43, view44, view45,
          view46, view47, view48, view49, view50, view51, view52);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form, so a failed tv_ton lookup gives a name ending in id/tv_ton.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception goes to the caller of bind or inflate with the message "Missing required view
    // with ID: " followed by the resource name from the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
