/*
 * Binds ReleaseDialog's eight view fields to views under a given root and attaches a debouncing
 * click listener to each of the ten views named in its @OnClick, all calling onViewClicked. Some
 * views are both field and click target, release_footer is a field only, and car, house and plus
 * are click targets only. It is created when ReleaseDialog binds in onCreateView and is unbound in
 * onDestroyView, which clears the fields and removes all ten listeners.
 */
package com.calrezo.mingqidz.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrezo.mingqidz.R;

public class ReleaseDialog_ViewBinding implements Unbinder {
  private ReleaseDialog target;

  /**
   * Each of these ten fields holds one view that got a click listener, so unbind can remove it.
   */
  private View view2131297704;

  private View view2131297700;

  private View view2131297680;

  private View view2131297683;

  private View view2131297682;

  private View view2131297685;

  private View view2131297684;

  private View view2131297679;

  private View view2131297686;

  private View view2131297703;

  @UiThread
  public ReleaseDialog_ViewBinding(final ReleaseDialog target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the listener: castView checks the type, and a missing
    // id or wrong type throws here.
    view = Utils.findRequiredView(source, R.id.release_position, "field 'release_position' and method 'onViewClicked'");
    target.release_position = Utils.castView(view, R.id.release_position, "field 'release_position'", TextView.class);
    view2131297704 = view;
    // Setting a click listener also makes the view clickable, which initView later reverses for
    // some shortcuts because it runs after this constructor.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Reached only after the debounce check, so a second tap that arrives before the posted
        // reset has run is dropped.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.release_life, "field 'release_life' and method 'onViewClicked'");
    target.release_life = Utils.castView(view, R.id.release_life, "field 'release_life'", TextView.class);
    view2131297700 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.release_feature, "field 'release_feature' and method 'onViewClicked'");
    target.release_feature = Utils.castView(view, R.id.release_feature, "field 'release_feature'", TextView.class);
    view2131297680 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The radio group gets no click listener; ReleaseDialog handles its checked changes itself.
    target.release_footer = Utils.findRequiredViewAsType(source, R.id.release_footer, "field 'release_footer'", RadioGroup.class);
    // The footer buttons keep their radio behaviour: a click still checks the button before it
    // reaches onViewClicked through this listener.
    view = Utils.findRequiredView(source, R.id.release_footer_index, "field 'release_footer_index' and method 'onViewClicked'");
    target.release_footer_index = Utils.castView(view, R.id.release_footer_index, "field 'release_footer_index'", RadioButton.class);
    view2131297683 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.release_footer_groom, "field 'release_footer_groom' and method 'onViewClicked'");
    target.release_footer_groom = Utils.castView(view, R.id.release_footer_groom, "field 'release_footer_groom'", RadioButton.class);
    view2131297682 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.release_footer_news, "field 'release_footer_news' and method 'onViewClicked'");
    target.release_footer_news = Utils.castView(view, R.id.release_footer_news, "field 'release_footer_news'", RadioButton.class);
    view2131297685 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.release_footer_my, "field 'release_footer_my' and method 'onViewClicked'");
    target.release_footer_my = Utils.castView(view, R.id.release_footer_my, "field 'release_footer_my'", RadioButton.class);
    view2131297684 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // car, house and plus are looked up only to attach listeners, with no matching field on the
    // dialog.
    view = Utils.findRequiredView(source, R.id.release_car, "method 'onViewClicked'");
    view2131297679 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.release_house, "method 'onViewClicked'");
    view2131297686 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.release_plus, "method 'onViewClicked'");
    view2131297703 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReleaseDialog target = this.target;
    // Calling unbind again throws, so it can run only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the dialog's fields so it holds no views after its view is destroyed.
    target.release_position = null;
    target.release_life = null;
    target.release_feature = null;
    target.release_footer = null;
    target.release_footer_index = null;
    target.release_footer_groom = null;
    target.release_footer_news = null;
    target.release_footer_my = null;

    // Removes each listener so the views no longer reference the dialog through it.
    view2131297704.setOnClickListener(null);
    view2131297704 = null;
    view2131297700.setOnClickListener(null);
    view2131297700 = null;
    view2131297680.setOnClickListener(null);
    view2131297680 = null;
    view2131297683.setOnClickListener(null);
    view2131297683 = null;
    view2131297682.setOnClickListener(null);
    view2131297682 = null;
    view2131297685.setOnClickListener(null);
    view2131297685 = null;
    view2131297684.setOnClickListener(null);
    view2131297684 = null;
    view2131297679.setOnClickListener(null);
    view2131297679 = null;
    view2131297686.setOnClickListener(null);
    view2131297686 = null;
    view2131297703.setOnClickListener(null);
    view2131297703 = null;
  }
}
