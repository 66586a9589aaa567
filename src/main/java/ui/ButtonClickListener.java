/*
 * Handles both parental control buttons with one class. The index picks on (0) or off (any other
 * value), the choice goes into the screen's preferences, and the same status text then goes to
 * statusText and to the message dialog.
 */
package ui;

import android.view.View;

import com.quarovel.xc.ParentalControlActivity;
import com.quarovel.xc.R;

import strings.protection.runtime.support.crypto.decoder.StringDecryptor;

/**
 * ParentalControlActivity's buttons: 0 turns parental control on (the stored status becomes the
 * value the screen shows as enabled), 1 turns it off (an empty status). The status line follows
 * and the message dialog confirms it.
 */
public class ButtonClickListener implements View.OnClickListener {
    public final ParentalControlActivity activity;
    public final int index;

    public ButtonClickListener(ParentalControlActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        ParentalControlActivity a = activity;
        // Any index other than 0 counts as off.
        boolean enable = index == 0;
        // The key and the enabled value are the ones onCreate reads the status with.
        a.prefs.edit().putString(StringDecryptor.decrypt("ScKit-a6b3185acc0e1de3b78a8dca9ab74a94", "ScKit-01ebb3ff3389b568"),
                enable ? StringDecryptor.decrypt("ScKit-5c0fbd5a1ade4b2682a9bb9839cfc6cf", "ScKit-01ebb3ff3389b568") : "").commit();
        // commit writes synchronously, so the stored status is in place before the screen shows
        // it.
        String status = a.getString(enable ? R.string.enabled : R.string.disabled);
        a.statusText.setText(status);
        ParentalControlActivity.showMessageDialog(a, status);
    }
}
