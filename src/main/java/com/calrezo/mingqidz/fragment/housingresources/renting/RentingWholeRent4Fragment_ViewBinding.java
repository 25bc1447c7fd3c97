/*
 * ButterKnife view binding for RentingWholeRent4Fragment. The constructor resolves the title, next
 * button, text field, photo list, video player and delete-video view from the inflated layout into
 * the fragment's fields. It also attaches debounced click listeners to the delete-video, back,
 * preview, release, uploading and shooting views, all of which call the fragment's onViewClicked.
 * unbind clears those fields and listeners exactly once, after which the fragment's view fields
 * are null.
 */
package com.calrezo.mingqidz.fragment.housingresources.renting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.view.JZVideoPlayer;
import com.calrezo.mingqidz.view.MyRecyclerView;

public class RentingWholeRent4Fragment_ViewBinding implements Unbinder {
  private RentingWholeRent4Fragment target;

  /**
   * These views are kept only so that unbind can remove their listeners; apart from
   * deleteVideoView, none of them has a matching fragment field.
   */
  private View deleteVideoView;
  private View commonBackView;
  private View previewView;
  private View releaseView;
  private View uploadingView;
  private View shootingView;

  @UiThread
  public RentingWholeRent4Fragment_ViewBinding(final RentingWholeRent4Fragment target,
      View source) {
    this.target = target;

    View view;
    target.common_title = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'common_title'", TextView.class);
    // Unlike in the step-three binding, common_btn is bound only as a field, with no click
    // handler.
    target.common_btn = Utils.findRequiredViewAsType(source, R.id.common_btn, "field 'common_btn'", TextView.class);
    target.renting_whole_rent4_txt = Utils.findRequiredViewAsType(source, R.id.renting_whole_rent4_txt, "field 'renting_whole_rent4_txt'", EditText.class);
    target.renting_whole_rent4_photo = Utils.findRequiredViewAsType(source, R.id.renting_whole_rent4_photo, "field 'renting_whole_rent4_photo'", MyRecyclerView.class);
    target.renting_whole_rent4_player = Utils.findRequiredViewAsType(source, R.id.renting_whole_rent4_player, "field 'renting_whole_rent4_player'", JZVideoPlayer.class);
    // The delete-video view is both a field and a click source, so it is looked up once and then
    // cast to TextView.
    view = Utils.findRequiredView(source, R.id.renting_whole_rent4_delete_video, "field 'renting_whole_rent4_delete_video' and method 'onViewClicked'");
    target.renting_whole_rent4_delete_video = Utils.castView(view, R.id.renting_whole_rent4_delete_video, "field 'renting_whole_rent4_delete_video'", TextView.class);
    deleteVideoView = view;
    // DebouncingOnClickListener ignores clicks that follow another bound click in quick
    // succession, even on a different view, so a fast double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // Views that only trigger onViewClicked are looked up without a cast, since no field stores
    // them.
    view = Utils.findRequiredView(source, R.id.common_back, "method 'onViewClicked'");
    commonBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.renting_whole_rent4_preview, "method 'onViewClicked'");
    previewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.renting_whole_rent4_release, "method 'onViewClicked'");
    releaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.renting_whole_rent4_uploading, "method 'onViewClicked'");
    uploadingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.renting_whole_rent4_shooting, "method 'onViewClicked'");
    shootingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RentingWholeRent4Fragment target = this.target;
    // Throws on a second call; target is cleared first, so a repeat call is caught before any
    // field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.common_title = null;
    target.common_btn = null;
    target.renting_whole_rent4_txt = null;
    target.renting_whole_rent4_photo = null;
    target.renting_whole_rent4_player = null;
    target.renting_whole_rent4_delete_video = null;

    // Removing each listener drops the anonymous listener objects that hold on to the fragment
    // through target.
    deleteVideoView.setOnClickListener(null);
    deleteVideoView = null;
    commonBackView.setOnClickListener(null);
    commonBackView = null;
    previewView.setOnClickListener(null);
    previewView = null;
    releaseView.setOnClickListener(null);
    releaseView = null;
    uploadingView.setOnClickListener(null);
    uploadingView = null;
    shootingView.setOnClickListener(null);
    shootingView = null;
  }
}
