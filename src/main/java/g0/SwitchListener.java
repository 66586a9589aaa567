/*
 * Writes a switch's new state into the activity's shared preferences each time it changes; only
 * kind 3 does anything.
 */
package g0;

import android.widget.CompoundButton;

import com.quarovel.xc.OpenVPNActivity;

import strings.protection.runtime.support.crypto.decoder.StringDecryptor;

/**
 * Kind 3 stores the VPN screen's custom-server switch under the key that OpenVPNActivity.onCreate
 * restores it from: the marker when on, an empty value when off.
 */
public class SwitchListener implements CompoundButton.OnCheckedChangeListener {
    private final OpenVPNActivity activity;
    private final int kind;

    public SwitchListener(OpenVPNActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // apply updates the in-memory preferences at once and writes them to disk in the
        // background, so onCreate sees the value even before the write finishes.
        if (kind == 3)
            activity.prefs.edit().putString(StringDecryptor.decrypt("ScKit-d1d0113c6c333a22aa799dfbd00e7039", "ScKit-1a5cf57367260135"),
                    isChecked ? StringDecryptor.decrypt("ScKit-17cd0cf30e9fb5ad8ac9e2199b31e3e5", "ScKit-1a5cf57367260135") : "").apply();
    }
}
