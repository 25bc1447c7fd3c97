/*
 * Wires the views of a ShoppingCartFragment layout into that fragment's fields and sends clicks on
 * five views to its single onViewClicked handler. unbind undoes both the field bindings and the
 * click listeners. The constructor finds each view by resource id in the source hierarchy and
 * casts it to the declared widget type. It keeps every clickable view in a field of its own so
 * that unbind can detach the listener later. The target reference is the bound state: unbind
 * clears it first, so the constructor must run before unbind, and unbind can succeed only once.
 */
package com.calrezo.mingqidz.fragment.integral;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrezo.mingqidz.R;

public class ShoppingCartFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment. It is non-null from construction until unbind, and it guards against a
   * second unbind.
   */
  private ShoppingCartFragment target;

  /**
   * The five View fields hold the clickable views only so that unbind can remove the listeners set
   * on them. Each is assigned once, in the constructor.
   */
  private View view2131296639;

  private View view2131296638;

  private View view2131298336;

  private View view2131298329;

  private View view2131298332;

  @UiThread
  public ShoppingCartFragment_ViewBinding(final ShoppingCartFragment target, View source) {
    this.target = target;

    View view;
    target.common_title = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'common_title'", TextView.class);
    // common_btn is both a fragment field and a click source. It is looked up untyped first and
    // then cast, and the description names both uses so that a missing view produces an error
    // message that says so.
    view = Utils.findRequiredView(source, R.id.common_btn, "field 'common_btn' and method 'onViewClicked'");
    target.common_btn = Utils.castView(view, R.id.common_btn, "field 'common_btn'", TextView.class);
    view2131296639 = view;
    // DebouncingOnClickListener ignores repeat clicks that come in quick succession. Each listener
    // passes the clicked view on, so the fragment's single handler can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shopping_cart_list = Utils.findRequiredViewAsType(source, R.id.shopping_cart_list, "field 'shopping_cart_list'", ListView.class);
    target.shopping_cart_settlement_view = Utils.findRequiredViewAsType(source, R.id.shopping_cart_settlement_view, "field 'shopping_cart_settlement_view'", LinearLayout.class);
    target.shopping_cart_settlement_radio = Utils.findRequiredViewAsType(source, R.id.shopping_cart_settlement_radio, "field 'shopping_cart_settlement_radio'", CheckBox.class);
    target.shopping_cart_money = Utils.findRequiredViewAsType(source, R.id.shopping_cart_money, "field 'shopping_cart_money'", TextView.class);
    target.shopping_cart_point = Utils.findRequiredViewAsType(source, R.id.shopping_cart_point, "field 'shopping_cart_point'", TextView.class);
    target.shopping_cart_collection_view = Utils.findRequiredViewAsType(source, R.id.shopping_cart_collection_view, "field 'shopping_cart_collection_view'", LinearLayout.class);
    target.shopping_cart_collection_radio = Utils.findRequiredViewAsType(source, R.id.shopping_cart_collection_radio, "field 'shopping_cart_collection_radio'", CheckBox.class);
    // common_back and the three views after it are click sources only, with no fragment field.
    // They are fetched without a cast and held only by this binding.
    view = Utils.findRequiredView(source, R.id.common_back, "method 'onViewClicked'");
    view2131296638 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shopping_cart_settlement, "method 'onViewClicked'");
    view2131298336 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shopping_cart_collection, "method 'onViewClicked'");
    view2131298329 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shopping_cart_delete, "method 'onViewClicked'");
    view2131298332 = view;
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
    ShoppingCartFragment target = this.target;
    // target is checked and cleared before anything else. A second unbind therefore throws here
    // instead of calling setOnClickListener on view fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.common_title = null;
    target.common_btn = null;
    target.shopping_cart_list = null;
    target.shopping_cart_settlement_view = null;
    target.shopping_cart_settlement_radio = null;
    target.shopping_cart_money = null;
    target.shopping_cart_point = null;
    target.shopping_cart_collection_view = null;
    target.shopping_cart_collection_radio = null;

    // Removing each listener drops the anonymous callback, which holds the fragment, so the views
    // stop referencing it after unbind.
    view2131296639.setOnClickListener(null);
    view2131296639 = null;
    view2131296638.setOnClickListener(null);
    view2131296638 = null;
    view2131298336.setOnClickListener(null);
    view2131298336 = null;
    view2131298329.setOnClickListener(null);
    view2131298329 = null;
    view2131298332.setOnClickListener(null);
    view2131298332 = null;
  }
}
