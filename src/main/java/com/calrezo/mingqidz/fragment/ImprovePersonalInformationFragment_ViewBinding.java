/*
 * Connects the personal-information fragment to its inflated layout by looking up seven views,
 * casting them and storing them in the fragment's fields. It also sends clicks on the head image,
 * the date field and the determine view to the fragment's single `onViewClicked` handler. The
 * constructor must run on the UI thread and does all binding at once. `unbind` reverses it: it
 * clears the fragment's fields and removes the three click listeners. A second `unbind` call
 * throws.
 */
package com.calrezo.mingqidz.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.view.RoundImageView;

public class ImprovePersonalInformationFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by the first `unbind`; a null value here is how a repeated `unbind` is detected.
   */
  private ImprovePersonalInformationFragment target;

  /**
   * Holds the head view after binding so `unbind` can remove its click listener; the fragment
   * field is nulled separately.
   */
  private View view2131297053;

  /**
   * Holds the date view so `unbind` can remove its click listener.
   */
  private View view2131297049;

  /**
   * Holds the determine view. This view has no fragment field, so this reference is the only way
   * `unbind` can reach it to remove the listener.
   */
  private View view2131297050;

  @UiThread
  public ImprovePersonalInformationFragment_ViewBinding(final ImprovePersonalInformationFragment target,
      View source) {
    this.target = target;

    View view;
    // The description string only feeds the error message thrown when the view is missing. The
    // view is found once and then cast, so the same instance fills the field and receives the
    // click listener.
    view = Utils.findRequiredView(source, R.id.information_head, "field 'information_head' and method 'onViewClicked'");
    target.information_head = Utils.castView(view, R.id.information_head, "field 'information_head'", RoundImageView.class);
    view2131297053 = view;
    // Debouncing listener: rapid repeated taps do not each reach `onViewClicked`. The handler must
    // switch on the clicked view's id, because three views share it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The sex selector is bound as a field only; no click handling is attached.
    target.information_sex = Utils.findRequiredViewAsType(source, R.id.information_sex, "field 'information_sex'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.information_date, "field 'information_date' and method 'onViewClicked'");
    target.information_date = Utils.castView(view, R.id.information_date, "field 'information_date'", EditText.class);
    view2131297049 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.information_email = Utils.findRequiredViewAsType(source, R.id.information_email, "field 'information_email'", EditText.class);
    target.information_nickname = Utils.findRequiredViewAsType(source, R.id.information_nickname, "field 'information_nickname'", EditText.class);
    target.information_email_check = Utils.findRequiredViewAsType(source, R.id.information_email_check, "field 'information_email_check'", ImageView.class);
    target.information_nickname_check = Utils.findRequiredViewAsType(source, R.id.information_nickname_check, "field 'information_nickname_check'", ImageView.class);
    // Looked up only to attach the click handler; no fragment field receives it.
    view = Utils.findRequiredView(source, R.id.information_determine, "method 'onViewClicked'");
    view2131297050 = view;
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
    ImprovePersonalInformationFragment target = this.target;
    // Calling `unbind` twice fails fast instead of dereferencing views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.information_head = null;
    target.information_sex = null;
    target.information_date = null;
    target.information_email = null;
    target.information_nickname = null;
    target.information_email_check = null;
    target.information_nickname_check = null;

    // Removing listeners drops the views' references to anonymous listeners that capture the
    // fragment. Nulling the fields lets the views be released after the view hierarchy is gone.
    view2131297053.setOnClickListener(null);
    view2131297053 = null;
    view2131297049.setOnClickListener(null);
    view2131297049 = null;
    view2131297050.setOnClickListener(null);
    view2131297050 = null;
  }
}
