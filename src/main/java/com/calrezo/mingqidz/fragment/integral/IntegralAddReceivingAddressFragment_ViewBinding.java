/*
 * Connects IntegralAddReceivingAddressFragment to its inflated layout by writing seven views into
 * its fields. It routes clicks on the save button, the region field and the back button to its
 * onViewClicked, the same three ids its @OnClick lists. The constructor runs on the UI thread.
 * unbind, allowed once, nulls the fields and detaches the listeners.
 */
package com.calrezo.mingqidz.fragment.integral;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrezo.mingqidz.R;

public class IntegralAddReceivingAddressFragment_ViewBinding implements Unbinder {
  private IntegralAddReceivingAddressFragment target;

  /**
   * The common_btn view, kept so unbind can detach its listener; it is also the fragment's
   * common_btn field.
   */
  private View view2131230878;

  /**
   * The region TextView, which is both a field and a click target; kept for listener removal.
   */
  private View view2131231152;

  /**
   * The common_back view, bound for clicks only, with no fragment field.
   */
  private View view2131230877;

  @UiThread
  public IntegralAddReceivingAddressFragment_ViewBinding(
      final IntegralAddReceivingAddressFragment target, View source) {
    // Each required lookup throws IllegalStateException if its id is missing or the view has the
    // wrong class, so the layout must hold every id used here.
    this.target = target;

    View view;
    target.common_title = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'common_title'", TextView.class);
    // Found once as a View, then cast for the field, so the field and the listener share one
    // instance.
    view = Utils.findRequiredView(source, R.id.common_btn, "field 'common_btn' and method 'onViewClicked'");
    target.common_btn = Utils.castView(view, R.id.common_btn, "field 'common_btn'", TextView.class);
    view2131230878 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.integral_add_receiving_address_name = Utils.findRequiredViewAsType(source, R.id.integral_add_receiving_address_name, "field 'integral_add_receiving_address_name'", EditText.class);
    target.integral_add_receiving_address_phone = Utils.findRequiredViewAsType(source, R.id.integral_add_receiving_address_phone, "field 'integral_add_receiving_address_phone'", EditText.class);
    // Clicking the region text reaches onViewClicked, which opens the region picker.
    view = Utils.findRequiredView(source, R.id.integral_add_receiving_address_region, "field 'integral_add_receiving_address_region' and method 'onViewClicked'");
    target.integral_add_receiving_address_region = Utils.castView(view, R.id.integral_add_receiving_address_region, "field 'integral_add_receiving_address_region'", TextView.class);
    view2131231152 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.integral_add_receiving_address_detailed = Utils.findRequiredViewAsType(source, R.id.integral_add_receiving_address_detailed, "field 'integral_add_receiving_address_detailed'", EditText.class);
    target.integral_add_receiving_address_switch = Utils.findRequiredViewAsType(source, R.id.integral_add_receiving_address_switch, "field 'integral_add_receiving_address_switch'", Switch.class);
    // Back is click-only, so it needs no cast.
    view = Utils.findRequiredView(source, R.id.common_back, "method 'onViewClicked'");
    view2131230877 = view;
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
    // Nulling target before clearing makes a second unbind throw at the null check.
    IntegralAddReceivingAddressFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.common_title = null;
    target.common_btn = null;
    target.integral_add_receiving_address_name = null;
    target.integral_add_receiving_address_phone = null;
    target.integral_add_receiving_address_region = null;
    target.integral_add_receiving_address_detailed = null;
    target.integral_add_receiving_address_switch = null;

    // Detaching the listeners drops the references from these views to the fragment that the
    // anonymous listeners hold.
    view2131230878.setOnClickListener(null);
    view2131230878 = null;
    view2131231152.setOnClickListener(null);
    view2131231152 = null;
    view2131230877.setOnClickListener(null);
    view2131230877 = null;
  }
}
