/*
 * Connects the points mall list layout to its PointsMallListFragment and disconnects it again. The
 * constructor looks each view up by id inside source and stores ten of them in the fragment's
 * fields. It also attaches a debounced click listener to seven views, each of which passes the
 * clicked view to the fragment's single onViewClicked method. unbind reverses all of this once the
 * view hierarchy is no longer needed, and it may run only once per binding.
 */
package com.calrezo.mingqidz.fragment.integral;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.view.NoneScrollListView;
import com.calrezo.mingqidz.view.SmartScrollView;

public class PointsMallListFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; it is non-null from construction until unbind, and null afterwards
   * marks the bindings as cleared.
   */
  private PointsMallListFragment target;

  /**
   * Each viewNNN field keeps one view that received a click listener, so unbind can detach that
   * listener later; three of these views (back, search, car) have no fragment field, so this is
   * the only reference to them.
   */
  private View view2131297107;

  private View view2131297119;

  private View view2131297121;

  private View view2131297123;

  private View view2131297105;

  private View view2131297109;

  private View view2131297106;

  @UiThread
  public PointsMallListFragment_ViewBinding(final PointsMallListFragment target, View source) {
    this.target = target;

    View view;
    // This view is both a field and a click target, so it is fetched untyped and then cast
    // separately; the description string only appears in the error message if the lookup fails.
    view = Utils.findRequiredView(source, R.id.integral_mall_list_more, "field 'integral_mall_list_more' and method 'onViewClicked'");
    target.integral_mall_list_more = Utils.castView(view, R.id.integral_mall_list_more, "field 'integral_mall_list_more'", ImageView.class);
    view2131297107 = view;
    // Each listener forwards the clicked view itself, so onViewClicked must tell the seven click
    // targets apart by their view ids; the debouncing base class collapses rapid repeated taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Lookup and cast in one step, because this view is only a field and gets no click handler.
    target.integral_mall_list = Utils.findRequiredViewAsType(source, R.id.integral_mall_list, "field 'integral_mall_list'", NoneScrollListView.class);
    view = Utils.findRequiredView(source, R.id.integral_mall_select1, "field 'integral_mall_select1' and method 'onViewClicked'");
    target.integral_mall_select1 = Utils.castView(view, R.id.integral_mall_select1, "field 'integral_mall_select1'", TextView.class);
    view2131297119 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Stored as a plain View with no cast, so any view type under this id is accepted.
    target.integral_mall_select1_view = Utils.findRequiredView(source, R.id.integral_mall_select1_view, "field 'integral_mall_select1_view'");
    view = Utils.findRequiredView(source, R.id.integral_mall_select2, "field 'integral_mall_select2' and method 'onViewClicked'");
    target.integral_mall_select2 = Utils.castView(view, R.id.integral_mall_select2, "field 'integral_mall_select2'", TextView.class);
    view2131297121 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.integral_mall_select2_view = Utils.findRequiredView(source, R.id.integral_mall_select2_view, "field 'integral_mall_select2_view'");
    view = Utils.findRequiredView(source, R.id.integral_mall_select3, "field 'integral_mall_select3' and method 'onViewClicked'");
    target.integral_mall_select3 = Utils.castView(view, R.id.integral_mall_select3, "field 'integral_mall_select3'", TextView.class);
    view2131297123 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.integral_mall_select3_view = Utils.findRequiredView(source, R.id.integral_mall_select3_view, "field 'integral_mall_select3_view'");
    target.integral_mall_list_search_input = Utils.findRequiredViewAsType(source, R.id.integral_mall_list_search_input, "field 'integral_mall_list_search_input'", EditText.class);
    target.integral_mall_list_scroll = Utils.findRequiredViewAsType(source, R.id.integral_mall_list_scroll, "field 'integral_mall_list_scroll'", SmartScrollView.class);
    // Click-only binding: the description mentions just the method, and the fragment gets no field
    // for this view.
    view = Utils.findRequiredView(source, R.id.integral_mall_list_back, "method 'onViewClicked'");
    view2131297105 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.integral_mall_list_search, "method 'onViewClicked'");
    view2131297109 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.integral_mall_list_car, "method 'onViewClicked'");
    view2131297106 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PointsMallListFragment target = this.target;
    // A second unbind call, or a call after a failed construction, ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is released before the fields are cleared, so the binding keeps no reference to
    // the fragment even while the rest of unbind runs.
    this.target = null;

    // Clearing the fragment's view fields stops the fragment from holding views after its view is
    // destroyed; any fragment code that reads these fields after unbind will get null.
    target.integral_mall_list_more = null;
    target.integral_mall_list = null;
    target.integral_mall_select1 = null;
    target.integral_mall_select1_view = null;
    target.integral_mall_select2 = null;
    target.integral_mall_select2_view = null;
    target.integral_mall_select3 = null;
    target.integral_mall_select3_view = null;
    target.integral_mall_list_search_input = null;
    target.integral_mall_list_scroll = null;

    // Detaching each listener matters because every anonymous listener captures the target;
    // leaving one attached would keep the fragment reachable through the view.
    view2131297107.setOnClickListener(null);
    view2131297107 = null;
    view2131297119.setOnClickListener(null);
    view2131297119 = null;
    view2131297121.setOnClickListener(null);
    view2131297121 = null;
    view2131297123.setOnClickListener(null);
    view2131297123 = null;
    view2131297105.setOnClickListener(null);
    view2131297105 = null;
    view2131297109.setOnClickListener(null);
    view2131297109 = null;
    view2131297106.setOnClickListener(null);
    view2131297106 = null;
  }
}
