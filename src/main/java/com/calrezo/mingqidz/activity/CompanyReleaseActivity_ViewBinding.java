/*
 * Binds the release-type screen: it finds the title and header button and stores them in the
 * CompanyReleaseActivity, then attaches a click listener to the back view and to each of five
 * release option views, all forwarding to the activity's single OnViewClicked. Each clickable view
 * is kept in its own field because the activity holds no reference to it. unbind clears the two
 * fields, removes all six listeners and drops the stored views, and it throws if called a second
 * time.
 */
package com.calrezo.mingqidz.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrezo.mingqidz.R;

public class CompanyReleaseActivity_ViewBinding implements Unbinder {
  private CompanyReleaseActivity target;

  /**
   * One field per clickable view, six in all, each kept only so unbind can detach that view's
   * listener.
   */
  private View view2131296638;

  private View view2131296682;

  private View view2131296683;

  private View view2131296684;

  private View view2131296685;

  private View view2131296686;

  @UiThread
  public CompanyReleaseActivity_ViewBinding(CompanyReleaseActivity target) {
    // The decor view is the search root, so setContentView must already have run or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyReleaseActivity_ViewBinding(final CompanyReleaseActivity target, View source) {
    this.target = target;

    View view;
    target.common_title = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'common_title'", TextView.class);
    target.common_btn = Utils.findRequiredViewAsType(source, R.id.common_btn, "field 'common_btn'", TextView.class);
    // findRequiredView throws when the id is absent, so the layout must contain all five options
    // even though the activity acts on only two of them.
    view = Utils.findRequiredView(source, R.id.common_back, "method 'OnViewClicked'");
    view2131296638 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    // Every option gets its own listener instance but all call the same method, which tells them
    // apart by view id.
    view = Utils.findRequiredView(source, R.id.company_release_1, "method 'OnViewClicked'");
    view2131296682 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.company_release_2, "method 'OnViewClicked'");
    view2131296683 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.company_release_3, "method 'OnViewClicked'");
    view2131296684 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.company_release_4, "method 'OnViewClicked'");
    view2131296685 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.company_release_5, "method 'OnViewClicked'");
    view2131296686 = view;
    // Debouncing drops a click that arrives while an earlier one is still being handled, so a fast
    // double tap opens the next screen once.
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
    CompanyReleaseActivity target = this.target;
    // target is nulled before any cleanup, so a repeated unbind fails here instead of touching
    // nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.common_title = null;
    target.common_btn = null;

    // Removing the listeners stops these views from holding the anonymous listeners, which
    // reference the activity through target.
    view2131296638.setOnClickListener(null);
    view2131296638 = null;
    view2131296682.setOnClickListener(null);
    view2131296682 = null;
    view2131296683.setOnClickListener(null);
    view2131296683 = null;
    view2131296684.setOnClickListener(null);
    view2131296684 = null;
    view2131296685.setOnClickListener(null);
    view2131296685 = null;
    view2131296686.setOnClickListener(null);
    view2131296686 = null;
  }
}
