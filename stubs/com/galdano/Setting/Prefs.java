// Stand-in for EasyPrefs' Prefs: Builder.build picks the SharedPreferences (default or named) that Prefs works on.
package com.galdano.Setting;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public final class Prefs {
    private static SharedPreferences preferences;

    private Prefs() {
    }

    public static final class Builder {
        private Context context;
        private int mode;
        private String prefsName;
        private boolean useDefault;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setMode(int mode) {
            this.mode = mode;
            return this;
        }

        public Builder setPrefsName(String prefsName) {
            this.prefsName = prefsName;
            return this;
        }

        public Builder setUseDefaultSharedPreference(boolean useDefault) {
            this.useDefault = useDefault;
            return this;
        }

        /** The default preferences win over the name when both are set. */
        public void build() {
            if (context == null) {
                throw new IllegalStateException("Context not set");
            }
            // With no name and the default flag off, this stub still uses the default preferences,
            // where EasyPrefs names the file after the package.
            preferences = useDefault || prefsName == null
                    ? PreferenceManager.getDefaultSharedPreferences(context)
                    : context.getSharedPreferences(prefsName, mode);
        }
    }
}
