/*
 * Carries one pair of byte counts to the main thread and, for kind 1, writes them into detailText
 * as received / sent, each formatted by Formatter.formatShortFileSize for the activity's locale.
 */
package u3;

import android.text.format.Formatter;

import com.quarovel.xc.OpenVPNActivity;

/**
 * Runs on the UI thread. Kind 1 shows the VPN traffic (received / sent) on the VPN screen.
 */
public class ByteCountTask implements Runnable {
    private final OpenVPNActivity activity;
    private final long bytesIn, bytesOut;
    private final int kind;

    public ByteCountTask(OpenVPNActivity activity, long bytesIn, long bytesOut, int kind) {
        this.activity = activity;
        this.bytesIn = bytesIn;
        this.bytesOut = bytesOut;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Any other kind does nothing.
        if (kind == 1)
            activity.detailText.setText(Formatter.formatShortFileSize(activity, bytesIn) + " / "
                    + Formatter.formatShortFileSize(activity, bytesOut));
    }
}
