/*
 * Static helpers that read app settings and stored preferences and set up dialog windows. Lookups
 * go through AppSettings' shared instance or the given SharedPreferences, always passing the
 * default for a missing key. The builder helpers change the caller's StringBuilder.
 */
package com.google.android.gms.internal.ads;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.Window;

import data.AccountEpisodeDbHelper;

import model.ServerInfo;

import settings.AppSettings;

/** The app's own shortcuts for the current account, its dialogs and stored-setting strings. */
public final class AppShortcuts {
    private AppShortcuts() {
    }

    /** The saved account named by the setting under key (default when unset), or null. */
    public static ServerInfo savedServer(String key, String defaultValue, AccountEpisodeDbHelper accounts) {
        // The account name stored under key is looked up in the accounts database; if the setting
        // is missing, defaultValue is used as the name.
        return accounts.getServer(AppSettings.getInstance().getString(key, defaultValue));
    }

    /** Gives the dialog its background and content view, and returns the content's view with id. */
    public static View setDialogContent(Window window, Drawable background, Dialog dialog, View content, int id) {
        window.setBackgroundDrawable(background);
        // An AlertDialog takes its custom view through setView; other dialogs replace their whole
        // content with setContentView.
        if (dialog instanceof AlertDialog) {
            ((AlertDialog) dialog).setView(content);
        } else {
            dialog.setContentView(content);
        }
        // Gives null when content holds no view with this id.
        return content.findViewById(id);
    }

    /** builder plus the stored preference under key. */
    public static String appendPreference(SharedPreferences prefs, String key, String defaultValue, StringBuilder builder) {
        // Changes builder as well: with builder "x=" and the stored value "1", builder becomes
        // "x=1" and that string is returned.
        return builder.append(prefs.getString(key, defaultValue)).toString();
    }

    /** The app setting under key. */
    public static String setting(String key, String defaultValue) {
        return AppSettings.getInstance().getString(key, defaultValue);
    }

    /** Appends the app setting under key and then separator to builder. */
    public static void appendSetting(String key, String defaultValue, StringBuilder builder, String separator) {
        // The separator comes after the value, so repeated calls give "a;b;" with a trailing
        // separator.
        builder.append(AppSettings.getInstance().getString(key, defaultValue)).append(separator);
    }
}
