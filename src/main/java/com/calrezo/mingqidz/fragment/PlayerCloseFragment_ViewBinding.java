/*
 * Connects PlayerCloseFragment to its layout. It assigns the required video player view to the
 * fragment's field and routes clicks on the close image to onViewClicked through a debouncing
 * listener. unbind() clears the field and detaches that listener, and a second call throws.
 */
package com.calrezo.mingqidz.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.view.JZVideoPlayer;

public class PlayerCloseFragment_ViewBinding implements Unbinder {
    private PlayerCloseFragment target;

    /**
     * The clicked view is kept so unbind() can remove its listener after the fragment's field has
     * been cleared.
     */
    private View view2131298499;

    @UiThread
    public PlayerCloseFragment_ViewBinding(final PlayerCloseFragment target, View source) {
        this.target = target;

        View view;
        // If the layout lacks this id or the view is not a JZVideoPlayer, binding fails
        // immediately.
        target.video_playback_player = Utils.findRequiredViewAsType(source, R.id.video_playback_player, "field 'video_playback_player'", JZVideoPlayer.class);
        view = Utils.findRequiredView(source, R.id.video_playback_img, "method 'onViewClicked'");
        view2131298499 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PlayerCloseFragment target = this.target;
        // A second unbind() throws, so onDestroyView must unbind exactly once per bind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.video_playback_player = null;

        view2131298499.setOnClickListener(null);
        view2131298499 = null;
    }
}
