/*
 * Assigns LauncherActivity's launch image field from a view tree and clears it on unbind. The
 * one-argument constructor looks the image up under the window's decor view, and no click
 * listeners are attached.
 */
package com.calrezo.mingqidz.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrezo.mingqidz.R;

public class LauncherActivity_ViewBinding implements Unbinder {
    private LauncherActivity target;

    @UiThread
    public LauncherActivity_ViewBinding(LauncherActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LauncherActivity_ViewBinding(LauncherActivity target, View source) {
        this.target = target;

        // The field launchText receives an ImageView found by id launch_img; the lookup fails if
        // the id is missing or the view is another type.
        target.launchText = Utils.findRequiredViewAsType(source, R.id.launch_img, "field 'launchText'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LauncherActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field, so a second unbind throws at the check above.
        this.target = null;

        target.launchText = null;
    }
}
