/*
 * Binds and releases the four row views of a PushListAdapter.ViewHolder. The constructor looks up
 * each view by id in the inflated row and stores it in the matching holder field. unbind later
 * sets those fields back to null. Construction must come first, and unbind may succeed only once
 * per instance.
 */
package com.calrezo.mingqidz.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrezo.mingqidz.R;

public class PushListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PushListAdapter.ViewHolder target;

  @UiThread
  public PushListAdapter$ViewHolder_ViewBinding(PushListAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row or the view is not the given
    // class; the quoted field name is used in that error message.
    target.push_img = Utils.findRequiredViewAsType(source, R.id.push_img, "field 'push_img'", ImageView.class);
    target.push_title = Utils.findRequiredViewAsType(source, R.id.push_title, "field 'push_title'", TextView.class);
    target.push_content = Utils.findRequiredViewAsType(source, R.id.push_content, "field 'push_content'", TextView.class);
    target.push_time = Utils.findRequiredViewAsType(source, R.id.push_time, "field 'push_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PushListAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.push_img = null;
    target.push_title = null;
    target.push_content = null;
    target.push_time = null;
  }
}
