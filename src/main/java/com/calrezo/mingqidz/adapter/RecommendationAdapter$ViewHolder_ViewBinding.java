/*
 * Binds the five view fields of the recommended-job row holder to an inflated row, and clears them
 * again. The constructor resolves each id from the row and keeps the holder. unbind drops that
 * reference before nulling the fields, so a second unbind throws.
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

public class RecommendationAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RecommendationAdapter.ViewHolder target;

  @UiThread
  public RecommendationAdapter$ViewHolder_ViewBinding(RecommendationAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id, or a view of another class, makes the lookup throw with the field name in the
    // message.
    target.recommendation_img = Utils.findRequiredViewAsType(source, R.id.recommendation_img, "field 'recommendation_img'", ImageView.class);
    target.recommendation_pic = Utils.findRequiredViewAsType(source, R.id.recommendation_pic, "field 'recommendation_pic'", TextView.class);
    target.recommendation_title = Utils.findRequiredViewAsType(source, R.id.recommendation_title, "field 'recommendation_title'", MarqueeTextView.class);
    target.recommendation_address = Utils.findRequiredViewAsType(source, R.id.recommendation_address, "field 'recommendation_address'", MarqueeTextView.class);
    // This is bound as the player class, so the row layout must declare a view of that type under
    // this id.
    target.recommendation_player = Utils.findRequiredViewAsType(source, R.id.recommendation_player, "field 'recommendation_player'", JZVideoPlayer.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendationAdapter.ViewHolder target = this.target;
    // The holder reference doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recommendation_img = null;
    target.recommendation_pic = null;
    target.recommendation_title = null;
    target.recommendation_address = null;
    target.recommendation_player = null;
  }
}
