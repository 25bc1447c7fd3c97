/*
 * Binds ActiveWinningRecordFragment's six view fields from the inflated layout: the "no record"
 * text, two layout areas, the record list, and the contact and address inputs. Clicks on the back
 * and confirm views are routed to onViewClicked, and both clicked views are held in fields so
 * unbind can detach their listeners. unbind nulls every bound field, which lets the fragment's
 * reply callback detect a destroyed view. A second call to unbind throws IllegalStateException.
 */
package com.calrezo.mingqidz.fragment.active;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.view.NoneScrollListView;

public class ActiveWinningRecordFragment_ViewBinding implements Unbinder {
  private ActiveWinningRecordFragment target;

  private View view2131296385;

  private View view2131296386;

  @UiThread
  public ActiveWinningRecordFragment_ViewBinding(final ActiveWinningRecordFragment target,
      View source) {
    this.target = target;

    View view;
    // Each field is filled through ButterKnife's required-view helpers, which fail instead of
    // leaving the field null when the id is missing or the view has another type.
    target.active_winning_record_no = Utils.findRequiredViewAsType(source, R.id.active_winning_record_no, "field 'active_winning_record_no'", TextView.class);
    target.active_winning_record_view = Utils.findRequiredViewAsType(source, R.id.active_winning_record_view, "field 'active_winning_record_view'", LinearLayout.class);
    target.active_winning_record_information_view = Utils.findRequiredViewAsType(source, R.id.active_winning_record_information_view, "field 'active_winning_record_information_view'", LinearLayout.class);
    target.active_winning_record_list = Utils.findRequiredViewAsType(source, R.id.active_winning_record_list, "field 'active_winning_record_list'", NoneScrollListView.class);
    target.active_winning_record_contact = Utils.findRequiredViewAsType(source, R.id.active_winning_record_contact, "field 'active_winning_record_contact'", EditText.class);
    target.active_winning_record_address = Utils.findRequiredViewAsType(source, R.id.active_winning_record_address, "field 'active_winning_record_address'", EditText.class);
    view = Utils.findRequiredView(source, R.id.active_winning_record_back, "method 'onViewClicked'");
    view2131296385 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap on confirm
    // produces a single submit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.active_winning_record_confirm, "method 'onViewClicked'");
    view2131296386 = view;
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
    ActiveWinningRecordFragment target = this.target;
    // A null target means the bindings were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.active_winning_record_no = null;
    target.active_winning_record_view = null;
    target.active_winning_record_information_view = null;
    target.active_winning_record_list = null;
    target.active_winning_record_contact = null;
    target.active_winning_record_address = null;

    // Listeners are cleared before the references are dropped so the views stop calling into the
    // fragment.
    view2131296385.setOnClickListener(null);
    view2131296385 = null;
    view2131296386.setOnClickListener(null);
    view2131296386 = null;
  }
}
