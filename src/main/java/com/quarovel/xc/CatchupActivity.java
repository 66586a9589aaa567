/*
 * Shows a catch-up screen for one stream. onCreate reads the title, poster URL, stream id and day
 * count from the launching intent, loads the poster and starts a CatchupLoadTask. buildRows fills
 * rows and altRows with one entry per whole hour from a start time (startOverride, or now minus
 * the day count) up to now, then binds rows to the list. On its first pass buildRows also calls
 * collectDates, which records each day in the range and has populateButtons add one button per
 * day. The state field makes that date pass run once, and dateFormat, preferences and density set
 * in onCreate must exist before the other methods run.
 */
package com.quarovel.xc;

import compat.WindowHelper;

import androidx.core.content.ContextCompat;

import insets.WindowInsetsHelper;

import model.ServerInfo;

import text.StringUtils;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.quarovel.util.Config;
import com.quarovel.util.Methods;
import com.quarovel.util.DisplayInfo;
import com.google.android.gms.internal.ads.AppShortcuts;

import data.AccountEpisodeDbHelper;

import clicks.ActivityClickListener;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import items.ItemClickListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.TimeZone;

import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

import org.json.JSONArray;
import org.json.JSONObject;

import tasks.CatchupLoadTask;

import strings.protection.runtime.support.crypto.decoder.StringDecryptor;

public class CatchupActivity extends Activity {

    /**
     * Alias of this, passed to helpers that take a Context and read by buildRows, which is static
     * and reaches the activity through it.
     */
    public final CatchupActivity self = this;
    public ServerInfo adHandle;
    public SharedPreferences preferences;
    public String days, title, imageUrl, streamId;
    public TextView titleView;
    public ImageView posterView;
    public ListView listView;
    public String defaultStart = StringDecryptor.decrypt("ScKit-7c952f03a1b22a02199530476c7df490", "ScKit-d87deabdc3b14058");
    public String placeholder = "";
    public String startTime, endTime;
    public SimpleDateFormat dateFormat;
    /**
     * When non-empty, buildRows uses this string as the start of the range instead of calling
     * computeStartTime.
     */
    public String startOverride = "";
    public ProgressBar progressBar;
    /**
     * Starts at the value buildRows compares against, so the date pass runs on the first call
     * only; buildRows and populateButtons both overwrite it.
     */
    public String state = StringDecryptor.decrypt("ScKit-8ce7c8e3feeb46f92caa311a5cf22edd", "ScKit-d87deabdc3b14058");
    /**
     * Backing list of the list adapter; each map holds the keys bound in bindAdapter. Nothing in
     * this class clears it, so each buildRows call appends.
     */
    public final ArrayList<HashMap<String, String>> rows = new ArrayList<>();
    /**
     * Parallel to rows by index: entry i holds the start and end timestamps of the i-th hourly
     * slot, in dateFormat's pattern.
     */
    public final ArrayList<HashMap<String, String>> altRows = new ArrayList<>();
    /**
     * Day strings filled by collectDates; each button's tag is its index in this list.
     */
    public final ArrayList<String> dates;
    public String pendingDate;
    public LinearLayout buttonContainer;
    /**
     * Screen density set in onCreate; populateButtons multiplies dp sizes by it, so it must be set
     * before buttons are built.
     */
    public float density;
    public JSONArray catchupArray;
    public JSONObject json;

    public CatchupActivity() {
        dates = new ArrayList<>();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.catch_up);
        // The cutout mode is applied only on API 28 and later; older devices keep the window's
        // default attributes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            WindowHelper.applyCutoutMode(lp);
            getWindow().setAttributes(lp);
        }

        ImageView background = findViewById(R.id.pg_background);
        if (Methods.isPrefValueSet(self)) {
            background.setBackgroundResource(R.drawable.pg_bgtv);
        }

        titleView = findViewById(R.id.tv_title);
        posterView = findViewById(R.id.tv_poster);
        listView = findViewById(R.id.lv_seasons);
        progressBar = findViewById(R.id.pb_main_loader);
        progressBar.setVisibility(View.INVISIBLE);
        // Shared parser for the full timestamps used by computeStartTime, buildRows and
        // addOneHour. addOneHour sets its time zone, and that zone holds for every later use.
        dateFormat = new SimpleDateFormat(StringDecryptor.decrypt("ScKit-2fc98aed32599800d7a5009eb7d86a324e493f26aedef897d9d4c08cde2bda08", "ScKit-194801797f223e51"));
        // MODE_PRIVATE keeps this file readable only by this app.
        preferences = self.getSharedPreferences(Config.BUNDLE_ID, MODE_PRIVATE);
        AccountEpisodeDbHelper accounts = new AccountEpisodeDbHelper(this, 0);
        adHandle = AppShortcuts.savedServer(StringDecryptor.decrypt("ScKit-b82c2c052d6509c419ff1dbcf6470944", "ScKit-194801797f223e51"), StringDecryptor.decrypt("ScKit-d32d7b23f90fcf3ac40f53a8583a67bf", "ScKit-194801797f223e51"), accounts);
        density = new DisplayInfo(self).getDensity();

        // Extras are read without a null check, so the activity must be started with an extras
        // bundle, and days must hold a decimal integer for computeStartTime.
        Bundle extras = getIntent().getExtras();
        title = extras.getString(StringDecryptor.decrypt("ScKit-678c30022421cd2fada4f5bc385645e6", "ScKit-194801797f223e51"));
        imageUrl = extras.getString(StringDecryptor.decrypt("ScKit-c20ca42e59b3f77fc2a26c75a5e16f0f", "ScKit-194801797f223e51"));
        titleView.setText(title);

        streamId = extras.getString(StringDecryptor.decrypt("ScKit-6ee08be6b7d20549f0990d6aa51537a1", "ScKit-194801797f223e51"));
        days = extras.getString(StringDecryptor.decrypt("ScKit-d64217c58d0b07492896233c0f4e1161eecfa524bc12dc4bb71aa2d811489de1", "ScKit-194801797f223e51"));

        buttonContainer = findViewById(R.id.container);

        String url;
        // Falls back to a fixed image when the URL is missing, empty or equals the marker value.
        if (imageUrl == null || imageUrl.equals("") || imageUrl.equals(StringDecryptor.decrypt("ScKit-caa42b0d658b5da4fec79e00f5f1873c", "ScKit-194801797f223e51"))) {
            url = StringDecryptor.decrypt("ScKit-51d0ac0c810ed43eb30c38671a45d02c", "ScKit-194801797f223e51");
        } else {
            url = imageUrl;
        }
        // A 300 ms fade with cross-fading enabled, so the loaded image fades in over the
        // placeholder.
        DrawableCrossFadeFactory imageSizeConfig = new DrawableCrossFadeFactory(300, true);

        // fitCenter scales the image to fit inside the poster view; the placeholder logo shows
        // while loading and stays if the load fails.
        Glide.with(self).load(url).fitCenter()
                .transition(DrawableTransitionOptions.withCrossFade(imageSizeConfig))
                .placeholder(R.drawable.placeholder_logo)
                .error(R.drawable.placeholder_logo)
                .into(posterView);

        // Started last, after every field above is set, because the task is given this activity.
        new CatchupLoadTask(CatchupActivity.this).execute();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Bars are hidden again each time the window gains focus; this is skipped only when
        // isMatchingModel and isTelevisionMode both hold.
        if (hasFocus) {
            if (!Methods.isMatchingModel() || !Methods.isTelevisionMode(self)) {
                // API 30 and later hide the bars through WindowInsetsController; older levels fall
                // back to system UI visibility flags.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    WindowInsetsHelper.prepareWindow(getWindow());
                    final WindowInsetsController insetsController = getWindow().getInsetsController();
                    if (insetsController != null) {
                        insetsController.hide(WindowInsets.Type.statusBars()
                                | WindowInsets.Type.navigationBars());
                        WindowInsetsHelper.configureController(insetsController);
                    }
                } else {
                    getWindow().getDecorView().setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                    // setSystemUiVisibility replaces rather than adds flags, so this second call
                    // decides the final state: stable fullscreen layout with hidden, immersive
                    // navigation.
                    getWindow().getDecorView().setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                    | View.SYSTEM_UI_FLAG_IMMERSIVE
                                    | View.SYSTEM_UI_FLAG_FULLSCREEN);
                }
            }
        }
    }

    // Adds one button per collected date to the button container.
    public final void populateButtons() {
        state = StringDecryptor.decrypt("ScKit-f8f5e3d21a79727b42a35ef65dd18199", "ScKit-115203532acf8d02");
        // dp sizes converted to pixels: at density 2.0 the padding is 20 px and the height 70 px;
        // the int cast drops any fraction.
        int padding = (int) (10 * density);
        int buttonHeight = (int) (35 * density);
        Button button;
        for (int i = 0; i < dates.size(); i++) {

            button = new Button(self);

            FrameLayout.LayoutParams paramsBtn = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
            );
            // Only a right margin, which spaces the buttons apart inside the container.
            paramsBtn.setMargins(0, 0, padding, 0);
            paramsBtn.height = buttonHeight;
            button.setLayoutParams(paramsBtn);

            button.setTextSize(15);
            button.setPadding(padding, 0, padding, 0);
            button.setBackground(ContextCompat.getDrawable(self, R.drawable.cat_button));
            button.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);

            // Each stored day string is parsed with one pattern and shown on the button with
            // another; both formatters are rebuilt for every button.
            SimpleDateFormat inputFormat = new SimpleDateFormat(StringDecryptor.decrypt("ScKit-d3ea7d27e82bf2816be68925a91444760acc95397edc87df2ca7c6eecadeae40", "ScKit-115203532acf8d02"));
            SimpleDateFormat outputFormat = new SimpleDateFormat(StringDecryptor.decrypt("ScKit-0d937752921edd206cf5725650ce41f5", "ScKit-115203532acf8d02"));

            Date date = null;
            try {
                date = inputFormat.parse(dates.get(i));
            } catch (ParseException ignored) {
            }
            button.setText(outputFormat.format(date));

            // The tag holds, as a string, the position in dates, so the day a button stands for
            // can be found again.
            button.setTag(String.valueOf(i));

            buttonContainer.addView(button);

            // Each button gets its own ActivityClickListener, built with this activity and the
            // code 7.
            button.setOnClickListener(new ActivityClickListener(CatchupActivity.this, 7));
        }
    }

    /**
     * Returns the start of the catch-up window. Now is formatted with one pattern plus a fixed
     * suffix, parsed back with dateFormat, then moved back days times 24 minus 1 hours.
     */
    public final String computeStartTime() {

        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat(StringDecryptor.decrypt("ScKit-03223e9a51a824060e9e17923c6fa2f7", "ScKit-115203532acf8d02"));
        String localTime = sdf.format(calendar.getTime()) + StringDecryptor.decrypt("ScKit-8ce6f95ef8f6c64a3a14d8723c603c9e", "ScKit-115203532acf8d02");

        Date date = null;
        try {
            date = dateFormat.parse(localTime);
        } catch (ParseException ignored) {
        }
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        // For days = 3 this is 71 hours back, and for days = 1 it is 23. Integer.parseInt throws
        // NumberFormatException if days is not a decimal integer.
        int minusHours = (Integer.parseInt(days) * 24) - 1;
        c.add(Calendar.HOUR, -minusHours);
        return dateFormat.format(c.getTime());
    }

    // Builds one list row per hour between startTime and endTime.
    public static void buildRows(CatchupActivity activity) {
        // An override already set on the activity wins; otherwise the start is recomputed from the
        // current time.
        if (activity.startOverride.equals("")) {
            activity.startTime = activity.computeStartTime();
        } else {
            activity.startTime = activity.startOverride;
        }

        Calendar c = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat(StringDecryptor.decrypt("ScKit-bfe21a231ddc40d24e507dd395bfc80f", "ScKit-d87deabdc3b14058"));

        // Now is formatted in the zone saved in preferences and then parsed in the default zone,
        // so endTime holds that zone's wall-clock time.
        sdf.setTimeZone(TimeZone.getTimeZone(activity.preferences.getString(StringDecryptor.decrypt("ScKit-a37a2bd9bcfb9f2b7e3c11f74d870244", "ScKit-d87deabdc3b14058"), null)));
        SimpleDateFormat sdfInput = new SimpleDateFormat(StringDecryptor.decrypt("ScKit-8b01bd8b85cb63dfface04073065a3a2ce4582d9051225eccfeb6671556c7582", "ScKit-d87deabdc3b14058"));
        String localTime = sdf.format(c.getTime()) + StringDecryptor.decrypt("ScKit-ef7ba4d13235425a72ddaa9301ede261", "ScKit-d87deabdc3b14058");

        Date date = null;
        try {
            date = sdfInput.parse(localTime);
        } catch (ParseException ignored) {
        }
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.add(Calendar.HOUR, 0);

        activity.endTime = sdfInput.format(cal.getTime());
        // Only while state still holds its initial value are dates collected and buttons added;
        // the state then changes so later calls skip this.
        if (activity.state.equals(StringDecryptor.decrypt("ScKit-8ce7c8e3feeb46f92caa311a5cf22edd", "ScKit-d87deabdc3b14058"))) {
            activity.collectDates(activity.startTime, activity.endTime);
            activity.state = StringDecryptor.decrypt("ScKit-d8c1ecdb05a93bf26114280eee900d63", "ScKit-d87deabdc3b14058");
        }

        int mins = 0;
        try {
            // Whole minutes between start and end. A parse failure leaves 0, which builds no rows.
            mins = Methods.minutesDifference(activity.dateFormat.parse(activity.startTime), activity.dateFormat.parse(activity.endTime), activity.dateFormat);
        } catch (ParseException ignored) {
        }
        // Integer division drops a partial hour: 150 minutes gives 2 rows, and 59 minutes gives
        // none.
        int hours = mins / 60;
        Log.d(StringDecryptor.decrypt("ScKit-e334a2af375f10f76197d1e71af29513", "ScKit-d87deabdc3b14058"), StringDecryptor.decrypt("ScKit-471485ff8ec25a921576795d0d19557d16437479705b0b227671919db9186849", "ScKit-d87deabdc3b14058") + hours);

        int start = 0;
        // Sentinel meaning no slot has been built yet; each check against it tells the first
        // iteration apart from later ones.
        String prevEndTime = StringDecryptor.decrypt("ScKit-ec5585be52b6ff336c6fb6741b3b8c84", "ScKit-d87deabdc3b14058");
        while (start < hours) {
            HashMap<String, String> newRow = new HashMap<>();
            newRow.put(StringDecryptor.decrypt("ScKit-029bf6e9057cf46e5a3a58439b4d458d", "ScKit-51228d68b606a1c1"), activity.self.getString(R.string.catch_up_general));
            // First row: the label runs from startTime to one hour later.
            if (prevEndTime.equals(StringDecryptor.decrypt("ScKit-ec5585be52b6ff336c6fb6741b3b8c84", "ScKit-d87deabdc3b14058"))) {
                // The check is given only fixed arguments, so every row uses the same formatter,
                // toLocalDate or toDisplayDate.
                if (StringUtils.matches(StringDecryptor.decrypt("ScKit-45d475eb21950e9fce74420f52fac261", "ScKit-51228d68b606a1c1"), StringDecryptor.decrypt("ScKit-09024ed7d30272bf3aa5055dde7c7282", "ScKit-51228d68b606a1c1"), StringDecryptor.decrypt("ScKit-60f7e86ab5cdff9eb4d96810af4a0f6f", "ScKit-51228d68b606a1c1"))) {
                    newRow.put(StringDecryptor.decrypt("ScKit-d5abbad4c9a93a24c1b0f6113b62b186", "ScKit-51228d68b606a1c1"), Methods.toLocalDate(activity.startTime) + StringDecryptor.decrypt("ScKit-ae0db433d82eea5a32ac471b5c05040e", "ScKit-51228d68b606a1c1") + Methods.toLocalDate(activity.addOneHour(activity.startTime)));
                } else {
                    newRow.put(StringDecryptor.decrypt("ScKit-d5abbad4c9a93a24c1b0f6113b62b186", "ScKit-51228d68b606a1c1"), Methods.toDisplayDate(activity.startTime) + StringDecryptor.decrypt("ScKit-ae0db433d82eea5a32ac471b5c05040e", "ScKit-51228d68b606a1c1") + Methods.toDisplayDate(activity.addOneHour(activity.startTime)));
                }
            } else {
                if (StringUtils.matches(StringDecryptor.decrypt("ScKit-45d475eb21950e9fce74420f52fac261", "ScKit-51228d68b606a1c1"), StringDecryptor.decrypt("ScKit-09024ed7d30272bf3aa5055dde7c7282", "ScKit-51228d68b606a1c1"), StringDecryptor.decrypt("ScKit-60f7e86ab5cdff9eb4d96810af4a0f6f", "ScKit-51228d68b606a1c1"))) {
                    newRow.put(StringDecryptor.decrypt("ScKit-d5abbad4c9a93a24c1b0f6113b62b186", "ScKit-51228d68b606a1c1"), Methods.toLocalDate(prevEndTime) + StringDecryptor.decrypt("ScKit-ae0db433d82eea5a32ac471b5c05040e", "ScKit-51228d68b606a1c1") + Methods.toLocalDate(activity.addOneHour(prevEndTime)));
                } else {
                    newRow.put(StringDecryptor.decrypt("ScKit-d5abbad4c9a93a24c1b0f6113b62b186", "ScKit-51228d68b606a1c1"), Methods.toDisplayDate(prevEndTime) + StringDecryptor.decrypt("ScKit-ae0db433d82eea5a32ac471b5c05040e", "ScKit-51228d68b606a1c1") + Methods.toDisplayDate(activity.addOneHour(prevEndTime)));
                }
                // Moves startTime to the end of this slot; the alternate-row step below sets it to
                // the same value again.
                activity.startTime = activity.addOneHour(prevEndTime);
            }

            // The third bound field is an empty string for every row.
            newRow.put(StringDecryptor.decrypt("ScKit-91e250beccb9fa758dd963f228dad4be", "ScKit-51228d68b606a1c1"), "");

            activity.rows.add(newRow);

            // The alternate row stores the raw timestamps of the same slot, keeping rows and
            // altRows aligned by position. Starting at 10:00 with 3 hours, the slots are 10–11,
            // 11–12 and 12–13, and startTime ends at 13:00.
            HashMap<String, String> altRow = new HashMap<>();
            altRow.put(StringDecryptor.decrypt("ScKit-029bf6e9057cf46e5a3a58439b4d458d", "ScKit-51228d68b606a1c1"), activity.self.getString(R.string.catch_up_general));
            if (prevEndTime.equals(StringDecryptor.decrypt("ScKit-ec5585be52b6ff336c6fb6741b3b8c84", "ScKit-d87deabdc3b14058"))) {
                altRow.put(StringDecryptor.decrypt("ScKit-e924b3852027ca4d04e7b8a69f596ae8", "ScKit-51228d68b606a1c1"), activity.startTime);
                activity.startTime = activity.addOneHour(activity.startTime);
            } else {
                altRow.put(StringDecryptor.decrypt("ScKit-e924b3852027ca4d04e7b8a69f596ae8", "ScKit-51228d68b606a1c1"), prevEndTime);
                activity.startTime = activity.addOneHour(prevEndTime);
            }
            altRow.put(StringDecryptor.decrypt("ScKit-c0f5ecdc037e5cd8d350b87ee5a333d7", "ScKit-51228d68b606a1c1"), activity.startTime);
            // prevEndTime carries this slot's end into the next iteration, so each slot starts
            // where the last one ended, with no gaps.
            prevEndTime = activity.startTime;
            activity.altRows.add(altRow);

            start++;
        }

        // The adapter is bound once all rows exist; rows added by an earlier call remain in the
        // list and are shown as well.
        activity.bindAdapter();
    }

    /**
     * Maps the three keys of each row map, in order, to the cat_program, cat_duration and kytren
     * views of the row layout, so the two arrays must stay the same length and order.
     */
    public final void bindAdapter() {
        String lastField = StringDecryptor.decrypt("ScKit-5a1669a2a058395e8648b1d8bec98ef8", "ScKit-115203532acf8d02");
        String[] fields = {StringDecryptor.decrypt("ScKit-752e82891dd22445dede0efe730bf001", "ScKit-115203532acf8d02"), StringDecryptor.decrypt("ScKit-12e525f0fde09565e964ac7dfa6ae07b", "ScKit-115203532acf8d02"), lastField};
        int[] views = {R.id.cat_program, R.id.cat_duration, R.id.kytren};

        final SimpleAdapter adapter = new SimpleAdapter(CatchupActivity.this, rows, R.layout.catch_up_row, fields, views);

        listView.setAdapter(adapter);

        // Item clicks go to an ItemClickListener built with this activity and the code 2; a
        // clicked position indexes both rows and altRows.
        listView.setOnItemClickListener(new ItemClickListener(this, 2));
    }

    /**
     * Returns the timestamp one hour later, in dateFormat's pattern. The zone saved in preferences
     * is set first, so parse and format agree on one zone. Calendar handles rollover, so a slot at
     * 23:00 gives 00:00 of the next day.
     */
    public final String addOneHour(String startTime) {
        dateFormat.setTimeZone(TimeZone.getTimeZone(preferences.getString(StringDecryptor.decrypt("ScKit-d45db1810dd93478c0966f6737e39d11", "ScKit-115203532acf8d02"), null)));
        Date date = null;
        try {
            date = dateFormat.parse(startTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.add(Calendar.HOUR, 1);
        return dateFormat.format(cal.getTime());
    }

    /**
     * Lists every day from startDate's day through endDate's day. Each day gets a fixed suffix and
     * is added to dates, and then the buttons are built.
     */
    public final void collectDates(String startDate, String endDate) {
        String TAG = StringDecryptor.decrypt("ScKit-0e0f1ea1b5963667b6b9fe2148b1dd45", "ScKit-115203532acf8d02");
        Log.d(TAG, StringDecryptor.decrypt("ScKit-540cc347fdaa980d4fa498602035db2407bfda60f4b933c4010186fc9711835e", "ScKit-115203532acf8d02") + endDate);
        Log.d(TAG, StringDecryptor.decrypt("ScKit-461f674f7740fc71007bdee8875dcd1207bfda60f4b933c4010186fc9711835e", "ScKit-115203532acf8d02") + startDate);

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(StringDecryptor.decrypt("ScKit-fc6bb97a18d8914ee126df936c909298", "ScKit-115203532acf8d02"));
        try {
            Date startDay = simpleDateFormat.parse(startDate);
            long endMillis = simpleDateFormat.parse(endDate).getTime();

            long dayMillis = startDay.getTime();
            // 86,400,000 ms, which fits in an int before widening to long. The loop steps in fixed
            // 24-hour spans, not calendar days.
            final long millisPerDay = 1000 * 60 * 60 * 24;
            // Adding one day to the bound makes endDate's day inclusive: if the two dates parse to
            // midnight on the 1st and the 3rd, the loop yields the 1st, 2nd and 3rd.
            while (dayMillis < endMillis + millisPerDay) {
                String generatedDate = simpleDateFormat.format(dayMillis) + StringDecryptor.decrypt("ScKit-874d6be1698d843da6d48c01d0e65f45", "ScKit-115203532acf8d02");
                Log.d(TAG, StringDecryptor.decrypt("ScKit-591a5d0fef1d4db5162b275ff5bdef7cc20a3e254c2d721077ec792123fdd00a", "ScKit-115203532acf8d02") + generatedDate);
                dates.add(generatedDate);
                dayMillis += millisPerDay;
            }

            // Reached only after both dates parse; a ParseException skips both the dates and the
            // buttons.
            populateButtons();
        } catch (ParseException ignored) {
        }
    }

}
