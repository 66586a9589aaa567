/*
 * Closes the dialog it was built with on every click, whatever the index, so one listener type
 * serves any cancel button.
 */
package handlers;

import android.app.Dialog;
import android.view.View;

/** Cancel of a dialog (ChannelListActivity's confirm dialog, index 5): closes it. */
public class DialogCancelListener implements View.OnClickListener {
    public final int index;
    public final Object owner;
    public final Dialog dialog;

    public DialogCancelListener(int index, Object owner, Dialog dialog) {
        this.index = index;
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
