/*
 * Connects the fragment to its inflated layout. The constructor looks up four views by id into the
 * fragment's fields and sends clicks on the next and back views to onViewClicked, and unbind
 * undoes all of it. The fragment gets this binding through ButterKnife.bind in onCreateView and
 * calls unbind in onDestroyView.
 */
package com.calrezo.mingqidz.fragment.housingresources.renting;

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

public class RentingWorkshop2Fragment_ViewBinding implements Unbinder {
  private RentingWorkshop2Fragment target;

  private View commonBtnView;

  private View commonBackView;

  @UiThread
  public RentingWorkshop2Fragment_ViewBinding(final RentingWorkshop2Fragment target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the layout lacks the id, so a renamed or missing view fails at
    // bind time rather than later.
    target.common_title = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'common_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.common_btn, "field 'common_btn' and method 'onViewClicked'");
    target.common_btn = Utils.castView(view, R.id.common_btn, "field 'common_btn'", TextView.class);
    commonBtnView = view;
    // The debouncing listener drops a second click that arrives in the same frame, so a double tap
    // does not run checkNext twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.renting_workshop2_photo = Utils.findRequiredViewAsType(source, R.id.renting_workshop2_photo, "field 'renting_workshop2_photo'", MyRecyclerView.class);
    target.renting_workshop2_txt = Utils.findRequiredViewAsType(source, R.id.renting_workshop2_txt, "field 'renting_workshop2_txt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.common_back, "method 'onViewClicked'");
    commonBackView = view;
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
    RentingWorkshop2Fragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.common_title = null;
    target.common_btn = null;
    target.renting_workshop2_photo = null;
    target.renting_workshop2_txt = null;

    // Removing the listeners means the views no longer call back into the fragment once it is
    // unbound.
    commonBtnView.setOnClickListener(null);
    commonBtnView = null;
    commonBackView.setOnClickListener(null);
    commonBackView = null;
  }
}
