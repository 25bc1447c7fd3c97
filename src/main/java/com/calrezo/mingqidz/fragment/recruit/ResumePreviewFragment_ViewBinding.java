/*
 * Looks up the views of a resume preview layout under a given root view, stores them in fields of
 * a ResumePreviewFragment, and sends clicks on five of them to the fragment's single onViewClicked
 * method. The constructor does all lookups and listener setup eagerly, so every listed id must
 * exist in the layout with a compatible type, or construction fails partway. The class holds the
 * fragment and the five clickable views so that unbind can later null the fragment's 36 view
 * fields and detach each listener. Both methods expect the UI thread, and unbind may succeed only
 * once per instance.
 */
package com.calrezo.mingqidz.fragment.recruit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.view.JZVideoPlayer;
import com.calrezo.mingqidz.view.NoneScrollListView;
import com.calrezo.mingqidz.view.RoundImageView;

public class ResumePreviewFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; unbind uses null here to detect a second
   * call.
   */
  private ResumePreviewFragment target;

  /**
   * These five references exist only so unbind can clear the listeners. The fragment may hold no
   * field for these views, as with the back view, which is never stored on the target.
   */
  private View commonBtnView;
  private View fullResumePreviewTalkView;
  private View fullResumePreviewHeadView;
  private View fullResumePreviewGetContactView;
  private View commonBackView;

  /**
   * The id lookups run in source order, so a missing or mistyped view makes a Butter Knife helper
   * throw at that point, leaving earlier fields of the target already assigned.
   */
  @UiThread
  public ResumePreviewFragment_ViewBinding(final ResumePreviewFragment target, View source) {
    this.target = target;

    View view;
    // The quoted description names the field and is only used in the exception message when the
    // view is absent or not a TextView.
    target.common_title = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'common_title'", TextView.class);
    // Looks the view up as a plain View first, because the same reference serves both the field
    // cast below and the click listener.
    view = Utils.findRequiredView(source, R.id.common_btn, "field 'common_btn' and method 'onViewClicked'");
    // Casting separately lets the error name the field if the view found is not a TextView, while
    // the untyped reference is kept for listener bookkeeping.
    target.common_btn = Utils.castView(view, R.id.common_btn, "field 'common_btn'", TextView.class);
    commonBtnView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, so rapid double taps reach the fragment once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All clickable views share this one handler, which must tell them apart by the passed
        // view, typically by its id.
        target.onViewClicked(p0);
      }
    });
    // Plain display views get one combined lookup-and-cast call because they need no listener.
    target.full_resume_preview_active = Utils.findRequiredViewAsType(source, R.id.full_resume_preview_active, "field 'full_resume_preview_active'", TextView.class);
    target.full_resume_preview_times = Utils.findRequiredViewAsType(source, R.id.full_resume_preview_times, "field 'full_resume_preview_times'", TextView.class);
    target.full_resume_preview_linear = Utils.findRequiredViewAsType(source, R.id.full_resume_preview_linear, "field 'full_resume_preview_linear'", LinearLayout.class);
    // Same lookup, cast and listener pattern as the title button, and this view is also stored on
    // the fragment.
    view = Utils.findRequiredView(source, R.id.full_resume_preview_talk, "field 'full_resume_preview_talk' and method 'onViewClicked'");
    target.full_resume_preview_talk = Utils.castView(view, R.id.full_resume_preview_talk, "field 'full_resume_preview_talk'", TextView.class);
    fullResumePreviewTalkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The head image uses the project's RoundImageView type, so the cast fails if the layout
    // declares this id with another view class.
    view = Utils.findRequiredView(source, R.id.full_resume_preview_head, "field 'full_resume_preview_head' and method 'onViewClicked'");
    target.full_resume_preview_head = Utils.castView(view, R.id.full_resume_preview_head, "field 'full_resume_preview_head'", RoundImageView.class);
    fullResumePreviewHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The ten numbered text views are bound in order; each id needs its own entry in the layout.
    target.full_resume_preview_txt1 = Utils.findRequiredViewAsType(source, R.id.full_resume_preview_txt1, "field 'full_resume_preview_txt1'", TextView.class);
    target.full_resume_preview_txt2 = Utils.findRequiredViewAsType(source, R.id.full_resume_preview_txt2, "field 'full_resume_preview_txt2'", TextView.class);
    target.full_resume_preview_txt3 = Utils.findRequiredViewAsType(source, R.id.full_resume_preview_txt3, "field 'full_resume_preview_txt3'", TextView.class);
    target.full_resume_preview_txt4 = Utils.findRequiredViewAsType(source, R.id.full_resume_preview_txt4, "field 'full_resume_preview_txt4'", TextView.class);
    target.full_resume_preview_txt5 = Utils.findRequiredViewAsType(source, R.id.full_resume_preview_txt5, "field 'full_resume_preview_txt5'", TextView.class);
    target.full_resume_preview_txt6 = Utils.findRequiredViewAsType(source, R.id.full_resume_preview_txt6, "field 'full_resume_preview_txt6'", TextView.class);
    target.full_resume_preview_txt7 = Utils.findRequiredViewAsType(source, R.id.full_resume_preview_txt7, "field 'full_resume_preview_txt7'", TextView.class);
    target.full_resume_preview_txt8 = Utils.findRequiredViewAsType(source, R.id.full_resume_preview_txt8, "field 'full_resume_preview_txt8'", TextView.class);
    target.full_resume_preview_txt9 = Utils.findRequiredViewAsType(source, R.id.full_resume_preview_txt9, "field 'full_resume_preview_txt9'", TextView.class);
    target.full_resume_preview_txt10 = Utils.findRequiredViewAsType(source, R.id.full_resume_preview_txt10, "field 'full_resume_preview_txt10'", TextView.class);
    target.full_resume_preview_age = Utils.findRequiredViewAsType(source, R.id.full_resume_preview_age, "field 'full_resume_preview_age'", TextView.class);
    // The contact view is the fourth clickable one and is handled exactly like the talk view
    // above.
    view = Utils.findRequiredView(source, R.id.full_resume_preview_get_contact, "field 'full_resume_preview_get_contact' and method 'onViewClicked'");
    target.full_resume_preview_get_contact = Utils.castView(view, R.id.full_resume_preview_get_contact, "field 'full_resume_preview_get_contact'", TextView.class);
    fullResumePreviewGetContactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The radio group, its two buttons and the switch are bound separately, so the fragment can
    // read or set each control directly.
    target.full_resume_preview_radio = Utils.findRequiredViewAsType(source, R.id.full_resume_preview_radio, "field 'full_resume_preview_radio'", RadioGroup.class);
    target.full_resume_preview_radio1 = Utils.findRequiredViewAsType(source, R.id.full_resume_preview_radio1, "field 'full_resume_preview_radio1'", RadioButton.class);
    target.full_resume_preview_switch = Utils.findRequiredViewAsType(source, R.id.full_resume_preview_switch, "field 'full_resume_preview_switch'", Switch.class);
    target.full_resume_preview_radio2 = Utils.findRequiredViewAsType(source, R.id.full_resume_preview_radio2, "field 'full_resume_preview_radio2'", RadioButton.class);
    target.full_resume_preview_layout1 = Utils.findRequiredViewAsType(source, R.id.full_resume_preview_layout1, "field 'full_resume_preview_layout1'", LinearLayout.class);
    target.full_resume_preview_layout2 = Utils.findRequiredViewAsType(source, R.id.full_resume_preview_layout2, "field 'full_resume_preview_layout2'", LinearLayout.class);
    target.full_resume_preview_layout3 = Utils.findRequiredViewAsType(source, R.id.full_resume_preview_layout3, "field 'full_resume_preview_layout3'", LinearLayout.class);
    target.full_resume_preview_layout4 = Utils.findRequiredViewAsType(source, R.id.full_resume_preview_layout4, "field 'full_resume_preview_layout4'", LinearLayout.class);
    // The four list views use the project's NoneScrollListView class; a plain ListView under these
    // ids would fail the cast.
    target.full_resume_preview_list1 = Utils.findRequiredViewAsType(source, R.id.full_resume_preview_list1, "field 'full_resume_preview_list1'", NoneScrollListView.class);
    target.full_resume_preview_list2 = Utils.findRequiredViewAsType(source, R.id.full_resume_preview_list2, "field 'full_resume_preview_list2'", NoneScrollListView.class);
    target.full_resume_preview_list3 = Utils.findRequiredViewAsType(source, R.id.full_resume_preview_list3, "field 'full_resume_preview_list3'", NoneScrollListView.class);
    target.full_resume_preview_list4 = Utils.findRequiredViewAsType(source, R.id.full_resume_preview_list4, "field 'full_resume_preview_list4'", NoneScrollListView.class);
    target.full_resume_preview_video_player_layout = Utils.findRequiredViewAsType(source, R.id.full_resume_preview_video_player_layout, "field 'full_resume_preview_video_player_layout'", LinearLayout.class);
    // The video player must be the project's JZVideoPlayer type, bound next to its enclosing
    // layout so the fragment can handle the two separately.
    target.full_resume_preview_video_player = Utils.findRequiredViewAsType(source, R.id.full_resume_preview_video_player, "field 'full_resume_preview_video_player'", JZVideoPlayer.class);
    target.full_resume_preview_self_title = Utils.findRequiredViewAsType(source, R.id.full_resume_preview_self_title, "field 'full_resume_preview_self_title'", TextView.class);
    target.full_resume_preview_self_english_title = Utils.findRequiredViewAsType(source, R.id.full_resume_preview_self_english_title, "field 'full_resume_preview_self_english_title'", TextView.class);
    target.full_resume_preview_resume_state = Utils.findRequiredViewAsType(source, R.id.full_resume_preview_resume_state, "field 'full_resume_preview_resume_state'", TextView.class);
    // The back view is bound only for its click; no fragment field receives it, so unbind clears
    // just the listener and this reference.
    view = Utils.findRequiredView(source, R.id.common_back, "method 'onViewClicked'");
    commonBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Callers must invoke this at most once; overriding code should call through because of the
   * CallSuper contract.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copies the target into a local before clearing the field, so the nulling below still reaches
    // the fragment.
    ResumePreviewFragment target = this.target;
    // A second unbind finds the field already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all 36 fields assigned in the constructor, so the fragment holds no references to the
    // old view tree after its views are gone.
    target.common_title = null;
    target.common_btn = null;
    target.full_resume_preview_active = null;
    target.full_resume_preview_times = null;
    target.full_resume_preview_linear = null;
    target.full_resume_preview_talk = null;
    target.full_resume_preview_head = null;
    target.full_resume_preview_txt1 = null;
    target.full_resume_preview_txt2 = null;
    target.full_resume_preview_txt3 = null;
    target.full_resume_preview_txt4 = null;
    target.full_resume_preview_txt5 = null;
    target.full_resume_preview_txt6 = null;
    target.full_resume_preview_txt7 = null;
    target.full_resume_preview_txt8 = null;
    target.full_resume_preview_txt9 = null;
    target.full_resume_preview_txt10 = null;
    target.full_resume_preview_age = null;
    target.full_resume_preview_get_contact = null;
    target.full_resume_preview_radio = null;
    target.full_resume_preview_radio1 = null;
    target.full_resume_preview_switch = null;
    target.full_resume_preview_radio2 = null;
    target.full_resume_preview_layout1 = null;
    target.full_resume_preview_layout2 = null;
    target.full_resume_preview_layout3 = null;
    target.full_resume_preview_layout4 = null;
    target.full_resume_preview_list1 = null;
    target.full_resume_preview_list2 = null;
    target.full_resume_preview_list3 = null;
    target.full_resume_preview_list4 = null;
    target.full_resume_preview_video_player_layout = null;
    target.full_resume_preview_video_player = null;
    target.full_resume_preview_self_title = null;
    target.full_resume_preview_self_english_title = null;
    target.full_resume_preview_resume_state = null;

    // Removing each listener breaks the link from the views back to the fragment through the
    // anonymous listeners, which capture the target.
    commonBtnView.setOnClickListener(null);
    commonBtnView = null;
    fullResumePreviewTalkView.setOnClickListener(null);
    fullResumePreviewTalkView = null;
    fullResumePreviewHeadView.setOnClickListener(null);
    fullResumePreviewHeadView = null;
    fullResumePreviewGetContactView.setOnClickListener(null);
    fullResumePreviewGetContactView = null;
    // The back view is cleared last; its listener was set last in the constructor.
    commonBackView.setOnClickListener(null);
    commonBackView = null;
  }
}
