/*
 * Binds the views of the part-time job form layout into the fields of a PartTimeJobFragment, wires
 * their click handling, and undoes both on request. The constructor looks up each id under the
 * given root view, casts the view to the field's type and assigns it to the target. For each
 * clickable id it also keeps the view in a private field and installs a debouncing listener that
 * forwards the click to target.onViewClicked. unbind uses those kept views to detach the listeners
 * and clears the fragment's fields. It must run after the constructor and at most once, because a
 * second call throws.
 */
package com.calrezo.mingqidz.fragment.recruit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrezo.mingqidz.R;

public class PartTimeJobFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled. unbind sets it to null, and that null is how a second unbind
   * call is detected.
   */
  private PartTimeJobFragment target;

  /**
   * Each of these View fields keeps one view that got a click listener in the constructor, so
   * unbind can remove that listener later. Seventeen are kept, matching the seventeen
   * setOnClickListener(null) calls in unbind.
   */
  private View view2131297516;

  private View view2131297524;

  private View view2131297525;

  private View view2131297513;

  private View view2131297518;

  private View view2131297517;

  private View view2131297520;

  private View view2131297519;

  private View view2131297515;

  private View view2131297514;

  private View view2131297507;

  private View view2131297508;

  private View view2131297509;

  private View view2131297510;

  private View view2131297511;

  private View view2131296638;

  private View view2131297526;

  /**
   * Runs on the UI thread. Every lookup is required: if an id is missing under source, or its view
   * is not of the field's type, the ButterKnife helper throws IllegalStateException. The message
   * carries the description string naming the field, and binding stops at that view.
   */
  @UiThread
  public PartTimeJobFragment_ViewBinding(final PartTimeJobFragment target, View source) {
    this.target = target;

    // Reused for each clickable id. It holds the looked-up view just long enough to cast it into
    // the target field, store it for unbind and attach the listener.
    View view;
    target.common_title = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'common_title'", TextView.class);
    target.common_btn = Utils.findRequiredViewAsType(source, R.id.common_btn, "field 'common_btn'", TextView.class);
    // Found as a plain View and then cast, rather than with findRequiredViewAsType, because the
    // same view serves both as the typed field and as the click source.
    view = Utils.findRequiredView(source, R.id.prat_time_job_industry, "field 'prat_time_job_industry' and method 'onViewClicked'");
    target.prat_time_job_industry = Utils.castView(view, R.id.prat_time_job_industry, "field 'prat_time_job_industry'", EditText.class);
    view2131297516 = view;
    // The debouncing listener drops a second click delivered before the first has been handled,
    // then passes the clicked view on. Every control here calls the same onViewClicked, so that
    // one handler must branch on the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The address, salary and number inputs, the type radio group and the description are bound
    // without listeners, so unbind only nulls their fields.
    target.prat_time_job_address = Utils.findRequiredViewAsType(source, R.id.prat_time_job_address, "field 'prat_time_job_address'", EditText.class);
    view = Utils.findRequiredView(source, R.id.prat_time_job_settlement, "field 'prat_time_job_settlement' and method 'onViewClicked'");
    target.prat_time_job_settlement = Utils.castView(view, R.id.prat_time_job_settlement, "field 'prat_time_job_settlement'", TextView.class);
    view2131297524 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.prat_time_job_salary = Utils.findRequiredViewAsType(source, R.id.prat_time_job_salary, "field 'prat_time_job_salary'", EditText.class);
    target.prat_time_job_number = Utils.findRequiredViewAsType(source, R.id.prat_time_job_number, "field 'prat_time_job_number'", EditText.class);
    target.prat_time_job_type = Utils.findRequiredViewAsType(source, R.id.prat_time_job_type, "field 'prat_time_job_type'", RadioGroup.class);
    // The start and end date fields and the morning, nooning and evening start/end fields are
    // TextViews, not EditTexts. Each forwards clicks to onViewClicked in the same way as the
    // settlement field.
    view = Utils.findRequiredView(source, R.id.prat_time_job_start_time, "field 'prat_time_job_start_time' and method 'onViewClicked'");
    target.prat_time_job_start_time = Utils.castView(view, R.id.prat_time_job_start_time, "field 'prat_time_job_start_time'", TextView.class);
    view2131297525 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.prat_time_job_end_time, "field 'prat_time_job_end_time' and method 'onViewClicked'");
    target.prat_time_job_end_time = Utils.castView(view, R.id.prat_time_job_end_time, "field 'prat_time_job_end_time'", TextView.class);
    view2131297513 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.prat_time_job_morning_start_time, "field 'prat_time_job_morning_start_time' and method 'onViewClicked'");
    target.prat_time_job_morning_start_time = Utils.castView(view, R.id.prat_time_job_morning_start_time, "field 'prat_time_job_morning_start_time'", TextView.class);
    view2131297518 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.prat_time_job_morning_end_time, "field 'prat_time_job_morning_end_time' and method 'onViewClicked'");
    target.prat_time_job_morning_end_time = Utils.castView(view, R.id.prat_time_job_morning_end_time, "field 'prat_time_job_morning_end_time'", TextView.class);
    view2131297517 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.prat_time_job_nooning_start_time, "field 'prat_time_job_nooning_start_time' and method 'onViewClicked'");
    target.prat_time_job_nooning_start_time = Utils.castView(view, R.id.prat_time_job_nooning_start_time, "field 'prat_time_job_nooning_start_time'", TextView.class);
    view2131297520 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.prat_time_job_nooning_end_time, "field 'prat_time_job_nooning_end_time' and method 'onViewClicked'");
    target.prat_time_job_nooning_end_time = Utils.castView(view, R.id.prat_time_job_nooning_end_time, "field 'prat_time_job_nooning_end_time'", TextView.class);
    view2131297519 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.prat_time_job_evening_start_time, "field 'prat_time_job_evening_start_time' and method 'onViewClicked'");
    target.prat_time_job_evening_start_time = Utils.castView(view, R.id.prat_time_job_evening_start_time, "field 'prat_time_job_evening_start_time'", TextView.class);
    view2131297515 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.prat_time_job_evening_end_time, "field 'prat_time_job_evening_end_time' and method 'onViewClicked'");
    target.prat_time_job_evening_end_time = Utils.castView(view, R.id.prat_time_job_evening_end_time, "field 'prat_time_job_evening_end_time'", TextView.class);
    view2131297514 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.prat_time_job_describe = Utils.findRequiredViewAsType(source, R.id.prat_time_job_describe, "field 'prat_time_job_describe'", EditText.class);
    // The drawer layout and the select title and list are looked up under the same source root, so
    // the layout passed in must contain them alongside the form or binding throws.
    target.integral_detail_drawer_layout = Utils.findRequiredViewAsType(source, R.id.integral_detail_drawer_layout, "field 'integral_detail_drawer_layout'", DrawerLayout.class);
    // Five delete controls, numbered 1 to 5, are each bound as a TextView with their own listener
    // and their own kept view.
    view = Utils.findRequiredView(source, R.id.prat_time_job_delete1, "field 'prat_time_job_delete1' and method 'onViewClicked'");
    target.prat_time_job_delete1 = Utils.castView(view, R.id.prat_time_job_delete1, "field 'prat_time_job_delete1'", TextView.class);
    view2131297507 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.prat_time_job_delete2, "field 'prat_time_job_delete2' and method 'onViewClicked'");
    target.prat_time_job_delete2 = Utils.castView(view, R.id.prat_time_job_delete2, "field 'prat_time_job_delete2'", TextView.class);
    view2131297508 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.prat_time_job_delete3, "field 'prat_time_job_delete3' and method 'onViewClicked'");
    target.prat_time_job_delete3 = Utils.castView(view, R.id.prat_time_job_delete3, "field 'prat_time_job_delete3'", TextView.class);
    view2131297509 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.prat_time_job_delete4, "field 'prat_time_job_delete4' and method 'onViewClicked'");
    target.prat_time_job_delete4 = Utils.castView(view, R.id.prat_time_job_delete4, "field 'prat_time_job_delete4'", TextView.class);
    view2131297510 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.prat_time_job_delete5, "field 'prat_time_job_delete5' and method 'onViewClicked'");
    target.prat_time_job_delete5 = Utils.castView(view, R.id.prat_time_job_delete5, "field 'prat_time_job_delete5'", TextView.class);
    view2131297511 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.view_integral_detail_select_title = Utils.findRequiredViewAsType(source, R.id.view_integral_detail_select_title, "field 'view_integral_detail_select_title'", TextView.class);
    target.view_integral_detail_select_list = Utils.findRequiredViewAsType(source, R.id.view_integral_detail_select_list, "field 'view_integral_detail_select_list'", ListView.class);
    // The address list container and its ListView are field-only bindings with no click listener.
    target.prat_time_job_address_list_view = Utils.findRequiredViewAsType(source, R.id.prat_time_job_address_list_view, "field 'prat_time_job_address_list_view'", LinearLayout.class);
    target.prat_time_job_address_list = Utils.findRequiredViewAsType(source, R.id.prat_time_job_address_list, "field 'prat_time_job_address_list'", ListView.class);
    // common_back and prat_time_job_submit are bound for clicks only. The fragment has no fields
    // for them, so the kept view fields are the only references unbind can use.
    view = Utils.findRequiredView(source, R.id.common_back, "method 'onViewClicked'");
    view2131296638 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.prat_time_job_submit, "method 'onViewClicked'");
    view2131297526 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears the target first, so a repeated call fails fast with IllegalStateException. It then
   * nulls every bound field of the fragment so the fragment no longer refers to the destroyed view
   * hierarchy.
   */
  @Override
  @CallSuper
  public void unbind() {
    PartTimeJobFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.common_title = null;
    target.common_btn = null;
    target.prat_time_job_industry = null;
    target.prat_time_job_address = null;
    target.prat_time_job_settlement = null;
    target.prat_time_job_salary = null;
    target.prat_time_job_number = null;
    target.prat_time_job_type = null;
    target.prat_time_job_start_time = null;
    target.prat_time_job_end_time = null;
    target.prat_time_job_morning_start_time = null;
    target.prat_time_job_morning_end_time = null;
    target.prat_time_job_nooning_start_time = null;
    target.prat_time_job_nooning_end_time = null;
    target.prat_time_job_evening_start_time = null;
    target.prat_time_job_evening_end_time = null;
    target.prat_time_job_describe = null;
    target.integral_detail_drawer_layout = null;
    target.prat_time_job_delete1 = null;
    target.prat_time_job_delete2 = null;
    target.prat_time_job_delete3 = null;
    target.prat_time_job_delete4 = null;
    target.prat_time_job_delete5 = null;
    target.view_integral_detail_select_title = null;
    target.view_integral_detail_select_list = null;
    target.prat_time_job_address_list_view = null;
    target.prat_time_job_address_list = null;

    // Listeners are removed through the kept views rather than through the fragment fields. Those
    // fields were nulled above, and back and submit never had any.
    view2131297516.setOnClickListener(null);
    view2131297516 = null;
    view2131297524.setOnClickListener(null);
    view2131297524 = null;
    view2131297525.setOnClickListener(null);
    view2131297525 = null;
    view2131297513.setOnClickListener(null);
    view2131297513 = null;
    view2131297518.setOnClickListener(null);
    view2131297518 = null;
    view2131297517.setOnClickListener(null);
    view2131297517 = null;
    view2131297520.setOnClickListener(null);
    view2131297520 = null;
    view2131297519.setOnClickListener(null);
    view2131297519 = null;
    view2131297515.setOnClickListener(null);
    view2131297515 = null;
    view2131297514.setOnClickListener(null);
    view2131297514 = null;
    view2131297507.setOnClickListener(null);
    view2131297507 = null;
    view2131297508.setOnClickListener(null);
    view2131297508 = null;
    view2131297509.setOnClickListener(null);
    view2131297509 = null;
    view2131297510.setOnClickListener(null);
    view2131297510 = null;
    view2131297511.setOnClickListener(null);
    view2131297511 = null;
    view2131296638.setOnClickListener(null);
    view2131296638 = null;
    view2131297526.setOnClickListener(null);
    view2131297526 = null;
  }
}
