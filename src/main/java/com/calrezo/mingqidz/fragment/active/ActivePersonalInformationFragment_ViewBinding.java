/*
 * Connects an ActivePersonalInformationFragment to its layout. Six image views, the share view and
 * three more click targets (back, click and introduce2) send their clicks to onViewClicked through
 * debouncing listeners. The head image, five text views, the introduce text and two video players
 * are looked up by id into fields. Every clickable view is also kept in a private field so that
 * unbind can remove its listener after the fragment's fields are nulled. unbind may run once.
 */
package com.calrezo.mingqidz.fragment.active;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.view.CustomRoundAngleImageView;
import com.calrezo.mingqidz.view.JZVideoPlayer;
import com.calrezo.mingqidz.view.RoundImageView;

public class ActivePersonalInformationFragment_ViewBinding implements Unbinder {
  private ActivePersonalInformationFragment target;

  /**
   * Each of these ten fields holds one clickable view, and each is read only in unbind to detach
   * that view's listener.
   */
  private View view2131558686;

  private View view2131558698;

  private View view2131558699;

  private View view2131558700;

  private View view2131558701;

  private View view2131558702;

  private View view2131558703;

  private View view2131558704;

  private View view2131558689;

  private View view2131558688;

  @UiThread
  public ActivePersonalInformationFragment_ViewBinding(final ActivePersonalInformationFragment target, View source) {
    this.target = target;

    View view;
    // Each of the six images is fetched once as a plain View and then cast. The fragment field and
    // the click listener share that object, and all six clicks arrive at onViewClicked, which
    // tells them apart by id.
    view = Utils.findRequiredView(source, R.id.active_personal_information_img1, "field 'active_personal_information_img1' and method 'onViewClicked'");
    target.active_personal_information_img1 = Utils.castView(view, R.id.active_personal_information_img1, "field 'active_personal_information_img1'", CustomRoundAngleImageView.class);
    view2131558698 = view;
    // Debounced, so rapid repeat taps on an image are ignored. Each tap forwards the view itself,
    // not an index.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.active_personal_information_img2, "field 'active_personal_information_img2' and method 'onViewClicked'");
    target.active_personal_information_img2 = Utils.castView(view, R.id.active_personal_information_img2, "field 'active_personal_information_img2'", CustomRoundAngleImageView.class);
    view2131558699 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.active_personal_information_img3, "field 'active_personal_information_img3' and method 'onViewClicked'");
    target.active_personal_information_img3 = Utils.castView(view, R.id.active_personal_information_img3, "field 'active_personal_information_img3'", CustomRoundAngleImageView.class);
    view2131558700 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.active_personal_information_img4, "field 'active_personal_information_img4' and method 'onViewClicked'");
    target.active_personal_information_img4 = Utils.castView(view, R.id.active_personal_information_img4, "field 'active_personal_information_img4'", CustomRoundAngleImageView.class);
    view2131558701 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.active_personal_information_img5, "field 'active_personal_information_img5' and method 'onViewClicked'");
    target.active_personal_information_img5 = Utils.castView(view, R.id.active_personal_information_img5, "field 'active_personal_information_img5'", CustomRoundAngleImageView.class);
    view2131558702 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.active_personal_information_img6, "field 'active_personal_information_img6' and method 'onViewClicked'");
    target.active_personal_information_img6 = Utils.castView(view, R.id.active_personal_information_img6, "field 'active_personal_information_img6'", CustomRoundAngleImageView.class);
    view2131558703 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views only get fields and receive no click handling from this binding.
    target.active_personal_information_head = Utils.findRequiredViewAsType(source, R.id.active_personal_information_head, "field 'active_personal_information_head'", RoundImageView.class);
    target.active_personal_information_name = Utils.findRequiredViewAsType(source, R.id.active_personal_information_name, "field 'active_personal_information_name'", TextView.class);
    target.active_personal_information_num = Utils.findRequiredViewAsType(source, R.id.active_personal_information_num, "field 'active_personal_information_num'", TextView.class);
    target.active_personal_information_num2 = Utils.findRequiredViewAsType(source, R.id.active_personal_information_num2, "field 'active_personal_information_num2'", TextView.class);
    target.active_personal_information_numbers = Utils.findRequiredViewAsType(source, R.id.active_personal_information_numbers, "field 'active_personal_information_numbers'", TextView.class);
    target.active_personal_information_self = Utils.findRequiredViewAsType(source, R.id.active_personal_information_self, "field 'active_personal_information_self'", TextView.class);
    target.active_personal_information_introduce = Utils.findRequiredViewAsType(source, R.id.active_personal_information_introduce, "field 'active_personal_information_introduce'", TextView.class);
    // Both video players are looked up with the project's JZVideoPlayer type. A view of another
    // type for either id makes the binding throw.
    target.active_personal_information_video1 = Utils.findRequiredViewAsType(source, R.id.active_personal_information_video1, "field 'active_personal_information_video1'", JZVideoPlayer.class);
    target.active_personal_information_video2 = Utils.findRequiredViewAsType(source, R.id.active_personal_information_video2, "field 'active_personal_information_video2'", JZVideoPlayer.class);
    // Share is the one text view that is both a field and a click source, bound the same way as
    // the images.
    view = Utils.findRequiredView(source, R.id.active_personal_information_share, "field 'active_personal_information_share' and method 'onViewClicked'");
    target.active_personal_information_share = Utils.castView(view, R.id.active_personal_information_share, "field 'active_personal_information_share'", TextView.class);
    view2131558689 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Back, click and introduce2 get no field in the fragment, so their references live only in
    // the private fields of this binding.
    view = Utils.findRequiredView(source, R.id.active_personal_information_back, "method 'onViewClicked'");
    view2131558686 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.active_personal_information_click, "method 'onViewClicked'");
    view2131558704 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.active_personal_information_introduce2, "method 'onViewClicked'");
    view2131558688 = view;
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
    ActivePersonalInformationFragment target = this.target;
    // A repeated unbind throws because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all sixteen fragment fields so the fragment no longer holds the views after
    // unbinding.
    target.active_personal_information_img1 = null;
    target.active_personal_information_img2 = null;
    target.active_personal_information_img3 = null;
    target.active_personal_information_img4 = null;
    target.active_personal_information_img5 = null;
    target.active_personal_information_img6 = null;
    target.active_personal_information_head = null;
    target.active_personal_information_name = null;
    target.active_personal_information_num = null;
    target.active_personal_information_num2 = null;
    target.active_personal_information_numbers = null;
    target.active_personal_information_self = null;
    target.active_personal_information_introduce = null;
    target.active_personal_information_video1 = null;
    target.active_personal_information_video2 = null;
    target.active_personal_information_share = null;

    // Removes each of the ten listeners, and with them their references to the fragment, before
    // dropping the view.
    view2131558686.setOnClickListener(null);
    view2131558686 = null;
    view2131558698.setOnClickListener(null);
    view2131558698 = null;
    view2131558699.setOnClickListener(null);
    view2131558699 = null;
    view2131558700.setOnClickListener(null);
    view2131558700 = null;
    view2131558701.setOnClickListener(null);
    view2131558701 = null;
    view2131558702.setOnClickListener(null);
    view2131558702 = null;
    view2131558703.setOnClickListener(null);
    view2131558703 = null;
    view2131558704.setOnClickListener(null);
    view2131558704 = null;
    view2131558689.setOnClickListener(null);
    view2131558689 = null;
    view2131558688.setOnClickListener(null);
    view2131558688 = null;
  }
}
