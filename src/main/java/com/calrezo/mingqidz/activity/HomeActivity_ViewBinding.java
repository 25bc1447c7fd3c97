/*
 * Binds the home screen: it finds the view pager, the footer radio group with its four radio
 * buttons and the plus image, stores them in the HomeActivity, and forwards clicks on the plus
 * image to the activity's onViewClicked. The plus image is the only view that is both a field and
 * a click source. unbind nulls all seven fields and removes the listener, and it refuses to run
 * twice.
 */
package com.calrezo.mingqidz.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrezo.mingqidz.R;

public class HomeActivity_ViewBinding implements Unbinder {
  private HomeActivity target;

  /**
   * Holds the plus view separately so unbind can still detach its listener after the activity's
   * home_plus field has been nulled.
   */
  private View view2131297000;

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    this.target = target;

    View view;
    target.home_viewpager = Utils.findRequiredViewAsType(source, R.id.home_viewpager, "field 'home_viewpager'", ViewPager.class);
    target.home_footer = Utils.findRequiredViewAsType(source, R.id.home_footer, "field 'home_footer'", RadioGroup.class);
    target.home_footer_index = Utils.findRequiredViewAsType(source, R.id.home_footer_index, "field 'home_footer_index'", RadioButton.class);
    target.home_footer_groom = Utils.findRequiredViewAsType(source, R.id.home_footer_groom, "field 'home_footer_groom'", RadioButton.class);
    target.home_footer_news = Utils.findRequiredViewAsType(source, R.id.home_footer_news, "field 'home_footer_news'", RadioButton.class);
    target.home_footer_my = Utils.findRequiredViewAsType(source, R.id.home_footer_my, "field 'home_footer_my'", RadioButton.class);
    // The view is looked up once as a plain View and then cast, so the field and the listener
    // share one instance; the description names both uses for the error raised when the id is
    // missing.
    view = Utils.findRequiredView(source, R.id.home_plus, "field 'home_plus' and method 'onViewClicked'");
    // castView throws if the found view is not an ImageView, so a layout change to that view's
    // type fails at bind time rather than later.
    target.home_plus = Utils.castView(view, R.id.home_plus, "field 'home_plus'", ImageView.class);
    view2131297000 = view;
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
    HomeActivity target = this.target;
    // The same guard as the other bindings: a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.home_viewpager = null;
    target.home_footer = null;
    target.home_footer_index = null;
    target.home_footer_groom = null;
    target.home_footer_news = null;
    target.home_footer_my = null;
    target.home_plus = null;

    // The listener is removed before the reference is dropped, since the listener reaches the
    // activity through target.
    view2131297000.setOnClickListener(null);
    view2131297000 = null;
  }
}
