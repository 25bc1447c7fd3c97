/*
 * Connects SellingLand2Fragment to its inflated layout. The constructor finds the title, next
 * button, photo grid and description views and stores them in the fragment's fields. It also sends
 * clicks on the next and back buttons to onViewClicked through ButterKnife's debouncing listener,
 * which filters rapid repeat clicks. The fragment binds in onCreateView and calls unbind in
 * onDestroyView, which clears those fields and listeners.
 */
package com.calrezo.mingqidz.fragment.housingresources.selling;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.view.MyRecyclerView;

public class SellingLand2Fragment_ViewBinding implements Unbinder {
  private SellingLand2Fragment target;

  private View commonBtnView;

  private View commonBackView;

  @UiThread
  public SellingLand2Fragment_ViewBinding(final SellingLand2Fragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the quoted field or method, if the layout lacks the id,
    // so all these ids must exist in the bound view.
    target.common_title = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'common_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.common_btn, "field 'common_btn' and method 'onViewClicked'");
    target.common_btn = Utils.castView(view, R.id.common_btn, "field 'common_btn'", TextView.class);
    commonBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.selling_land2_photo = Utils.findRequiredViewAsType(source, R.id.selling_land2_photo, "field 'selling_land2_photo'", MyRecyclerView.class);
    target.selling_land2_txt = Utils.findRequiredViewAsType(source, R.id.selling_land2_txt, "field 'selling_land2_txt'", EditText.class);
    // The back button has no field; only its view is kept so that unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.common_back, "method 'onViewClicked'");
    commonBackView = view;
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
    SellingLand2Fragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.common_title = null;
    target.common_btn = null;
    target.selling_land2_photo = null;
    target.selling_land2_txt = null;

    commonBtnView.setOnClickListener(null);
    commonBtnView = null;
    commonBackView.setOnClickListener(null);
    commonBackView = null;
  }
}
