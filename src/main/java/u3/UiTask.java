/*
 * Carries one text to the main thread and, for kind 21 only, sets it on statusText; any other kind
 * is ignored.
 */
package u3;

import com.quarovel.xc.OpenVPNActivity;

/**
 * Runs on the UI thread. Kind 21 shows a VPN status on the VPN screen.
 */
public class UiTask implements Runnable {
    private final int kind;
    private final OpenVPNActivity activity;
    private final String text;

    public UiTask(int kind, OpenVPNActivity activity, String text) {
        this.kind = kind;
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void run() {
        if (kind == 21)
            activity.statusText.setText(text);
    }
}
