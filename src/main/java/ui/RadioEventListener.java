/*
 * Restarts the radio stream through startPlayback when the VLC player reports its end.
 */
package ui;

import com.quarovel.xc.RadioPlayerActivity;

import org.videolan.libvlc.MediaPlayer;

/**
 * RadioPlayerActivity's player events: a stream that ends is started again from its URL.
 */
public class RadioEventListener implements MediaPlayer.EventListener {
    private final RadioPlayerActivity activity;
    private final String url;

    public RadioEventListener(RadioPlayerActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void onEvent(MediaPlayer.Event event) {
        // Only EndReached is handled; other events are ignored, and the restart uses the URL
        // captured at construction rather than activity.streamUrl.
        if (event.type == MediaPlayer.Event.EndReached) {
            RadioPlayerActivity.startPlayback(activity, url);
        }
    }
}
