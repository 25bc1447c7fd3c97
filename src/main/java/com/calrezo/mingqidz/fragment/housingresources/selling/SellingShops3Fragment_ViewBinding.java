/*
 * Wires a SellingShops3Fragment to its inflated layout. The constructor looks up each required
 * child view in source, casts it to the expected type and stores it in the fragment's fields. It
 * also attaches a debouncing click listener to six views, and every one of those listeners
 * forwards to the fragment's single onViewClicked handler. The clickable views are also kept in
 * this object's own fields so that unbind can detach their listeners. The constructor must run on
 * the UI thread, and unbind may run once, leaving the fragment's bound fields null.
 */
package com.calrezo.mingqidz.fragment.housingresources.selling;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.lujun.androidtagview.TagContainerLayout;

import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.view.JZVideoPlayer;

public class SellingShops3Fragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private SellingShops3Fragment target;

  /**
   * The delete-video view, kept only so unbind can remove its click listener. The view fields
   * below do the same for the back, preview, release, uploading and shooting views.
   */
  private View view2131298213;

  private View view2131296638;

  private View view2131298246;

  private View view2131298247;

  private View view2131298223;

  private View view2131298218;

  @UiThread
  public SellingShops3Fragment_ViewBinding(final SellingShops3Fragment target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws if the id is absent from source or the view has
    // another class, so a layout missing any of these views fails at bind time.
    target.common_title = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'common_title'", TextView.class);
    target.common_btn = Utils.findRequiredViewAsType(source, R.id.common_btn, "field 'common_btn'", TextView.class);
    target.selling_shops3_txt1 = Utils.findRequiredViewAsType(source, R.id.selling_shops3_txt1, "field 'selling_shops3_txt1'", EditText.class);
    target.selling_shops3_txt2 = Utils.findRequiredViewAsType(source, R.id.selling_shops3_txt2, "field 'selling_shops3_txt2'", EditText.class);
    target.selling_shops3_txt3 = Utils.findRequiredViewAsType(source, R.id.selling_shops3_txt3, "field 'selling_shops3_txt3'", EditText.class);
    target.selling_shops3_radio_group = Utils.findRequiredViewAsType(source, R.id.selling_shops3_radio_group, "field 'selling_shops3_radio_group'", RadioGroup.class);
    target.selling_shops3_radio1 = Utils.findRequiredViewAsType(source, R.id.selling_shops3_radio1, "field 'selling_shops3_radio1'", RadioButton.class);
    target.selling_shops3_radio2 = Utils.findRequiredViewAsType(source, R.id.selling_shops3_radio2, "field 'selling_shops3_radio2'", RadioButton.class);
    target.selling_shops3_tag = Utils.findRequiredViewAsType(source, R.id.selling_shops3_tag, "field 'selling_shops3_tag'", TagContainerLayout.class);
    target.selling_shops3_player = Utils.findRequiredViewAsType(source, R.id.selling_shops3_player, "field 'selling_shops3_player'", JZVideoPlayer.class);
    // This view is both a field and a click target, so it is looked up once without a type and
    // then cast separately.
    view = Utils.findRequiredView(source, R.id.selling_shops3_delete_video, "field 'selling_shops3_delete_video' and method 'onViewClicked'");
    target.selling_shops3_delete_video = Utils.castView(view, R.id.selling_shops3_delete_video, "field 'selling_shops3_delete_video'", TextView.class);
    view2131298213 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // reaches onViewClicked once; the fragment tells the buttons apart by the id of p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining five views are only click targets, so no fragment field is assigned for them.
    view = Utils.findRequiredView(source, R.id.common_back, "method 'onViewClicked'");
    view2131296638 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.selling_shops_preview, "method 'onViewClicked'");
    view2131298246 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.selling_shops_release, "method 'onViewClicked'");
    view2131298247 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.selling_shops3_uploading, "method 'onViewClicked'");
    view2131298223 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.selling_shops3_shooting, "method 'onViewClicked'");
    view2131298218 = view;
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
    SellingShops3Fragment target = this.target;
    // Guards against a second unbind, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.common_title = null;
    target.common_btn = null;
    target.selling_shops3_txt1 = null;
    target.selling_shops3_txt2 = null;
    target.selling_shops3_txt3 = null;
    target.selling_shops3_radio_group = null;
    target.selling_shops3_radio1 = null;
    target.selling_shops3_radio2 = null;
    target.selling_shops3_tag = null;
    target.selling_shops3_player = null;
    target.selling_shops3_delete_video = null;

    // Each anonymous listener captures the fragment through target, so the listeners are removed
    // to stop these views from keeping the fragment reachable.
    view2131298213.setOnClickListener(null);
    view2131298213 = null;
    view2131296638.setOnClickListener(null);
    view2131296638 = null;
    view2131298246.setOnClickListener(null);
    view2131298246 = null;
    view2131298247.setOnClickListener(null);
    view2131298247 = null;
    view2131298223.setOnClickListener(null);
    view2131298223 = null;
    view2131298218.setOnClickListener(null);
    view2131298218 = null;
  }
}
