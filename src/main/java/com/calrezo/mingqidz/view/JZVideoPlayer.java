/*
 * Shows a cover image and a start button over a VideoView. Tapping start releases whichever player
 * is playing, stores this one in the static currentPlayer, hides the cover and plays the url kept
 * by setUp. On completion, or when releaseAllVideos is called from outside, playback stops and the
 * cover comes back. The slot is static, so all players in the process share it.
 */
package com.calrezo.mingqidz.view;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.VideoView;

import com.calrezo.mingqidz.R;

/**
 * 视频播放控件：封面图加“播放”按钮，点击后用系统的VideoView播放 setUp 给的地址。
 * Only one player plays at a time; releaseAllVideos stops it and shows its cover again. There is
 * no full-screen mode, so backPress never has anything to leave and returns false.
 */
public class JZVideoPlayer extends FrameLayout {
    /**
     * Assigned a player only in startVideo and cleared in releaseAllVideos; it is null while
     * nothing plays.
     */
    private static JZVideoPlayer currentPlayer;

    public ImageView thumbImageView;
    private VideoView videoView;
    private View startButton;
    private String url;

    public JZVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_jz_video_player, this, true);
        videoView = (VideoView) findViewById(R.id.jz_video_view);
        thumbImageView = (ImageView) findViewById(R.id.jz_video_thumb);
        startButton = findViewById(R.id.jz_video_start);
        startButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                startVideo();
            }
        });
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                releaseAllVideos();
            }
        });
    }

    /**
     * @param url    视频地址
     * @param screen 0 = 普通窗口（唯一支持的方式）
     */
    public void setUp(String url, int screen, Object... objects) {
        // Only the url is stored, and it must be set before the start button is tapped because
        // startVideo parses it.
        this.url = url;
    }

    private void startVideo() {
        // Releasing first stops any other player, and this one too if it is already playing,
        // before this player takes the slot.
        releaseAllVideos();
        currentPlayer = this;
        thumbImageView.setVisibility(View.GONE);
        startButton.setVisibility(View.GONE);
        videoView.setVideoURI(Uri.parse(url));
        videoView.start();
    }

    public static void releaseAllVideos() {
        // With nothing playing, the call does nothing.
        if (currentPlayer != null) {
            currentPlayer.videoView.stopPlayback();
            currentPlayer.thumbImageView.setVisibility(View.VISIBLE);
            currentPlayer.startButton.setVisibility(View.VISIBLE);
            currentPlayer = null;
        }
    }

    public static boolean backPress() {
        return false;
    }
}
