/*
 * Fills the five view fields of a ResumeRecommendationAdapter.ViewHolder from an inflated row,
 * including the JZVideoPlayer and the two MarqueeTextView fields. unbind nulls them all again.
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
import com.calrezo.mingqidz.view.JZVideoPlayer;
import com.calrezo.mingqidz.view.MarqueeTextView;

public class ResumeRecommendationAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ResumeRecommendationAdapter.ViewHolder target;

  @UiThread
  public ResumeRecommendationAdapter$ViewHolder_ViewBinding(
      ResumeRecommendationAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType casts to the stated class and throws if the id is missing or the
    // view's class does not match. For example, it throws if recommendation_title were a plain
    // TextView in the layout.
    target.recommendation_img = Utils.findRequiredViewAsType(source, R.id.recommendation_img, "field 'recommendation_img'", ImageView.class);
    target.recommendation_pic = Utils.findRequiredViewAsType(source, R.id.recommendation_pic, "field 'recommendation_pic'", TextView.class);
    target.recommendation_title = Utils.findRequiredViewAsType(source, R.id.recommendation_title, "field 'recommendation_title'", MarqueeTextView.class);
    target.recommendation_address = Utils.findRequiredViewAsType(source, R.id.recommendation_address, "field 'recommendation_address'", MarqueeTextView.class);
    target.recommendation_player = Utils.findRequiredViewAsType(source, R.id.recommendation_player, "field 'recommendation_player'", JZVideoPlayer.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResumeRecommendationAdapter.ViewHolder target = this.target;
    // Once target is null the bindings are gone, and a repeat call fails here instead of nulling
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recommendation_img = null;
    target.recommendation_pic = null;
    target.recommendation_title = null;
    target.recommendation_address = null;
    target.recommendation_player = null;
  }
}
