/*
 * An activity that, on creation, opens several local stores and loads a saved server record with
 * AppShortcuts.savedServer. It also captures the current date and time, then starts a
 * ChannelLoadTask that receives the activity. showEditDialog builds a dialog, stores its text
 * views and buttons on the activity and wires their listeners. updateDisplayedDate then writes a
 * chosen date and time into those views, so it relies on the dialog having been built first. The
 * lifecycle methods write boolean flags to AppSettings and register one ChannelReceiver with
 * LocalBroadcastManager for the life of the activity.
 */
package com.quarovel.xc;

import ui.ConfirmClickListener;
import ui.DialogClickListener;
import ui.ChannelLoadTask;

import data.AccountDatabase;
import data.AccountEpisodeDbHelper;
import data.CacheDbHelper;
import data.CacheStore;

import model.ServerInfo;

import text.StringUtils;

import settings.AppSettings;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.quarovel.util.Config;
import com.quarovel.util.Methods;
import com.google.android.gms.internal.ads.AppShortcuts;

import receiver.ChannelReceiver;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONArray;

import strings.protection.runtime.support.crypto.decoder.StringDecryptor;

public class ChannelPickerActivity extends Activity {

    /**
     * Set only by updateDisplayedDate, already padded, together with the other selected date
     * fields.
     */
    public String selectedMinute;

    /**
     * Self-reference used as the Context in onCreate and as the dialog's Context in
     * showEditDialog.
     */
    public final ChannelPickerActivity channelPickerActivity = this;
    /**
     * Loaded in onCreate from AppShortcuts.savedServer, using the accounts helper created just
     * before it.
     */
    public ServerInfo serverInfo;
    /**
     * Both lists are looked up in onCreate after setContentView; categories and channels are not
     * assigned in this class.
     */
    public ListView channelList;
    public ListView categoryList;
    public ProgressBar loadingBar;
    public ArrayList categories;
    public ArrayList channels;

    // Discarded allocation; it has no effect.
    {
        new ArrayList<>();
    }

    /**
     * Both start as null, and nothing in this class assigns them.
     */
    public JSONArray channelsJson = null;
    public JSONArray categoriesJson = null;

    /**
     * Opened in onCreate under Config.BUNDLE_ID in private mode.
     */
    public SharedPreferences prefs;
    public CacheStore cacheStore;
    public AccountDatabase recordsStore;

    /**
     * The digit buttons and the four status texts are never assigned in this class, so they stay
     * null here.
     */
    public Button digitButton0;
    public Button digitButton1;
    public Button digitButton2;
    public Button digitButton3;
    public Button digitButton4;
    public Button digitButton5;
    public Button digitButton6;
    public Button digitButton7;
    public Button digitButton8;
    public Button digitButton9;
    /**
     * Reassigned from the new dialog's view on every showEditDialog call, so they always point at
     * the most recently built dialog.
     */
    public Button confirmButton;
    public Button cancelButton;
    public Button closeButton;
    public TextView infoText;
    public TextView dateText;
    public TextView statusText1;
    public TextView statusText2;
    public TextView statusText3;
    public TextView statusText4;

    /**
     * Static, so it is shared by every instance and overwritten by each showEditDialog call; it
     * keeps the last dialog's input view alive.
     */
    public static EditText searchInput;
    public TextView summaryText;
    /**
     * The calendar fields are filled once in onCreate and are not refreshed afterwards.
     */
    public int currentYear;
    public int nextYear;
    public Calendar calendar;
    /**
     * Stored 1-based: Calendar.MONTH counts from 0, so for March the calendar gives 2 and onCreate
     * stores 3.
     */
    public int currentMonth;
    public int dayOfMonth;
    public int hourOfDay;
    public int minuteOfHour;
    /**
     * secondaryValue starts as the same String reference as primaryValue.
     */
    public String primaryValue = StringDecryptor.decrypt("ScKit-10090309f31a09b19f8d6e46bd0eccea", "ScKit-4667b594536616b2");
    public String secondaryValue = primaryValue;
    public AccountEpisodeDbHelper accounts;
    public final String constantValue = StringDecryptor.decrypt("ScKit-10a0b024c7e3aee55689b235889ab3d4", "ScKit-4667b594536616b2");
    /**
     * Twelve entries, built once when each activity instance is constructed.
     */
    public final String[] lookupTable = {
            StringDecryptor.decrypt("ScKit-85c6fdae4fc5605ed01c5344f3968536", "ScKit-4667b594536616b2"),
            StringDecryptor.decrypt("ScKit-36325e0a0c7ad204efb573c6c949dadf", "ScKit-4667b594536616b2"),
            StringDecryptor.decrypt("ScKit-e31b06c1bdfb1545d28763aa1c294102", "ScKit-4667b594536616b2"),
            StringDecryptor.decrypt("ScKit-8d395f0bfbf5dcc224d87edba40a2dc9", "ScKit-4667b594536616b2"),
            StringDecryptor.decrypt("ScKit-544926562aa7eec1bbc2302ea986a8a1", "ScKit-4667b594536616b2"),
            StringDecryptor.decrypt("ScKit-e72a8c5cb5f2601bc5c855e114ec3a61", "ScKit-4667b594536616b2"),
            StringDecryptor.decrypt("ScKit-d658b7b1541b699e8bce640159a75cc1", "ScKit-4667b594536616b2"),
            StringDecryptor.decrypt("ScKit-ecddc7fcb0165b79305ff051d4bde13b", "ScKit-4667b594536616b2"),
            StringDecryptor.decrypt("ScKit-c7ca6b9c26757d19c86898f33b984c12", "ScKit-4667b594536616b2"),
            StringDecryptor.decrypt("ScKit-58dd4f962f9983dde0a07dd42e7241fa", "ScKit-4667b594536616b2"),
            StringDecryptor.decrypt("ScKit-0c51082f38231b142450b1a3528b7b61", "ScKit-645dcc0001a783ae"),
            StringDecryptor.decrypt("ScKit-0e9d7e5102d30a3b83a9c2219780e932", "ScKit-645dcc0001a783ae")
    };
    /**
     * pageIndex and sortMode start at 1, while retryCount and selectedPosition start at 0; none of
     * them change in this class.
     */
    public int pageIndex = 1;
    public int sortMode = 1;
    public String selectedYear;
    public String selectedHour;
    public String selectedMonth;
    public String selectedDay;
    public int retryCount = 0;
    public int selectedPosition = 0;
    public String pendingKey;
    public String pendingValue;
    public String pendingText;
    /**
     * Created with the instance, so onResume and onDestroy register and unregister the same
     * receiver object.
     */
    public final ChannelReceiver channelReceiver = new ChannelReceiver(this, 15);
    /** True from the registration in onResume until the removal in onDestroy. */
    public boolean receiverRegistered;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Has to come before the findViewById calls below, which would return null without this
        // layout.
        setContentView(R.layout.sktv_list_activity);

        prefs = channelPickerActivity.getSharedPreferences(Config.BUNDLE_ID, Context.MODE_PRIVATE);

        // Built before the savedServer call because that call takes it as an argument.
        accounts = new AccountEpisodeDbHelper(channelPickerActivity, 0);

        cacheStore = new CacheStore(channelPickerActivity);
        recordsStore = new AccountDatabase(channelPickerActivity, 3);

        // Constructed for its side effects only; the helper object is not kept.
        new CacheDbHelper(channelPickerActivity, 1);
        serverInfo = AppShortcuts.savedServer(StringDecryptor.decrypt("ScKit-aed9b4bff37a71de0118dca807b1216a", "ScKit-645dcc0001a783ae"),
                StringDecryptor.decrypt("ScKit-6c48cb6378cbd77e4892bd0ec7a93a3d", "ScKit-645dcc0001a783ae"),
                accounts);

        ImageView editButton = (ImageView) findViewById(R.id.edit_button);

        // When Methods.isPrefValueSet returns true, the edit button gets the red edit icon;
        // otherwise the layout's background is kept.
        if (Methods.isPrefValueSet(channelPickerActivity)) {
            editButton.setBackgroundResource(R.drawable.ic_edit_red_24dp);
        }

        categoryList = (ListView) findViewById(R.id.categories);
        channelList = (ListView) findViewById(R.id.channels);

        new CacheDbHelper(channelPickerActivity, 0);
        loadingBar = (ProgressBar) findViewById(R.id.progressBar);


        this.calendar = Calendar.getInstance();
        currentYear = this.calendar.get(Calendar.YEAR);
        // The next calendar year, so for a year of 2030 this stores 2031.
        nextYear = this.calendar.get(Calendar.YEAR)+1;
        currentMonth = this.calendar.get(Calendar.MONTH)+1;
        dayOfMonth = this.calendar.get(Calendar.DAY_OF_MONTH);
        hourOfDay = this.calendar.get(Calendar.HOUR_OF_DAY);
        minuteOfHour = this.calendar.get(Calendar.MINUTE);


        // Started last, after every view and store field above has been set.
        new ChannelLoadTask(channelPickerActivity).execute(new Void[0]);

    }

    /**
     * Static and handed the activity explicitly; all of the dialog's views are stored on that
     * activity.
     */
    public static void showEditDialog(ChannelPickerActivity channelPickerActivity) {

        // Uses the activity itself as the Context, not the application context, despite the
        // variable name.
        Context appContext = channelPickerActivity.channelPickerActivity;
        LayoutInflater inflater = LayoutInflater.from(appContext);
        View dialogView = inflater.inflate(R.layout.sktv_edit_dialog, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(appContext);
        // The dialog is created here but not shown until the end, after its content and listeners
        // are in place.
        AlertDialog dialog = builder.create();
        Window window = dialog.getWindow();

        // AppShortcuts.setDialogContent receives the window, a color drawable, the dialog, the
        // inflated view and the pin field id, and its result is cast to EditText.
        searchInput = (EditText) AppShortcuts.setDialogContent(window, new ColorDrawable(Color.parseColor(StringDecryptor.decrypt("ScKit-a3f66bedb5c3aa40d2177f14068f64a2", "ScKit-645dcc0001a783ae"))), dialog, dialogView, R.id.editTextPin);

        // These three views are what updateDisplayedDate writes into later.
        channelPickerActivity.dateText = (TextView) dialogView.findViewById(R.id.date_text_view);
        channelPickerActivity.infoText = (TextView) dialogView.findViewById(R.id.info_text_view);
        channelPickerActivity.summaryText = (TextView) dialogView.findViewById(R.id.summary_text_view);


        channelPickerActivity.confirmButton = (Button) dialogView.findViewById(R.id.okButton);
        channelPickerActivity.cancelButton = (Button) dialogView.findViewById(R.id.cancelButton);
        channelPickerActivity.closeButton = (Button) dialogView.findViewById(R.id.enableButton);

        // The confirm listener gets only the activity, while the cancel and close listeners also
        // get the dialog.
        channelPickerActivity.confirmButton.setOnClickListener(new ConfirmClickListener(channelPickerActivity,6));

        channelPickerActivity.cancelButton.setOnClickListener(new DialogClickListener(channelPickerActivity,dialog,2));

        channelPickerActivity.closeButton.setOnClickListener(new DialogClickListener(channelPickerActivity,dialog,3));

        dialog.show();

    }

    @Override
    public final void onDestroy() {
        // Sets the resume flag back to false, then drops the receiver if it is still registered.
        super.onDestroy();

        AppSettings.getInstance().putBoolean(StringDecryptor.decrypt("ScKit-8fc2d8f5749714ccba37867300bfbb2be0608ddcd6fbcea0bca5e95371deb8721403693d8a189d071d08d988fe5e025b", "ScKit-645dcc0001a783ae"), false);

        // The guard skips unregistering when onResume never ran, and clearing the flag keeps the
        // state consistent.
        if (receiverRegistered){
            LocalBroadcastManager.getInstance(this).unregisterReceiver(channelReceiver);
            receiverRegistered = false;
        }

    }

    @Override
    public final void onResume() {
        // Writes true on every resume, even though the receiver is registered only once.
        super.onResume();

        AppSettings.getInstance().putBoolean(StringDecryptor.decrypt("ScKit-8fc2d8f5749714ccba37867300bfbb2be0608ddcd6fbcea0bca5e95371deb8721403693d8a189d071d08d988fe5e025b", "ScKit-645dcc0001a783ae"), true);

        // Registered on the first resume and removed only in onDestroy.
        if (!receiverRegistered){
            LocalBroadcastManager.getInstance(this).registerReceiver(channelReceiver,new IntentFilter(StringDecryptor.decrypt("ScKit-989fcefe92ac16ec95879e8d9c0da768e83a0c47371016fd00afd673b9adc8db", "ScKit-645dcc0001a783ae")));
            receiverRegistered = true;
        }

    }

    @Override
    public final void onStop() {
        // Writes false under the key from a separate decrypt call, not the one written in onResume
        // and onDestroy.
        super.onStop();

        AppSettings.getInstance().putBoolean(StringDecryptor.decrypt("ScKit-ac549c02a16daf26194e2ec6020384ef776a8cbc719fd6d22ab9184126194b31d4e24f1d1dab7cb75a3c68784d173467", "ScKit-c3db8421a03c7bb5"), false);
    }

    // Pads single-character parts with a prefix, stores them and updates the dialog texts.
    public final void updateDisplayedDate(String year, String month, String day, String hour, String minute) {
        String paddedMonth = month, paddedDay = day, paddedHour = hour, paddedMinute = minute;
        // Only one-character parts get the prefix, so "3" gains it and "12" is kept as is.
        if (month.length() == 1) {
            paddedMonth = StringDecryptor.decrypt("ScKit-452e747351d4d011592d7877defb7912", "ScKit-645dcc0001a783ae") + month;
        }
        if (day.length() == 1) {
            paddedDay = StringDecryptor.decrypt("ScKit-452e747351d4d011592d7877defb7912", "ScKit-645dcc0001a783ae") + day;
        }
        if (hour.length() == 1) {
            paddedHour = StringDecryptor.decrypt("ScKit-452e747351d4d011592d7877defb7912", "ScKit-645dcc0001a783ae") + hour;
        }
        if (paddedHour.length() == 1) {
            paddedHour = StringDecryptor.decrypt("ScKit-452e747351d4d011592d7877defb7912", "ScKit-645dcc0001a783ae") + paddedHour;
        }
        if (minute.length() == 1) {
            // Uses StringUtils.concat, where the other parts use string +.
            paddedMinute = StringUtils.concat(StringDecryptor.decrypt("ScKit-452e747351d4d011592d7877defb7912", "ScKit-645dcc0001a783ae"), minute);
        }
        this.selectedMonth = paddedMonth;
        this.selectedDay = paddedDay;
        this.selectedYear = year;
        this.selectedHour = paddedHour;
        this.selectedMinute = paddedMinute;
        // Built as year, separator, month, separator, day. The pattern in parseFormat has to
        // accept exactly this order.
        String enteredDate = this.selectedYear + StringDecryptor.decrypt("ScKit-f083a59f7c0acc43e2609ed42bd9ff12", "ScKit-645dcc0001a783ae") + this.selectedMonth + StringDecryptor.decrypt("ScKit-f083a59f7c0acc43e2609ed42bd9ff12", "ScKit-645dcc0001a783ae") + this.selectedDay;
        Log.d(StringDecryptor.decrypt("ScKit-db3917e6d79bb9a12cbccff552dd974b", "ScKit-645dcc0001a783ae"), StringDecryptor.decrypt("ScKit-75d2cb53f3520bb53853a41d46fb87cb", "ScKit-645dcc0001a783ae") + enteredDate);
        // Built with the default locale, and SimpleDateFormat is lenient by default, so an
        // out-of-range part may roll over instead of failing to parse.
        DateFormat parseFormat = new SimpleDateFormat(StringDecryptor.decrypt("ScKit-c04ea7bfe1878d5d2c84c5495056a033", "ScKit-645dcc0001a783ae"));
        DateFormat formatFormat = new SimpleDateFormat(StringDecryptor.decrypt("ScKit-43498059ad1eeff321b6cb145ca6df01", "ScKit-645dcc0001a783ae"));
        Date date = null;
        try {
            // A ParseException is swallowed here, which leaves date as null.
            date = parseFormat.parse(enteredDate);
        } catch (ParseException e) {
        }
        // dateText comes from showEditDialog. Calling this method before that dialog exists leaves
        // it null. A date that does not parse leaves the shown date as it was.
        if (date != null) {
            this.dateText.setText(formatFormat.format(date));
        }
        // Written even when parsing failed, straight from the stored fields, so it can differ from
        // the unchanged date text.
        this.summaryText.setText(this.selectedYear + StringDecryptor.decrypt("ScKit-f083a59f7c0acc43e2609ed42bd9ff12", "ScKit-645dcc0001a783ae") + this.selectedMonth + StringDecryptor.decrypt("ScKit-f083a59f7c0acc43e2609ed42bd9ff12", "ScKit-645dcc0001a783ae") + this.selectedDay + StringDecryptor.decrypt("ScKit-102c60fb94aeb70b8d1e4189b6d6d2b8", "ScKit-645dcc0001a783ae") + this.selectedHour + StringDecryptor.decrypt("ScKit-d3164c06ef448651d18e6f5b9404539b", "ScKit-645dcc0001a783ae") + this.selectedMinute);
        // Repeats the hour and minute part of the summary line.
        this.infoText.setText(this.selectedHour + StringDecryptor.decrypt("ScKit-d3164c06ef448651d18e6f5b9404539b", "ScKit-645dcc0001a783ae") + this.selectedMinute);
    }



}
