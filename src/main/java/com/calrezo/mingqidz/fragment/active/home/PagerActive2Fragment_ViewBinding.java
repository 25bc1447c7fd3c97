/*
 * Looks up two views of a PagerActive2Fragment layout and stores them in the fragment's fields:
 * the video player and the number text. It then makes four buttons (back, introduce, last and
 * next) call the fragment's onViewClicked. The constructor does all the binding at once. unbind
 * undoes it and may run only once per instance.
 */
package com.calrezo.mingqidz.fragment.active.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.view.JZVideoPlayer;

public class PagerActive2Fragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, which uses the null to detect a second call.
   */
  private PagerActive2Fragment target;

  /**
   * Each stored button is kept only so that unbind can remove its click listener.
   */
  private View view2131558758;

  private View view2131558759;

  private View view2131558760;

  private View view2131558763;

  @UiThread
  public PagerActive2Fragment_ViewBinding(final PagerActive2Fragment target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with this id or the view has another type; the quoted text
    // names the member in that error.
    target.pager_active2_video = Utils.findRequiredViewAsType(source, R.id.pager_active2_video, "field 'pager_active2_video'", JZVideoPlayer.class);
    target.pager_active2_num = Utils.findRequiredViewAsType(source, R.id.pager_active2_num, "field 'pager_active2_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pager_active2_back, "method 'onViewClicked'");
    view2131558758 = view;
    // All four buttons share one handler, so the fragment must tell them apart by the clicked
    // view's id. The debouncing listener drops further clicks until the main thread re-enables
    // them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pager_active2_introduce, "method 'onViewClicked'");
    view2131558759 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pager_active2_last, "method 'onViewClicked'");
    view2131558760 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pager_active2_next, "method 'onViewClicked'");
    view2131558763 = view;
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
    PagerActive2Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared first so the fragment keeps no view of the destroyed layout. Then
    // each button loses its listener so that the views no longer point back to the fragment.
    target.pager_active2_video = null;
    target.pager_active2_num = null;

    view2131558758.setOnClickListener(null);
    view2131558758 = null;
    view2131558759.setOnClickListener(null);
    view2131558759 = null;
    view2131558760.setOnClickListener(null);
    view2131558760 = null;
    view2131558763.setOnClickListener(null);
    view2131558763 = null;
  }
}
