/*
 * Binds views from a fragment's layout into that fragment's fields and sends clicks on two of them
 * to the fragment's onViewClicked. The constructor looks up each view by id under source and casts
 * it to the field's type. It keeps the two clickable views in its own fields so that unbind can
 * later detach their listeners. The constructor must run before the fragment reads those fields.
 * unbind can succeed only once, and afterwards the fragment's bound fields are null again.
 */
package com.calrezo.mingqidz.fragment.recruit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.lujun.androidtagview.TagContainerLayout;

import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.view.NoneScrollListView;
import com.calrezo.mingqidz.view.RefreshLoadListView;

public class FullRecruitListHotSelectFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled in. unbind sets this to null, which is how a second
   * unbind call is detected.
   */
  private FullRecruitListHotSelectFragment target;

  /**
   * Holds the back-query image view so that unbind can remove its click listener.
   */
  private View view2131296810;

  /**
   * Holds the back view, which gets a click handler but no field on the fragment, so this is the
   * only reference kept to it.
   */
  private View view2131296809;

  @UiThread
  public FullRecruitListHotSelectFragment_ViewBinding(final FullRecruitListHotSelectFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is not under source or the view has a different
    // type. The quoted text names the field in that failure.
    target.full_recruit_list_query_input = Utils.findRequiredViewAsType(source, R.id.full_recruit_list_query_input, "field 'full_recruit_list_query_input'", EditText.class);
    // This view is fetched first as a plain View because the same object is both cast into a field
    // and given a listener.
    view = Utils.findRequiredView(source, R.id.full_recruit_list_back_query, "field 'full_recruit_list_back_query' and method 'onViewClicked'");
    target.full_recruit_list_back_query = Utils.castView(view, R.id.full_recruit_list_back_query, "field 'full_recruit_list_back_query'", ImageView.class);
    view2131296810 = view;
    // Both click handlers in this class call the same onViewClicked, so the fragment has to tell
    // them apart by the clicked view, for example by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.full_recruit_list_tag = Utils.findRequiredViewAsType(source, R.id.full_recruit_list_tag, "field 'full_recruit_list_tag'", TagContainerLayout.class);
    target.full_recruit_list_list = Utils.findRequiredViewAsType(source, R.id.full_recruit_list_list, "field 'full_recruit_list_list'", RefreshLoadListView.class);
    target.full_recruit_list_no_record = Utils.findRequiredViewAsType(source, R.id.full_recruit_list_no_record, "field 'full_recruit_list_no_record'", TextView.class);
    target.integral_detail_drawer_layout = Utils.findRequiredViewAsType(source, R.id.integral_detail_drawer_layout, "field 'integral_detail_drawer_layout'", DrawerLayout.class);
    target.view_integral_detail_select_title = Utils.findRequiredViewAsType(source, R.id.view_integral_detail_select_title, "field 'view_integral_detail_select_title'", TextView.class);
    target.view_integral_detail_select_list = Utils.findRequiredViewAsType(source, R.id.view_integral_detail_select_list, "field 'view_integral_detail_select_list'", NoneScrollListView.class);
    // Only a listener is attached here, so the lookup message names just the method.
    view = Utils.findRequiredView(source, R.id.full_recruit_list_back, "method 'onViewClicked'");
    view2131296809 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears the fragment reference first, then every bound field, then both listeners. A second
   * call throws IllegalStateException because target is already null by then.
   */
  @Override
  @CallSuper
  public void unbind() {
    FullRecruitListHotSelectFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.full_recruit_list_query_input = null;
    target.full_recruit_list_back_query = null;
    target.full_recruit_list_tag = null;
    target.full_recruit_list_list = null;
    target.full_recruit_list_no_record = null;
    target.integral_detail_drawer_layout = null;
    target.view_integral_detail_select_title = null;
    target.view_integral_detail_select_list = null;

    // Removing the listeners stops these views from keeping the anonymous handlers, which capture
    // the fragment.
    view2131296810.setOnClickListener(null);
    view2131296810 = null;
    view2131296809.setOnClickListener(null);
    view2131296809 = null;
  }
}
