/*
 * Connects the fragment's annotated fields and click handler to views in its inflated layout. The
 * constructor looks up each required view by id, and ButterKnife throws with a message naming the
 * field if a view is missing or has the wrong type. It attaches debouncing click listeners to the
 * next and back buttons, both of which call onViewClicked. The two clicked views are kept so
 * unbind can remove their listeners.
 */
package com.calrezo.mingqidz.fragment.housingresources.selling;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.view.MyRecyclerView;

public class SellingShops2Fragment_ViewBinding implements Unbinder {
  private SellingShops2Fragment target;

  private View view2131296639;

  private View view2131296638;

  @UiThread
  public SellingShops2Fragment_ViewBinding(final SellingShops2Fragment target, View source) {
    this.target = target;

    View view;
    target.common_title = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'common_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.common_btn, "field 'common_btn' and method 'onViewClicked'");
    target.common_btn = Utils.castView(view, R.id.common_btn, "field 'common_btn'", TextView.class);
    view2131296639 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.selling_shops2_photo = Utils.findRequiredViewAsType(source, R.id.selling_shops2_photo, "field 'selling_shops2_photo'", MyRecyclerView.class);
    target.selling_shops2_txt = Utils.findRequiredViewAsType(source, R.id.selling_shops2_txt, "field 'selling_shops2_txt'", EditText.class);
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
    SellingShops2Fragment target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's view fields and both listeners drops references to the destroyed
    // view hierarchy; the fragment calls this from onDestroyView.
    target.common_title = null;
    target.common_btn = null;
    target.selling_shops2_photo = null;
    target.selling_shops2_txt = null;

    view2131296639.setOnClickListener(null);
    view2131296639 = null;
    view2131296638.setOnClickListener(null);
    view2131296638 = null;
  }
}
