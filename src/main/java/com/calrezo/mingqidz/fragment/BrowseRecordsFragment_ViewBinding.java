/*
 * Connects BrowseRecordsFragment's bound fields to the views of its layout and routes clicks on
 * four views to the fragment's single onViewClicked method. Two of these views are also kept as
 * fragment fields: the title-bar button and the year-list select text. The back and delete views
 * are reached only through this binding's stored references. unbind clears every fragment field
 * and click listener and may run only once.
 */
package com.calrezo.mingqidz.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.view.NoneScrollListView;

public class BrowseRecordsFragment_ViewBinding implements Unbinder {
  private BrowseRecordsFragment target;

  /**
   * These four fields hold the clickable views so unbind can remove their listeners, including the
   * two views the fragment has no field for.
   */
  private View view2131296638;

  private View view2131296639;

  private View view2131296570;

  private View view2131296569;

  @UiThread
  public BrowseRecordsFragment_ViewBinding(final BrowseRecordsFragment target, View source) {
    this.target = target;

    View view;
    target.common_title = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'common_title'", TextView.class);
    // One lookup serves both the field and the click handler, so the message names both uses;
    // castView then checks that the view is a TextView.
    view = Utils.findRequiredView(source, R.id.common_btn, "field 'common_btn' and method 'onViewClicked'");
    target.common_btn = Utils.castView(view, R.id.common_btn, "field 'common_btn'", TextView.class);
    view2131296639 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Each listener passes the clicked view on so onViewClicked can tell the four sources
        // apart by id.
        target.onViewClicked(clickedView);
      }
    });
    // The list, bottom layout, recommendation list and grid are bound only as fields and get no
    // click listener.
    target.browse_records_year_list = Utils.findRequiredViewAsType(source, R.id.browse_records_year_list, "field 'browse_records_year_list'", NoneScrollListView.class);
    target.browse_records_year_list_bottom = Utils.findRequiredViewAsType(source, R.id.browse_records_year_list_bottom, "field 'browse_records_year_list_bottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.browse_records_year_list_select, "field 'browse_records_year_list_select' and method 'onViewClicked'");
    target.browse_records_year_list_select = Utils.castView(view, R.id.browse_records_year_list_select, "field 'browse_records_year_list_select'", TextView.class);
    view2131296570 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.popular_recommendation_list = Utils.findRequiredViewAsType(source, R.id.popular_recommendation_list, "field 'popular_recommendation_list'", NoneScrollListView.class);
    target.popular_recommendation_grid = Utils.findRequiredViewAsType(source, R.id.popular_recommendation_grid, "field 'popular_recommendation_grid'", GridView.class);
    // The back and delete views have no fragment field, so only these stored references remain for
    // unbind.
    view = Utils.findRequiredView(source, R.id.common_back, "method 'onViewClicked'");
    view2131296638 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.browse_records_year_list_delete, "method 'onViewClicked'");
    view2131296569 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BrowseRecordsFragment target = this.target;
    // target is nulled on the first call, so calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all seven fragment fields bound in the constructor so the fragment stops holding views
    // of the destroyed layout.
    target.common_title = null;
    target.common_btn = null;
    target.browse_records_year_list = null;
    target.browse_records_year_list_bottom = null;
    target.browse_records_year_list_select = null;
    target.popular_recommendation_list = null;
    target.popular_recommendation_grid = null;

    // Each stored view loses its listener before its reference is dropped, in the order the
    // listeners were attached.
    view2131296639.setOnClickListener(null);
    view2131296639 = null;
    view2131296570.setOnClickListener(null);
    view2131296570 = null;
    view2131296638.setOnClickListener(null);
    view2131296638 = null;
    view2131296569.setOnClickListener(null);
    view2131296569 = null;
  }
}
