/*
 * Connects QueryHouseActivity to its layout. The constructor looks up common_title and common_btn
 * as TextViews. It then attaches a debouncing click listener that calls OnViewClicked to each of
 * fourteen views: the back button, seven rental choices and six for-sale choices. Each of those
 * views is kept in its own field so unbind can remove its listener later. unbind clears the
 * target's two view fields and all fourteen listeners, and it may run only once per binding.
 */
package com.calrezo.mingqidz.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrezo.mingqidz.R;

public class QueryHouseActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while the binding is live; unbind sets it to null, and a later unbind checks it.
   */
  private QueryHouseActivity target;

  /**
   * Each of the fourteen view fields holds one clicked view, filled in the order bound below, and
   * is used only by unbind.
   */
  private View view2131296638;

  private View view2131297577;

  private View view2131297578;

  private View view2131297579;

  private View view2131297580;

  private View view2131297581;

  private View view2131297582;

  private View view2131297583;

  private View view2131297584;

  private View view2131297585;

  private View view2131297586;

  private View view2131297587;

  private View view2131297588;

  private View view2131297589;

  @UiThread
  public QueryHouseActivity_ViewBinding(QueryHouseActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QueryHouseActivity_ViewBinding(final QueryHouseActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted field description if the id is absent or the
    // view is not a TextView.
    target.common_title = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'common_title'", TextView.class);
    target.common_btn = Utils.findRequiredViewAsType(source, R.id.common_btn, "field 'common_btn'", TextView.class);
    // findRequiredView fails if the id is absent; the message names OnViewClicked as the method
    // that needed the view.
    view = Utils.findRequiredView(source, R.id.common_back, "method 'OnViewClicked'");
    view2131296638 = view;
    // The debouncing listener lets repeated clicks in quick succession through only once before
    // forwarding to OnViewClicked, so a double tap is less likely to add two fragments.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    // Each choice follows the same steps: look up the view, keep it in its field, and forward its
    // clicks to OnViewClicked, which branches on the view id.
    view = Utils.findRequiredView(source, R.id.query_house_rental_1, "method 'OnViewClicked'");
    view2131297577 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.query_house_rental_2, "method 'OnViewClicked'");
    view2131297578 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.query_house_rental_3, "method 'OnViewClicked'");
    view2131297579 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.query_house_rental_4, "method 'OnViewClicked'");
    view2131297580 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.query_house_rental_5, "method 'OnViewClicked'");
    view2131297581 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.query_house_rental_6, "method 'OnViewClicked'");
    view2131297582 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.query_house_rental_7, "method 'OnViewClicked'");
    view2131297583 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.query_house_selling_house_1, "method 'OnViewClicked'");
    view2131297584 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.query_house_selling_house_2, "method 'OnViewClicked'");
    view2131297585 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.query_house_selling_house_3, "method 'OnViewClicked'");
    view2131297586 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.query_house_selling_house_4, "method 'OnViewClicked'");
    view2131297587 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.query_house_selling_house_5, "method 'OnViewClicked'");
    view2131297588 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.query_house_selling_house_6, "method 'OnViewClicked'");
    view2131297589 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QueryHouseActivity target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the activity's references to the layout's views.
    target.common_title = null;
    target.common_btn = null;

    // All fourteen views were required lookups, so each field is non-null here whenever the
    // constructor finished; each listener is removed before its field is cleared.
    view2131296638.setOnClickListener(null);
    view2131296638 = null;
    view2131297577.setOnClickListener(null);
    view2131297577 = null;
    view2131297578.setOnClickListener(null);
    view2131297578 = null;
    view2131297579.setOnClickListener(null);
    view2131297579 = null;
    view2131297580.setOnClickListener(null);
    view2131297580 = null;
    view2131297581.setOnClickListener(null);
    view2131297581 = null;
    view2131297582.setOnClickListener(null);
    view2131297582 = null;
    view2131297583.setOnClickListener(null);
    view2131297583 = null;
    view2131297584.setOnClickListener(null);
    view2131297584 = null;
    view2131297585.setOnClickListener(null);
    view2131297585 = null;
    view2131297586.setOnClickListener(null);
    view2131297586 = null;
    view2131297587.setOnClickListener(null);
    view2131297587 = null;
    view2131297588.setOnClickListener(null);
    view2131297588 = null;
    // This is the last of the fourteen; after it, the binding holds no views and no target.
    view2131297589.setOnClickListener(null);
    view2131297589 = null;
  }
}
