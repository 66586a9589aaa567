/*
 * Lists the program reminders stored for the current account and offers a confirmation dialog for
 * deleting one. onCreate sets up the layout, background, preferences and stores, derives
 * serverInfo, and then calls loadReminders. loadReminders fetches ReminderItem objects from
 * reminderStore, using a key held in AppSettings. It turns each item into a twelve-key HashMap, or
 * adds a single placeholder row when there are none. It wraps the rows in a JSONArray and binds
 * them to the list through ReminderAdapter. showReminderDialog is static and gets the activity
 * passed in, so its listeners can call back into this screen.
 */
package com.quarovel.xc;

import ui.ReminderDeleteListener;
import ui.DialogCloseListener;
import ui.ReminderAdapter;

import data.AccountDatabase;
import data.AccountEpisodeDbHelper;
import data.CacheDbHelper;
import data.CacheStore;

import model.ReminderItem;
import model.ServerInfo;

import settings.AppSettings;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.quarovel.util.Config;
import com.quarovel.util.Methods;
import com.google.android.gms.internal.ads.AppShortcuts;

import reporting.ErrorReporter;

import listeners.DialogActionListener;
import listeners.ItemClickListener;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;

import strings.protection.runtime.support.crypto.decoder.StringDecryptor;

public class ProgramRemindersActivity extends Activity {

    /**
     * A final reference to this activity, used as the Context and reached as manager.self from the
     * static dialog method.
     */
    public final ProgramRemindersActivity self = this ;
    public static final int NO_FILTER = 0;
    public ListView reminderListView;
    public AccountDatabase reminderStore;
    /**
     * Starts as an empty list so the first clear() in loadReminders has an object to act on; each
     * load then replaces it.
     */
    public ArrayList reminders = new ArrayList();
    /**
     * Rows handed to the adapter, one map per reminder or one placeholder; rebuilt from scratch on
     * every load.
     */
    public ArrayList reminderMaps;
    public JSONArray reminderJson;
    public ServerInfo serverInfo;
    public String[] reminderKeys ;

    public SharedPreferences prefs;

    public ProgramRemindersActivity() {
        new ArrayList<>();
        new ArrayList<>();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_program_reminders);
        final ImageView imgBg = findViewById(R.id.platform_bg);
        if (Methods.isPrefValueSet(self)) {
            imgBg.setBackgroundResource(R.drawable.m_bg);
        }

        prefs = self.getSharedPreferences(Config.BUNDLE_ID, Context.MODE_PRIVATE);
        // Kept in a field because loadReminders queries it; it must be assigned before
        // loadReminders runs below.
        reminderStore = new AccountDatabase(self, 2);
        new CacheStore(self);
        new CacheDbHelper(self, 1);
        final AccountEpisodeDbHelper accounts = new AccountEpisodeDbHelper(self, 0);
        final String mainAdTemplate = StringDecryptor.decrypt("ScKit-9bb02aa90aa6fd396e8bf538ee126469", "ScKit-399c9ce61658ce4b");
        serverInfo = AppShortcuts.savedServer(StringDecryptor.decrypt("ScKit-ecf1cc734a0af00461123cd11d1fd9e0", "ScKit-399c9ce61658ce4b"), mainAdTemplate, accounts);
        reminderListView = findViewById(R.id.reminderList);
        // Runs last because it needs both reminderStore and reminderListView to be set.
        loadReminders();

    }
    /**
     * Static confirmation dialog. programGuideId appears only in the message text. reminderItemId
     * goes only to the listener on yesButton, while noButton's listener gets just the dialog.
     */
    public static void showReminderDialog(ProgramRemindersActivity manager, String programGuideId, String reminderItemId) {

        View dialogLayout = LayoutInflater.from(manager.self).inflate(R.layout.layout_exit, null);
        AlertDialog alert = new AlertDialog.Builder(manager.self).create();
        // setDialogContent returns the view with id noButton from the dialog layout, which is then
        // treated as a Button.
        Button noButton = (Button) AppShortcuts.setDialogContent(alert.getWindow(),
                new ColorDrawable(Color.parseColor(StringDecryptor.decrypt("ScKit-c4d979a6c82b04cd4e7f3fc077dc0777", "ScKit-473a50ea0824cbbb"))),
                alert, dialogLayout, R.id.noButton);
        Button yesButton = dialogLayout.findViewById(R.id.yesButton);
        Button backButton = dialogLayout.findViewById(R.id.backButton);
        backButton.setText(StringDecryptor.decrypt("ScKit-db7e0c344aafdeba978601867f65c3bc", "ScKit-473a50ea0824cbbb"));
        ((TextView) dialogLayout.findViewById(R.id.info_text)).setText(manager.getString(R.string.delete_reminder_query) + StringDecryptor.decrypt("ScKit-3f86b5ba6a11b95a5f6bfdec6d4fea17", "ScKit-473a50ea0824cbbb") + programGuideId);
        // Code 14 together with the activity and the alert.
        backButton.setOnClickListener(new DialogActionListener(14, manager, alert));
        noButton.setOnClickListener(new DialogCloseListener(alert, 5));
        // Only this listener receives reminderItemId, so a tap on yes is the only way the chosen
        // reminder's id leaves this dialog.
        yesButton.setOnClickListener(new ReminderDeleteListener(manager, reminderItemId, alert, 3));
        alert.show();
    }

    public final void loadReminders() {
        // Empties the previous list before the field is pointed at the newly fetched one.
        reminders.clear();
        // The lookup key comes from AppSettings, with "" used when that setting is missing.
        reminders = reminderStore.getReminders(AppSettings.getInstance().getString(StringDecryptor.decrypt("ScKit-f9d125b8bef4df8891104d17ef578d14", "ScKit-473a50ea0824cbbb"), ""));
        // A fresh list on each call, so rows from an earlier load never carry over into this one.
        reminderMaps = new ArrayList();
        // Map keys, in the order of the reminder's fields
        String[] keys = new String[]{
                StringDecryptor.decrypt("ScKit-b3ca58640c9a72e774e9f92cbc9db296", "ScKit-399c9ce61658ce4b"),
                StringDecryptor.decrypt("ScKit-f6148c1f0667b6acaf6dbede001fd4cb", "ScKit-399c9ce61658ce4b"),
                StringDecryptor.decrypt("ScKit-874864aca42d5d7a3ac8850f9cd5a400", "ScKit-399c9ce61658ce4b"),
                StringDecryptor.decrypt("ScKit-e8872792b260d1b9c9b06a2f1176df53", "ScKit-473a50ea0824cbbb"),
                StringDecryptor.decrypt("ScKit-cdd73b6cfa18339b633e7e9adebd6b48", "ScKit-473a50ea0824cbbb"),
                StringDecryptor.decrypt("ScKit-7cdee9358321f48632d85e9d4207d8a2", "ScKit-473a50ea0824cbbb"),
                StringDecryptor.decrypt("ScKit-e890f500da1dfb76635e6cf8eb905309", "ScKit-473a50ea0824cbbb"),
                StringDecryptor.decrypt("ScKit-2747964120de2984ec810e0be714811c", "ScKit-473a50ea0824cbbb"),
                StringDecryptor.decrypt("ScKit-744ad412d16ffc95f1616b9650778878", "ScKit-473a50ea0824cbbb"),
                StringDecryptor.decrypt("ScKit-3db35d8402d0d2bf160f71b4a89b1d58", "ScKit-473a50ea0824cbbb"),
                StringDecryptor.decrypt("ScKit-8f0277edb43c7909d5520927961a6f4a", "ScKit-473a50ea0824cbbb"),
                StringDecryptor.decrypt("ScKit-cd9531feaa444181c1a9af80e0f4ddbf", "ScKit-473a50ea0824cbbb"),
        };
        // Copies twelve fields per reminder; keys[i] pairs with the i-th field in the order below,
        // so an item whose id is "7" gets "7" under keys[0].
        for (int itemPos = 0; itemPos < reminders.size(); itemPos++) {
            HashMap entry = new HashMap();
            entry.put(keys[0], ((ReminderItem) reminders.get(itemPos)).id);
            entry.put(keys[1], ((ReminderItem) reminders.get(itemPos)).channelId);
            entry.put(keys[2], ((ReminderItem) reminders.get(itemPos)).logo);
            entry.put(keys[3], ((ReminderItem) reminders.get(itemPos)).title);
            entry.put(keys[4], ((ReminderItem) reminders.get(itemPos)).start);
            entry.put(keys[5], ((ReminderItem) reminders.get(itemPos)).end);
            entry.put(keys[6], ((ReminderItem) reminders.get(itemPos)).date);
            entry.put(keys[7], ((ReminderItem) reminders.get(itemPos)).time);
            entry.put(keys[8], ((ReminderItem) reminders.get(itemPos)).icon);
            entry.put(keys[9], ((ReminderItem) reminders.get(itemPos)).subtitle);
            entry.put(keys[10], ((ReminderItem) reminders.get(itemPos)).description);
            entry.put(keys[11], ((ReminderItem) reminders.get(itemPos)).epgId);
            reminderMaps.add(entry);
        }
        // With no reminders the list still shows exactly one row. Its texts come from the nothing
        // and nothing_reminder strings, and both id keys are empty, so reminderMaps has size 1
        // instead of 0.
        if (reminders.size() == 0) {
            // mapOf fills the first two keys, and the other ten are added one by one so the
            // placeholder has the same keys as a real row.
            HashMap emptyEntry = ErrorReporter.mapOf(keys[0], "", keys[1], "");
            emptyEntry.put(keys[2], StringDecryptor.decrypt("ScKit-d80b0816acb605210246c0dbd913a897433799b8ee6c2fcfaf9bff3e23d12a4d", "ScKit-399c9ce61658ce4b"));
            emptyEntry.put(keys[3], self.getString(R.string.nothing));
            emptyEntry.put(keys[4], "");
            emptyEntry.put(keys[5], "");
            emptyEntry.put(keys[6], "");
            emptyEntry.put(keys[7], "");
            emptyEntry.put(keys[8], StringDecryptor.decrypt("ScKit-edb4cfda5f5f7b65a30adb3304687e80", "ScKit-399c9ce61658ce4b"));
            emptyEntry.put(keys[9], self.getString(R.string.nothing_reminder));
            emptyEntry.put(keys[10], "");
            emptyEntry.put(keys[11], "");
            reminderMaps.add(emptyEntry);
        }
        // Built from the same maps as the adapter, so it holds the same rows, including the
        // placeholder when the list is empty.
        reminderJson = new JSONArray(reminderMaps);
        ReminderAdapter gridAdapter = new ReminderAdapter(0, self, reminderMaps);
        reminderListView.setAdapter(gridAdapter);
        // Gives the list input focus after every load.
        reminderListView.requestFocus();
        // A click listener with code 21 is attached again on every load, replacing the one from
        // any earlier load.
        reminderListView.setOnItemClickListener(new ItemClickListener(this, 21));
    }

    @Override
    public final void onResume() {
        // Only the superclass call is made here; the list is not reloaded, so it shows whatever
        // the last loadReminders call produced.
        super.onResume();

    }


}
