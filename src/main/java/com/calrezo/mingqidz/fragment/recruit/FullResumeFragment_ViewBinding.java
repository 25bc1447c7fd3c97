/*
 * Connects the views of a resume form layout to the fields of a FullResumeFragment and sends
 * clicks from fourteen of those views to the fragment's single onViewClicked(View) method. The
 * constructor looks up each view by id under the given source view, casts it to the declared
 * widget type and stores it on the target. Each clickable view also gets a listener, and a private
 * field keeps that view so the listener can be removed later. unbind undoes this by nulling every
 * target field and detaching each stored listener, and it may run only once per binding.
 */
package com.calrezo.mingqidz.fragment.recruit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.view.JZVideoPlayer;
import com.calrezo.mingqidz.view.MyRecyclerView;
import com.calrezo.mingqidz.view.NoneScrollListView;

public class FullResumeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled in. unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  private FullResumeFragment target;

  /**
   * Each of these fourteen fields holds a view that got a click listener in the constructor, and
   * it is kept only so unbind can remove that listener. Six of these views are also stored on the
   * target (industry, work place, money, education, graduate time, delete video), while the other
   * eight are reachable only here.
   */
  private View view2131296881;
  private View view2131296943;
  private View view2131296885;
  private View view2131296872;
  private View view2131296880;
  private View view2131296871;
  private View view2131296638;
  private View view2131296866;
  private View view2131296867;
  private View view2131296868;
  private View view2131296865;
  private View view2131296938;
  private View view2131296941;
  private View view2131296934;

  @UiThread
  public FullResumeFragment_ViewBinding(final FullResumeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType does the lookup and the cast in one call. It is used for views that
    // are fields only and need no listener.
    target.common_title = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'common_title'", TextView.class);
    target.common_btn = Utils.findRequiredViewAsType(source, R.id.common_btn, "field 'common_btn'", TextView.class);
    target.full_resume_name = Utils.findRequiredViewAsType(source, R.id.full_resume_name, "field 'full_resume_name'", EditText.class);
    target.full_resume_sex = Utils.findRequiredViewAsType(source, R.id.full_resume_sex, "field 'full_resume_sex'", RadioGroup.class);
    target.full_resume_man = Utils.findRequiredViewAsType(source, R.id.full_resume_man, "field 'full_resume_man'", RadioButton.class);
    target.full_resume_woman = Utils.findRequiredViewAsType(source, R.id.full_resume_woman, "field 'full_resume_woman'", RadioButton.class);
    target.full_resume_phone = Utils.findRequiredViewAsType(source, R.id.full_resume_phone, "field 'full_resume_phone'", EditText.class);
    // A view that is both a field and a click target is looked up once as a plain View. It is cast
    // for the field, and the uncast reference is kept in the matching private field for unbind.
    view = Utils.findRequiredView(source, R.id.full_resume_industry, "field 'full_resume_industry' and method 'onViewClicked'");
    target.full_resume_industry = Utils.castView(view, R.id.full_resume_industry, "field 'full_resume_industry'", EditText.class);
    view2131296881 = view;
    // ButterKnife's debouncing listener ignores a click that arrives before the main thread has
    // handled the previous debounced click, so a fast double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor forwards the clicked view to the same method, so
        // onViewClicked must tell the sources apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.full_resume_work_place, "field 'full_resume_work_place' and method 'onViewClicked'");
    target.full_resume_work_place = Utils.castView(view, R.id.full_resume_work_place, "field 'full_resume_work_place'", EditText.class);
    view2131296943 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.full_resume_money, "field 'full_resume_money' and method 'onViewClicked'");
    target.full_resume_money = Utils.castView(view, R.id.full_resume_money, "field 'full_resume_money'", EditText.class);
    view2131296885 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.full_resume_education, "field 'full_resume_education' and method 'onViewClicked'");
    target.full_resume_education = Utils.castView(view, R.id.full_resume_education, "field 'full_resume_education'", EditText.class);
    view2131296872 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Major, working years and graduate school are plain text fields with no click handling,
    // unlike the picker-style fields around them.
    target.full_resume_major = Utils.findRequiredViewAsType(source, R.id.full_resume_major, "field 'full_resume_major'", EditText.class);
    target.full_resume_working_years = Utils.findRequiredViewAsType(source, R.id.full_resume_working_years, "field 'full_resume_working_years'", EditText.class);
    target.full_resume_graduate_School = Utils.findRequiredViewAsType(source, R.id.full_resume_graduate_School, "field 'full_resume_graduate_School'", EditText.class);
    view = Utils.findRequiredView(source, R.id.full_resume_graduate_time, "field 'full_resume_graduate_time' and method 'onViewClicked'");
    target.full_resume_graduate_time = Utils.castView(view, R.id.full_resume_graduate_time, "field 'full_resume_graduate_time'", EditText.class);
    view2131296880 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The employment state group and its two buttons are bound separately, so the fragment can
    // read the checked button from either the group or the buttons.
    target.full_resume_state = Utils.findRequiredViewAsType(source, R.id.full_resume_state, "field 'full_resume_state'", RadioGroup.class);
    target.full_resume_quit = Utils.findRequiredViewAsType(source, R.id.full_resume_quit, "field 'full_resume_quit'", RadioButton.class);
    target.full_resume_on = Utils.findRequiredViewAsType(source, R.id.full_resume_on, "field 'full_resume_on'", RadioButton.class);
    target.full_resume_self_evaluation = Utils.findRequiredViewAsType(source, R.id.full_resume_self_evaluation, "field 'full_resume_self_evaluation'", EditText.class);
    target.full_resume_self_evaluation_one = Utils.findRequiredViewAsType(source, R.id.full_resume_self_evaluation_one, "field 'full_resume_self_evaluation_one'", EditText.class);
    // Bound as the custom MyRecyclerView type, so the layout must declare that exact class or the
    // cast fails.
    target.full_resume_photo = Utils.findRequiredViewAsType(source, R.id.full_resume_photo, "field 'full_resume_photo'", MyRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.full_resume_delete_video, "field 'full_resume_delete_video' and method 'onViewClicked'");
    target.full_resume_delete_video = Utils.castView(view, R.id.full_resume_delete_video, "field 'full_resume_delete_video'", TextView.class);
    view2131296871 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Four NoneScrollListView lists hold the repeatable resume sections, and each one has an "add"
    // button bound further down.
    target.full_resume_experience = Utils.findRequiredViewAsType(source, R.id.full_resume_experience, "field 'full_resume_experience'", NoneScrollListView.class);
    target.full_resume_personal_works = Utils.findRequiredViewAsType(source, R.id.full_resume_personal_works, "field 'full_resume_personal_works'", NoneScrollListView.class);
    target.full_resume_skill = Utils.findRequiredViewAsType(source, R.id.full_resume_skill, "field 'full_resume_skill'", NoneScrollListView.class);
    target.full_resume_educational = Utils.findRequiredViewAsType(source, R.id.full_resume_educational, "field 'full_resume_educational'", NoneScrollListView.class);
    // The title, list and drawer layout belong to a side drawer selection panel inside the same
    // layout. They are required just like the form fields.
    target.view_integral_detail_select_title = Utils.findRequiredViewAsType(source, R.id.view_integral_detail_select_title, "field 'view_integral_detail_select_title'", TextView.class);
    target.view_integral_detail_select_list = Utils.findRequiredViewAsType(source, R.id.view_integral_detail_select_list, "field 'view_integral_detail_select_list'", NoneScrollListView.class);
    target.integral_detail_drawer_layout = Utils.findRequiredViewAsType(source, R.id.integral_detail_drawer_layout, "field 'integral_detail_drawer_layout'", DrawerLayout.class);
    // The video player field is filled before any listener that acts on video (delete, upload,
    // shoot) can fire, because click listeners are attached in this same constructor.
    target.full_resume_player = Utils.findRequiredViewAsType(source, R.id.full_resume_player, "field 'full_resume_player'", JZVideoPlayer.class);
    // The back button has only a click listener and no target field, so the fragment can reach it
    // only through onViewClicked.
    view = Utils.findRequiredView(source, R.id.common_back, "method 'onViewClicked'");
    view2131296638 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The four "add" buttons for experience, personal works, skill and education each forward to
    // onViewClicked like the rest.
    view = Utils.findRequiredView(source, R.id.full_resume_add_experience, "method 'onViewClicked'");
    view2131296866 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.full_resume_add_personal_works, "method 'onViewClicked'");
    view2131296867 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.full_resume_add_skill, "method 'onViewClicked'");
    view2131296868 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.full_resume_add_educational, "method 'onViewClicked'");
    view2131296865 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The submit, upload and shoot buttons are click-only as well. Their views are kept here
    // purely for listener removal.
    view = Utils.findRequiredView(source, R.id.full_resume_submit, "method 'onViewClicked'");
    view2131296938 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.full_resume_uploading, "method 'onViewClicked'");
    view2131296941 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.full_resume_shooting, "method 'onViewClicked'");
    view2131296934 = view;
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
    FullResumeFragment target = this.target;
    // A second call finds target already null and throws, so the fragment must call unbind exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared first, so even if a later step fails, another unbind call still reports
    // the bindings as cleared.
    this.target = null;

    // Nulling every bound field drops the fragment's references to the views, so the fragment does
    // not keep the old view hierarchy alive after its views are gone.
    target.common_title = null;
    target.common_btn = null;
    target.full_resume_name = null;
    target.full_resume_sex = null;
    target.full_resume_man = null;
    target.full_resume_woman = null;
    target.full_resume_phone = null;
    target.full_resume_industry = null;
    target.full_resume_work_place = null;
    target.full_resume_money = null;
    target.full_resume_education = null;
    target.full_resume_major = null;
    target.full_resume_working_years = null;
    target.full_resume_graduate_School = null;
    target.full_resume_graduate_time = null;
    target.full_resume_state = null;
    target.full_resume_quit = null;
    target.full_resume_on = null;
    target.full_resume_self_evaluation = null;
    target.full_resume_self_evaluation_one = null;
    target.full_resume_photo = null;
    target.full_resume_delete_video = null;
    target.full_resume_experience = null;
    target.full_resume_personal_works = null;
    target.full_resume_skill = null;
    target.full_resume_educational = null;
    target.view_integral_detail_select_title = null;
    target.view_integral_detail_select_list = null;
    target.integral_detail_drawer_layout = null;
    target.full_resume_player = null;

    // Each anonymous listener captured the target, so the view held a path back to the fragment.
    // Setting a null listener breaks that path before the stored view reference is dropped.
    view2131296881.setOnClickListener(null);
    view2131296881 = null;
    view2131296943.setOnClickListener(null);
    view2131296943 = null;
    view2131296885.setOnClickListener(null);
    view2131296885 = null;
    view2131296872.setOnClickListener(null);
    view2131296872 = null;
    view2131296880.setOnClickListener(null);
    view2131296880 = null;
    view2131296871.setOnClickListener(null);
    view2131296871 = null;
    view2131296638.setOnClickListener(null);
    view2131296638 = null;
    view2131296866.setOnClickListener(null);
    view2131296866 = null;
    view2131296867.setOnClickListener(null);
    view2131296867 = null;
    view2131296868.setOnClickListener(null);
    view2131296868 = null;
    view2131296865.setOnClickListener(null);
    view2131296865 = null;
    view2131296938.setOnClickListener(null);
    view2131296938 = null;
    view2131296941.setOnClickListener(null);
    view2131296941 = null;
    // The order of these removals does not matter. Each pair only needs its view to be non-null,
    // which the constructor guaranteed.
    view2131296934.setOnClickListener(null);
    view2131296934 = null;
  }
}
