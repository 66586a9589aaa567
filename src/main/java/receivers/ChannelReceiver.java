package receivers;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * The local broadcast receiver of several screens; the index picks what a broadcast does for its
 * owner. 20 (ParentalControlActivity): the update service's broadcast of a new build; it is
 * fetched and opened as on the home menu. 23 (EPGActivityXMLTV): the shown group's programmes are
 * loaded again.
 */
public class ChannelReceiver extends BroadcastReceiver {
    public final Object owner;
    public final int kind;

    public ChannelReceiver(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        switch (kind) {
            case 20:
                new listeners.ScreenReceiver((Activity) owner, 0).onReceive(context, intent);
                break;
            case 23:
                ((com.quarovel.xc.epg.EPGActivityXMLTV) owner).reloadPrograms();
                break;
        }
    }
}
