/*
 * Connects an AdvertisingPageActivity to its views. The constructor assigns the XBanner field and
 * gives the text view a debounced click listener that forwards to OnViewClicked. unbind reverses
 * both and may run only once, because a second call finds target cleared and throws.
 */
package com.calrezo.mingqidz.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrezo.mingqidz.R;
import com.stx.xhb.xbanner.XBanner;

public class AdvertisingPageActivity_ViewBinding implements Unbinder {
  private AdvertisingPageActivity target;

  private View view2131296521;

  @UiThread
  public AdvertisingPageActivity_ViewBinding(AdvertisingPageActivity target) {
    // Uses the window's decor view as root, so this must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdvertisingPageActivity_ViewBinding(final AdvertisingPageActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is not an XBanner.
    target.advertising_page_banner = Utils.findRequiredViewAsType(source, R.id.advertising_page_banner, "field 'advertising_page_banner'", XBanner.class);
    view = Utils.findRequiredView(source, R.id.advertising_page_txt, "method 'OnViewClicked'");
    view2131296521 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AdvertisingPageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.advertising_page_banner = null;

    view2131296521.setOnClickListener(null);
    view2131296521 = null;
  }
}
