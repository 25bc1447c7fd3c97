/*
 * Binds HomePagerFragment's one TextSwitcher field, failing at bind time if home_tv_message is
 * missing or of another type. unbind nulls the field and throws if called twice.
 */
package com.calrezo.mingqidz.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextSwitcher;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrezo.mingqidz.R;

public class HomePagerFragment_ViewBinding implements Unbinder {
  private HomePagerFragment target;

  @UiThread
  public HomePagerFragment_ViewBinding(HomePagerFragment target, View source) {
    this.target = target;

    target.homeTvMessage = Utils.findRequiredViewAsType(source, R.id.home_tv_message, "field 'homeTvMessage'", TextSwitcher.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomePagerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled first, so a second unbind fails the check above.
    this.target = null;

    target.homeTvMessage = null;
  }
}
