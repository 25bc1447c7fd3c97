/*
 * Looks up ZQVaultFragment's views by id in a source view tree and stores them in the fragment's
 * fields. It also wires four views so that a click calls the fragment's onViewClicked with the
 * clicked view. The constructor does all of this at once and must run on the UI thread. unbind is
 * the reverse step: it clears the fields, removes the listeners and can succeed only once per
 * instance. Each lookup is required, so a layout that drops one of these ids makes binding fail
 * straight away.
 */
package com.calrezo.mingqidz.fragment.integral;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.view.NoneScrollListView;
import com.calrezo.mingqidz.view.RoundImageView;
import com.calrezo.mingqidz.view.SmartScrollView;
import com.calrezo.mingqidz.view.customizationtab.CustomizationTab;

public class ZQVaultFragment_ViewBinding implements Unbinder {
  private ZQVaultFragment target;

  /**
   * This field and the next three keep the clicked views themselves, so unbind can still detach
   * their listeners after the fragment's fields are cleared.
   */
  private View view2131296639;

  private View view2131296638;

  private View view2131298492;

  private View view2131298495;

  @UiThread
  public ZQVaultFragment_ViewBinding(final ZQVaultFragment target, View source) {
    this.target = target;

    View view;
    target.common_title = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'common_title'", TextView.class);
    // common_btn is both a field and a click source. It is fetched once as a plain View and cast
    // to TextView for the field, and the uncast reference is kept for unbind.
    view = Utils.findRequiredView(source, R.id.common_btn, "field 'common_btn' and method 'onViewClicked'");
    target.common_btn = Utils.castView(view, R.id.common_btn, "field 'common_btn'", TextView.class);
    view2131296639 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener here calls the same onViewClicked, so the fragment has to branch on the
        // clicked view's id.
        target.onViewClicked(p0);
      }
    });
    target.vault_head = Utils.findRequiredViewAsType(source, R.id.vault_head, "field 'vault_head'", RoundImageView.class);
    target.vault_nickname = Utils.findRequiredViewAsType(source, R.id.vault_nickname, "field 'vault_nickname'", TextView.class);
    target.vault_scroll = Utils.findRequiredViewAsType(source, R.id.vault_scroll, "field 'vault_scroll'", SmartScrollView.class);
    target.vault_tab = Utils.findRequiredViewAsType(source, R.id.vault_tab, "field 'vault_tab'", CustomizationTab.class);
    target.vault_list1 = Utils.findRequiredViewAsType(source, R.id.vault_list1, "field 'vault_list1'", NoneScrollListView.class);
    target.vault_list2 = Utils.findRequiredViewAsType(source, R.id.vault_list2, "field 'vault_list2'", NoneScrollListView.class);
    target.vault_list3 = Utils.findRequiredViewAsType(source, R.id.vault_list3, "field 'vault_list3'", NoneScrollListView.class);
    // common_back, vault_recharge and vault_withdrawal only take clicks, and the fragment has no
    // field for any of them.
    view = Utils.findRequiredView(source, R.id.common_back, "method 'onViewClicked'");
    view2131296638 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vault_recharge, "method 'onViewClicked'");
    view2131298492 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vault_withdrawal, "method 'onViewClicked'");
    view2131298495 = view;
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
    ZQVaultFragment target = this.target;
    // A second call to unbind throws here instead of failing later on the view fields, which are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.common_title = null;
    target.common_btn = null;
    target.vault_head = null;
    target.vault_nickname = null;
    target.vault_scroll = null;
    target.vault_tab = null;
    target.vault_list1 = null;
    target.vault_list2 = null;
    target.vault_list3 = null;

    // The listeners are removed so that a view outliving the fragment no longer holds a listener
    // that refers to it.
    view2131296639.setOnClickListener(null);
    view2131296639 = null;
    view2131296638.setOnClickListener(null);
    view2131296638 = null;
    view2131298492.setOnClickListener(null);
    view2131298492 = null;
    view2131298495.setOnClickListener(null);
    view2131298495 = null;
  }
}
