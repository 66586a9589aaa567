// Stand-in for ExoPlayer's StyledPlayerView: a FrameLayout that keeps its player, controller flag and resize mode; draws no video.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.ExoPlayer;

public class StyledPlayerView extends FrameLayout {
    public ExoPlayer player;
    public boolean useController = true;
    public int resizeMode;

    public StyledPlayerView(Context context) {
        super(context);
    }

    public StyledPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StyledPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setPlayer(ExoPlayer player) {
        // The player is only stored here. ExoPlayer's view also attaches the player's video
        // output, subtitles and controller.
        this.player = player;
    }

    public void setUseController(boolean useController) {
        this.useController = useController;
    }

    public void setResizeMode(int resizeMode) {
        this.resizeMode = resizeMode;
    }
}
