/*
 * Connects an ActiveLuckDrawFragment to its layout. Four views are looked up by id and stored in
 * the fragment's fields, and five clickable views (share, back, go, record and join) route their
 * clicks to onViewClicked through debouncing listeners. The clickable views are held in private
 * fields only so that unbind can detach their listeners after nulling the fragment's fields.
 * unbind may run once.
 */
package com.calrezo.mingqidz.fragment.active;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.view.luckpan.LuckPanLayout;
import com.calrezo.mingqidz.view.luckpan.RotatePan;

public class ActiveLuckDrawFragment_ViewBinding implements Unbinder {
  private ActiveLuckDrawFragment target;

  /**
   * Each of these fields keeps one clickable view so that unbind can remove its listener later. No
   * other code reads them.
   */
  private View view2131558677;

  private View view2131558682;

  private View view2131558685;

  private View view2131558684;

  private View view2131558678;

  @UiThread
  public ActiveLuckDrawFragment_ViewBinding(final ActiveLuckDrawFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the quoted description when the id is absent or the view
    // has another type.
    target.active_success_rotate_pan = Utils.findRequiredViewAsType(source, R.id.active_success_rotate_pan, "field 'active_success_rotate_pan'", RotatePan.class);
    target.active_success_luck_pan_layout = Utils.findRequiredViewAsType(source, R.id.active_success_luck_pan_layout, "field 'active_success_luck_pan_layout'", LuckPanLayout.class);
    target.active_success_txt = Utils.findRequiredViewAsType(source, R.id.active_success_txt, "field 'active_success_txt'", TextView.class);
    target.active_success_view_flipper = Utils.findRequiredViewAsType(source, R.id.active_success_view_flipper, "field 'active_success_view_flipper'", ViewFlipper.class);
    // The share view is both a field and a click source, so it is found once and then cast, and
    // the field and the listener share one View object.
    view = Utils.findRequiredView(source, R.id.active_success_share, "field 'active_success_share' and method 'onViewClicked'");
    target.active_success_share = Utils.castView(view, R.id.active_success_share, "field 'active_success_share'", TextView.class);
    view2131558678 = view;
    // The debouncing listener ignores rapid repeat clicks and passes the clicked view on, so
    // onViewClicked can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Back, go, record and join are click sources only and get no field in the fragment.
    view = Utils.findRequiredView(source, R.id.active_success_back, "method 'onViewClicked'");
    view2131558677 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.active_success_go, "method 'onViewClicked'");
    view2131558682 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.active_success_record, "method 'onViewClicked'");
    view2131558685 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.active_success_join, "method 'onViewClicked'");
    view2131558684 = view;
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
    ActiveLuckDrawFragment target = this.target;
    // Nulling target before clearing makes any later unbind fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.active_success_rotate_pan = null;
    target.active_success_luck_pan_layout = null;
    target.active_success_txt = null;
    target.active_success_view_flipper = null;
    target.active_success_share = null;

    // Detaching the listeners drops their references to the fragment before the held views are
    // released.
    view2131558677.setOnClickListener(null);
    view2131558677 = null;
    view2131558682.setOnClickListener(null);
    view2131558682 = null;
    view2131558685.setOnClickListener(null);
    view2131558685 = null;
    view2131558684.setOnClickListener(null);
    view2131558684 = null;
    view2131558678.setOnClickListener(null);
    view2131558678 = null;
  }
}
