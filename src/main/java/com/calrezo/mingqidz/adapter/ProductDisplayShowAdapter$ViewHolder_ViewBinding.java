/*
 * Binds the six views of a ProductDisplayShowAdapter.ViewHolder through ButterKnife's Unbinder
 * contract. The constructor looks up each view in the row by id and assigns it to the holder's
 * field, and unbind sets those fields back to null. Utils.findRequiredViewAsType fails when an id
 * is missing or the view has another type, and the quoted field description names the field in
 * that error.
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

public class ProductDisplayShowAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, where it is cleared to mark the binding as
     * released.
     */
    private ProductDisplayShowAdapter.ViewHolder target;

    @UiThread
    public ProductDisplayShowAdapter$ViewHolder_ViewBinding(ProductDisplayShowAdapter.ViewHolder target, View source) {
        this.target = target;

        target.product_display_show_photo1 = Utils.findRequiredViewAsType(source, R.id.product_display_show_photo1, "field 'product_display_show_photo1'", ImageView.class);
        target.product_display_show_photo2 = Utils.findRequiredViewAsType(source, R.id.product_display_show_photo2, "field 'product_display_show_photo2'", ImageView.class);
        target.product_display_show_photo3 = Utils.findRequiredViewAsType(source, R.id.product_display_show_photo3, "field 'product_display_show_photo3'", ImageView.class);
        target.product_display_show_photo4 = Utils.findRequiredViewAsType(source, R.id.product_display_show_photo4, "field 'product_display_show_photo4'", ImageView.class);
        target.product_display_show_layout1 = Utils.findRequiredViewAsType(source, R.id.product_display_show_layout1, "field 'product_display_show_layout1'", LinearLayout.class);
        target.product_display_show_describe = Utils.findRequiredViewAsType(source, R.id.product_display_show_describe, "field 'product_display_show_describe'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProductDisplayShowAdapter.ViewHolder target = this.target;
        // unbind may run only once per binding, and a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so the binding counts as released even before the holder fields are
        // nulled.
        this.target = null;

        target.product_display_show_photo1 = null;
        target.product_display_show_photo2 = null;
        target.product_display_show_photo3 = null;
        target.product_display_show_photo4 = null;
        target.product_display_show_layout1 = null;
        target.product_display_show_describe = null;
    }
}
