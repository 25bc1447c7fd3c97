/*
 * Binds the RentingShops4Fragment layout to the fragment. The constructor looks up six views and
 * stores them in the fragment's fields. It also wires six clickable views to the fragment's single
 * onViewClicked handler through debouncing listeners. Each clickable view is kept in a field of
 * its own so that unbind can remove its listener. unbind must be called once after binding: it
 * clears the fragment's fields and the listeners, and a second call throws because target is
 * already null.
 */
package com.calrezo.mingqidz.fragment.housingresources.renting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.view.JZVideoPlayer;
import com.calrezo.mingqidz.view.MyRecyclerView;

public class RentingShops4Fragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private RentingShops4Fragment target;

  /**
   * Holds the back view so unbind can detach its click listener; each view field below plays the
   * same role for its own clickable view.
   */
  private View view2131230911;

  private View view2131231025;

  private View view2131231021;

  private View view2131231026;

  private View view2131231034;

  private View view2131231035;

  @UiThread
  public RentingShops4Fragment_ViewBinding(final RentingShops4Fragment target, View source) {
    this.target = target;

    // Scratch reference reused for each clickable view, which is found as a plain View first and
    // then either cast into a field or only given a listener.
    View view;
    target.common_title = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'common_title'", TextView.class);
    target.common_btn = Utils.findRequiredViewAsType(source, R.id.common_btn, "field 'common_btn'", TextView.class);
    target.renting_shops4_txt = Utils.findRequiredViewAsType(source, R.id.renting_shops4_txt, "field 'renting_shops4_txt'", EditText.class);
    target.renting_shops4_photo = Utils.findRequiredViewAsType(source, R.id.renting_shops4_photo, "field 'renting_shops4_photo'", MyRecyclerView.class);
    target.renting_shops4_player = Utils.findRequiredViewAsType(source, R.id.renting_shops4_player, "field 'renting_shops4_player'", JZVideoPlayer.class);
    // renting_shops4_delete_video is both a field and a click target, so it is found once, cast to
    // TextView for the field, and the same View gets the listener.
    view = Utils.findRequiredView(source, R.id.renting_shops4_delete_video, "field 'renting_shops4_delete_video' and method 'onViewClicked'");
    target.renting_shops4_delete_video = Utils.castView(view, R.id.renting_shops4_delete_video, "field 'renting_shops4_delete_video'", TextView.class);
    view2131231021 = view;
    // The debouncing listener filters rapid repeat taps before calling doClick, so a burst of taps
    // does not run the handler many times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener routes to the same method, which tells the views apart by their id.
        target.onViewClicked(p0);
      }
    });
    // This view and the ones after it have no field; they are looked up only to attach the
    // listener, and findRequiredView throws if the layout lacks the id.
    view = Utils.findRequiredView(source, R.id.common_back, "method 'onViewClicked'");
    view2131230911 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.renting_shops_preview, "method 'onViewClicked'");
    view2131231034 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.renting_shops4_release, "method 'onViewClicked'");
    view2131231035 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.renting_shops4_uploading, "method 'onViewClicked'");
    view2131231026 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.renting_shops4_shooting, "method 'onViewClicked'");
    view2131231025 = view;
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
    RentingShops4Fragment target = this.target;
    // Precondition: unbind runs at most once per binding; a null target marks an earlier call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest of the teardown so the check above catches any later call.
    this.target = null;

    // Dropping the view references lets the old layout be collected while the fragment object
    // itself may live on.
    target.common_title = null;
    target.common_btn = null;
    target.renting_shops4_txt = null;
    target.renting_shops4_photo = null;
    target.renting_shops4_player = null;
    target.renting_shops4_delete_video = null;

    // Each listener holds the fragment through target, so the listener is removed from the view
    // before the view reference is dropped.
    view2131231021.setOnClickListener(null);
    view2131231021 = null;
    view2131230911.setOnClickListener(null);
    view2131230911 = null;
    view2131231034.setOnClickListener(null);
    view2131231034 = null;
    view2131231035.setOnClickListener(null);
    view2131231035 = null;
    view2131231026.setOnClickListener(null);
    view2131231026 = null;
    view2131231025.setOnClickListener(null);
    view2131231025 = null;
  }
}
