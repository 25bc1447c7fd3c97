/*
 * Connects SellingOldHouse3Fragment to its layout. Three text inputs, a radio group with its two
 * buttons, a tag container, a video player and the header views are assigned to fields. Six
 * controls (delete-video, back, preview, release, uploading and shooting) send their clicks to the
 * single onViewClicked, which must tell them apart by the View it receives. Every lookup throws,
 * naming the field, when an id is missing or has another type; unbind clears all fields and
 * listeners and throws if called twice.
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

public class SellingOldHouse3Fragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, which is how a repeat unbind is detected.
   */
  private SellingOldHouse3Fragment target;

  /**
   * This and the next five View fields are read only in unbind, where they are used to remove the
   * listeners set below.
   */
  private View view2131298158;

  private View view2131296638;

  private View view2131298197;

  private View view2131298198;

  private View view2131298168;

  private View view2131298163;

  @UiThread
  public SellingOldHouse3Fragment_ViewBinding(final SellingOldHouse3Fragment target, View source) {
    this.target = target;

    View view;
    target.common_title = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'common_title'", TextView.class);
    // Unlike in SellingOldHouse2Fragment_ViewBinding, common_btn is only a field here and gets no
    // click listener.
    target.common_btn = Utils.findRequiredViewAsType(source, R.id.common_btn, "field 'common_btn'", TextView.class);
    target.selling_old_house3_txt1 = Utils.findRequiredViewAsType(source, R.id.selling_old_house3_txt1, "field 'selling_old_house3_txt1'", EditText.class);
    target.selling_old_house3_txt2 = Utils.findRequiredViewAsType(source, R.id.selling_old_house3_txt2, "field 'selling_old_house3_txt2'", EditText.class);
    target.selling_old_house3_txt3 = Utils.findRequiredViewAsType(source, R.id.selling_old_house3_txt3, "field 'selling_old_house3_txt3'", EditText.class);
    target.selling_old_house3_radio_group = Utils.findRequiredViewAsType(source, R.id.selling_old_house3_radio_group, "field 'selling_old_house3_radio_group'", RadioGroup.class);
    target.selling_old_house3_radio1 = Utils.findRequiredViewAsType(source, R.id.selling_old_house3_radio1, "field 'selling_old_house3_radio1'", RadioButton.class);
    target.selling_old_house3_radio2 = Utils.findRequiredViewAsType(source, R.id.selling_old_house3_radio2, "field 'selling_old_house3_radio2'", RadioButton.class);
    target.selling_old_house3_tag = Utils.findRequiredViewAsType(source, R.id.selling_old_house3_tag, "field 'selling_old_house3_tag'", TagContainerLayout.class);
    target.selling_old_house3_player = Utils.findRequiredViewAsType(source, R.id.selling_old_house3_player, "field 'selling_old_house3_player'", JZVideoPlayer.class);
    // The delete control is both a field and a click source: the untyped View from
    // findRequiredView is cast for the field and reused for the listener, so both refer to the
    // same object.
    view = Utils.findRequiredView(source, R.id.selling_old_house3_delete_video, "field 'selling_old_house3_delete_video' and method 'onViewClicked'");
    target.selling_old_house3_delete_video = Utils.castView(view, R.id.selling_old_house3_delete_video, "field 'selling_old_house3_delete_video'", TextView.class);
    view2131298158 = view;
    // Each listener captures the final target parameter rather than this.target, so clicks would
    // still reach the fragment after unbind nulls the field; detaching the listeners in unbind is
    // what stops that.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining five clickable ids have no fields, and their description strings mention only
    // the method, for the error message when the view is missing.
    view = Utils.findRequiredView(source, R.id.common_back, "method 'onViewClicked'");
    view2131296638 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // All six listeners call the same method with the clicked View, so onViewClicked has to
    // distinguish preview, release and the others by that view, for example by its id.
    view = Utils.findRequiredView(source, R.id.selling_old_house_preview, "method 'onViewClicked'");
    view2131298197 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.selling_old_house_release, "method 'onViewClicked'");
    view2131298198 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.selling_old_house3_uploading, "method 'onViewClicked'");
    view2131298168 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.selling_old_house3_shooting, "method 'onViewClicked'");
    view2131298163 = view;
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
    SellingOldHouse3Fragment target = this.target;
    // The check runs before anything is cleared, so a repeat call throws without touching the
    // fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from keeping the views of a discarded layout
    // reachable.
    target.common_title = null;
    target.common_btn = null;
    target.selling_old_house3_txt1 = null;
    target.selling_old_house3_txt2 = null;
    target.selling_old_house3_txt3 = null;
    target.selling_old_house3_radio_group = null;
    target.selling_old_house3_radio1 = null;
    target.selling_old_house3_radio2 = null;
    target.selling_old_house3_tag = null;
    target.selling_old_house3_player = null;
    target.selling_old_house3_delete_video = null;

    // Each saved View loses its listener and then the reference. The six pairs are independent of
    // each other, so their order here does not matter.
    view2131298158.setOnClickListener(null);
    view2131298158 = null;
    view2131296638.setOnClickListener(null);
    view2131296638 = null;
    view2131298197.setOnClickListener(null);
    view2131298197 = null;
    view2131298198.setOnClickListener(null);
    view2131298198 = null;
    view2131298168.setOnClickListener(null);
    view2131298168 = null;
    view2131298163.setOnClickListener(null);
    view2131298163 = null;
  }
}
