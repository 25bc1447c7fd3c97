/*
 * Binds IntegralMallActivity's layout to its fields and click handler. The constructor looks up
 * each required view by id and stores the typed ones in the activity's fields. It also attaches a
 * debouncing click listener to six views, and every one of those listeners forwards to
 * target.onViewClicked. The click-only views are kept in this object's own fields so that unbind
 * can later detach their listeners. unbind may run once; after it, the activity fields and the
 * kept views are all null.
 */
package com.calrezo.mingqidz.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.view.MyGridView;
import com.stx.xhb.xbanner.XBanner;

public class IntegralMallActivity_ViewBinding implements Unbinder {
  private IntegralMallActivity target;

  private View integralMallMoreView;

  private View integralMallBackView;

  private View integralMallImg1View;

  private View integralMallImg2View;

  private View integralMallSearchView;

  private View integralMallCarView;

  @UiThread
  public IntegralMallActivity_ViewBinding(IntegralMallActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // window. Call this only after setContentView, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntegralMallActivity_ViewBinding(final IntegralMallActivity target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the error message thrown when the id is missing. The more
    // button is both a field and a click source, so the one lookup serves both purposes.
    view = Utils.findRequiredView(source, R.id.integral_mall_more, "field 'integral_mall_more' and method 'onViewClicked'");
    target.integral_mall_more = Utils.castView(view, R.id.integral_mall_more, "field 'integral_mall_more'", ImageView.class);
    integralMallMoreView = view;
    // All six listeners call the same onViewClicked, which has to tell the buttons apart by view
    // id. The debouncing base class drops further clicks until the main thread re-enables
    // clicking.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These four views are fields only and get no click handler, so unbind only has to clear the
    // activity's fields for them.
    target.integral_mall_banner = Utils.findRequiredViewAsType(source, R.id.integral_mall_banner, "field 'integral_mall_banner'", XBanner.class);
    target.integral_mall_grid1 = Utils.findRequiredViewAsType(source, R.id.integral_mall_grid1, "field 'integral_mall_grid1'", MyGridView.class);
    target.integral_mall_grid2 = Utils.findRequiredViewAsType(source, R.id.integral_mall_grid2, "field 'integral_mall_grid2'", MyGridView.class);
    target.integral_mall_search_input = Utils.findRequiredViewAsType(source, R.id.integral_mall_search_input, "field 'integral_mall_search_input'", EditText.class);
    // The remaining views are click targets only. Each is kept in a field of its own because
    // unbind needs the instance to remove its listener.
    view = Utils.findRequiredView(source, R.id.integral_mall_back, "method 'onViewClicked'");
    integralMallBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.integral_mall_img1, "method 'onViewClicked'");
    integralMallImg1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.integral_mall_img2, "method 'onViewClicked'");
    integralMallImg2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.integral_mall_search, "method 'onViewClicked'");
    integralMallSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.integral_mall_car, "method 'onViewClicked'");
    integralMallCarView = view;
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
    // Copying target to a local and nulling the field first makes a second unbind throw rather
    // than run twice.
    IntegralMallActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.integral_mall_more = null;
    target.integral_mall_banner = null;
    target.integral_mall_grid1 = null;
    target.integral_mall_grid2 = null;
    target.integral_mall_search_input = null;

    // Removing each listener drops the anonymous class, and with it the reference that view held
    // to the activity.
    integralMallMoreView.setOnClickListener(null);
    integralMallMoreView = null;
    integralMallBackView.setOnClickListener(null);
    integralMallBackView = null;
    integralMallImg1View.setOnClickListener(null);
    integralMallImg1View = null;
    integralMallImg2View.setOnClickListener(null);
    integralMallImg2View = null;
    integralMallSearchView.setOnClickListener(null);
    integralMallSearchView = null;
    integralMallCarView.setOnClickListener(null);
    integralMallCarView = null;
  }
}
