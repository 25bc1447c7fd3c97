/*
 * Wires the three text views of a project row into PersonalProjectListAdapter.ViewHolder and
 * clears them on unbind. The constructor must run before the holder is used. unbind works only
 * once, because it nulls the stored target first and a second call throws.
 */
package com.calrezo.mingqidz.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrezo.mingqidz.R;

public class PersonalProjectListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PersonalProjectListAdapter.ViewHolder target;

  @UiThread
  public PersonalProjectListAdapter$ViewHolder_ViewBinding(PersonalProjectListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the layout lacks that id or the
    // view is not a TextView.
    target.Personal_project_txt1 = Utils.findRequiredViewAsType(source, R.id.Personal_project_txt1, "field 'Personal_project_txt1'", TextView.class);
    target.Personal_project_txt2 = Utils.findRequiredViewAsType(source, R.id.Personal_project_txt2, "field 'Personal_project_txt2'", TextView.class);
    target.Personal_project_txt3 = Utils.findRequiredViewAsType(source, R.id.Personal_project_txt3, "field 'Personal_project_txt3'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalProjectListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Personal_project_txt1 = null;
    target.Personal_project_txt2 = null;
    target.Personal_project_txt3 = null;
  }
}
