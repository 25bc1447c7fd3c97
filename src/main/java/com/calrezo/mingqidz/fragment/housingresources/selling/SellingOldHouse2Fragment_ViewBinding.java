/*
 * Wires the views of SellingOldHouse2Fragment's layout into its fields and routes clicks on
 * common_btn and common_back to onViewClicked. The constructor throws, naming the field, when a
 * required id is missing or has another type. unbind clears every field and listener and may run
 * only once.
 */
package com.calrezo.mingqidz.fragment.housingresources.selling;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.view.MyRecyclerView;

public class SellingOldHouse2Fragment_ViewBinding implements Unbinder {
  private SellingOldHouse2Fragment target;

  /**
   * Kept only so unbind can detach the click listener set on this view.
   */
  private View view2131296639;

  private View view2131296638;

  @UiThread
  public SellingOldHouse2Fragment_ViewBinding(final SellingOldHouse2Fragment target, View source) {
    this.target = target;

    View view;
    target.common_title = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'common_title'", TextView.class);
    // common_btn is both a field and a click source, so it is looked up untyped, then cast, and
    // the same View gets the listener.
    view = Utils.findRequiredView(source, R.id.common_btn, "field 'common_btn' and method 'onViewClicked'");
    target.common_btn = Utils.castView(view, R.id.common_btn, "field 'common_btn'", TextView.class);
    view2131296639 = view;
    // The debouncing listener drops further clicks until a re-enable posted to the main thread
    // runs, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.selling_old_house2_photo = Utils.findRequiredViewAsType(source, R.id.selling_old_house2_photo, "field 'selling_old_house2_photo'", MyRecyclerView.class);
    target.selling_old_house2_txt = Utils.findRequiredViewAsType(source, R.id.selling_old_house2_txt, "field 'selling_old_house2_txt'", EditText.class);
    // The back control has no field; it is bound only for its click.
    view = Utils.findRequiredView(source, R.id.common_back, "method 'onViewClicked'");
    view2131296638 = view;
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
    SellingOldHouse2Fragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.common_title = null;
    target.common_btn = null;
    target.selling_old_house2_photo = null;
    target.selling_old_house2_txt = null;

    // Removing the listeners matters because each anonymous listener holds the fragment through
    // the captured target parameter.
    view2131296639.setOnClickListener(null);
    view2131296639 = null;
    view2131296638.setOnClickListener(null);
    view2131296638 = null;
  }
}
