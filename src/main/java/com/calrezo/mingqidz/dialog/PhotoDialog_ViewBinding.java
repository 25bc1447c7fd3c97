/*
 * Connects PhotoDialog's four view fields to views under a given root and sends clicks on the
 * download and close views to onViewClicked. unbind, called from onDestroyView, clears the fields
 * and listeners again.
 */
package com.calrezo.mingqidz.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrezo.mingqidz.R;

import uk.co.senab.photoview.PhotoView;

public class PhotoDialog_ViewBinding implements Unbinder {
  private PhotoDialog target;

  /**
   * Both stored views are kept only so unbind can remove the click listener set on them.
   */
  private View view2131297427;

  private View view2131297426;

  @UiThread
  public PhotoDialog_ViewBinding(final PhotoDialog target, View source) {
    this.target = target;

    View view;
    // The findRequired lookups throw when the layout lacks the id or the view has another type, so
    // a layout mismatch fails at bind time.
    target.photo_img = Utils.findRequiredViewAsType(source, R.id.photo_img, "field 'photo_img'", PhotoView.class);
    target.photo_pager = Utils.findRequiredViewAsType(source, R.id.photo_pager, "field 'photo_pager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.photo_download, "field 'photo_download' and method 'onViewClicked'");
    target.photo_download = Utils.castView(view, R.id.photo_download, "field 'photo_download'", TextView.class);
    view2131297427 = view;
    // The debouncing listener drops a click that arrives before the reset posted after the
    // previous click has run, so a fast double tap is delivered once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.photo_view = Utils.findRequiredView(source, R.id.photo_view, "field 'photo_view'");
    view = Utils.findRequiredView(source, R.id.photo_close, "method 'onViewClicked'");
    view2131297426 = view;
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
    PhotoDialog target = this.target;
    // A second unbind throws, so the bindings can be cleared only once per bind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photo_img = null;
    target.photo_pager = null;
    target.photo_download = null;
    target.photo_view = null;

    // Clearing the listeners drops the views' references to the dialog.
    view2131297427.setOnClickListener(null);
    view2131297427 = null;
    view2131297426.setOnClickListener(null);
    view2131297426 = null;
  }
}
