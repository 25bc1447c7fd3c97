/*
 * Binds the recruit list fragment to its layout: the constructor fills 34 view fields of the
 * target by resource id and puts a debounced click listener on 16 views, each forwarding to the
 * fragment's single onViewClicked. The 16 listened views are kept in viewSource through
 * viewSource15 in binding order. After nulling every field, unbind walks that same list to detach
 * them. The constructor needs the UI thread and a source that contains every id, and unbind can
 * succeed only once per binding object.
 */
package com.calrezo.mingqidz.fragment.recruit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.lujun.androidtagview.TagContainerLayout;

import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.view.NoneScrollListView;
import com.calrezo.mingqidz.view.SmartScrollView;

/**
 * Implements Unbinder, so one unbind call releases every field and listener that the constructor
 * set up.
 */
public class FullRecruitListFragment_ViewBinding implements Unbinder {
  private FullRecruitListFragment target;

  /**
   * Listened views in binding order: viewSource is full_recruit_list_back_query, and viewSource1
   * to viewSource12 are txt2–4, txt6–8, txt10–12 and txt14–16. viewSource13 is
   * view_integral_detail_custom_btn, viewSource14 is full_recruit_list_back and viewSource15 is
   * view_integral_detail_custom_confirm.
   */
  private View viewSource;

  private View viewSource1;

  private View viewSource2;

  private View viewSource3;

  private View viewSource4;

  private View viewSource5;

  private View viewSource6;

  private View viewSource7;

  private View viewSource8;

  private View viewSource9;

  private View viewSource10;

  private View viewSource11;

  private View viewSource12;

  private View viewSource13;

  private View viewSource14;

  private View viewSource15;

  /**
   * Must run on the UI thread. Each required lookup throws IllegalStateException if source lacks
   * the id or the view has another type, naming the field or method from its description string. A
   * normal return therefore means every field cleared in unbind holds a view.
   */
  @UiThread
  public FullRecruitListFragment_ViewBinding(final FullRecruitListFragment target,
      View source) {
    // Stored so that unbind can clear this same fragment and detect a second call.
    this.target = target;

    // Reused as scratch for each view that gets a listener, whether or not that view also gets a
    // field.
    View view;
    target.full_recruit_list_query_input = Utils.findRequiredViewAsType(source, R.id.full_recruit_list_query_input, "field 'full_recruit_list_query_input'", EditText.class);
    // A view with both a field and a click handler is looked up once and then cast, so the field
    // and viewSource hold the same object; the description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.full_recruit_list_back_query, "field 'full_recruit_list_back_query' and method 'onViewClicked'");
    target.full_recruit_list_back_query = Utils.castView(view, R.id.full_recruit_list_back_query, "field 'full_recruit_list_back_query'", ImageView.class);
    viewSource = view;
    // The listener captures the constructor's target parameter, not this.target, so it keeps the
    // fragment reachable even after unbind nulls the field, until setOnClickListener(null) runs on
    // that view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // SmartScrollView and NoneScrollListView come from the app's view package; because of the type
    // check, replacing either of them in the layout with a plain widget fails here.
    target.full_recruit_list_scroll = Utils.findRequiredViewAsType(source, R.id.full_recruit_list_scroll, "field 'full_recruit_list_scroll'", SmartScrollView.class);
    // txt1, txt5, txt9 and txt13 are bound as fields only, while the three text views after each
    // get a listener; for example, txt5 is plain and txt6, txt7 and txt8 are clickable.
    target.full_recruit_list_txt1 = Utils.findRequiredViewAsType(source, R.id.full_recruit_list_txt1, "field 'full_recruit_list_txt1'", TextView.class);
    // The viewSource number is not the txt index: txt2 goes to viewSource1, txt6 to viewSource4
    // and txt16 to viewSource12, because the plain txt1, txt5, txt9 and txt13 take no slot.
    view = Utils.findRequiredView(source, R.id.full_recruit_list_txt2, "field 'full_recruit_list_txt2' and method 'onViewClicked'");
    target.full_recruit_list_txt2 = Utils.castView(view, R.id.full_recruit_list_txt2, "field 'full_recruit_list_txt2'", TextView.class);
    viewSource1 = view;
    // All sixteen listeners call the same method, so the handler has only the clicked view to tell
    // the sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.full_recruit_list_txt3, "field 'full_recruit_list_txt3' and method 'onViewClicked'");
    target.full_recruit_list_txt3 = Utils.castView(view, R.id.full_recruit_list_txt3, "field 'full_recruit_list_txt3'", TextView.class);
    viewSource2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.full_recruit_list_txt4, "field 'full_recruit_list_txt4' and method 'onViewClicked'");
    target.full_recruit_list_txt4 = Utils.castView(view, R.id.full_recruit_list_txt4, "field 'full_recruit_list_txt4'", TextView.class);
    viewSource3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.full_recruit_list_txt5 = Utils.findRequiredViewAsType(source, R.id.full_recruit_list_txt5, "field 'full_recruit_list_txt5'", TextView.class);
    view = Utils.findRequiredView(source, R.id.full_recruit_list_txt6, "field 'full_recruit_list_txt6' and method 'onViewClicked'");
    target.full_recruit_list_txt6 = Utils.castView(view, R.id.full_recruit_list_txt6, "field 'full_recruit_list_txt6'", TextView.class);
    viewSource4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.full_recruit_list_txt7, "field 'full_recruit_list_txt7' and method 'onViewClicked'");
    target.full_recruit_list_txt7 = Utils.castView(view, R.id.full_recruit_list_txt7, "field 'full_recruit_list_txt7'", TextView.class);
    viewSource5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.full_recruit_list_txt8, "field 'full_recruit_list_txt8' and method 'onViewClicked'");
    target.full_recruit_list_txt8 = Utils.castView(view, R.id.full_recruit_list_txt8, "field 'full_recruit_list_txt8'", TextView.class);
    viewSource6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.full_recruit_list_txt9 = Utils.findRequiredViewAsType(source, R.id.full_recruit_list_txt9, "field 'full_recruit_list_txt9'", TextView.class);
    // Same pattern as txt6 to txt8: a field plus a listener, stored in the next free slot, here
    // viewSource7.
    view = Utils.findRequiredView(source, R.id.full_recruit_list_txt10, "field 'full_recruit_list_txt10' and method 'onViewClicked'");
    target.full_recruit_list_txt10 = Utils.castView(view, R.id.full_recruit_list_txt10, "field 'full_recruit_list_txt10'", TextView.class);
    viewSource7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.full_recruit_list_txt11, "field 'full_recruit_list_txt11' and method 'onViewClicked'");
    target.full_recruit_list_txt11 = Utils.castView(view, R.id.full_recruit_list_txt11, "field 'full_recruit_list_txt11'", TextView.class);
    viewSource8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.full_recruit_list_txt12, "field 'full_recruit_list_txt12' and method 'onViewClicked'");
    target.full_recruit_list_txt12 = Utils.castView(view, R.id.full_recruit_list_txt12, "field 'full_recruit_list_txt12'", TextView.class);
    viewSource9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // txt13 opens the last group; txt14 to txt16 then fill viewSource10 to viewSource12.
    target.full_recruit_list_txt13 = Utils.findRequiredViewAsType(source, R.id.full_recruit_list_txt13, "field 'full_recruit_list_txt13'", TextView.class);
    view = Utils.findRequiredView(source, R.id.full_recruit_list_txt14, "field 'full_recruit_list_txt14' and method 'onViewClicked'");
    target.full_recruit_list_txt14 = Utils.castView(view, R.id.full_recruit_list_txt14, "field 'full_recruit_list_txt14'", TextView.class);
    viewSource10 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.full_recruit_list_txt15, "field 'full_recruit_list_txt15' and method 'onViewClicked'");
    target.full_recruit_list_txt15 = Utils.castView(view, R.id.full_recruit_list_txt15, "field 'full_recruit_list_txt15'", TextView.class);
    viewSource11 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.full_recruit_list_txt16, "field 'full_recruit_list_txt16' and method 'onViewClicked'");
    target.full_recruit_list_txt16 = Utils.castView(view, R.id.full_recruit_list_txt16, "field 'full_recruit_list_txt16'", TextView.class);
    viewSource12 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // TagContainerLayout comes from the androidtagview library; it and the fields below, up to
    // view_integral_detail_custom_view, are bound without click handlers.
    target.full_recruit_list_tag = Utils.findRequiredViewAsType(source, R.id.full_recruit_list_tag, "field 'full_recruit_list_tag'", TagContainerLayout.class);
    target.full_recruit_list_list = Utils.findRequiredViewAsType(source, R.id.full_recruit_list_list, "field 'full_recruit_list_list'", NoneScrollListView.class);
    target.full_recruit_list_no_record = Utils.findRequiredViewAsType(source, R.id.full_recruit_list_no_record, "field 'full_recruit_list_no_record'", TextView.class);
    target.full_recruit_list_linear1 = Utils.findRequiredViewAsType(source, R.id.full_recruit_list_linear1, "field 'full_recruit_list_linear1'", LinearLayout.class);
    target.full_recruit_list_linear2 = Utils.findRequiredViewAsType(source, R.id.full_recruit_list_linear2, "field 'full_recruit_list_linear2'", LinearLayout.class);
    target.full_recruit_list_linear3 = Utils.findRequiredViewAsType(source, R.id.full_recruit_list_linear3, "field 'full_recruit_list_linear3'", LinearLayout.class);
    target.full_recruit_list_linear4 = Utils.findRequiredViewAsType(source, R.id.full_recruit_list_linear4, "field 'full_recruit_list_linear4'", LinearLayout.class);
    // The integral_detail views are looked up in the same source tree, so the layout passed in
    // must contain them as well, even though their ids lack the full_recruit_list prefix.
    target.integral_detail_drawer_layout = Utils.findRequiredViewAsType(source, R.id.integral_detail_drawer_layout, "field 'integral_detail_drawer_layout'", DrawerLayout.class);
    target.view_integral_detail_select_title = Utils.findRequiredViewAsType(source, R.id.view_integral_detail_select_title, "field 'view_integral_detail_select_title'", TextView.class);
    target.view_integral_detail_select_list = Utils.findRequiredViewAsType(source, R.id.view_integral_detail_select_list, "field 'view_integral_detail_select_list'", NoneScrollListView.class);
    target.view_integral_detail_custom = Utils.findRequiredViewAsType(source, R.id.view_integral_detail_custom, "field 'view_integral_detail_custom'", RelativeLayout.class);
    target.view_integral_detail_custom_input1 = Utils.findRequiredViewAsType(source, R.id.view_integral_detail_custom_input1, "field 'view_integral_detail_custom_input1'", EditText.class);
    target.view_integral_detail_custom_input2 = Utils.findRequiredViewAsType(source, R.id.view_integral_detail_custom_input2, "field 'view_integral_detail_custom_input2'", EditText.class);
    target.view_integral_detail_custom_view = Utils.findRequiredViewAsType(source, R.id.view_integral_detail_custom_view, "field 'view_integral_detail_custom_view'", LinearLayout.class);
    // view_integral_detail_custom_btn is the one view in this group with both a field and a
    // listener, held in viewSource13.
    view = Utils.findRequiredView(source, R.id.view_integral_detail_custom_btn, "field 'view_integral_detail_custom_btn' and method 'onViewClicked'");
    target.view_integral_detail_custom_btn = Utils.castView(view, R.id.view_integral_detail_custom_btn, "field 'view_integral_detail_custom_btn'", TextView.class);
    viewSource13 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // full_recruit_list_back and view_integral_detail_custom_confirm get click handlers but no
    // field, so the fragment reaches them only through the clicked argument.
    view = Utils.findRequiredView(source, R.id.full_recruit_list_back, "method 'onViewClicked'");
    viewSource14 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_integral_detail_custom_confirm, "method 'onViewClicked'");
    viewSource15 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local so that the fields below can still be cleared through it after this.target
    // is nulled.
    FullRecruitListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so that a repeated call stops at the check above. Otherwise it
    // would reach the viewSource fields, which are null by then and would throw
    // NullPointerException.
    this.target = null;

    // After this, fragment code that touches any of these 34 fields sees null and would throw
    // NullPointerException on use.
    target.full_recruit_list_query_input = null;
    target.full_recruit_list_back_query = null;
    target.full_recruit_list_scroll = null;
    target.full_recruit_list_txt1 = null;
    target.full_recruit_list_txt2 = null;
    target.full_recruit_list_txt3 = null;
    target.full_recruit_list_txt4 = null;
    target.full_recruit_list_txt5 = null;
    target.full_recruit_list_txt6 = null;
    target.full_recruit_list_txt7 = null;
    target.full_recruit_list_txt8 = null;
    target.full_recruit_list_txt9 = null;
    target.full_recruit_list_txt10 = null;
    target.full_recruit_list_txt11 = null;
    target.full_recruit_list_txt12 = null;
    target.full_recruit_list_txt13 = null;
    target.full_recruit_list_txt14 = null;
    target.full_recruit_list_txt15 = null;
    target.full_recruit_list_txt16 = null;
    target.full_recruit_list_tag = null;
    target.full_recruit_list_list = null;
    target.full_recruit_list_no_record = null;
    target.full_recruit_list_linear1 = null;
    target.full_recruit_list_linear2 = null;
    target.full_recruit_list_linear3 = null;
    target.full_recruit_list_linear4 = null;
    target.integral_detail_drawer_layout = null;
    target.view_integral_detail_select_title = null;
    target.view_integral_detail_select_list = null;
    target.view_integral_detail_custom = null;
    target.view_integral_detail_custom_input1 = null;
    target.view_integral_detail_custom_input2 = null;
    target.view_integral_detail_custom_view = null;
    target.view_integral_detail_custom_btn = null;

    // Removing each listener drops its reference to the fragment, and nulling viewSource drops
    // this binding's reference to the view; the sixteen pairs follow the constructor's order.
    viewSource.setOnClickListener(null);
    viewSource = null;
    viewSource1.setOnClickListener(null);
    viewSource1 = null;
    viewSource2.setOnClickListener(null);
    viewSource2 = null;
    viewSource3.setOnClickListener(null);
    viewSource3 = null;
    viewSource4.setOnClickListener(null);
    viewSource4 = null;
    viewSource5.setOnClickListener(null);
    viewSource5 = null;
    viewSource6.setOnClickListener(null);
    viewSource6 = null;
    viewSource7.setOnClickListener(null);
    viewSource7 = null;
    viewSource8.setOnClickListener(null);
    viewSource8 = null;
    viewSource9.setOnClickListener(null);
    viewSource9 = null;
    viewSource10.setOnClickListener(null);
    viewSource10 = null;
    viewSource11.setOnClickListener(null);
    viewSource11 = null;
    viewSource12.setOnClickListener(null);
    viewSource12 = null;
    viewSource13.setOnClickListener(null);
    viewSource13 = null;
    viewSource14.setOnClickListener(null);
    viewSource14 = null;
    // viewSource15 is the last slot assigned in the constructor; a new listened view needs a new
    // field and a matching pair of lines here.
    viewSource15.setOnClickListener(null);
    viewSource15 = null;
  }
}
