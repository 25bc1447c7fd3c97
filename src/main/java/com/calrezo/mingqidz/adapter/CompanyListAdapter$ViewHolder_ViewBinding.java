/*
 * Binds the logo, name and three action areas of a company row to a CompanyListAdapter.ViewHolder
 * and releases them on unbind. The three action areas are bound as RelativeLayout, so the layout
 * must declare them with that type or the cast check throws.
 */
package com.calrezo.mingqidz.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.view.RoundImageView;

public class CompanyListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind.
   */
  private CompanyListAdapter.ViewHolder target;

  @UiThread
  public CompanyListAdapter$ViewHolder_ViewBinding(CompanyListAdapter.ViewHolder target, View view) {
    this.target = target;

    // Throws with the quoted field name if the row lacks this id or the view is not a
    // RoundImageView.
    target.company_list_logo = Utils.findRequiredViewAsType(view, R.id.company_list_logo, "field 'company_list_logo'", RoundImageView.class);
    target.company_list_name = Utils.findRequiredViewAsType(view, R.id.company_list_name, "field 'company_list_name'", TextView.class);
    // This view and the two after it are containers that act as click targets, not text views.
    target.company_list_position = Utils.findRequiredViewAsType(view, R.id.company_list_position, "field 'company_list_position'", RelativeLayout.class);
    target.company_list_house = Utils.findRequiredViewAsType(view, R.id.company_list_house, "field 'company_list_house'", RelativeLayout.class);
    target.company_list_car = Utils.findRequiredViewAsType(view, R.id.company_list_car, "field 'company_list_car'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyListAdapter.ViewHolder target = this.target;
    // unbind can only succeed once per binding; the next call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.company_list_logo = null;
    target.company_list_name = null;
    target.company_list_position = null;
    target.company_list_house = null;
    target.company_list_car = null;
  }
}
