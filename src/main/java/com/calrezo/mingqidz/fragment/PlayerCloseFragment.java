/*
 * Plays a video in a player whose video and thumbnail paths come in as arguments, each prefixed
 * with a fixed server base. On back(), the player gets the first chance to consume the press; only
 * if it does not is this fragment removed with a slide-out animation. onPause releases every
 * player, and onDestroyView unbinds the views.
 */
package com.calrezo.mingqidz.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.view.JZVideoPlayer;
import com.squareup.picasso.Picasso;

public class PlayerCloseFragment extends BaseFragment {

    @BindView(R.id.video_playback_player)
    JZVideoPlayer video_playback_player;    // 视频播放窗口
    String                          urlVideoImg;    // 视频图片
    String                          urlVideo;     // 视频地址
    Unbinder unbinder;

    /**
     * Both paths go into the arguments Bundle so they survive recreation and can be read in
     * onCreate.
     */
    public static PlayerCloseFragment getInstance(String urlVideoImg, String urlVideo) {
        PlayerCloseFragment playerCloseFragment = new PlayerCloseFragment();
        Bundle bundle = new Bundle();
        bundle.putString("urlVideoImg", urlVideoImg);
        bundle.putString("urlVideo", urlVideo);
        playerCloseFragment.setArguments(bundle);
        return playerCloseFragment;
    }

    public PlayerCloseFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            urlVideoImg = getArguments().getString("urlVideoImg");
            urlVideo = getArguments().getString("urlVideo");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_video_playback, container, false);
        unbinder = ButterKnife.bind(this, view);

        initView();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void back() {
        // When JZVideoPlayer.backPress() returns true, the player has handled the press and the
        // fragment stays.
        if (JZVideoPlayer.backPress()){
            return;
        }

        // Removes only this fragment, using a hold animation for entry and a right slide-out for
        // exit.
        getFragmentManager().beginTransaction().setCustomAnimations(R.anim.hold, R.anim.activity_sliding_right_out).remove(this).commit();
    }


    @Override
    public void onPause() {
        // Every video is released before the fragment pauses, so playback does not continue while
        // it is off screen.
        JZVideoPlayer.releaseAllVideos();
        super.onPause();
    }

    private void initView() {
        // The stored path is relative and is appended to the base address here; the same holds for
        // the thumbnail below.
        video_playback_player.setUp("http://manager.example" + urlVideo, 0, "");
        Picasso.with(getActivity())
                .load("http://manager.example" + urlVideoImg)
                .into(video_playback_player.thumbImageView);
        // The player is made visible only after its source and thumbnail have been set.
        video_playback_player.setVisibility(View.VISIBLE);
    }

    /**
     * Tapping the image runs the same path as a back press, so the player still gets a chance to
     * consume it.
     */
    @OnClick({R.id.video_playback_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.video_playback_img:
                back();
                break;
        }
    }
}
