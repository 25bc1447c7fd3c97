/*
 * Connects the layout of RentingOfficeBuilding3Fragment to the fragment. The constructor looks up
 * each required view in the inflated source, casts it and assigns it to the fragment's fields. It
 * also attaches debounced click listeners to six views, and every one of them forwards to the
 * fragment's onViewClicked, which then tells them apart by view id. The views that carry listeners
 * are kept in this object so that unbind can detach them. unbind must be called exactly once,
 * after which this binding holds nothing.
 */
package com.calrezo.mingqidz.fragment.housingresources.renting;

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

import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.view.JZVideoPlayer;

public class RentingOfficeBuilding3Fragment_ViewBinding implements Unbinder {
  /**
   * This is set to null by unbind, and a null value marks the binding as already cleared.
   */
  private RentingOfficeBuilding3Fragment target;

  /**
   * The view fields hold only views that have click listeners, so unbind can still reach them
   * after the fragment's fields are nulled.
   */
  private View viewDeleteVideo;

  private View viewBack;

  private View viewPreview;

  private View viewRelease;

  private View viewUploading;

  private View viewShooting;

  @UiThread
  public RentingOfficeBuilding3Fragment_ViewBinding(final RentingOfficeBuilding3Fragment target,
      View source) {
    this.target = target;

    View view;
    // The lookup fails with an exception if the id is missing from source or the view has another
    // type, so the layout must contain every one of these ids.
    target.common_title = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'common_title'", TextView.class);
    target.common_btn = Utils.findRequiredViewAsType(source, R.id.common_btn, "field 'common_btn'", TextView.class);
    target.renting_office_building3_txt1 = Utils.findRequiredViewAsType(source, R.id.renting_office_building3_txt1, "field 'renting_office_building3_txt1'", EditText.class);
    target.renting_office_building3_txt2 = Utils.findRequiredViewAsType(source, R.id.renting_office_building3_txt2, "field 'renting_office_building3_txt2'", EditText.class);
    target.renting_office_building3_txt3 = Utils.findRequiredViewAsType(source, R.id.renting_office_building3_txt3, "field 'renting_office_building3_txt3'", EditText.class);
    target.renting_office_building3_radio_group = Utils.findRequiredViewAsType(source, R.id.renting_office_building3_radio_group, "field 'renting_office_building3_radio_group'", RadioGroup.class);
    target.renting_office_building3_radio1 = Utils.findRequiredViewAsType(source, R.id.renting_office_building3_radio1, "field 'renting_office_building3_radio1'", RadioButton.class);
    target.renting_office_building3_radio2 = Utils.findRequiredViewAsType(source, R.id.renting_office_building3_radio2, "field 'renting_office_building3_radio2'", RadioButton.class);
    target.renting_office_building3_player = Utils.findRequiredViewAsType(source, R.id.renting_office_building3_player, "field 'renting_office_building3_player'", JZVideoPlayer.class);
    // This view is both a fragment field and a click target, so it is found once and then cast.
    // Its description string names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.renting_office_building3_delete_video, "field 'renting_office_building3_delete_video' and method 'onViewClicked'");
    target.renting_office_building3_delete_video = Utils.castView(view, R.id.renting_office_building3_delete_video, "field 'renting_office_building3_delete_video'", TextView.class);
    viewDeleteVideo = view;
    // The debouncing listener filters rapid repeat clicks before they reach onViewClicked, so one
    // tap can't start an action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back, preview, release, uploading and shooting views are not fragment fields. They are
    // reachable only through the fields kept here.
    view = Utils.findRequiredView(source, R.id.common_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.renting_office_building_preview, "method 'onViewClicked'");
    viewPreview = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.renting_office_building_release, "method 'onViewClicked'");
    viewRelease = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.renting_office_building3_uploading, "method 'onViewClicked'");
    viewUploading = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.renting_office_building3_shooting, "method 'onViewClicked'");
    viewShooting = view;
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
    RentingOfficeBuilding3Fragment target = this.target;
    // A second call throws instead of quietly doing nothing, so double unbinding shows up at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.common_title = null;
    target.common_btn = null;
    target.renting_office_building3_txt1 = null;
    target.renting_office_building3_txt2 = null;
    target.renting_office_building3_txt3 = null;
    target.renting_office_building3_radio_group = null;
    target.renting_office_building3_radio1 = null;
    target.renting_office_building3_radio2 = null;
    target.renting_office_building3_player = null;
    target.renting_office_building3_delete_video = null;

    // The anonymous listeners capture the fragment, so they are removed here to stop the views
    // from keeping the fragment reachable after unbinding.
    viewDeleteVideo.setOnClickListener(null);
    viewDeleteVideo = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewPreview.setOnClickListener(null);
    viewPreview = null;
    viewRelease.setOnClickListener(null);
    viewRelease = null;
    viewUploading.setOnClickListener(null);
    viewUploading = null;
    viewShooting.setOnClickListener(null);
    viewShooting = null;
  }
}
