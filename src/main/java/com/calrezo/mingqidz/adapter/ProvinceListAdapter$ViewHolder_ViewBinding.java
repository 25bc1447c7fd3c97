/*
 * Binds the single province_list_txt TextView of a ProvinceListAdapter.ViewHolder from a row view
 * and clears it again on unbind. Binding fails if the id is absent or the view is not a TextView.
 */
package com.calrezo.mingqidz.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrezo.mingqidz.R;

public class ProvinceListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ProvinceListAdapter.ViewHolder target;

    @UiThread
    public ProvinceListAdapter$ViewHolder_ViewBinding(ProvinceListAdapter.ViewHolder target, View source) {
        this.target = target;

        target.province_list_txt = Utils.findRequiredViewAsType(source, R.id.province_list_txt, "field 'province_list_txt'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProvinceListAdapter.ViewHolder target = this.target;
        // unbind may run only once, and a second call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.province_list_txt = null;
    }
}
