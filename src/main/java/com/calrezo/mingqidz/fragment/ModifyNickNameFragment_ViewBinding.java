/*
 * Connects ModifyNickNameFragment to its inflated view. The constructor looks up the name field
 * and the prompt text by id and assigns them to the fragment. It also attaches debounced click
 * listeners to the cancel and confirm buttons, and both forward to onViewClicked. unbind reverses
 * all of this and may be called only once.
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

public class ModifyNickNameFragment_ViewBinding implements Unbinder {
  private ModifyNickNameFragment target;

  /**
   * Cancel button, kept so unbind can detach its listener.
   */
  private View view2131297258;

  /**
   * Confirm button, kept for the same reason.
   */
  private View view2131297259;

  @UiThread
  public ModifyNickNameFragment_ViewBinding(final ModifyNickNameFragment target,
      View source) {
    this.target = target;

    View view;
    // A required lookup fails when the id is missing or the view has another type, so the layout
    // and the fields must agree.
    target.modify_nickname_name = Utils.findRequiredViewAsType(source, R.id.modify_nickname_name, "field 'modify_nickname_name'", EditText.class);
    target.modify_nickname_prompt = Utils.findRequiredViewAsType(source, R.id.modify_nickname_prompt, "field 'modify_nickname_prompt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.modify_nickname_cancel, "method 'onViewClicked'");
    view2131297258 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.modify_nickname_confirm, "method 'onViewClicked'");
    view2131297259 = view;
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
    ModifyNickNameFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.modify_nickname_name = null;
    // Nulling these fields is what the fragment's late network callbacks test to see that the view
    // is gone.
    target.modify_nickname_prompt = null;

    view2131297258.setOnClickListener(null);
    view2131297258 = null;
    view2131297259.setOnClickListener(null);
    view2131297259 = null;
  }
}
