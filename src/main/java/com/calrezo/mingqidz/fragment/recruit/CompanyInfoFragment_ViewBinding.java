/*
 * Connects a CompanyInfoFragment to its inflated layout. The constructor finds each view by id,
 * casts it and writes it into the matching fragment field. It also attaches click listeners on the
 * logo and the back button that forward to onViewClicked. unbind reverses this by nulling the
 * fields and removing the listeners; the fragment calls it from onDestroyView, and a second call
 * throws because target is cleared on the first.
 */
package com.calrezo.mingqidz.fragment.recruit;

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
import com.calrezo.mingqidz.view.JZVideoPlayer;
import com.calrezo.mingqidz.view.NoneScrollListView;
import com.calrezo.mingqidz.view.RoundImageView;

public class CompanyInfoFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null once unbind runs, which marks the binding as already cleared.
   */
  private CompanyInfoFragment target;

  /**
   * Keeps the logo view so unbind can remove its click listener.
   */
  private View view2131296668;

  /**
   * Keeps the back button for the same reason; the fragment has no field for it.
   */
  private View view2131296638;

  @UiThread
  public CompanyInfoFragment_ViewBinding(final CompanyInfoFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type, and the
    // quoted text names the field in that error.
    target.common_title = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'common_title'", TextView.class);
    target.common_btn = Utils.findRequiredViewAsType(source, R.id.common_btn, "field 'common_btn'", TextView.class);
    target.company_info_img = Utils.findRequiredViewAsType(source, R.id.company_info_img, "field 'company_info_img'", LinearLayout.class);
    target.company_info_video = Utils.findRequiredViewAsType(source, R.id.company_info_video, "field 'company_info_video'", LinearLayout.class);
    // The logo needs both a field and a listener, so it is found once, then cast and stored.
    view = Utils.findRequiredView(source, R.id.company_info_logo, "field 'company_info_logo' and method 'onViewClicked'");
    target.company_info_logo = Utils.castView(view, R.id.company_info_logo, "field 'company_info_logo'", RoundImageView.class);
    view2131296668 = view;
    // DebouncingOnClickListener ignores a second click that arrives before the first has been
    // handled, so a double tap opens one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.company_info_txt1 = Utils.findRequiredViewAsType(source, R.id.company_info_txt1, "field 'company_info_txt1'", TextView.class);
    target.company_info_txt2 = Utils.findRequiredViewAsType(source, R.id.company_info_txt2, "field 'company_info_txt2'", TextView.class);
    target.company_info_txt3 = Utils.findRequiredViewAsType(source, R.id.company_info_txt3, "field 'company_info_txt3'", TextView.class);
    target.company_info_txt4 = Utils.findRequiredViewAsType(source, R.id.company_info_txt4, "field 'company_info_txt4'", TextView.class);
    target.company_info_grid = Utils.findRequiredViewAsType(source, R.id.company_info_grid, "field 'company_info_grid'", GridView.class);
    target.company_info_product_display = Utils.findRequiredViewAsType(source, R.id.company_info_product_display, "field 'company_info_product_display'", LinearLayout.class);
    target.company_info_product_display_list = Utils.findRequiredViewAsType(source, R.id.company_info_product_display_list, "field 'company_info_product_display_list'", NoneScrollListView.class);
    target.company_info_join = Utils.findRequiredViewAsType(source, R.id.company_info_join, "field 'company_info_join'", LinearLayout.class);
    target.company_info_join_contacts = Utils.findRequiredViewAsType(source, R.id.company_info_join_contacts, "field 'company_info_join_contacts'", TextView.class);
    target.company_info_join_contact_number = Utils.findRequiredViewAsType(source, R.id.company_info_join_contact_number, "field 'company_info_join_contact_number'", TextView.class);
    target.company_info_join_describe = Utils.findRequiredViewAsType(source, R.id.company_info_join_describe, "field 'company_info_join_describe'", TextView.class);
    target.company_info_player = Utils.findRequiredViewAsType(source, R.id.company_info_player, "field 'company_info_player'", JZVideoPlayer.class);
    // The back button is bound only for its click method, never to a field.
    view = Utils.findRequiredView(source, R.id.common_back, "method 'onViewClicked'");
    view2131296638 = view;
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
    CompanyInfoFragment target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.common_title = null;
    target.common_btn = null;
    target.company_info_img = null;
    target.company_info_video = null;
    target.company_info_logo = null;
    target.company_info_txt1 = null;
    target.company_info_txt2 = null;
    target.company_info_txt3 = null;
    target.company_info_txt4 = null;
    target.company_info_grid = null;
    target.company_info_product_display = null;
    target.company_info_product_display_list = null;
    target.company_info_join = null;
    target.company_info_join_contacts = null;
    target.company_info_join_contact_number = null;
    target.company_info_join_describe = null;
    target.company_info_player = null;

    // Removing the listeners drops their references to target, so the views no longer keep the
    // fragment reachable.
    view2131296668.setOnClickListener(null);
    view2131296668 = null;
    view2131296638.setOnClickListener(null);
    view2131296638 = null;
  }
}
