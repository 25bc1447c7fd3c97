/*
 * Connects ResumeCenterFragment's annotated view fields to the views under a given root, and
 * routes seven clickable views to the fragment's onViewClicked. The constructor finds and casts
 * each view and stores the clickable ones. unbind nulls the fragment's fields, detaches those
 * listeners and marks the binding cleared, so it may run only once.
 */
package com.calrezo.mingqidz.fragment.recruit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.view.NoneScrollListView;

public class ResumeCenterFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already cleared.
   */
  private ResumeCenterFragment target;

  /**
   * Each clickable view is kept in its own field so that unbind can remove the listener it was
   * given.
   */
  private View view2131297934;

  private View view2131297935;

  private View view2131297937;

  private View view2131297938;

  private View view2131296638;

  private View view2131297933;

  private View view2131297939;

  @UiThread
  public ResumeCenterFragment_ViewBinding(final ResumeCenterFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing under source or the view has another
    // type, so a layout without these views fails at bind time.
    target.common_title = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'common_title'", TextView.class);
    target.common_btn = Utils.findRequiredViewAsType(source, R.id.common_btn, "field 'common_btn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.resume_center_establish_full, "field 'resume_center_establish_full' and method 'onViewClicked'");
    target.resume_center_establish_full = Utils.castView(view, R.id.resume_center_establish_full, "field 'resume_center_establish_full'", TextView.class);
    view2131297934 = view;
    // ButterKnife's debouncing listener drops extra clicks that arrive before the previous one has
    // been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.resume_center_establish_part, "field 'resume_center_establish_part' and method 'onViewClicked'");
    target.resume_center_establish_part = Utils.castView(view, R.id.resume_center_establish_part, "field 'resume_center_establish_part'", TextView.class);
    view2131297935 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.resume_center_my_full, "field 'resume_center_my_full' and method 'onViewClicked'");
    target.resume_center_my_full = Utils.castView(view, R.id.resume_center_my_full, "field 'resume_center_my_full'", TextView.class);
    view2131297937 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.resume_center_my_part, "field 'resume_center_my_part' and method 'onViewClicked'");
    target.resume_center_my_part = Utils.castView(view, R.id.resume_center_my_part, "field 'resume_center_my_part'", TextView.class);
    view2131297938 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.resume_center_list = Utils.findRequiredViewAsType(source, R.id.resume_center_list, "field 'resume_center_list'", NoneScrollListView.class);
    // The back, delivery-feedback and shield views get a click listener but no fragment field,
    // because the fragment only handles their clicks.
    view = Utils.findRequiredView(source, R.id.common_back, "method 'onViewClicked'");
    view2131296638 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.resume_center_delivery_feedback, "method 'onViewClicked'");
    view2131297933 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.resume_center_shield, "method 'onViewClicked'");
    view2131297939 = view;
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
    ResumeCenterFragment target = this.target;
    // A second unbind call throws instead of failing on the already-cleared view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.common_title = null;
    target.common_btn = null;
    target.resume_center_establish_full = null;
    target.resume_center_establish_part = null;
    target.resume_center_my_full = null;
    target.resume_center_my_part = null;
    target.resume_center_list = null;

    // Removing each listener stops the views from keeping a reference to the fragment after
    // unbinding.
    view2131297934.setOnClickListener(null);
    view2131297934 = null;
    view2131297935.setOnClickListener(null);
    view2131297935 = null;
    view2131297937.setOnClickListener(null);
    view2131297937 = null;
    view2131297938.setOnClickListener(null);
    view2131297938 = null;
    view2131296638.setOnClickListener(null);
    view2131296638 = null;
    view2131297933.setOnClickListener(null);
    view2131297933 = null;
    view2131297939.setOnClickListener(null);
    view2131297939 = null;
  }
}
