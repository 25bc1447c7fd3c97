/*
 * Wires a JoinFragment to its inflated layout. The constructor finds each required view by id,
 * stores it in the fragment's fields, and attaches click listeners that forward to onViewClicked.
 * unbind reverses all of this.
 */
package com.calrezo.mingqidz.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrezo.mingqidz.R;

public class JoinFragment_ViewBinding implements Unbinder {
  /**
   * Nulled in unbind, and a null value marks the binding as already released.
   */
  private JoinFragment target;

  /**
   * These three fields keep the click targets whose listeners unbind has to detach: common_btn,
   * join_preservation and common_back, in that order.
   */
  private View view2131296639;

  private View view2131297196;

  private View view2131296638;

  @UiThread
  public JoinFragment_ViewBinding(final JoinFragment target, View source) {
    this.target = target;

    View view;
    target.common_title = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'common_title'", TextView.class);
    // common_btn is both a field and a click target, so it is looked up once, cast for the field
    // and kept for the listener. A missing view throws an error that uses the description string.
    view = Utils.findRequiredView(source, R.id.common_btn, "field 'common_btn' and method 'onViewClicked'");
    target.common_btn = Utils.castView(view, R.id.common_btn, "field 'common_btn'", TextView.class);
    view2131296639 = view;
    // The debouncing listener filters rapid repeated clicks before forwarding to onViewClicked,
    // which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.join_contacts = Utils.findRequiredViewAsType(source, R.id.join_contacts, "field 'join_contacts'", EditText.class);
    target.join_contacts_number = Utils.findRequiredViewAsType(source, R.id.join_contacts_number, "field 'join_contacts_number'", EditText.class);
    target.join_describe = Utils.findRequiredViewAsType(source, R.id.join_describe, "field 'join_describe'", EditText.class);
    // common_back and join_preservation have no field in the fragment, only a click handler.
    view = Utils.findRequiredView(source, R.id.common_back, "method 'onViewClicked'");
    view2131296638 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.join_preservation, "method 'onViewClicked'");
    view2131297196 = view;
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
    JoinFragment target = this.target;
    // A second unbind fails fast instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.common_title = null;
    target.common_btn = null;
    target.join_contacts = null;
    target.join_contacts_number = null;
    target.join_describe = null;

    view2131296639.setOnClickListener(null);
    view2131296639 = null;
    view2131296638.setOnClickListener(null);
    view2131296638 = null;
    view2131297196.setOnClickListener(null);
    view2131297196 = null;
  }
}
