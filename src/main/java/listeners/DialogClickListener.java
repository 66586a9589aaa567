/*
 * Click handler for the multi-screen's dialogs. Every kind dismisses its dialog, kind 1 also
 * finishes MultiScreenActivityEXO, and kinds 0 and 2 leave the screen open.
 */
package listeners;

import android.app.Dialog;
import android.view.View;

import com.quarovel.xc.MultiScreenActivityEXO;

/**
 * The multi-screen's dialog buttons: 0 OK of the info dialog, 1 leave the multi-screen, 2 stay.
 * Each closes its dialog.
 */
public class DialogClickListener implements View.OnClickListener {
    private final MultiScreenActivityEXO activity;
    private final Dialog dialog;
    private final int kind;

    public DialogClickListener(MultiScreenActivityEXO activity, Dialog dialog, int kind) {
        this.activity = activity;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed first on every path, so the leave case never finishes the
        // activity while its dialog still shows.
        dialog.dismiss();
        if (kind == 1) {
            activity.finish();
        }
    }
}
