/*
 * Binds a fragment's title, button, photo list, text field, video player and delete-video view to
 * its fields. It also hooks six views to the fragment's single onViewClicked method through
 * ButterKnife's debounced click listener. The constructor runs on the UI thread against the
 * inflated layout; every id is required, so a layout missing one makes binding throw. unbind later
 * nulls the fields and removes each listener, and may be called only once per binding. After it,
 * the fragment's view fields must not be used.
 */
package com.calrezo.mingqidz.fragment.housingresources.selling;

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

public class SellingNewHouse5Fragment_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and unbind; unbind uses null to detect a second call.
     */
    private SellingNewHouse5Fragment target;
    /**
     * These six fields keep the click-target views so unbind can remove their listeners; only the
     * delete-video view is also stored on the fragment.
     */
    private View selling_new_house5_delete_video;
    private View common_back;
    private View selling_new_house_preview;
    private View selling_new_house_release;
    private View selling_new_house5_uploading;
    private View selling_new_house5_shooting;

    @UiThread
    public SellingNewHouse5Fragment_ViewBinding(final SellingNewHouse5Fragment target, View source) {
        this.target = target;

        target.common_title = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'common_title'", TextView.class);
        // common_btn gets no click listener in this binding, so taps on it never reach
        // onViewClicked from here.
        target.common_btn = Utils.findRequiredViewAsType(source, R.id.common_btn, "field 'common_btn'", TextView.class);
        target.selling_new_house5_photo = Utils.findRequiredViewAsType(source, R.id.selling_new_house5_photo, "field 'selling_new_house5_photo'", MyRecyclerView.class);
        target.selling_new_house5_txt = Utils.findRequiredViewAsType(source, R.id.selling_new_house5_txt, "field 'selling_new_house5_txt'", EditText.class);
        target.selling_new_house5_player = Utils.findRequiredViewAsType(source, R.id.selling_new_house5_player, "field 'selling_new_house5_player'", JZVideoPlayer.class);
        // Found once as a View for the listener, then cast to TextView for the field; if the
        // layout uses a different view type, the cast fails and names the field.
        View view = Utils.findRequiredView(source, R.id.selling_new_house5_delete_video, "field 'selling_new_house5_delete_video' and method 'onViewClicked'");
        target.selling_new_house5_delete_video = Utils.castView(view, R.id.selling_new_house5_delete_video, "field 'selling_new_house5_delete_video'", TextView.class);
        selling_new_house5_delete_video = view;
        // Every listener passes the tapped view itself to onViewClicked, so one method receives
        // all six kinds of click and gets the view that fired.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The remaining five views are click targets only; the fragment holds no field for them.
        view = Utils.findRequiredView(source, R.id.common_back, "method 'onViewClicked'");
        common_back = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.selling_new_house_preview, "method 'onViewClicked'");
        selling_new_house_preview = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.selling_new_house_release, "method 'onViewClicked'");
        selling_new_house_release = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.selling_new_house5_uploading, "method 'onViewClicked'");
        selling_new_house5_uploading = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.selling_new_house5_shooting, "method 'onViewClicked'");
        selling_new_house5_shooting = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SellingNewHouse5Fragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so any later call fails the check above.
        this.target = null;

        target.common_title = null;
        target.common_btn = null;
        target.selling_new_house5_photo = null;
        target.selling_new_house5_txt = null;
        target.selling_new_house5_player = null;
        // The fragment's reference to the delete-video view is dropped here, but this class still
        // holds the view until its listener is removed below.
        target.selling_new_house5_delete_video = null;

        // Removing the listeners drops the anonymous classes that capture the fragment, so the
        // views no longer keep it reachable.
        selling_new_house5_delete_video.setOnClickListener(null);
        selling_new_house5_delete_video = null;
        common_back.setOnClickListener(null);
        common_back = null;
        selling_new_house_preview.setOnClickListener(null);
        selling_new_house_preview = null;
        selling_new_house_release.setOnClickListener(null);
        selling_new_house_release = null;
        selling_new_house5_uploading.setOnClickListener(null);
        selling_new_house5_uploading = null;
        selling_new_house5_shooting.setOnClickListener(null);
        selling_new_house5_shooting = null;
    }
}
