/*
 * Turns the module_ucenter_custom_date_picker layout into typed fields. Its ConstraintLayout root
 * holds five DatePickerView wheels (year, month, day, hour, minute), day, hour and minute
 * TextViews, cancel and OK TextViews, and a LinearLayout. inflate builds the tree and hands it to
 * bind, which resolves all eleven child IDs in the order shown and fails on the first one absent.
 * The resulting object only holds references and keeps no state of its own about the pickers'
 * values.
 */
package cn.selsalia.cargoownerclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.selsalia.cargoownerclient.R;
import cn.selsalia.cargoownerclient.view.newdatepicker.DatePickerView;

public final class ModuleUcenterCustomDatePickerBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. Its type is ConstraintLayout because bind casts the
   * view it receives to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DatePickerView dayPv;

  @NonNull
  public final TextView dayText;

  @NonNull
  public final DatePickerView hourPv;

  @NonNull
  public final TextView hourText;

  @NonNull
  public final DatePickerView minutePv;

  @NonNull
  public final TextView minuteText;

  @NonNull
  public final LinearLayout moduleUcenterLinearlayout;

  @NonNull
  public final DatePickerView monthPv;

  @NonNull
  public final TextView tvDatePickerCancel;

  @NonNull
  public final TextView tvDatePickerOk;

  @NonNull
  public final DatePickerView yearPv;

  /**
   * The constructor is private, so instances come only from bind, and every field is non-null
   * because all eleven lookups must succeed before this is called.
   */
  private ModuleUcenterCustomDatePickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull DatePickerView dayPv, @NonNull TextView dayText, @NonNull DatePickerView hourPv,
      @NonNull TextView hourText, @NonNull DatePickerView minutePv, @NonNull TextView minuteText,
      @NonNull LinearLayout moduleUcenterLinearlayout, @NonNull DatePickerView monthPv,
      @NonNull TextView tvDatePickerCancel, @NonNull TextView tvDatePickerOk,
      @NonNull DatePickerView yearPv) {
    this.rootView = rootView;
    this.dayPv = dayPv;
    this.dayText = dayText;
    this.hourPv = hourPv;
    this.hourText = hourText;
    this.minutePv = minutePv;
    this.minuteText = minuteText;
    this.moduleUcenterLinearlayout = moduleUcenterLinearlayout;
    this.monthPv = monthPv;
    this.tvDatePickerCancel = tvDatePickerCancel;
    this.tvDatePickerOk = tvDatePickerOk;
    this.yearPv = yearPv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleUcenterCustomDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has nothing to build LayoutParams from, so the XML root's
    // layout_ attributes are not applied and the view is not attached anywhere. The caller must
    // add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleUcenterCustomDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root instead of parent; attaching
    // happens in the addView below. That call requires a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.module_ucenter_custom_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleUcenterCustomDatePickerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported below.
    int id;
    missingId: {
      // Each step overwrites id before its lookup, so on exit id names exactly the view that was
      // not found. For example, if month_pv is absent, the seven lookups before it succeed, the
      // block breaks with id equal to R.id.month_pv, and the last three lookups are never
      // attempted.
      id = R.id.day_pv;
      DatePickerView dayPv = ViewBindings.findChildViewById(rootView, id);
      if (dayPv == null) {
        break missingId;
      }

      id = R.id.day_text;
      TextView dayText = ViewBindings.findChildViewById(rootView, id);
      if (dayText == null) {
        break missingId;
      }

      id = R.id.hour_pv;
      DatePickerView hourPv = ViewBindings.findChildViewById(rootView, id);
      if (hourPv == null) {
        break missingId;
      }

      id = R.id.hour_text;
      TextView hourText = ViewBindings.findChildViewById(rootView, id);
      if (hourText == null) {
        break missingId;
      }

      id = R.id.minute_pv;
      DatePickerView minutePv = ViewBindings.findChildViewById(rootView, id);
      if (minutePv == null) {
        break missingId;
      }

      id = R.id.minute_text;
      TextView minuteText = ViewBindings.findChildViewById(rootView, id);
      if (minuteText == null) {
        break missingId;
      }

      id = R.id.module_ucenter_linearlayout;
      LinearLayout moduleUcenterLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (moduleUcenterLinearlayout == null) {
        break missingId;
      }

      id = R.id.month_pv;
      DatePickerView monthPv = ViewBindings.findChildViewById(rootView, id);
      if (monthPv == null) {
        break missingId;
      }

      id = R.id.tv_date_picker_cancel;
      TextView tvDatePickerCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvDatePickerCancel == null) {
        break missingId;
      }

      id = R.id.tv_date_picker_ok;
      TextView tvDatePickerOk = ViewBindings.findChildViewById(rootView, id);
      if (tvDatePickerOk == null) {
        break missingId;
      }

      id = R.id.year_pv;
      DatePickerView yearPv = ViewBindings.findChildViewById(rootView, id);
      if (yearPv == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null. The cast throws ClassCastException
      // if bind was given a root that is not a ConstraintLayout.
      return new ModuleUcenterCustomDatePickerBinding((ConstraintLayout) rootView, dayPv, dayText,
          hourPv, hourText, minutePv, minuteText, moduleUcenterLinearlayout, monthPv,
          tvDatePickerCancel, tvDatePickerOk, yearPv);
    }
    // The message carries the full resource name, in the form package:id/entry, of the first
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
