/*
 * Binds a ProductDisplayFragment's views with ButterKnife. The constructor finds required views in
 * the source view, stores three of them and the list in the fragment's fields, and sends clicks on
 * four views to the fragment's onViewClicked. unbind reverses all of this and may run only once.
 * The binder keeps its own references to the clicked views so it can detach their listeners later.
 */
package com.calrezo.mingqidz.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.view.NoneScrollListView;

public class ProductDisplayFragment_ViewBinding implements Unbinder {
  /**
   * Bound fragment. unbind sets it to null, which is how a second unbind call is detected.
   */
  private ProductDisplayFragment target;

  /**
   * These views are kept only so unbind can detach their click listeners. The back and add views
   * are not stored on the fragment at all.
   */
  private View commonBtnView;
  private View commonModifyView;
  private View commonBackView;
  private View productDisplayAddView;

  @UiThread
  public ProductDisplayFragment_ViewBinding(final ProductDisplayFragment target, View source) {
    this.target = target;

    // Each required lookup throws an exception naming the field if the layout lacks the id or the
    // view has another type. The layout and these fields must therefore change together.
    target.common_title = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'common_title'", TextView.class);
    View view;
    // common_btn is both a field and a click source. It is found once, cast for the field, and the
    // same view receives the listener.
    view = Utils.findRequiredView(source, R.id.common_btn, "field 'common_btn' and method 'onViewClicked'");
    target.common_btn = Utils.castView(view, R.id.common_btn, "field 'common_btn'", TextView.class);
    commonBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.common_modify, "field 'common_modify' and method 'onViewClicked'");
    target.common_modify = Utils.castView(view, R.id.common_modify, "field 'common_modify'", TextView.class);
    commonModifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.product_display_list = Utils.findRequiredViewAsType(source, R.id.product_display_list, "field 'product_display_list'", NoneScrollListView.class);
    view = Utils.findRequiredView(source, R.id.common_back, "method 'onViewClicked'");
    commonBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.product_display_add, "method 'onViewClicked'");
    productDisplayAddView = view;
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
    ProductDisplayFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields and detaching the listeners removes the links between the view tree and
    // the fragment. Each anonymous listener holds the fragment.
    target.common_title = null;
    target.common_btn = null;
    target.common_modify = null;
    target.product_display_list = null;

    commonBtnView.setOnClickListener(null);
    commonBtnView = null;
    commonModifyView.setOnClickListener(null);
    commonModifyView = null;
    commonBackView.setOnClickListener(null);
    commonBackView = null;
    productDisplayAddView.setOnClickListener(null);
    productDisplayAddView = null;
  }
}
