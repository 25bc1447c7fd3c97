/*
 * Connects the fragment to its layout for ButterKnife. The constructor looks up each required view
 * by id into the fragment's fields and routes clicks on common_btn, common_back and
 * integral_browse_records_delete to onViewClicked. unbind reverses that work. The three clickable
 * views are kept in fields so their listeners can be cleared later.
 */
package com.calrezo.mingqidz.fragment.integral;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.view.MyGridView;
import com.calrezo.mingqidz.view.SmartScrollView;

public class IntegralBrowseRecordsFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which lets a second unbind call be detected.
   */
  private IntegralBrowseRecordsFragment target;

  /**
   * This field and the next two hold the views that were given click listeners, so unbind can
   * detach those listeners.
   */
  private View view2131296639;

  private View view2131296638;

  private View view2131297064;

  @UiThread
  public IntegralBrowseRecordsFragment_ViewBinding(final IntegralBrowseRecordsFragment target,
      View source) {
    this.target = target;

    View view;
    // Required lookups throw if the view is missing or has the wrong type; the description string
    // names the field in that error.
    target.common_title = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'common_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.common_btn, "field 'common_btn' and method 'onViewClicked'");
    target.common_btn = Utils.castView(view, R.id.common_btn, "field 'common_btn'", TextView.class);
    view2131296639 = view;
    // ButterKnife's debouncing listener turns rapid repeated clicks into one call to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.integral_browse_records_scroll = Utils.findRequiredViewAsType(source, R.id.integral_browse_records_scroll, "field 'integral_browse_records_scroll'", SmartScrollView.class);
    target.integral_browse_records_view = Utils.findRequiredViewAsType(source, R.id.integral_browse_records_view, "field 'integral_browse_records_view'", LinearLayout.class);
    target.integral_browse_records_list = Utils.findRequiredViewAsType(source, R.id.integral_browse_records_list, "field 'integral_browse_records_list'", MyGridView.class);
    target.integral_browse_records_radio = Utils.findRequiredViewAsType(source, R.id.integral_browse_records_radio, "field 'integral_browse_records_radio'", CheckBox.class);
    // common_back only receives a click listener; the fragment has no field for it.
    view = Utils.findRequiredView(source, R.id.common_back, "method 'onViewClicked'");
    view2131296638 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.integral_browse_records_delete, "method 'onViewClicked'");
    view2131297064 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralBrowseRecordsFragment target = this.target;
    // Calling unbind twice throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the fragment's view fields so they no longer reference the destroyed view hierarchy.
    target.common_title = null;
    target.common_btn = null;
    target.integral_browse_records_scroll = null;
    target.integral_browse_records_view = null;
    target.integral_browse_records_list = null;
    target.integral_browse_records_radio = null;

    // Detaches the listeners so the views stop referencing the fragment through target.
    view2131296639.setOnClickListener(null);
    view2131296639 = null;
    view2131296638.setOnClickListener(null);
    view2131296638 = null;
    view2131297064.setOnClickListener(null);
    view2131297064 = null;
  }
}
