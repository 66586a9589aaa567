/*
 * Lets one BroadcastReceiver class serve several screens. Each registration passes its owner and a
 * kind, and onReceive casts the owner to the type that kind expects before acting on it. A kind
 * paired with an owner of another type throws ClassCastException when a broadcast arrives;
 * unlisted kinds ignore broadcasts.
 */
package receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import playback.PlaybackCallback;

/**
 * The broadcast receiver that several screens register; the index picks what a broadcast does for
 * its owner.
 */
public final class ChannelReceiver extends BroadcastReceiver {
    /**
     * Typed as Object so that owners of unrelated classes can share this receiver.
     */
    public final Object owner;
    public final int kind;

    public ChannelReceiver(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        switch (kind) {
            case 24:
                // OTRApp: the process-wide player callback re-reads its state from the context.
                ((PlaybackCallback) owner).attach(context);
                break;
            case 15:
                // ChannelPickerActivity: the stored channels are listed again.
                new ui.ChannelLoadTask((com.quarovel.xc.ChannelPickerActivity) owner).execute();
                break;
            case 21:
                // SeriesActivity: the episode rows are drawn again.
                com.quarovel.xc.SeriesActivity.episodeList.invalidateViews();
                break;
            case 13:
            case 20:
                // BackupActivity, ParentalControlActivity: the update service's broadcast of a new
                // build; it is fetched and opened as on the home menu.
                new listeners.ScreenReceiver((android.app.Activity) owner, 0).onReceive(context, intent);
                break;
            case 14:
                // ChannelListActivity: a broadcast about the stored content loads it again.
                com.quarovel.xc.ChannelListActivity.startLoading((com.quarovel.xc.ChannelListActivity) owner);
                break;
            case 23:
                // EPGActivityXMLTV: the shown group's programmes are loaded again.
                ((com.quarovel.xc.epg.EPGActivityXMLTV) owner).reloadPrograms();
                break;
            default:
                break;
        }
    }
}
