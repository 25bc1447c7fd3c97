/*
 * Connects the fragment's fields and click handling to an inflated view tree, and later undoes
 * that connection. The constructor looks up each required view by id and stores it in the matching
 * fragment field. It also routes clicks from six views into the fragment's single onViewClicked,
 * keeping those six views so that unbind can detach their listeners. unbind clears both the fields
 * and the listeners, and it may run only once.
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

import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.view.JZVideoPlayer;

public class SellingOfficeBuildingHouse3Fragment_ViewBinding implements Unbinder {
  /**
   * A non-null target means the bindings are live. unbind sets it to null, which is how a repeated
   * call is detected.
   */
  private SellingOfficeBuildingHouse3Fragment target;

  /**
   * This and the five fields below each keep one clicked view, so unbind can remove its listener
   * even though most of these views have no fragment field.
   */
  private View view2131298106;

  private View view2131296638;

  private View view2131298138;

  private View view2131298139;

  private View view2131298115;

  private View view2131298111;

  /**
   * Each findRequiredView call fails at once if its id is missing from the source tree.
   * findRequiredViewAsType also fails if the view has the wrong type. The quoted description names
   * the field or method in that error.
   */
  @UiThread
  public SellingOfficeBuildingHouse3Fragment_ViewBinding(
      final SellingOfficeBuildingHouse3Fragment target, View source) {
    this.target = target;

    View view;
    target.common_title = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'common_title'", TextView.class);
    target.common_btn = Utils.findRequiredViewAsType(source, R.id.common_btn, "field 'common_btn'", TextView.class);
    target.selling_office_building3_txt1 = Utils.findRequiredViewAsType(source, R.id.selling_office_building3_txt1, "field 'selling_office_building3_txt1'", EditText.class);
    target.selling_office_building3_txt2 = Utils.findRequiredViewAsType(source, R.id.selling_office_building3_txt2, "field 'selling_office_building3_txt2'", EditText.class);
    target.selling_office_building3_txt3 = Utils.findRequiredViewAsType(source, R.id.selling_office_building3_txt3, "field 'selling_office_building3_txt3'", EditText.class);
    target.selling_office_building3_radio_group = Utils.findRequiredViewAsType(source, R.id.selling_office_building3_radio_group, "field 'selling_office_building3_radio_group'", RadioGroup.class);
    target.selling_office_building3_radio1 = Utils.findRequiredViewAsType(source, R.id.selling_office_building3_radio1, "field 'selling_office_building3_radio1'", RadioButton.class);
    target.selling_office_building3_radio2 = Utils.findRequiredViewAsType(source, R.id.selling_office_building3_radio2, "field 'selling_office_building3_radio2'", RadioButton.class);
    target.selling_office_building3_player = Utils.findRequiredViewAsType(source, R.id.selling_office_building3_player, "field 'selling_office_building3_player'", JZVideoPlayer.class);
    // The delete-video view is both a field and a click source. It is found once untyped, cast to
    // TextView for the field, and kept for its listener.
    view = Utils.findRequiredView(source, R.id.selling_office_building3_delete_video, "field 'selling_office_building3_delete_video' and method 'onViewClicked'");
    target.selling_office_building3_delete_video = Utils.castView(view, R.id.selling_office_building3_delete_video, "field 'selling_office_building3_delete_video'", TextView.class);
    view2131298106 = view;
    // The debouncing listener drops a quick second tap, so one press reaches onViewClicked only
    // once. The handler then tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The back, preview, release, upload and shooting views are bound only for clicks. They get no
    // fragment field, only the saved reference.
    view = Utils.findRequiredView(source, R.id.common_back, "method 'onViewClicked'");
    view2131296638 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.selling_office_building_preview, "method 'onViewClicked'");
    view2131298138 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.selling_office_building_release, "method 'onViewClicked'");
    view2131298139 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.selling_office_building3_uploading, "method 'onViewClicked'");
    view2131298115 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.selling_office_building3_shooting, "method 'onViewClicked'");
    view2131298111 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Call this only after the constructor has run. Every stored view must be non-null here, or the
   * listener removal below fails.
   */
  @Override
  @CallSuper
  public void unbind() {
    SellingOfficeBuildingHouse3Fragment target = this.target;
    // A second unbind throws instead of silently doing nothing, because target was cleared by the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields keeps the fragment from holding a view tree that has been
    // destroyed.
    target.common_title = null;
    target.common_btn = null;
    target.selling_office_building3_txt1 = null;
    target.selling_office_building3_txt2 = null;
    target.selling_office_building3_txt3 = null;
    target.selling_office_building3_radio_group = null;
    target.selling_office_building3_radio1 = null;
    target.selling_office_building3_radio2 = null;
    target.selling_office_building3_player = null;
    target.selling_office_building3_delete_video = null;

    // Removing each listener stops a late click from calling back into a fragment whose fields are
    // already null.
    view2131298106.setOnClickListener(null);
    view2131298106 = null;
    view2131296638.setOnClickListener(null);
    view2131296638 = null;
    view2131298138.setOnClickListener(null);
    view2131298138 = null;
    view2131298139.setOnClickListener(null);
    view2131298139 = null;
    view2131298115.setOnClickListener(null);
    view2131298115 = null;
    view2131298111.setOnClickListener(null);
    view2131298111 = null;
  }
}
