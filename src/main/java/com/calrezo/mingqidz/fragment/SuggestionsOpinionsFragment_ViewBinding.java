/*
 * Connects a SuggestionsOpinionsFragment to its layout. The constructor stores three views in the
 * fragment's fields and sends clicks on the back view and the submit view to onViewClicked. unbind
 * nulls the fields and removes both listeners, and it may be called only once.
 */
package com.calrezo.mingqidz.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrezo.mingqidz.R;

public class SuggestionsOpinionsFragment_ViewBinding implements Unbinder {
  private SuggestionsOpinionsFragment target;

  private View view2131296638;

  private View view2131298390;

  /**
   * Each lookup is required, so a layout without one of these ids fails at bind time instead of
   * leaving a null field.
   */
  @UiThread
  public SuggestionsOpinionsFragment_ViewBinding(final SuggestionsOpinionsFragment target,
      View source) {
    this.target = target;

    View view;
    target.common_title = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'common_title'", TextView.class);
    target.common_btn = Utils.findRequiredViewAsType(source, R.id.common_btn, "field 'common_btn'", TextView.class);
    target.suggestions_opinions_input = Utils.findRequiredViewAsType(source, R.id.suggestions_opinions_input, "field 'suggestions_opinions_input'", EditText.class);
    view = Utils.findRequiredView(source, R.id.common_back, "method 'onViewClicked'");
    view2131296638 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The submit view is used only as a click source, so the fragment keeps no field for it.
    // Debouncing drops rapid repeat taps.
    view = Utils.findRequiredView(source, R.id.suggestions_opinions_submit, "method 'onViewClicked'");
    view2131298390 = view;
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
    SuggestionsOpinionsFragment target = this.target;
    // target is cleared first, so a repeated unbind throws here instead of running the cleanup
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.common_title = null;
    target.common_btn = null;
    target.suggestions_opinions_input = null;

    // Removing both listeners ensures the views no longer reach the fragment after unbinding.
    view2131296638.setOnClickListener(null);
    view2131296638 = null;
    view2131298390.setOnClickListener(null);
    view2131298390 = null;
  }
}
