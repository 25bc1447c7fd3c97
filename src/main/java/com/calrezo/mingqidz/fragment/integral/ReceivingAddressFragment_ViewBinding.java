/*
 * Connects the receiving address layout to ReceivingAddressFragment: it stores the title, the add
 * button and the list view in the fragment's fields, and routes clicks on the add button and the
 * back view to onViewClicked through debounced listeners. unbind clears those fields, detaches
 * both listeners, and throws if it is called a second time.
 */
package com.calrezo.mingqidz.fragment.integral;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrezo.mingqidz.R;

public class ReceivingAddressFragment_ViewBinding implements Unbinder {
  private ReceivingAddressFragment target;

  /**
   * These fields keep the two click targets so their listeners can be detached; the back view has
   * no fragment field, so this is the only reference to it.
   */
  private View view2131296639;

  private View view2131296638;

  @UiThread
  public ReceivingAddressFragment_ViewBinding(final ReceivingAddressFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id or the view is not a TextView.
    target.common_title = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'common_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.common_btn, "field 'common_btn' and method 'onViewClicked'");
    target.common_btn = Utils.castView(view, R.id.common_btn, "field 'common_btn'", TextView.class);
    view2131296639 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.receiving_address_list = Utils.findRequiredViewAsType(source, R.id.receiving_address_list, "field 'receiving_address_list'", ListView.class);
    view = Utils.findRequiredView(source, R.id.common_back, "method 'onViewClicked'");
    view2131296638 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceivingAddressFragment target = this.target;
    // A second unbind call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.common_title = null;
    target.common_btn = null;
    target.receiving_address_list = null;

    // Detaching each listener drops the reference it holds to the fragment.
    view2131296639.setOnClickListener(null);
    view2131296639 = null;
    view2131296638.setOnClickListener(null);
    view2131296638 = null;
  }
}
