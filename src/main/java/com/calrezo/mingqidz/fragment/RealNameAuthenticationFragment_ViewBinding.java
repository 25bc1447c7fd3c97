/*
 * Wires RealNameAuthenticationFragment to its layout with ButterKnife. The constructor finds the
 * required views, stores eight of them in the fragment's fields, and sends clicks on four views to
 * onViewClicked: the two ImageViews, real_name_authentication_btn and the back view. unbind clears
 * those fields and listeners, and it may be called only once.
 */
package com.calrezo.mingqidz.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.view.RoundImageView;

public class RealNameAuthenticationFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind. The check at the top of unbind relies on this.
   */
  private RealNameAuthenticationFragment target;

  /**
   * Views whose listeners unbind must remove. commonBackView is held only here because the
   * fragment has no field for it.
   */
  private View positiveView;
  private View sideView;
  private View authenticationBtnView;
  private View commonBackView;

  @UiThread
  public RealNameAuthenticationFragment_ViewBinding(final RealNameAuthenticationFragment target,
      View source) {
    this.target = target;

    // The two EditText fields and the RoundImageView are bound without listeners. Any of these
    // lookups throws an exception naming the field if the layout lacks the id or the view has
    // another type.
    target.common_title = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'common_title'", TextView.class);
    target.common_btn = Utils.findRequiredViewAsType(source, R.id.common_btn, "field 'common_btn'", TextView.class);
    target.real_name_authentication_authentication_name = Utils.findRequiredViewAsType(source, R.id.real_name_authentication_authentication_name, "field 'real_name_authentication_authentication_name'", EditText.class);
    target.real_name_authentication_authentication_idcard = Utils.findRequiredViewAsType(source, R.id.real_name_authentication_authentication_idcard, "field 'real_name_authentication_authentication_idcard'", EditText.class);
    target.real_name_authentication_head = Utils.findRequiredViewAsType(source, R.id.real_name_authentication_head, "field 'real_name_authentication_head'", RoundImageView.class);
    View view;
    // A view that is both a field and a click source is looked up once, cast for the field, and
    // then given the listener.
    view = Utils.findRequiredView(source, R.id.real_name_authentication_authentication_positive, "field 'real_name_authentication_authentication_positive' and method 'onViewClicked'");
    target.real_name_authentication_authentication_positive = Utils.castView(view, R.id.real_name_authentication_authentication_positive, "field 'real_name_authentication_authentication_positive'", ImageView.class);
    positiveView = view;
    // All four listeners call the same onViewClicked, so the fragment must tell them apart by view
    // id. ButterKnife's debouncing listener ignores a click that arrives right after another one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.real_name_authentication_authentication_side, "field 'real_name_authentication_authentication_side' and method 'onViewClicked'");
    target.real_name_authentication_authentication_side = Utils.castView(view, R.id.real_name_authentication_authentication_side, "field 'real_name_authentication_authentication_side'", ImageView.class);
    sideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.real_name_authentication_btn, "field 'real_name_authentication_btn' and method 'onViewClicked'");
    target.real_name_authentication_btn = Utils.castView(view, R.id.real_name_authentication_btn, "field 'real_name_authentication_btn'", TextView.class);
    authenticationBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    RealNameAuthenticationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind these fragment fields are null, so any code that runs later must check them
    // before use.
    target.common_title = null;
    target.common_btn = null;
    target.real_name_authentication_authentication_name = null;
    target.real_name_authentication_authentication_idcard = null;
    target.real_name_authentication_head = null;
    target.real_name_authentication_authentication_positive = null;
    target.real_name_authentication_authentication_side = null;
    target.real_name_authentication_btn = null;

    // Removing the listeners breaks the link from each view back to the fragment that its
    // anonymous listener holds.
    positiveView.setOnClickListener(null);
    positiveView = null;
    sideView.setOnClickListener(null);
    sideView = null;
    authenticationBtnView.setOnClickListener(null);
    authenticationBtnView = null;
    commonBackView.setOnClickListener(null);
    commonBackView = null;
  }
}
