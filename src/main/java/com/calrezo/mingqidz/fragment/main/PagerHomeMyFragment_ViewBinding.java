/*
 * Looks up every view PagerHomeMyFragment needs under the source view, stores the typed ones in
 * the fragment's fields, and points every clickable one at the fragment's single onViewClicked
 * handler. The constructor does all lookups and listener wiring in one pass, so it needs a layout
 * that already holds every listed id. An absent or wrongly typed view makes it throw. Each
 * clickable view is also kept in a private field here, so that unbind, called once when the
 * fragment's views go away, can detach its listener and drop the reference along with the
 * fragment's fields.
 */
package com.calrezo.mingqidz.fragment.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.view.RoundImageView;

/**
 * Binds the views of PagerHomeMyFragment found under source and sends clicks on the ids its @OnClick
 * lists by number to onViewClicked; the numbers are fixed to these names in res/values/account_public.xml.
 * unbind undoes all of it.
 */
public class PagerHomeMyFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets this to null, which is how a second unbind call is
   * detected.
   */
  private PagerHomeMyFragment target;
  /**
   * Each of these fields keeps one clickable view from the constructor so unbind can remove its
   * listener. Views bound only for clicks, such as home_my_collect or sidebar_about, have no
   * fragment field and are reachable only through these.
   */
  private View view2131296983;
  private View view2131296984;
  private View view2131296985;
  private View view2131296986;
  private View view2131296988;
  private View view2131296991;
  private View view2131296993;
  private View view2131296996;
  private View view2131296998;
  private View view2131296999;
  private View view2131297356;
  private View view2131297357;
  private View view2131298344;
  private View view2131298345;
  private View view2131298346;
  private View view2131298348;
  private View view2131298349;
  private View view2131298350;
  private View view2131298353;

  /**
   * Must run on the main thread. Fields are filled in statement order, so if a lookup throws part
   * way, the fields set before it stay set and no later listener is attached.
   */
  @UiThread
  public PagerHomeMyFragment_ViewBinding(final PagerHomeMyFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, with the quoted description in its message, when the id is absent
    // under source. A layout missing one of these ids therefore fails here rather than later with
    // a null field.
    target.sidebar_footer = Utils.findRequiredView(source, R.id.sidebar_footer, "field 'sidebar_footer'");
    target.home_my_footer = Utils.findRequiredView(source, R.id.home_my_footer, "field 'home_my_footer'");
    // findRequiredViewAsType also checks the view's class and throws if the view at this id is not
    // a DrawerLayout.
    target.pager_home_my_drawer_layout = Utils.findRequiredViewAsType(source, R.id.pager_home_my_drawer_layout, "field 'pager_home_my_drawer_layout'", DrawerLayout.class);
    // The view is found once and used twice: as the home_my_head field after castView's type
    // check, and as a click source. The description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.home_my_head, "field 'home_my_head' and method 'onViewClicked'");
    target.home_my_head = Utils.castView(view, R.id.home_my_head, "field 'home_my_head'", RoundImageView.class);
    view2131296988 = view;
    // DebouncingOnClickListener drops a click that comes right after another debounced click,
    // before the main thread has re-enabled them, so a quick double tap reaches onViewClicked
    // once. Every clickable view here goes to the same onViewClicked, which has to tell them apart
    // by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.home_my_nickname = Utils.findRequiredViewAsType(source, R.id.home_my_nickname, "field 'home_my_nickname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sidebar_logout, "field 'sidebar_logout' and method 'onViewClicked'");
    target.sidebar_logout = Utils.castView(view, R.id.sidebar_logout, "field 'sidebar_logout'", TextView.class);
    view2131298348 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // sidebar_push is bound as a Switch but gets no listener here. Any reaction to toggling it has
    // to be set up by the fragment itself.
    target.sidebar_push = Utils.findRequiredViewAsType(source, R.id.sidebar_push, "field 'sidebar_push'", Switch.class);
    view = Utils.findRequiredView(source, R.id.pager_home_my_sign, "field 'pager_home_my_sign' and method 'onViewClicked'");
    target.pager_home_my_sign = Utils.castView(view, R.id.pager_home_my_sign, "field 'pager_home_my_sign'", TextView.class);
    view2131297357 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_my_btn1, "field 'home_my_btn1' and method 'onViewClicked'");
    target.home_my_btn1 = Utils.castView(view, R.id.home_my_btn1, "field 'home_my_btn1'", TextView.class);
    view2131296983 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_my_evaluate, "field 'home_my_evaluate' and method 'onViewClicked'");
    target.home_my_evaluate = Utils.castView(view, R.id.home_my_evaluate, "field 'home_my_evaluate'", TextView.class);
    view2131296985 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_my_examine, "field 'home_my_examine' and method 'onViewClicked'");
    target.home_my_examine = Utils.castView(view, R.id.home_my_examine, "field 'home_my_examine'", TextView.class);
    view2131296986 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on the views are wanted only for clicks, so none is written to a fragment field.
    // Only the private field on the next line keeps each one.
    view = Utils.findRequiredView(source, R.id.home_my_collect, "method 'onViewClicked'");
    view2131296984 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_my_integral_layout, "method 'onViewClicked'");
    view2131296991 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_my_integral_management_layout, "method 'onViewClicked'");
    view2131296993 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_my_records, "method 'onViewClicked'");
    view2131296996 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_my_release_management, "method 'onViewClicked'");
    view2131296998 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_my_vault, "method 'onViewClicked'");
    view2131296999 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pager_home_my_setting, "method 'onViewClicked'");
    view2131297356 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sidebar_about, "method 'onViewClicked'");
    view2131298344 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sidebar_customer_service, "method 'onViewClicked'");
    view2131298345 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sidebar_feedback, "method 'onViewClicked'");
    view2131298346 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sidebar_modify, "method 'onViewClicked'");
    view2131298349 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sidebar_proposal, "method 'onViewClicked'");
    view2131298350 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sidebar_security, "method 'onViewClicked'");
    view2131298353 = view;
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
    PagerHomeMyFragment target = this.target;
    // A second call finds target already null and throws rather than doing nothing, so the owner
    // may call unbind only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first; the local copy above is what the following lines write through.
    this.target = null;

    // Only fields the constructor assigned are reset here. Views bound solely for clicks have no
    // fragment field to clear.
    target.sidebar_footer = null;
    target.home_my_footer = null;
    target.pager_home_my_drawer_layout = null;
    target.home_my_head = null;
    target.home_my_nickname = null;
    target.sidebar_logout = null;
    target.sidebar_push = null;
    target.pager_home_my_sign = null;
    target.home_my_btn1 = null;
    target.home_my_evaluate = null;
    target.home_my_examine = null;

    // Removing each listener drops the anonymous listener's hold on the fragment, so a view that
    // outlives this binding does not keep the fragment reachable. Each field is then nulled as
    // well.
    view2131296983.setOnClickListener(null);
    view2131296983 = null;
    view2131296984.setOnClickListener(null);
    view2131296984 = null;
    view2131296985.setOnClickListener(null);
    view2131296985 = null;
    view2131296986.setOnClickListener(null);
    view2131296986 = null;
    view2131296988.setOnClickListener(null);
    view2131296988 = null;
    view2131296991.setOnClickListener(null);
    view2131296991 = null;
    view2131296993.setOnClickListener(null);
    view2131296993 = null;
    view2131296996.setOnClickListener(null);
    view2131296996 = null;
    view2131296998.setOnClickListener(null);
    view2131296998 = null;
    view2131296999.setOnClickListener(null);
    view2131296999 = null;
    view2131297356.setOnClickListener(null);
    view2131297356 = null;
    view2131297357.setOnClickListener(null);
    view2131297357 = null;
    view2131298344.setOnClickListener(null);
    view2131298344 = null;
    view2131298345.setOnClickListener(null);
    view2131298345 = null;
    view2131298346.setOnClickListener(null);
    view2131298346 = null;
    view2131298348.setOnClickListener(null);
    view2131298348 = null;
    view2131298349.setOnClickListener(null);
    view2131298349 = null;
    view2131298350.setOnClickListener(null);
    view2131298350 = null;
    view2131298353.setOnClickListener(null);
    view2131298353 = null;
  }
}
