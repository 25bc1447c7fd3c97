/*
 * Connects IntegralCollectionFragment's annotated fields and click handler to views in the
 * inflated layout, and later undoes that. The constructor looks up each required view by id, casts
 * it to the field's type, and sends clicks on the header button, back button and delete view to
 * onViewClicked through a debouncing listener. The three clickable views are kept in fields so
 * unbind can remove their listeners. unbind also nulls the target, so calling it a second time
 * throws.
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
import com.calrezo.mingqidz.view.NoneScrollListView;
import com.calrezo.mingqidz.view.SmartScrollView;

public class IntegralCollectionFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a repeated unbind is detected.
   */
  private IntegralCollectionFragment target;

  /**
   * Held only so unbind can detach this view's click listener.
   */
  private View view2131296639;

  private View view2131296638;

  private View view2131297069;

  @UiThread
  public IntegralCollectionFragment_ViewBinding(final IntegralCollectionFragment target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout or the view has the wrong type, naming the field
    // in the message.
    target.common_title = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'common_title'", TextView.class);
    // common_btn is both a bound field and a click source, so it is looked up once, then cast and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.common_btn, "field 'common_btn' and method 'onViewClicked'");
    target.common_btn = Utils.castView(view, R.id.common_btn, "field 'common_btn'", TextView.class);
    view2131296639 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.integral_collection_scroll = Utils.findRequiredViewAsType(source, R.id.integral_collection_scroll, "field 'integral_collection_scroll'", SmartScrollView.class);
    target.integral_collection_view = Utils.findRequiredViewAsType(source, R.id.integral_collection_view, "field 'integral_collection_view'", LinearLayout.class);
    target.integral_collection_list = Utils.findRequiredViewAsType(source, R.id.integral_collection_list, "field 'integral_collection_list'", NoneScrollListView.class);
    target.integral_collection_radio = Utils.findRequiredViewAsType(source, R.id.integral_collection_radio, "field 'integral_collection_radio'", CheckBox.class);
    // common_back has no field, so this view is kept only for its listener.
    view = Utils.findRequiredView(source, R.id.common_back, "method 'onViewClicked'");
    view2131296638 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.integral_collection_delete, "method 'onViewClicked'");
    view2131297069 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralCollectionFragment target = this.target;
    // Clearing target first makes any second unbind fail at this check before anything else runs.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.common_title = null;
    target.common_btn = null;
    target.integral_collection_scroll = null;
    target.integral_collection_view = null;
    target.integral_collection_list = null;
    target.integral_collection_radio = null;

    // Removing the listeners drops their references to the fragment along with the bound views.
    view2131296639.setOnClickListener(null);
    view2131296639 = null;
    view2131296638.setOnClickListener(null);
    view2131296638 = null;
    view2131297069.setOnClickListener(null);
    view2131297069 = null;
  }
}
