/*
 * Binds an ActivePageActivity to its views. The constructor looks up the pager and four clickable
 * views under the given root. It assigns the pager to the activity field and gives each clickable
 * view a debounced listener that forwards to target.onViewClicked, so that one method must tell
 * the views apart by id. unbind reverses this: it clears the field, detaches the listeners and
 * drops the stored views. It may run only once; a second call finds target null and throws
 * IllegalStateException.
 */
package com.calrezo.mingqidz.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.youngkaaa.yviewpager.YViewPager;

import com.calrezo.mingqidz.R;

public class ActivePageActivity_ViewBinding implements Unbinder {
  private ActivePageActivity target;

  /**
   * Each stored view is kept only so unbind can detach its listener later.
   */
  private View view2131296319;

  private View view2131296317;

  private View view2131296321;

  private View view2131296318;

  @UiThread
  public ActivePageActivity_ViewBinding(ActivePageActivity target) {
    // The decor view is the search root, so the activity's content view must already be set or the
    // required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivePageActivity_ViewBinding(final ActivePageActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view is not a YViewPager; the quoted string only names the
    // member in that error message.
    target.active_page_view_pager = Utils.findRequiredViewAsType(source, R.id.active_page_view_pager, "field 'active_page_view_pager'", YViewPager.class);
    view = Utils.findRequiredView(source, R.id.active_page_rule, "method 'onViewClicked'");
    view2131296319 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.active_page_join, "method 'onViewClicked'");
    view2131296317 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.active_page_vote, "method 'onViewClicked'");
    view2131296321 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.active_page_record, "method 'onViewClicked'");
    view2131296318 = view;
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
    ActivePageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes the guard above reject any later call.
    this.target = null;

    target.active_page_view_pager = null;

    view2131296319.setOnClickListener(null);
    view2131296319 = null;
    view2131296317.setOnClickListener(null);
    view2131296317 = null;
    view2131296321.setOnClickListener(null);
    view2131296321 = null;
    view2131296318.setOnClickListener(null);
    view2131296318 = null;
  }
}
