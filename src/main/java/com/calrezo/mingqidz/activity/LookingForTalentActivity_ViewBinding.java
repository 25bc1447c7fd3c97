/*
 * Connects LookingForTalentActivity's two header text views and routes clicks on common_back,
 * full_looking_for_talent and part_looking_for_talent through debouncing listeners to
 * onViewClicked. unbind clears both fields, detaches the three listeners, and throws if called
 * again.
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

public class LookingForTalentActivity_ViewBinding implements Unbinder {
  private LookingForTalentActivity target;

  /**
   * view2131296638, view2131296808 and view2131297366 keep the common_back,
   * full_looking_for_talent and part_looking_for_talent views for unbind.
   */
  private View view2131296638;

  private View view2131296808;

  private View view2131297366;

  @UiThread
  public LookingForTalentActivity_ViewBinding(LookingForTalentActivity target) {
    // Looks up views from the decor view, which covers the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LookingForTalentActivity_ViewBinding(final LookingForTalentActivity target, View source) {
    this.target = target;

    View view;
    // Both text views are required; a missing or wrongly typed id fails during binding.
    target.common_title = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'common_title'", TextView.class);
    target.common_btn = Utils.findRequiredViewAsType(source, R.id.common_btn, "field 'common_btn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.common_back, "method 'onViewClicked'");
    view2131296638 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.full_looking_for_talent, "method 'onViewClicked'");
    view2131296808 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.part_looking_for_talent, "method 'onViewClicked'");
    view2131297366 = view;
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
    LookingForTalentActivity target = this.target;
    // target is null only after an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.common_title = null;
    target.common_btn = null;

    view2131296638.setOnClickListener(null);
    view2131296638 = null;
    view2131296808.setOnClickListener(null);
    view2131296808 = null;
    view2131297366.setOnClickListener(null);
    view2131297366 = null;
  }
}
