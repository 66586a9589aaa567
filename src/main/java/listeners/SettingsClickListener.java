/*
 * Handles PlayerSettingsActivity's buttons, chosen by the index given at construction. Saving
 * walks each radio group and stores the value of its checked radio under that group's key, all in
 * one editor committed once. Reset removes the same eight keys and recreates the activity, so
 * onCreate shows its defaults again. keys and the value lists are rebuilt through d on every call
 * and must stay in the order that save and onCreate both rely on.
 */
package listeners;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.RadioButton;

import com.quarovel.xc.ParentalControlActivity;
import com.quarovel.xc.PlayerSettingsActivity;

import strings.protection.runtime.support.crypto.decoder.StringDecryptor;

/**
 * PlayerSettingsActivity's buttons. 0 save and 4 apply store the checked option of each group under
 * the key and with the value onCreate restores it from (save reads the scale set of the full
 * layout llA, apply the one of llB), save then closes the screen; 1 reset removes the stored
 * options and shows the layout's own checks again; 2 cancel and 3 back close the screen unsaved;
 * 5 opens the parental control screen.
 */
public class SettingsClickListener implements View.OnClickListener {
    public final PlayerSettingsActivity activity;
    public final int index;

    public SettingsClickListener(PlayerSettingsActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    /**
     * Shorthand used for every key and value below, which all come from StringDecryptor.decrypt.
     */
    private static String d(String token, String salt) {
        return StringDecryptor.decrypt(token, salt);
    }

    // The keys onCreate reads: player mode, speed, aspect, decoder, subtitles, audio, scale, buffering.
    private static String[] keys() {
        // The order matters. save addresses each group by its index here, and reset removes all
        // eight entries.
        return new String[] {
                d("ScKit-932d34ab9125a582f8fd91f9bb2299fb6744a550cb203cb8d6df5b317ab91fb9", "ScKit-7f079789605bd9a2"),
                d("ScKit-0b9c1293ff562d7a61167373478e80532e44979a353db23a6a51e61c791cc60d", "ScKit-7cf88803116c866f"),
                d("ScKit-ed17ac3e8ea80d01d70bb1e1a0a1209742820d01dd6444a09bfb32aa6475d45c", "ScKit-96c7c597a5b53aad"),
                d("ScKit-35c45e2acdcb544c841448c27a9e72ecf170da4b48bfd14c73327fa49b29b335", "ScKit-b671de6ce43d5b42"),
                d("ScKit-3e58ddda130ab51007cb77c1292f634a30b7bc822bfc8e3092fdff343cf73537", "ScKit-b671de6ce43d5b42"),
                d("ScKit-c23e399b895fa311bbd60ccd45d185e212f6494b35820b1ebe392f874fea78b1", "ScKit-e7a228e8e130752a"),
                d("ScKit-f4e0a20f6bc0e688c6534fe89c45b023", "ScKit-e7a228e8e130752a"),
                d("ScKit-7c2927d8c43d20d193bafc6a478387d3", "ScKit-1c91eae5cdd403fb")};
    }

    @Override
    public void onClick(View v) {
        PlayerSettingsActivity a = activity;
        switch (index) {
            case 0:
            case 4:
                // Save and apply differ only in which set of scale radios they read.
                save(a, index == 0
                        ? new RadioButton[] {a.scaleRadio0, a.scaleRadio1, a.scaleRadio2, a.scaleRadio3, a.scaleRadio4}
                        : new RadioButton[] {a.scaleRadioAlt0, a.scaleRadioAlt1, a.scaleRadioAlt2, a.scaleRadioAlt3, a.scaleRadioAlt4});
                // Apply stores the values but keeps the screen open.
                if (index == 0) {
                    a.finish();
                }
                break;
            case 1:
                // Removing the keys rather than writing values lets onCreate fall back to the
                // layout's own checks after recreate.
                SharedPreferences.Editor editor = a.prefs.edit();
                for (String key : keys()) {
                    editor.remove(key);
                }
                editor.commit();
                // recreate runs onCreate again, so the screen shows the cleared state without
                // being closed.
                a.recreate();
                break;
            case 2:
            case 3:
                // Neither button touches the editor, so unsaved checks are discarded.
                a.finish();
                break;
            case 5:
                a.startActivity(new Intent(a, ParentalControlActivity.class));
                break;
        }
    }

    /**
     * All groups are written into one editor and committed once at the end, so the settings are
     * stored together.
     */
    private static void save(PlayerSettingsActivity a, RadioButton[] scale) {
        String[] keys = keys();
        // The values onCreate compares each group's stored value with, in radio order.
        String[] fiveValues = {d("ScKit-dc31b458e2eeedaa6b0fe30dd5e0c9b8", "ScKit-7f079789605bd9a2"),
                d("ScKit-b9ed5bbd48939583e9f8b8ae84c1defa", "ScKit-96c7c597a5b53aad"),
                d("ScKit-8f13b55befc62c27ed3321950b5d3473", "ScKit-96c7c597a5b53aad"),
                d("ScKit-b1dadce0a50e3414e73e9f809487cbe1", "ScKit-96c7c597a5b53aad"),
                d("ScKit-0cb0705e4a827ce5e485e1c8f8cdb9ed", "ScKit-96c7c597a5b53aad")};
        // off and on are shared by the three two-option groups. Each group pairs them with its
        // radios by position, first radio with off and second with on.
        String off = d("ScKit-7418380b67844a9fc40d37e136c3f473", "ScKit-e7a228e8e130752a");
        String on = d("ScKit-598693e1e0159291d585fac4e5b6436f", "ScKit-b671de6ce43d5b42");
        SharedPreferences.Editor editor = a.prefs.edit();
        // The last player radio stands for every other value; it is stored as the fallback value.
        put(editor, keys[0], new RadioButton[] {a.playerModeRadio0, a.playerModeRadio1, a.playerModeRadio2, a.playerModeRadio3,
                        a.playerModeRadio4, a.playerModeRadio5},
                d("ScKit-dc31b458e2eeedaa6b0fe30dd5e0c9b8", "ScKit-7f079789605bd9a2"),
                d("ScKit-6d659a6cde8507508f2196515eb5e537", "ScKit-7cf88803116c866f"),
                d("ScKit-2db55996cef9e473449b97c53d561b1a", "ScKit-7cf88803116c866f"),
                d("ScKit-b377eb12eefd93d2f20eabef032463af", "ScKit-7cf88803116c866f"),
                d("ScKit-bc712f69e5148c8a32d3c0e322bbad79", "ScKit-7cf88803116c866f"), a.fallbackValue);
        // Each speed radio has its own value, in the same order as the radios.
        put(editor, keys[1], new RadioButton[] {a.speedRadio0, a.speedRadio1, a.speedRadio2, a.speedRadio3, a.speedRadio4},
                d("ScKit-b900181e6acd70ec5799faa83f76ff3f", "ScKit-0070c8262d8985e4"),
                d("ScKit-c12144662b947e958c9862b68d75f647", "ScKit-0070c8262d8985e4"),
                d("ScKit-313265978904c2c7007d7e25080da36a", "ScKit-0070c8262d8985e4"),
                d("ScKit-484c39ad2160b0736f3e40b2e30faa9b", "ScKit-0070c8262d8985e4"),
                d("ScKit-f26eb5c72eaa74dc8e9eceecee38d308", "ScKit-0070c8262d8985e4"));
        // Aspect and decoder use the same five values, so equal positions store equal strings.
        put(editor, keys[2], new RadioButton[] {a.aspectRadio0, a.aspectRadio1, a.aspectRadio2, a.aspectRadio3, a.aspectRadio4}, fiveValues);
        put(editor, keys[3], new RadioButton[] {a.decoderRadio0, a.decoderRadio1, a.decoderRadio2, a.decoderRadio3, a.decoderRadio4}, fiveValues);
        put(editor, keys[4], new RadioButton[] {a.subtitleRadioOff, a.subtitleRadioOn}, off, on);
        put(editor, keys[5], new RadioButton[] {a.audioRadioDefault, a.audioRadioAlt}, off, on);
        put(editor, keys[6], scale,
                d("ScKit-ec5212e27b451998486ad4921c14c310", "ScKit-c329757cdd68e1f2"),
                d("ScKit-98bac67d6972c52109cb71f79112b660", "ScKit-c329757cdd68e1f2"),
                d("ScKit-868cfa4908a156c2cfec5ddedab1f06d", "ScKit-c329757cdd68e1f2"),
                d("ScKit-2131a4f85f7b420f91bed642047ead2f", "ScKit-e7a228e8e130752a"),
                d("ScKit-585c2482a3d444ec552f3df34a7943c9", "ScKit-e7a228e8e130752a"));
        // Here bufferRadioOn is paired with off and bufferRadioOff with on, following the position
        // rule.
        put(editor, keys[7], new RadioButton[] {a.bufferRadioOn, a.bufferRadioOff}, off, on);
        editor.commit();
    }

    /** Stores the value of the checked radio under key; with none checked the key stays as it is. */
    private static void put(SharedPreferences.Editor editor, String key, RadioButton[] radios, String... values) {
        // Every radio is checked in turn. If more than one were checked, the later one's value
        // would be written last. For example, with radio 2 checked, values[2] is stored. values
        // must be at least as long as radios for every checked index.
        for (int i = 0; i < radios.length; i++) {
            if (radios[i].isChecked()) {
                editor.putString(key, values[i]);
            }
        }
    }
}
