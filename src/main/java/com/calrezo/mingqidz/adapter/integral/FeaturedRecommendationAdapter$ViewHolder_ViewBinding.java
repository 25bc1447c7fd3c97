/*
 * Binds the three views of a featured recommendation row to
 * FeaturedRecommendationAdapter.ViewHolder on construction and clears them on unbind; unbind may
 * run only once per binding.
 */
package com.calrezo.mingqidz.adapter.integral;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrezo.mingqidz.R;

public class FeaturedRecommendationAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FeaturedRecommendationAdapter.ViewHolder target;

  @UiThread
  public FeaturedRecommendationAdapter$ViewHolder_ViewBinding(
      FeaturedRecommendationAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is missing from the row or the view is not
    // of the expected type.
    target.adapter_featured_recommendation_name = Utils.findRequiredViewAsType(source, R.id.adapter_featured_recommendation_name, "field 'adapter_featured_recommendation_name'", TextView.class);
    target.adapter_featured_recommendation_describe = Utils.findRequiredViewAsType(source, R.id.adapter_featured_recommendation_describe, "field 'adapter_featured_recommendation_describe'", TextView.class);
    target.adapter_featured_recommendation_img = Utils.findRequiredViewAsType(source, R.id.adapter_featured_recommendation_img, "field 'adapter_featured_recommendation_img'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeaturedRecommendationAdapter.ViewHolder target = this.target;
    // Throwing here keeps a cleared binding from being released twice; subclasses that override
    // unbind must call it, as @CallSuper requires.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adapter_featured_recommendation_name = null;
    target.adapter_featured_recommendation_describe = null;
    target.adapter_featured_recommendation_img = null;
  }
}
