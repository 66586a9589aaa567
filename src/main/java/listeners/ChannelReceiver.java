package listeners;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.quarovel.xc.ChannelListActivity;

/**
 * ChannelListActivity's local broadcast receiver (index 14): a broadcast about the stored content
 * makes the screen load it again.
 */
public class ChannelReceiver extends BroadcastReceiver {
    public final ChannelListActivity activity;
    public final int index;

    public ChannelReceiver(ChannelListActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ChannelListActivity.startLoading(activity);
    }
}
