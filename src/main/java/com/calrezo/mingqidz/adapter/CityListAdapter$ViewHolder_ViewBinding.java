/*
 * Binds the city name TextView and the nested NoneScrollListView of one city row to
 * CityListAdapter.ViewHolder, and nulls both on unbind. A missing or wrongly typed id throws at
 * bind time.
 */
package com.calrezo.mingqidz.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.view.NoneScrollListView;

public class CityListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CityListAdapter.ViewHolder target;

  @UiThread
  public CityListAdapter$ViewHolder_ViewBinding(CityListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.city_list_txt = Utils.findRequiredViewAsType(source, R.id.city_list_txt, "field 'city_list_txt'", TextView.class);
    target.city_list_list = Utils.findRequiredViewAsType(source, R.id.city_list_list, "field 'city_list_list'", NoneScrollListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CityListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeated unbind meets the null check and throws.
    this.target = null;

    target.city_list_txt = null;
    target.city_list_list = null;
  }
}
