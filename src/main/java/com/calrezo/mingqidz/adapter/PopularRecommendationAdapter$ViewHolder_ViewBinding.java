/*
 * Binds the views of a recommendation row into PopularRecommendationAdapter.ViewHolder and
 * releases them on unbind. These are its three images, video player, photo layout and a plain
 * View. Construction must come before any use of the holder. unbind may run only once, because it
 * clears the stored target and a second call throws.
 */
package com.calrezo.mingqidz.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.view.JZVideoPlayer;

public class PopularRecommendationAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PopularRecommendationAdapter.ViewHolder target;

  @UiThread
  public PopularRecommendationAdapter$ViewHolder_ViewBinding(
      PopularRecommendationAdapter.ViewHolder target, View source) {
    this.target = target;

    // Typed lookups cast to the stated class and throw an exception naming the field if the id is
    // missing or the type differs.
    target.popular_recommendation_img1 = Utils.findRequiredViewAsType(source, R.id.popular_recommendation_img1, "field 'popular_recommendation_img1'", ImageView.class);
    target.popular_recommendation_img2 = Utils.findRequiredViewAsType(source, R.id.popular_recommendation_img2, "field 'popular_recommendation_img2'", ImageView.class);
    target.popular_recommendation_img3 = Utils.findRequiredViewAsType(source, R.id.popular_recommendation_img3, "field 'popular_recommendation_img3'", ImageView.class);
    target.popular_recommendation_name = Utils.findRequiredViewAsType(source, R.id.popular_recommendation_name, "field 'popular_recommendation_name'", TextView.class);
    target.popular_recommendation_address = Utils.findRequiredViewAsType(source, R.id.popular_recommendation_address, "field 'popular_recommendation_address'", TextView.class);
    target.popular_recommendation_player = Utils.findRequiredViewAsType(source, R.id.popular_recommendation_player, "field 'popular_recommendation_player'", JZVideoPlayer.class);
    target.popular_recommendation_layout = Utils.findRequiredViewAsType(source, R.id.popular_recommendation_layout, "field 'popular_recommendation_layout'", LinearLayout.class);
    // This one is fetched as a plain View, so only its presence is checked, not its class.
    target.popular_recommendation_view = Utils.findRequiredView(source, R.id.popular_recommendation_view, "field 'popular_recommendation_view'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PopularRecommendationAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields makes any later unbind call hit the guard above.
    this.target = null;

    target.popular_recommendation_img1 = null;
    target.popular_recommendation_img2 = null;
    target.popular_recommendation_img3 = null;
    target.popular_recommendation_name = null;
    target.popular_recommendation_address = null;
    target.popular_recommendation_player = null;
    target.popular_recommendation_layout = null;
    target.popular_recommendation_view = null;
  }
}
