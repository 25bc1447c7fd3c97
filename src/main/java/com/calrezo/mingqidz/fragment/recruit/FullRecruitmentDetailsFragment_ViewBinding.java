/*
 * Binds the views of a detail screen's layout into a fragment's fields and sends clicks on eleven
 * of them to one method, onViewClicked. The constructor looks up each view by id under source and
 * casts it to the declared field type. For each clickable view it stores the view in a private
 * field of this class and attaches a listener. unbind reverses this in three steps: it drops the
 * fragment reference, nulls every bound field on the fragment, and detaches each stored listener.
 * The constructor must run before the fragment uses the fields, and unbind can succeed only once.
 */
package com.calrezo.mingqidz.fragment.recruit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.view.RefreshLoadListView;
import com.calrezo.mingqidz.view.RoundImageView;

import me.gujun.android.taggroup.TagGroup;

public class FullRecruitmentDetailsFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets this to null, which makes any later unbind call throw.
   */
  private FullRecruitmentDetailsFragment target;

  /**
   * This field and the ten view fields after it each keep one clickable view, so unbind can clear
   * its listener without searching the layout again.
   */
  private View view2131296639;

  private View view2131296642;

  private View view2131296849;

  private View view2131296850;

  private View view2131296851;

  private View view2131296852;

  private View view2131296840;

  private View view2131296841;

  /**
   * Three of the eleven clickable views, this one and the next two, have no field on the fragment,
   * so these references are the only ones kept.
   */
  private View view2131296638;

  private View view2131296837;

  private View view2131296862;

  /**
   * Each lookup below is required: if an id is missing under source, or a view has a different
   * class, construction stops with an error that names the field or method in quotes. Binding is
   * therefore all or nothing for this layout.
   */
  @UiThread
  public FullRecruitmentDetailsFragment_ViewBinding(
      final FullRecruitmentDetailsFragment target, View source) {
    this.target = target;

    View view;
    target.common_title = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'common_title'", TextView.class);
    // Views that are both a field and a click target are fetched as a plain View first, cast into
    // the field, and then kept for unbind.
    view = Utils.findRequiredView(source, R.id.common_btn, "field 'common_btn' and method 'onViewClicked'");
    target.common_btn = Utils.castView(view, R.id.common_btn, "field 'common_btn'", TextView.class);
    view2131296639 = view;
    // All eleven listeners call the same onViewClicked. The fragment has to branch on the clicked
    // view, for example by its id, to know which control was pressed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.common_modify, "field 'common_modify' and method 'onViewClicked'");
    target.common_modify = Utils.castView(view, R.id.common_modify, "field 'common_modify'", TextView.class);
    view2131296642 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The twenty-nine fields from common_title to full_recruitment_details_tag are each assigned
    // once here and nulled once in unbind. Adding a view means changing both places.
    target.full_recruitment_details_view1 = Utils.findRequiredViewAsType(source, R.id.full_recruitment_details_view1, "field 'full_recruitment_details_view1'", LinearLayout.class);
    target.full_recruitment_details_txt1 = Utils.findRequiredViewAsType(source, R.id.full_recruitment_details_txt1, "field 'full_recruitment_details_txt1'", TextView.class);
    target.full_recruitment_details_txt2 = Utils.findRequiredViewAsType(source, R.id.full_recruitment_details_txt2, "field 'full_recruitment_details_txt2'", TextView.class);
    target.full_recruitment_details_txt3 = Utils.findRequiredViewAsType(source, R.id.full_recruitment_details_txt3, "field 'full_recruitment_details_txt3'", TextView.class);
    target.full_recruitment_details_txt4 = Utils.findRequiredViewAsType(source, R.id.full_recruitment_details_txt4, "field 'full_recruitment_details_txt4'", TextView.class);
    target.full_recruitment_details_txt5 = Utils.findRequiredViewAsType(source, R.id.full_recruitment_details_txt5, "field 'full_recruitment_details_txt5'", TextView.class);
    target.full_recruitment_details_txt6 = Utils.findRequiredViewAsType(source, R.id.full_recruitment_details_txt6, "field 'full_recruitment_details_txt6'", TextView.class);
    target.full_recruitment_details_txt7 = Utils.findRequiredViewAsType(source, R.id.full_recruitment_details_txt7, "field 'full_recruitment_details_txt7'", TextView.class);
    target.full_recruitment_details_txt8 = Utils.findRequiredViewAsType(source, R.id.full_recruitment_details_txt8, "field 'full_recruitment_details_txt8'", TextView.class);
    target.full_recruitment_details_txt9 = Utils.findRequiredViewAsType(source, R.id.full_recruitment_details_txt9, "field 'full_recruitment_details_txt9'", TextView.class);
    // txt1 through txt12 are bound as plain TextViews with no click handling. From txt13 on, the
    // text views also get listeners.
    target.full_recruitment_details_txt10 = Utils.findRequiredViewAsType(source, R.id.full_recruitment_details_txt10, "field 'full_recruitment_details_txt10'", TextView.class);
    target.full_recruitment_details_txt11 = Utils.findRequiredViewAsType(source, R.id.full_recruitment_details_txt11, "field 'full_recruitment_details_txt11'", TextView.class);
    target.full_recruitment_details_txt12 = Utils.findRequiredViewAsType(source, R.id.full_recruitment_details_txt12, "field 'full_recruitment_details_txt12'", TextView.class);
    // txt13 through txt16 follow the same three steps: look up, cast into the field, keep the view
    // and attach a listener.
    view = Utils.findRequiredView(source, R.id.full_recruitment_details_txt13, "field 'full_recruitment_details_txt13' and method 'onViewClicked'");
    target.full_recruitment_details_txt13 = Utils.castView(view, R.id.full_recruitment_details_txt13, "field 'full_recruitment_details_txt13'", TextView.class);
    view2131296849 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.full_recruitment_details_txt14, "field 'full_recruitment_details_txt14' and method 'onViewClicked'");
    target.full_recruitment_details_txt14 = Utils.castView(view, R.id.full_recruitment_details_txt14, "field 'full_recruitment_details_txt14'", TextView.class);
    view2131296850 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.full_recruitment_details_txt15, "field 'full_recruitment_details_txt15' and method 'onViewClicked'");
    target.full_recruitment_details_txt15 = Utils.castView(view, R.id.full_recruitment_details_txt15, "field 'full_recruitment_details_txt15'", TextView.class);
    view2131296851 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.full_recruitment_details_txt16, "field 'full_recruitment_details_txt16' and method 'onViewClicked'");
    target.full_recruitment_details_txt16 = Utils.castView(view, R.id.full_recruitment_details_txt16, "field 'full_recruitment_details_txt16'", TextView.class);
    view2131296852 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.full_recruitment_details_address = Utils.findRequiredViewAsType(source, R.id.full_recruitment_details_address, "field 'full_recruitment_details_address'", TextView.class);
    // The map and web views are bound like any other field. Nothing here calls their own lifecycle
    // methods.
    target.full_recruitment_details_map = Utils.findRequiredViewAsType(source, R.id.full_recruitment_details_map, "field 'full_recruitment_details_map'", MapView.class);
    target.full_recruitment_details_webview = Utils.findRequiredViewAsType(source, R.id.full_recruitment_details_webview, "field 'full_recruitment_details_webview'", WebView.class);
    // The two logo fields are RoundImageView, and both are click targets that share onViewClicked
    // with the rest.
    view = Utils.findRequiredView(source, R.id.full_recruitment_details_logo1, "field 'full_recruitment_details_logo1' and method 'onViewClicked'");
    target.full_recruitment_details_logo1 = Utils.castView(view, R.id.full_recruitment_details_logo1, "field 'full_recruitment_details_logo1'", RoundImageView.class);
    view2131296840 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.full_recruitment_details_logo2, "field 'full_recruitment_details_logo2' and method 'onViewClicked'");
    target.full_recruitment_details_logo2 = Utils.castView(view, R.id.full_recruitment_details_logo2, "field 'full_recruitment_details_logo2'", RoundImageView.class);
    view2131296841 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The no-record text, list, load text and tag group are display-only bindings with no
    // listener.
    target.full_recruitment_details_no_record = Utils.findRequiredViewAsType(source, R.id.full_recruitment_details_no_record, "field 'full_recruitment_details_no_record'", TextView.class);
    target.full_recruitment_details_list = Utils.findRequiredViewAsType(source, R.id.full_recruitment_details_list, "field 'full_recruitment_details_list'", RefreshLoadListView.class);
    target.full_recruitment_details_load = Utils.findRequiredViewAsType(source, R.id.full_recruitment_details_load, "field 'full_recruitment_details_load'", TextView.class);
    // This is the last field binding. The remaining three lookups only attach click handlers.
    target.full_recruitment_details_tag = Utils.findRequiredViewAsType(source, R.id.full_recruitment_details_tag, "field 'full_recruitment_details_tag'", TagGroup.class);
    // The back control is looked up only to give it a listener, so the message names just the
    // method.
    view = Utils.findRequiredView(source, R.id.common_back, "method 'onViewClicked'");
    view2131296638 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This layout view is clickable but never stored on the fragment.
    view = Utils.findRequiredView(source, R.id.full_recruitment_details_layout, "method 'onViewClicked'");
    view2131296837 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last of the eleven listeners. Its view is kept only in view2131296862 for unbind.
    view = Utils.findRequiredView(source, R.id.full_recruitment_details_view, "method 'onViewClicked'");
    view2131296862 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the bindings are cleared. The views themselves are left untouched apart from losing their
   * click listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    FullRecruitmentDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first means a repeat call fails at the null check above instead of
    // clearing everything again.
    this.target = null;

    // After these assignments the fragment's bound fields are null, so code in the fragment that
    // runs after unbind must check them for null.
    target.common_title = null;
    target.common_btn = null;
    target.common_modify = null;
    target.full_recruitment_details_view1 = null;
    target.full_recruitment_details_txt1 = null;
    target.full_recruitment_details_txt2 = null;
    target.full_recruitment_details_txt3 = null;
    target.full_recruitment_details_txt4 = null;
    target.full_recruitment_details_txt5 = null;
    target.full_recruitment_details_txt6 = null;
    target.full_recruitment_details_txt7 = null;
    target.full_recruitment_details_txt8 = null;
    target.full_recruitment_details_txt9 = null;
    target.full_recruitment_details_txt10 = null;
    target.full_recruitment_details_txt11 = null;
    target.full_recruitment_details_txt12 = null;
    target.full_recruitment_details_txt13 = null;
    target.full_recruitment_details_txt14 = null;
    target.full_recruitment_details_txt15 = null;
    target.full_recruitment_details_txt16 = null;
    target.full_recruitment_details_address = null;
    target.full_recruitment_details_map = null;
    target.full_recruitment_details_webview = null;
    target.full_recruitment_details_logo1 = null;
    target.full_recruitment_details_logo2 = null;
    target.full_recruitment_details_no_record = null;
    target.full_recruitment_details_list = null;
    target.full_recruitment_details_load = null;
    target.full_recruitment_details_tag = null;

    // Each listener is removed before its reference is dropped. Otherwise the views would keep
    // handlers that capture the fragment.
    view2131296639.setOnClickListener(null);
    view2131296639 = null;
    view2131296642.setOnClickListener(null);
    view2131296642 = null;
    view2131296849.setOnClickListener(null);
    view2131296849 = null;
    view2131296850.setOnClickListener(null);
    view2131296850 = null;
    view2131296851.setOnClickListener(null);
    view2131296851 = null;
    view2131296852.setOnClickListener(null);
    view2131296852 = null;
    view2131296840.setOnClickListener(null);
    view2131296840 = null;
    view2131296841.setOnClickListener(null);
    view2131296841 = null;
    view2131296638.setOnClickListener(null);
    view2131296638 = null;
    view2131296837.setOnClickListener(null);
    view2131296837 = null;
    view2131296862.setOnClickListener(null);
    view2131296862 = null;
  }
}
