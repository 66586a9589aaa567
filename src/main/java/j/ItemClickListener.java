/*
 * Handles a click in the VPN server list; only kind 15 does anything, taking the channelId of the
 * row at the same position in accountList.
 */
package j;

import android.view.View;
import android.widget.AdapterView;

import com.quarovel.xc.OpenVPNActivity;

/**
 * Kind 15 chooses the VPN server of the clicked row: OpenVPNActivity.deleteAccount makes it the
 * stored choice, refreshList shows it with its flag, and the server list closes.
 */
public class ItemClickListener implements AdapterView.OnItemClickListener {
    private final OpenVPNActivity activity;
    private final int kind;

    public ItemClickListener(OpenVPNActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (kind == 15) {
            // The choice is stored before refreshList redraws, so the redrawn list shows the new
            // choice.
            activity.deleteAccount(activity.accountList.get(position).channelId);
            activity.refreshList();
            // Hiding the list returns the screen to its main view with the chosen server shown.
            activity.listView.setVisibility(View.GONE);
        }
    }
}
