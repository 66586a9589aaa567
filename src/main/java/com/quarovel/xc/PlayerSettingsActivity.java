/*
 * Shows a player settings screen whose radio buttons start from values saved in a private
 * SharedPreferences file. onCreate inflates the layout, opens the preferences and binds the radio
 * buttons, panels and buttons to public fields. It then makes one of two panels visible based on
 * an intent extra. For each setting whose key is stored, it compares the saved string with fixed
 * constants and checks the matching button. Finally it gives each of six buttons a
 * SettingsClickListener built from this activity and an integer. Key and value strings are
 * produced at runtime by StringDecryptor.decrypt rather than written as literals.
 */
package com.quarovel.xc;

import listeners.SettingsClickListener;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.quarovel.util.Config;

import strings.protection.runtime.support.crypto.decoder.StringDecryptor;

/**
 * The public fields are the state onCreate fills in; each SettingsClickListener is handed this
 * instance, so anything it needs from the screen is reachable through these fields.
 */
public class PlayerSettingsActivity extends Activity {

    /**
     * Null until onCreate opens the preferences file, so nothing may read it before onCreate has
     * run.
     */
    public SharedPreferences prefs;
    /**
     * A final reference to this same instance, passed to every listener created at the end of
     * onCreate.
     */
    public final PlayerSettingsActivity activity = this;
    /**
     * Six player-mode buttons; the last one also catches stored values that match no constant, so
     * this set always has a button checked once its key exists.
     */
    public RadioButton playerModeRadio0,playerModeRadio1,playerModeRadio2,playerModeRadio3,playerModeRadio4,playerModeRadio5;
    public RadioButton aspectRadio0,aspectRadio1,aspectRadio2,aspectRadio3,aspectRadio4;
    public RadioButton decoderRadio0,decoderRadio1,decoderRadio2,decoderRadio3,decoderRadio4;
    /**
     * Two-way settings: the subtitle, audio and buffering pairs are each driven by the same two
     * stored constants, in the pairing traced at the subtitle and buffering branches.
     */
    public RadioButton subtitleRadioOn,subtitleRadioOff, audioRadioAlt, audioRadioDefault, bufferRadioOn,bufferRadioOff;
    /**
     * The plain and Alt scale sets mirror each other index for index; onCreate always checks both
     * members of a pair together.
     */
    public RadioButton scaleRadio0,scaleRadio1,scaleRadio2,scaleRadio3,scaleRadio4,scaleRadioAlt0,scaleRadioAlt1,scaleRadioAlt2,scaleRadioAlt3,scaleRadioAlt4;
    public RadioButton speedRadio0,speedRadio1,speedRadio2,speedRadio3,speedRadio4;
    /**
     * Two alternative panels; onCreate makes exactly one of them visible, chosen by an intent
     * extra.
     */
    public LinearLayout llA, llB;

    /**
     * Only the six buttons bound in onCreate receive listeners; each gets its own integer from 0
     * to 5.
     */
    public Button saveButton, backButton, resetButton, applyButton, cancelButton, testButton;

    // lastValue starts out with the same value as PLAYER_KEY
    public String PLAYER_KEY = lastValue = StringDecryptor.decrypt("ScKit-cb05a4a80a362a97b4e5e204fa911589","ScKit-11018c3b4dde8133");
    public String langKey = StringDecryptor.decrypt("ScKit-e44a7f608b33aadc77a50db36dbf3028","ScKit-11018c3b4dde8133");
    /**
     * defaultValue can read defaultKey because defaultKey is declared earlier in the same
     * statement, so it is already set when defaultValue's initializer runs.
     */
    public String defaultKey = StringDecryptor.decrypt("ScKit-34b5b27d7a7600197a3eeec7556f77ac","ScKit-11018c3b4dde8133"), defaultValue = defaultKey;
    /**
     * Has no initializer, so the value written into it while PLAYER_KEY was initialised stays;
     * field initializers run in source order, and adding one here would overwrite that value.
     */
    public String lastValue;

    /**
     * fallbackValue holds the same string as defaultKey and defaultValue.
     */
    public String emptyValue = "", emptyValueAlt = "",engineKey = StringDecryptor.decrypt("ScKit-49c51081d0d5d0c8cb8859b100f95b8a","ScKit-11018c3b4dde8133"),  fallbackValue = defaultKey;



    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come before every findViewById call; until the layout is inflated those lookups
        // find no views.
        setContentView(R.layout.settings_layout);

        // Every read in this method goes through this one file, named by Config.BUNDLE_ID and
        // opened in private mode.
        prefs = activity.getSharedPreferences(Config.BUNDLE_ID, Context.MODE_PRIVATE);

        RadioGroup playerModeGroup = findViewById(R.id.playerMode);
        RadioGroup speedGroup = findViewById(R.id.playbackSpeedGroup);
        RadioGroup scaleGroup = findViewById(R.id.scaleModeGroup);
        RadioGroup aspectGroup = findViewById(R.id.aspectRatioGroup);
        RadioGroup decoderGroup = findViewById(R.id.decoderModeGroup);
        RadioGroup subtitleGroup = findViewById(R.id.subtitleModeGroup);
        RadioGroup audioGroup = findViewById(R.id.audioModeGroup);
        RadioGroup bufferingGroup = findViewById(R.id.bufferingGroup);
        RadioGroup customGroup = findViewById(R.id.customButtonsGroup);

        // The ids come from settings_layout; a lookup returns null if the layout lacks that id,
        // and the setChecked calls below would then fail.
        playerModeRadio0 = findViewById(R.id.playerModeRadio0);
        playerModeRadio1 = findViewById(R.id.playerModeRadio1);
        playerModeRadio2 = findViewById(R.id.playerModeRadio2);
        playerModeRadio3 = findViewById(R.id.playerModeRadio3);
        playerModeRadio4 = findViewById(R.id.playerModeRadio4);
        playerModeRadio5 = findViewById(R.id.playerModeRadio5);


        aspectRadio0 = findViewById(R.id.aspectRadio0);
        aspectRadio1 = findViewById(R.id.aspectRadio1);
        aspectRadio2 = findViewById(R.id.aspectRadio2);
        aspectRadio3 = findViewById(R.id.aspectRadio3);
        aspectRadio4 = findViewById(R.id.aspectRadio4);

        subtitleRadioOn = findViewById(R.id.subtitleRadioOn);
        subtitleRadioOff = findViewById(R.id.subtitleRadioOff);

        scaleRadio0 = findViewById(R.id.scaleRadio0);
        scaleRadio1 = findViewById(R.id.scaleRadio1);
        scaleRadio2 = findViewById(R.id.scaleRadio2);
        scaleRadio3 = findViewById(R.id.scaleRadio3);
        scaleRadio4 = findViewById(R.id.scaleRadio4);

        speedRadio0 = findViewById(R.id.playbackSpeedRadio0);
        speedRadio1 = findViewById(R.id.playbackSpeedRadio1);
        speedRadio2 = findViewById(R.id.playbackSpeedRadio2);
        speedRadio3 = findViewById(R.id.playbackSpeedRadio3);
        speedRadio4 = findViewById(R.id.playbackSpeedRadio4);

        decoderRadio0 = findViewById(R.id.decoderRadio0);
        decoderRadio1 = findViewById(R.id.decoderRadio1);
        decoderRadio2 = findViewById(R.id.decoderRadio2);
        decoderRadio3 = findViewById(R.id.decoderRadio3);
        decoderRadio4 = findViewById(R.id.decoderRadio4);

        audioRadioDefault = findViewById(R.id.audioRadioDefault);
        audioRadioAlt = findViewById(R.id.audioRadioAlt);

        scaleRadioAlt0 = findViewById(R.id.scaleRadioAlt0);
        scaleRadioAlt1 = findViewById(R.id.scaleRadioAlt1);
        scaleRadioAlt2 = findViewById(R.id.scaleRadioAlt2);
        scaleRadioAlt3 = findViewById(R.id.scaleRadioAlt3);
        scaleRadioAlt4 = findViewById(R.id.scaleRadioAlt4);

        bufferRadioOn = findViewById(R.id.bufferingOn);
        bufferRadioOff = findViewById(R.id.bufferingOff);

        // These six buttons are the ones wired to listeners at the end of onCreate.
        saveButton = findViewById(R.id.saveButton);
        resetButton = findViewById(R.id.resetButton);

        testButton = findViewById(R.id.testButton);
        applyButton = findViewById(R.id.applyButton);
        cancelButton = findViewById(R.id.cancel);
        backButton = findViewById(R.id.back);

        // Both panels are looked up here; the intent check below makes one of them visible.
        llA = findViewById(R.id.optionA);
        llB = findViewById(R.id.optionB);

        // The intent that started this activity; its extra decides which panel to show.
        final Intent intent = getIntent();

        // llA is shown only when the extra equals the expected constant, and llB for any other
        // value; the panel not chosen keeps the visibility declared in the layout.
        if (intent.getStringExtra(StringDecryptor.decrypt("ScKit-2403850600ad1dc90eb6ec79829ea645","ScKit-fb1e65c0e7d30928")).equals(StringDecryptor.decrypt("ScKit-b987c5f2018f31d976e3b5145aa88168","ScKit-7f079789605bd9a2"))) llA.setVisibility(View.VISIBLE);
        else llB.setVisibility(View.VISIBLE);

        // A local key built with its own decrypt arguments, separate from the PLAYER_KEY field;
        // both the log line and the player-mode branch read this key.
        String playerKey = StringDecryptor.decrypt("ScKit-932d34ab9125a582f8fd91f9bb2299fb6744a550cb203cb8d6df5b317ab91fb9","ScKit-7f079789605bd9a2");

        // Runs before any branch; when the key is absent getString returns null, and string
        // concatenation prints that as the text null instead of failing.
        Log.d(StringDecryptor.decrypt("ScKit-688a3a2b393650005979f8a25f012d7f","ScKit-7f079789605bd9a2"), StringDecryptor.decrypt("ScKit-7c52afd0516118370741cad9b5bffddcee7937ec8f07d1c27297f3d7d7dd52545148a0e2d7a2c02685361ee1a66e01bc","ScKit-7f079789605bd9a2") + prefs.getString(playerKey, null));

        // Set correct player mode
        if (prefs.contains(playerKey)) {
            // contains has just confirmed the key, so this stored string feeds the equals calls
            // below.
            String playerMode = prefs.getString(playerKey, null);
            if (playerMode.equals(StringDecryptor.decrypt("ScKit-dc31b458e2eeedaa6b0fe30dd5e0c9b8","ScKit-7f079789605bd9a2"))) {
                // Inside a RadioGroup, checking one button clears its checked sibling, so each
                // group ends with at most one checked button.
                playerModeRadio0.setChecked(true);
            } else if (playerMode.equals(StringDecryptor.decrypt("ScKit-6d659a6cde8507508f2196515eb5e537","ScKit-7cf88803116c866f"))) {
                playerModeRadio1.setChecked(true);
            } else if (playerMode.equals(StringDecryptor.decrypt("ScKit-2db55996cef9e473449b97c53d561b1a","ScKit-7cf88803116c866f"))) {
                playerModeRadio2.setChecked(true);
            } else if (playerMode.equals(StringDecryptor.decrypt("ScKit-b377eb12eefd93d2f20eabef032463af","ScKit-7cf88803116c866f"))) {
                playerModeRadio3.setChecked(true);
            } else if (playerMode.equals(StringDecryptor.decrypt("ScKit-bc712f69e5148c8a32d3c0e322bbad79","ScKit-7cf88803116c866f"))) {
                playerModeRadio4.setChecked(true);
            } else {
                // the last option is also the fallback for unknown values
                playerModeRadio5.setChecked(true);
            }
        }

        // The contains test and each getString below use identical decrypt arguments, so they look
        // up the same key.
        if (prefs.contains(StringDecryptor.decrypt("ScKit-0b9c1293ff562d7a61167373478e80532e44979a353db23a6a51e61c791cc60d","ScKit-7cf88803116c866f"))) {
            // contains has already succeeded, so the default passed to getString is not returned
            // in this branch.
            String speed = prefs.getString(StringDecryptor.decrypt("ScKit-0b9c1293ff562d7a61167373478e80532e44979a353db23a6a51e61c791cc60d","ScKit-7cf88803116c866f"), StringDecryptor.decrypt("ScKit-d70f5a8e18f8de1f15268c09c262c6bd","ScKit-7cf88803116c866f"));
            // Unlike player mode, a speed that matches none of the five constants leaves every
            // speed button as the layout set it.
            if (speed.equals(StringDecryptor.decrypt("ScKit-b900181e6acd70ec5799faa83f76ff3f","ScKit-0070c8262d8985e4"))) {
                speedRadio0.setChecked(true);
            } else if (speed.equals(StringDecryptor.decrypt("ScKit-c12144662b947e958c9862b68d75f647","ScKit-0070c8262d8985e4"))) {
                speedRadio1.setChecked(true);
            } else if (speed.equals(StringDecryptor.decrypt("ScKit-313265978904c2c7007d7e25080da36a","ScKit-0070c8262d8985e4"))) {
                speedRadio2.setChecked(true);
            } else if (speed.equals(StringDecryptor.decrypt("ScKit-484c39ad2160b0736f3e40b2e30faa9b","ScKit-0070c8262d8985e4"))) {
                speedRadio3.setChecked(true);
            } else if (speed.equals(StringDecryptor.decrypt("ScKit-f26eb5c72eaa74dc8e9eceecee38d308","ScKit-0070c8262d8985e4"))) {
                speedRadio4.setChecked(true);
            }
        }

        // Set correct aspect ratio
        if (prefs.contains(StringDecryptor.decrypt("ScKit-ed17ac3e8ea80d01d70bb1e1a0a1209742820d01dd6444a09bfb32aa6475d45c","ScKit-96c7c597a5b53aad"))) {
            // Same shape as the speed branch: the default only matters for a missing key, which
            // contains has already ruled out.
            String aspect = prefs.getString(StringDecryptor.decrypt("ScKit-ed17ac3e8ea80d01d70bb1e1a0a1209742820d01dd6444a09bfb32aa6475d45c","ScKit-96c7c597a5b53aad"), StringDecryptor.decrypt("ScKit-b1dadce0a50e3414e73e9f809487cbe1","ScKit-96c7c597a5b53aad"));
            // This constant has the same decrypt arguments as the first player-mode constant, so
            // one stored string selects index 0 in both groups.
            if (aspect.equals(StringDecryptor.decrypt("ScKit-dc31b458e2eeedaa6b0fe30dd5e0c9b8","ScKit-7f079789605bd9a2"))) {
                aspectRadio0.setChecked(true);
            } else if (aspect.equals(StringDecryptor.decrypt("ScKit-b9ed5bbd48939583e9f8b8ae84c1defa","ScKit-96c7c597a5b53aad"))) {
                aspectRadio1.setChecked(true);
            } else if (aspect.equals(StringDecryptor.decrypt("ScKit-8f13b55befc62c27ed3321950b5d3473","ScKit-96c7c597a5b53aad"))) {
                aspectRadio2.setChecked(true);
            } else if (aspect.equals(StringDecryptor.decrypt("ScKit-b1dadce0a50e3414e73e9f809487cbe1","ScKit-96c7c597a5b53aad"))) {
                aspectRadio3.setChecked(true);
            } else if (aspect.equals(StringDecryptor.decrypt("ScKit-0cb0705e4a827ce5e485e1c8f8cdb9ed","ScKit-96c7c597a5b53aad"))) {
                aspectRadio4.setChecked(true);
            }
        }
        // Set correct decoder mode
        if (prefs.contains(StringDecryptor.decrypt("ScKit-35c45e2acdcb544c841448c27a9e72ecf170da4b48bfd14c73327fa49b29b335","ScKit-b671de6ce43d5b42"))) {
            // The default here has the same decrypt arguments as the fourth aspect constant;
            // contains has already ruled out its use.
            String decoder = prefs.getString(StringDecryptor.decrypt("ScKit-35c45e2acdcb544c841448c27a9e72ecf170da4b48bfd14c73327fa49b29b335","ScKit-b671de6ce43d5b42"), StringDecryptor.decrypt("ScKit-b1dadce0a50e3414e73e9f809487cbe1","ScKit-96c7c597a5b53aad"));
            // Decoder values are matched against the same five constants as the aspect ratio, in
            // the same order, so a given string picks the same index in both groups.
            if (decoder.equals(StringDecryptor.decrypt("ScKit-dc31b458e2eeedaa6b0fe30dd5e0c9b8","ScKit-7f079789605bd9a2"))) {
                decoderRadio0.setChecked(true);
            } else if (decoder.equals(StringDecryptor.decrypt("ScKit-b9ed5bbd48939583e9f8b8ae84c1defa","ScKit-96c7c597a5b53aad"))) {
                decoderRadio1.setChecked(true);
            } else if (decoder.equals(StringDecryptor.decrypt("ScKit-8f13b55befc62c27ed3321950b5d3473","ScKit-96c7c597a5b53aad"))) {
                decoderRadio2.setChecked(true);
            } else if (decoder.equals(StringDecryptor.decrypt("ScKit-b1dadce0a50e3414e73e9f809487cbe1","ScKit-96c7c597a5b53aad"))) {
                decoderRadio3.setChecked(true);
            } else if (decoder.equals(StringDecryptor.decrypt("ScKit-0cb0705e4a827ce5e485e1c8f8cdb9ed","ScKit-96c7c597a5b53aad"))) {
                decoderRadio4.setChecked(true);
            }
        }
        // Set correct subtitle mode
        if (prefs.contains(StringDecryptor.decrypt("ScKit-3e58ddda130ab51007cb77c1292f634a30b7bc822bfc8e3092fdff343cf73537","ScKit-b671de6ce43d5b42"))) {
            // The constant used as the default here means subtitles off; the second constant means
            // subtitles on. getString runs again for the second test, and a value matching neither
            // leaves both subtitle buttons untouched.
            if (prefs.getString(StringDecryptor.decrypt("ScKit-3e58ddda130ab51007cb77c1292f634a30b7bc822bfc8e3092fdff343cf73537","ScKit-b671de6ce43d5b42"), StringDecryptor.decrypt("ScKit-7418380b67844a9fc40d37e136c3f473","ScKit-e7a228e8e130752a")).equals(StringDecryptor.decrypt("ScKit-7418380b67844a9fc40d37e136c3f473","ScKit-e7a228e8e130752a")))
                subtitleRadioOff.setChecked(true);
            else if (prefs.getString(StringDecryptor.decrypt("ScKit-3e58ddda130ab51007cb77c1292f634a30b7bc822bfc8e3092fdff343cf73537","ScKit-b671de6ce43d5b42"), StringDecryptor.decrypt("ScKit-7418380b67844a9fc40d37e136c3f473","ScKit-e7a228e8e130752a")).equals(StringDecryptor.decrypt("ScKit-598693e1e0159291d585fac4e5b6436f","ScKit-b671de6ce43d5b42")))
                subtitleRadioOn.setChecked(true);

        }
        // Set correct audio mode
        if (prefs.contains(StringDecryptor.decrypt("ScKit-c23e399b895fa311bbd60ccd45d185e212f6494b35820b1ebe392f874fea78b1","ScKit-e7a228e8e130752a"))) {
            // The same two constants decide audio: the one that turned subtitles on selects
            // audioRadioAlt, and the one that meant subtitles off selects audioRadioDefault.
            String audio = prefs.getString(StringDecryptor.decrypt("ScKit-c23e399b895fa311bbd60ccd45d185e212f6494b35820b1ebe392f874fea78b1","ScKit-e7a228e8e130752a"), StringDecryptor.decrypt("ScKit-7418380b67844a9fc40d37e136c3f473","ScKit-e7a228e8e130752a"));
            if (audio.equals(StringDecryptor.decrypt("ScKit-598693e1e0159291d585fac4e5b6436f","ScKit-b671de6ce43d5b42"))) {
                audioRadioAlt.setChecked(true);
            } else if (audio.equals(StringDecryptor.decrypt("ScKit-7418380b67844a9fc40d37e136c3f473","ScKit-e7a228e8e130752a"))) {
                audioRadioDefault.setChecked(true);
            }
        }
        // Set correct scale mode
        if (prefs.contains(StringDecryptor.decrypt("ScKit-f4e0a20f6bc0e688c6534fe89c45b023","ScKit-e7a228e8e130752a"))) {
            // The default has the same decrypt arguments as the fourth scale option; contains has
            // already ruled out its use.
            String scale = prefs.getString(StringDecryptor.decrypt("ScKit-f4e0a20f6bc0e688c6534fe89c45b023","ScKit-e7a228e8e130752a"), StringDecryptor.decrypt("ScKit-2131a4f85f7b420f91bed642047ead2f","ScKit-e7a228e8e130752a"));
            if (scale.equals(StringDecryptor.decrypt("ScKit-ec5212e27b451998486ad4921c14c310","ScKit-c329757cdd68e1f2"))) {
                scaleRadio0.setChecked(true);
                // Each match checks the same index in both scale sets, so the plain and Alt groups
                // always show the same choice; a value matching no constant changes neither.
                scaleRadioAlt0.setChecked(true);
            } else if (scale.equals(StringDecryptor.decrypt("ScKit-98bac67d6972c52109cb71f79112b660","ScKit-c329757cdd68e1f2"))) {
                scaleRadio1.setChecked(true);
                scaleRadioAlt1.setChecked(true);
            } else if (scale.equals(StringDecryptor.decrypt("ScKit-868cfa4908a156c2cfec5ddedab1f06d","ScKit-c329757cdd68e1f2"))) {
                scaleRadio2.setChecked(true);
                scaleRadioAlt2.setChecked(true);
            } else if (scale.equals(StringDecryptor.decrypt("ScKit-2131a4f85f7b420f91bed642047ead2f","ScKit-e7a228e8e130752a"))) {
                scaleRadio3.setChecked(true);
                scaleRadioAlt3.setChecked(true);
            } else if (scale.equals(StringDecryptor.decrypt("ScKit-585c2482a3d444ec552f3df34a7943c9","ScKit-e7a228e8e130752a"))) {
                scaleRadio4.setChecked(true);
                scaleRadioAlt4.setChecked(true);
            }
        }
        // Set correct buffering mode
        if (prefs.contains(StringDecryptor.decrypt("ScKit-7c2927d8c43d20d193bafc6a478387d3","ScKit-1c91eae5cdd403fb"))) {
            // The sense is the reverse of subtitles: the constant that checks subtitleRadioOff
            // checks bufferRadioOn here, and the other constant checks bufferRadioOff.
            if (prefs.getString(StringDecryptor.decrypt("ScKit-7c2927d8c43d20d193bafc6a478387d3","ScKit-1c91eae5cdd403fb"), StringDecryptor.decrypt("ScKit-7418380b67844a9fc40d37e136c3f473","ScKit-e7a228e8e130752a")).equals(StringDecryptor.decrypt("ScKit-7418380b67844a9fc40d37e136c3f473","ScKit-e7a228e8e130752a")))
                bufferRadioOn.setChecked(true);
            else if (prefs.getString(StringDecryptor.decrypt("ScKit-7c2927d8c43d20d193bafc6a478387d3","ScKit-1c91eae5cdd403fb"), StringDecryptor.decrypt("ScKit-7418380b67844a9fc40d37e136c3f473","ScKit-e7a228e8e130752a")).equals(StringDecryptor.decrypt("ScKit-598693e1e0159291d585fac4e5b6436f","ScKit-b671de6ce43d5b42")))
                bufferRadioOff.setChecked(true);

        }

        // Every listener gets the same activity and differs only in its integer, so that integer
        // alone tells the listener which of the six buttons was pressed.
        saveButton.setOnClickListener(new SettingsClickListener(activity, 0));
        resetButton.setOnClickListener(new SettingsClickListener(activity, 1));
        cancelButton.setOnClickListener(new SettingsClickListener(activity, 2));
        backButton.setOnClickListener(new SettingsClickListener(activity, 3));
        applyButton.setOnClickListener(new SettingsClickListener(activity, 4));
        // All listeners are attached only after the stored values have been applied, so no button
        // can be clicked before the radio buttons reflect the stored settings.
        testButton.setOnClickListener(new SettingsClickListener(activity, 5));

    }

}
