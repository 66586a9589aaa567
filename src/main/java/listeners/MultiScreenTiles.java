/*
 * Maps a tile number from 0 to 3 onto MultiScreenActivityEXO's four parallel sets of fields (URL,
 * title, overlay, buttons, volume, players), so callers handle tiles by index instead of by field
 * name. choose ties the steps together: it stores the URL, sets the title and plays the stream,
 * then saves all four tiles' URLs and titles to the database and keeps the same state as
 * savedAccount. Array lookups throw for numbers outside 0 to 3, while the switch statements send
 * any other number to the fourth tile.
 */
package listeners;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.android.gms.internal.ads.MultiScreenState;
import com.quarovel.xc.MultiScreenActivityEXO;
import com.quarovel.xc.R;

import org.videolan.libvlc.MediaPlayer;

import com.google.android.exoplayer2.ExoPlayer;

import strings.protection.runtime.support.crypto.decoder.StringDecryptor;

import views.ViewStyler;

/** The multi-screen's four tiles by number (0 to 3): their views, stream, sound and saved state. */
final class MultiScreenTiles {
    private MultiScreenTiles() {
    }

    static String url(MultiScreenActivityEXO e, int n) {
        // A new array is built on each call, so the current field value is read each time: n 2
        // returns screenUrl3.
        return new String[] {e.screenUrl1, e.screenUrl2, e.screenUrl3, e.screenUrl4}[n];
    }

    static TextView title(MultiScreenActivityEXO e, int n) {
        return new TextView[] {e.titleText1, e.titleText2, e.titleText3, e.titleText4}[n];
    }

    /** Opens the tile's control bar; the quarter buttons stay off while it shows. */
    static void showOverlay(MultiScreenActivityEXO e, int n) {
        new FrameLayout[] {e.overlayPanel1, e.overlayPanel2, e.overlayPanel3, e.overlayPanel4}[n].setVisibility(View.VISIBLE);
        // Focus moves to the tile's select button, so a remote can act on the opened bar at once.
        new ImageButton[] {e.selectButton1, e.selectButton2, e.selectButton3, e.selectButton4}[n].requestFocus();
        e.menuPanelClickable();
    }

    /** Plays the URL on the tile with the engine chosen in onCreate; an empty URL plays nothing. */
    static void play(MultiScreenActivityEXO e, int n, String url) {
        // Null and empty URLs return before any player is touched, so the tile keeps whatever it
        // was playing.
        if (url == null || url.isEmpty()) {
            return;
        }
        switch (n) {
            case 0:
                // useExoPlayer picks the engine on each call: tile 0 with useExoPlayer false goes
                // to playVlcStream1.
                if (e.useExoPlayer) e.playStream1(url); else e.playVlcStream1(url);
                break;
            case 1:
                if (e.useExoPlayer) e.playStream2(url); else e.playVlcStream2(url);
                break;
            case 2:
                if (e.useExoPlayer) e.playStream3(url); else e.playVlcStream3(url);
                break;
            default:
                if (e.useExoPlayer) e.playStream4(url); else e.playVlcStream4(url);
        }
    }

    /** Sound on (full) or off for one tile, kept for the players it builds later. */
    static void setSound(MultiScreenActivityEXO e, int n, boolean on) {
        // The two engines use different scales, 0 to 1 for ExoPlayer and 0 to 100 for libVLC's
        // MediaPlayer. Sound on therefore gives 1f and 100, sound off gives 0f and 0.
        float volume = on ? 1f : 0f;
        int level = on ? 100 : 0;
        switch (n) {
            case 0:
                e.volumeFloat1 = volume;
                e.volumeLevel1 = level;
                break;
            case 1:
                e.volumeFloat2 = volume;
                e.volumeLevel2 = level;
                break;
            case 2:
                e.volumeFloat3 = volume;
                e.volumeLevel3 = level;
                break;
            default:
                e.volumeFloat4 = volume;
                e.volumeLevel4 = level;
        }
        // Either player may be null, for instance when the tile uses the other engine; the stored
        // volume fields still hold the setting.
        ExoPlayer exo = new ExoPlayer[] {e.exoPlayer1, e.exoPlayer2, e.exoPlayer3, e.exoPlayer4}[n];
        if (exo != null) {
            exo.setVolume(volume);
        }
        MediaPlayer vlc = new MediaPlayer[] {e.vlcPlayer1, e.vlcPlayer2, e.vlcPlayer3, e.vlcPlayer4}[n];
        if (vlc != null) {
            vlc.setVolume(level);
        }
        // Only muting changes the mute button's icon here; turning sound on leaves the icon as it
        // is.
        if (!on) {
            ViewStyler.setIcon(e, R.drawable.ic_volume_muted, new ImageButton[] {e.muteButton1, e.muteButton2, e.muteButton3, e.muteButton4}[n]);
        }
    }

    /** Puts a chosen channel on the tile, plays it and saves the four tiles for the account. */
    static void choose(MultiScreenActivityEXO e, int n, String url, String name) {
        // The URL is stored before play is called, so the saved state below already includes it.
        switch (n) {
            case 0:
                e.screenUrl1 = url;
                break;
            case 1:
                e.screenUrl2 = url;
                break;
            case 2:
                e.screenUrl3 = url;
                break;
            default:
                e.screenUrl4 = url;
        }
        title(e, n).setText(name);
        play(e, n, url);
        MultiScreenState state = new MultiScreenState();
        // The state is tagged with the account's name taken from accountInfo.
        state.accountId = e.accountInfo.name;
        // The status onCreate compares before it restores the saved tiles.
        state.status = StringDecryptor.decrypt("ScKit-151a0d889c1c9b889001e04342b145b2", "ScKit-8f49c4bb7fd1a6aa");
        state.url1 = e.screenUrl1;
        state.url2 = e.screenUrl2;
        state.url3 = e.screenUrl3;
        state.url4 = e.screenUrl4;
        // The titles are read back from the TextViews, so the name just set for tile n is saved
        // together with the other three as they are shown.
        state.title1 = e.titleText1.getText().toString();
        state.title2 = e.titleText2.getText().toString();
        state.title3 = e.titleText3.getText().toString();
        state.title4 = e.titleText4.getText().toString();
        e.databaseHelper.saveScreens(state);
        // savedAccount is set to the same object that was just saved, so the field and the
        // database hold the same tiles.
        e.savedAccount = state;
    }
}
