/*
 * Runs a content refresh screen that first checks connectivity. When the device is online, the
 * screen disables its update button, cancels any scheduled background job, builds six request
 * paths from the saved server's encrypted URL and credentials, and starts one RequestHolder per
 * path with this activity as the UpdateTarget. A failure to start a request sets that request's
 * flag and is reported through ErrorReporter into the cache store. An UpdateTask is then posted on
 * a main-looper Handler after 100 ms. The static applyUpdate records the update time, re-enables
 * the button, sets the status value that lets the back key close the screen, and finishes the
 * screen, calling CategoriesActivity.migratePrefs when the job service is off.
 */
package com.quarovel.xc.updatecontents;

import listeners.ButtonClickListener;

import data.AccountEpisodeDbHelper;
import data.CacheDbHelper;
import data.CacheStore;

import jobs.JobHelper;

import tasks.UpdateTask;

import text.StringUtils;

import settings.AppSettings;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.quarovel.xc.CategoriesActivity;
import com.quarovel.xc.R;
import com.quarovel.xc.encryption.Encrypt;
import com.quarovel.util.Config;
import com.quarovel.util.Methods;
import com.quarovel.util.UpdateTarget;
import com.google.android.gms.internal.ads.AppShortcuts;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import model.ServerInfo;

import request.RequestHolder;

import reporting.ErrorReporter;

import strings.protection.runtime.support.crypto.decoder.StringDecryptor;

public class XCUpdateContents extends Activity implements UpdateTarget {
    /**
     * Self-reference used as the Context throughout, and the way the static applyUpdate reaches
     * the screen's context through screen.activity.
     */
    public final XCUpdateContents activity = this;
    /**
     * Created in onCreate and passed to ErrorReporter whenever one of the six requests throws
     * while starting.
     */
    public CacheStore cacheStore;
    public SharedPreferences prefs;
    /**
     * Formatted from the current date in applyUpdate and written to up to three preference keys,
     * so all of them hold the identical string.
     */
    public String lastUpdated;
    /**
     * The six failed flags pair with the six requests in onCreate, in order. A flag is set only
     * when constructing its RequestHolder throws, and otherwise stays false.
     */
    public boolean failedFirst = false;
    public boolean failedSecond = false;
    public boolean failedThird = false;
    public boolean failedFourth = false;
    public boolean failedFifth = false;
    public boolean failedSixth = false;
    public TextView titleView;
    public TextView statusView;
    public TextView progressView;
    public TextView versionView;
    public TextView dateView;
    public Button updateButton;
    /**
     * Loaded from the accounts database in onCreate. Its url, username and password feed every
     * request path, so it must be non-null before the online branch runs.
     */
    public ServerInfo serverInfo;
    /**
     * Bound to the main looper and replaced on every onCreate; it is assigned whenever pollTask
     * is, so onDestroy can reach it when pollTask is set.
     */
    public Handler handler;
    public UpdateTask pollTask;
    /**
     * Static, so the field is shared by every instance of this screen; onDestroy interrupts
     * whatever thread it holds at that moment.
     */
    public static Thread updateThread;
    /**
     * Compared in onBackPressed against the value applyUpdate assigns; the online branch of
     * onCreate overwrites it with the decrypted marker str.
     */
    public String status = StringDecryptor.decrypt("ScKit-99af4c82be47af879e2b1b53409cea2f", "ScKit-66ecf3cc27553268");
    public AccountEpisodeDbHelper accounts;

    public XCUpdateContents() {
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new ArrayList();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xc_update_contents);
        ImageView background = (ImageView) findViewById(R.id.mainLayout);
        // The same Methods.isPrefValueSet check also decides how the job is cancelled below and,
        // in applyUpdate, whether CategoriesActivity.listReady is set.
        if (Methods.isPrefValueSet(activity)) {
            background.setBackgroundResource(R.drawable.xc_background);
        }
        String tag = StringDecryptor.decrypt("ScKit-67d9c041847dd3d380ae168489d71256", "ScKit-b98fe45f7d9ee991");
        Log.d(tag, StringDecryptor.decrypt("ScKit-8e991dde9357da3315189bc3bc8ca0790577b5757d0aa88c66356df1d01a2d7bedd23a5b1bf06d6409dee9db626202835d34482b949506bef86023499f0520d43c80dfa0a7e184f15a0bf3a06b8d136a", "ScKit-b98fe45f7d9ee991"));
        // Every preference read and write on this screen goes through this private file named by
        // Config.BUNDLE_ID.
        this.prefs = getSharedPreferences(Config.BUNDLE_ID, Context.MODE_PRIVATE);
        this.accounts = new AccountEpisodeDbHelper(this, 0);
        this.cacheStore = new CacheStore(this);
        new CacheDbHelper(this, 0);
        // savedServer receives the accounts helper created just above, so the helper must exist
        // before this call.
        this.serverInfo = AppShortcuts.savedServer(StringDecryptor.decrypt("ScKit-704b7a49706af5cc9d2147d432359897", "ScKit-b98fe45f7d9ee991"), StringDecryptor.decrypt("ScKit-dd294257cd3fc0ebee79d5838854b564", "ScKit-b98fe45f7d9ee991"), this.accounts);
        this.titleView = (TextView) findViewById(R.id.TextTitle);
        this.statusView = (TextView) findViewById(R.id.txt_process_heading);
        this.progressView = (TextView) findViewById(R.id.txt_status);
        this.versionView = (TextView) findViewById(R.id.app_name);
        this.dateView = (TextView) findViewById(R.id.txt_dev);
        this.dateView.setText(activity.getString(R.string.txt_processing));
        this.updateButton = (Button) findViewById(R.id.btnupdate);
        ProgressBar bar = (ProgressBar) findViewById(R.id.progress_indeterminate);
        // Two paths follow. With no network, a notice dialog is shown and nothing is requested.
        // Otherwise the refresh starts.
        if (!Methods.isNetworkAvailable(activity)) {
            View customNotifyDialog = LayoutInflater.from(activity).inflate(R.layout.xc_notifier_custom, null);
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            AlertDialog dialog = builder.create();
            // The view returned here is cast to TextView and receives the notice text, so the id
            // passed must name a TextView inside the inflated layout.
            TextView txt = (TextView) AppShortcuts.setDialogContent(dialog.getWindow(), new ColorDrawable(Color.parseColor(StringDecryptor.decrypt("ScKit-cb70ef15c61c7b9ea96c746b72ca0bb2", "ScKit-e6f2dbbedbf75007"))), dialog, customNotifyDialog, R.id.txt_dialog_title);
            txt.setText(StringDecryptor.decrypt("ScKit-ffd7159956c32214a7a20abaf7f4427a70a78e51d42d8f72f98fad55baae891b8d652f043f88032fa5c7cb72a5c13cc9", "ScKit-6c2906f586695c1a"));
            Button cancelBtn = (Button) customNotifyDialog.findViewById(R.id.btncancel);
            cancelBtn.setText(activity.getString(R.string.txt_ok));
            // The OK button's behaviour lives in DialogClickListener, selected by code 21 and
            // given this activity and the dialog.
            cancelBtn.setOnClickListener(new dialogs.DialogClickListener(21, this, dialog));
            dialog.show();
            // No request was started, so the button stays enabled and its listener, attached at
            // the end of onCreate, lets the user try again.
            this.updateButton.setEnabled(true);
            this.updateButton.setText(activity.getString(R.string.txt_update));
        } else {
            String str = StringDecryptor.decrypt("ScKit-a525d224281f6e28f6416a5e64f0a186", "ScKit-b98fe45f7d9ee991");
            // The same decrypted value becomes the status and is reused below as the marker
            // compared with the stored user ids.
            this.status = str;
            // Disabled for the whole refresh; only applyUpdate enables it again.
            this.updateButton.setEnabled(false);
            this.updateButton.setText(activity.getString(R.string.txt_processing));
            // This settings key is set to 0 here and to 1 once the job and preference steps are
            // done; applyUpdate and onBackPressed set it back to 0.
            AppSettings.getInstance().setInt(0, StringDecryptor.decrypt("ScKit-03970db4354c4a50ece7812427ae913d97b3b3b417f22e1066721cc9710c6cfa", "ScKit-b98fe45f7d9ee991"));
            // Cancel the scheduled job while the update runs
            if (Methods.isPrefValueSet(activity)) {
                // With the preference flag set and the service on, the job is cancelled directly
                // through JobScheduler using JobHelper.JOB_ID. Without the flag,
                // CategoriesActivity.cancelJob is used instead. When the service is off, both
                // branches only log.
                if (CategoriesActivity.isJobServiceOn(activity)) {
                    Log.d(tag, StringDecryptor.decrypt("ScKit-8de46d126f67cb40155a1feaa10938178e7a7399fc20f27e8307444dfcd23e669a9e462dc790536c34f3e69a49cccb2b", "ScKit-d38d6f13d07e6a8f"));
                    Log.d(tag, StringDecryptor.decrypt("ScKit-8de46d126f67cb40155a1feaa109381764067ae3b795a356df03cbdec187b79e701ef449b39f3b5c132178f4bee39d5f", "ScKit-d38d6f13d07e6a8f"));
                    ((JobScheduler) activity.getSystemService(StringDecryptor.decrypt("ScKit-d70ab47960e6d634f79bf6957d3088c1", "ScKit-d38d6f13d07e6a8f"))).cancel(JobHelper.JOB_ID);
                } else {
                    Log.d(tag, StringDecryptor.decrypt("ScKit-8de46d126f67cb40155a1feaa10938178e7a7399fc20f27e8307444dfcd23e66024b71986a68d0c3aab02a551653d3f3", "ScKit-d38d6f13d07e6a8f"));
                    Log.d(tag, StringDecryptor.decrypt("ScKit-8de46d126f67cb40155a1feaa109381764067ae3b795a356df03cbdec187b79e701ef449b39f3b5c132178f4bee39d5f", "ScKit-d38d6f13d07e6a8f"));
                }
            } else if (CategoriesActivity.isJobServiceOn(activity)) {
                Log.d(tag, StringDecryptor.decrypt("ScKit-8de46d126f67cb40155a1feaa10938178e7a7399fc20f27e8307444dfcd23e669a9e462dc790536c34f3e69a49cccb2b", "ScKit-d38d6f13d07e6a8f"));
                Log.d(tag, StringDecryptor.decrypt("ScKit-8de46d126f67cb40155a1feaa109381764067ae3b795a356df03cbdec187b79e701ef449b39f3b5c132178f4bee39d5f", "ScKit-d38d6f13d07e6a8f"));
                CategoriesActivity.cancelJob(activity);
            } else {
                Log.d(tag, StringDecryptor.decrypt("ScKit-8de46d126f67cb40155a1feaa10938178e7a7399fc20f27e8307444dfcd23e66024b71986a68d0c3aab02a551653d3f3", "ScKit-d38d6f13d07e6a8f"));
                Log.d(tag, StringDecryptor.decrypt("ScKit-8de46d126f67cb40155a1feaa109381764067ae3b795a356df03cbdec187b79e701ef449b39f3b5c132178f4bee39d5f", "ScKit-d38d6f13d07e6a8f"));
            }
            SharedPreferences.Editor edit = this.prefs.edit();
            // The stored key is removed with commit only when it is present, so the removal is
            // written synchronously before any request starts.
            if (this.prefs.contains(StringDecryptor.decrypt("ScKit-3f5fd322d9266515ab6aee16d97002bc9e1eb6d3041295ae6bfc8a3c7d5eb57c", "ScKit-d38d6f13d07e6a8f"))) {
                edit.remove(StringDecryptor.decrypt("ScKit-3f5fd322d9266515ab6aee16d97002bc9e1eb6d3041295ae6bfc8a3c7d5eb57c", "ScKit-d38d6f13d07e6a8f")).commit();
            }
            edit.apply();
            AppSettings.getInstance().setInt(1, StringDecryptor.decrypt("ScKit-03970db4354c4a50ece7812427ae913d97b3b3b417f22e1066721cc9710c6cfa", "ScKit-b98fe45f7d9ee991"));
            // Charset name handed to URLEncoder for both credentials.
            String charset = StringDecryptor.decrypt("ScKit-36ad57118b4c84b703b1df3d12676bb5", "ScKit-d38d6f13d07e6a8f");
            // A single log message is shared by all six failure handlers, so the log alone does
            // not tell which request failed; the failed flags do.
            String errLog = StringDecryptor.decrypt("ScKit-8de46d126f67cb40155a1feaa109381790bb4664b486063a559a9a6762db755c643a574934a4d1d55e4e01ea53f7d84027293334ae424e2a83f3a1df08f125d2", "ScKit-d38d6f13d07e6a8f");
            // Credentials are encrypted first and then URL-encoded, so each path carries the
            // encoded form of the encrypted text.
            String username = Encrypt.encrypt(this.serverInfo.username);
            String password = Encrypt.encrypt(this.serverInfo.password);
            try {
                username = URLEncoder.encode(username, charset);
                password = URLEncoder.encode(password, charset);
            } catch (UnsupportedEncodingException e) {
                finish();
            }
            // Each id is read from preferences unless the stored value equals the marker str, in
            // which case the encrypted server URL is used. With the marker stored under both keys,
            // paths 2, 3, 5 and 6 start with the same base as paths 1 and 4.
            String activeUserId = !this.prefs.getString(StringDecryptor.decrypt("ScKit-bdfe6a79ae1318cafbdd0bd2032d1134", "ScKit-d38d6f13d07e6a8f"), null).equals(str) ? this.prefs.getString(StringDecryptor.decrypt("ScKit-bdfe6a79ae1318cafbdd0bd2032d1134", "ScKit-d38d6f13d07e6a8f"), null) : Encrypt.encrypt(this.serverInfo.url);
            String liveUserId = !this.prefs.getString(StringDecryptor.decrypt("ScKit-ced23d35afbb3b093e8d45ba144bde2d", "ScKit-d38d6f13d07e6a8f"), null).equals(str) ? this.prefs.getString(StringDecryptor.decrypt("ScKit-ced23d35afbb3b093e8d45ba144bde2d", "ScKit-d38d6f13d07e6a8f"), null) : Encrypt.encrypt(this.serverInfo.url);
            String serverUrl = Encrypt.encrypt(this.serverInfo.url);
            String amp = StringDecryptor.decrypt("ScKit-6be3375b2d9beaab8924937cddef5292fa80cc70ffba8cae611400bcecb9df2b", "ScKit-d38d6f13d07e6a8f");
            // Every path has the same shape: a base, then amp, the encoded username, pwd, the
            // encoded password and a suffix of its own. Paths 1 and 4 use the encrypted server URL
            // as the base, 2 and 5 the active id, and 3 and 6 the live id, so each base appears
            // twice with different suffixes.
            StringBuilder firstPath = new StringBuilder().append(serverUrl).append(amp).append(username);
            String pwd = StringDecryptor.decrypt("ScKit-4872d6962da283cd0e6ef538d92bdaed", "ScKit-ab18c4b3732ac3db");
            // Paths 1 and 4 hand the same pieces to StringUtils.concat instead of concatenating
            // them directly.
            String path1 = StringUtils.concat(firstPath.append(pwd), password, StringDecryptor.decrypt("ScKps-0dm4f68k62otj8ue80456b897f3ycd100h8yu2efi333ii479380f615742d1ohz", "ScKit-ab18c4b3732ac3db"));
            String path2 = activeUserId + amp + username + pwd + password + StringDecryptor.decrypt("ScKit-3af2bc2da34892eaefef4910c5014ef877a21e9837214918601f781efec1ac0f", "ScKit-ab18c4b3732ac3db");
            String path3 = liveUserId + amp + username + pwd + password + StringDecryptor.decrypt("ScKhb-85xj47ts7s33jb080h02e28k47lk27z3hofl326064up3q3ls114999507u80479", "ScKit-ab18c4b3732ac3db");
            String path4 = StringUtils.concat(new StringBuilder().append(Encrypt.encrypt(this.serverInfo.url)).append(amp).append(username).append(pwd), password, StringDecryptor.decrypt("ScKcp-8fu7w80a25ljx3tk30426u976p6cdz6812v96z0o27ogcv6i068642ax90105hrf", "ScKit-ab18c4b3732ac3db"));
            String path5 = activeUserId + amp + username + pwd + password + StringDecryptor.decrypt("ScKws-0pl4nt4qp57855jxhmxc4768o9083po489213w23fqoa476572867q8vc24no2h4", "ScKit-ab18c4b3732ac3db");
            String path6 = liveUserId + amp + username + pwd + password + StringDecryptor.decrypt("ScKyd-03hu65jf1z41ui908y43w59l12pt48e5i03nciv84lyda1963730g0266h62q373", "ScKit-ab18c4b3732ac3db");
            // Start the six requests; a request that fails to start is flagged and reported
            try {
                // This activity is passed twice, as context and as the UpdateTarget, together with
                // a label and the path. Each request has its own try, so one that throws does not
                // stop the ones after it.
                new RequestHolder(this, this, StringDecryptor.decrypt("ScKit-0d79657a944aa460e5ceefd3fb260553", "ScKit-ab18c4b3732ac3db"), path1);
            } catch (Exception e) {
                Log.d(tag, errLog);
                this.failedFirst = true;
                ErrorReporter.report(this.cacheStore, StringDecryptor.decrypt("ScKit-bf9ab896dbe4748a5bf015fbe98105cd", "ScKit-ab18c4b3732ac3db"), null, null);
            }
            try {
                new RequestHolder(this, this, StringDecryptor.decrypt("ScKit-d16bf6fd629c195118cc1159a7416ca0", "ScKit-ab18c4b3732ac3db"), path2);
            } catch (Exception e) {
                Log.d(tag, errLog);
                this.failedSecond = true;
                ErrorReporter.report(this.cacheStore, StringDecryptor.decrypt("ScKit-2615973869ed43e370be48416d585deb", "ScKit-ab18c4b3732ac3db"), null, null);
            }
            try {
                new RequestHolder(this, this, StringDecryptor.decrypt("ScKit-5c89f823868cd727fd4e475bdb5652e6", "ScKit-e6f2dbbedbf75007"), path3);
            } catch (Exception e) {
                Log.d(tag, errLog);
                this.failedThird = true;
                ErrorReporter.report(this.cacheStore, StringDecryptor.decrypt("ScKit-81e854d7abccf39394890f6145b8684e", "ScKit-e6f2dbbedbf75007"), null, null);
            }
            try {
                new RequestHolder(this, this, StringDecryptor.decrypt("ScKit-3b88ac49a76305bbcde92e5fff55a782", "ScKit-e6f2dbbedbf75007"), path4);
            } catch (Exception e) {
                Log.d(tag, errLog);
                this.failedFourth = true;
                ErrorReporter.report(this.cacheStore, StringDecryptor.decrypt("ScKit-13dfccade1299d66bd7759b8d2ce87e6", "ScKit-e6f2dbbedbf75007"), null, null);
            }
            try {
                new RequestHolder(this, this, StringDecryptor.decrypt("ScKit-82b477c7b5a74df98bb03ae3d022af99", "ScKit-e6f2dbbedbf75007"), path5);
            } catch (Exception e) {
                Log.d(tag, errLog);
                this.failedFifth = true;
                ErrorReporter.report(this.cacheStore, StringDecryptor.decrypt("ScKit-dcba57b8b726dcf279313c70aab67649", "ScKit-e6f2dbbedbf75007"), null, null);
            }
            try {
                new RequestHolder(this, this, StringDecryptor.decrypt("ScKit-8a8d6ee31c8c2f353c87f47f8e39e4ab", "ScKit-e6f2dbbedbf75007"), path6);
            } catch (Exception e) {
                this.failedSixth = true;
                ErrorReporter.report(this.cacheStore, StringDecryptor.decrypt("ScKit-fc97b684a93d4a4ac9c92587133832f0", "ScKit-e6f2dbbedbf75007"), null, null);
                Log.d(tag, errLog);
            }
            // The handler is replaced just below, so any earlier poll task has to be removed from
            // the old handler first. Otherwise the old handler would keep running it on the main
            // looper. Passing null to removeCallbacksAndMessages drops every pending accounts and
            // message on that handler.
            if (this.pollTask != null) {
                this.handler.removeCallbacks(this.pollTask);
                this.handler.removeCallbacksAndMessages(null);
            }
            // A fresh main-looper handler means pollTask runs on the UI thread and can update the
            // views directly.
            this.handler = new Handler(Looper.getMainLooper());
            this.pollTask = new UpdateTask(this, 0);
            // The first run of the poll task comes 100 ms after all six requests have been
            // started.
            this.handler.postDelayed(this.pollTask, 100);
        }
        // Attached on both the offline and online paths; ButtonClickListener code 7 selects what a
        // click does.
        this.updateButton.setOnClickListener(new ButtonClickListener(this, 7));
    }

    /**
     * Back does nothing unless status equals the value applyUpdate assigns. When it does, the
     * settings key is reset to 0 and the screen closes.
     */
    @Override
    public final void onBackPressed() {
        if (this.status.equals(StringDecryptor.decrypt("ScKit-8876191206b0855f5a8011bc26655ea3", "ScKit-b98fe45f7d9ee991"))) {
            AppSettings.getInstance().setInt(0, StringDecryptor.decrypt("ScKit-03970db4354c4a50ece7812427ae913d97b3b3b417f22e1066721cc9710c6cfa", "ScKit-b98fe45f7d9ee991"));
            finish();
        }
    }

    // Stores the update time, closes the screen and reschedules the background job if needed
    public static void applyUpdate(XCUpdateContents screen) {
        // Called with the screen whose requests have completed.
        screen.versionView.setText(screen.activity.getString(R.string.app_name) + StringDecryptor.decrypt("ScKit-0130eeadd0ccd93d7152a899fd08861b", ("ScKit-66ecf3cc27553268")));
        // The version and date views receive the same text.
        screen.dateView.setText(screen.activity.getString(R.string.app_name) + StringDecryptor.decrypt("ScKit-0130eeadd0ccd93d7152a899fd08861b", ("ScKit-66ecf3cc27553268")));
        // The timestamp is formatted once and reused for every key, so all stored values match
        // character for character.
        screen.lastUpdated = new SimpleDateFormat(StringDecryptor.decrypt("ScKit-adbde1793168e018aa323f62e2dbc28e9dea1f8d9a1179935b863565f94e60c7", ("ScKit-66ecf3cc27553268"))).format(new Date());
        SharedPreferences.Editor editor = screen.prefs.edit();
        editor.putString(StringDecryptor.decrypt("ScKit-d57991478304e799bd13cd243f39111b82957defbbffc29516f8a5f33dc707bc", ("ScKit-66ecf3cc27553268")), screen.lastUpdated);
        editor.putString(StringDecryptor.decrypt("ScKit-1b48ad1d8c48035c62a71a0471b7239e", ("ScKit-66ecf3cc27553268")), screen.lastUpdated);
        // The third key is written only when it is absent, so it keeps the first recorded update
        // time while the other two always take the latest.
        if (!screen.prefs.contains(StringDecryptor.decrypt("ScKit-8665e3da30d726a9af3cf7628662ec7703909cfc652c2964607d320668fd53f6", ("ScKit-66ecf3cc27553268")))) {
            editor.putString(StringDecryptor.decrypt("ScKit-8665e3da30d726a9af3cf7628662ec7703909cfc652c2964607d320668fd53f6", ("ScKit-66ecf3cc27553268")), screen.lastUpdated);
        }
        editor.apply();
        editor.commit();
        // Re-enables the button that onCreate disabled while the requests ran.
        screen.updateButton.setText(StringDecryptor.decrypt("ScKit-eb4c4b1010cd659647649e259a5eb86b", ("ScKit-66ecf3cc27553268")));
        screen.updateButton.setEnabled(true);
        // Assigning this value is what allows onBackPressed to close the screen.
        screen.status = StringDecryptor.decrypt("ScKit-8876191206b0855f5a8011bc26655ea3", ("ScKit-b98fe45f7d9ee991"));
        AppSettings.getInstance().setInt(0, StringDecryptor.decrypt("ScKit-03970db4354c4a50ece7812427ae913d97b3b3b417f22e1066721cc9710c6cfa", ("ScKit-b98fe45f7d9ee991")));
        // CategoriesActivity.listReady is set only under the same preference flag that onCreate
        // checked.
        if (Methods.isPrefValueSet(screen.activity)) {
            CategoriesActivity.listReady = true;
        }
        // finish only asks for the screen to close; the method keeps going, so the job check below
        // still runs with this screen's context.
        screen.finish();
        String tag = StringDecryptor.decrypt("ScKit-67d9c041847dd3d380ae168489d71256", ("ScKit-b98fe45f7d9ee991"));
        Log.d(tag, StringDecryptor.decrypt("ScKit-8e991dde9357da3315189bc3bc8ca079e0f818fc9006343a6bc1c4d2c697e4a7b9b0eb10e2ce5e1ca91ea288145269cf8adbd78d5a7912c4d84e7c96e9de5d53", ("ScKit-b98fe45f7d9ee991")));
        // When the job service is off, migratePrefs is called whether or not the flag is set. When
        // the service is on, only a log line is written. The return in the flag branch exits at
        // the same point the other branches reach.
        if (Methods.isPrefValueSet(screen.activity)) {
            if (!CategoriesActivity.isJobServiceOn(screen.activity)) {
                Log.d(tag, StringDecryptor.decrypt("ScKit-8e991dde9357da3315189bc3bc8ca079f2eaad108035e89a4fe1d4d9dfe5f1ef0da26b3cf71242aad9d16064a19df637", ("ScKit-b98fe45f7d9ee991")));
                Log.d(tag, StringDecryptor.decrypt("ScKit-8e991dde9357da3315189bc3bc8ca0799537f8a242139c9c3fbd599e9c0701bbcd73e437a6100a3ffeb003696216e072", ("ScKit-b98fe45f7d9ee991")));
                CategoriesActivity.migratePrefs(screen.activity);
                return;
            }
            Log.d(tag, StringDecryptor.decrypt("ScKit-8e991dde9357da3315189bc3bc8ca079f2eaad108035e89a4fe1d4d9dfe5f1ef5ba562640c9a5dfbb91d18471f5f3c14", ("ScKit-b98fe45f7d9ee991")));
        } else if (!CategoriesActivity.isJobServiceOn(screen.activity)) {
            Log.d(tag, StringDecryptor.decrypt("ScKit-8e991dde9357da3315189bc3bc8ca079f2eaad108035e89a4fe1d4d9dfe5f1ef0da26b3cf71242aad9d16064a19df637", ("ScKit-b98fe45f7d9ee991")));
            Log.d(tag, StringDecryptor.decrypt("ScKit-8e991dde9357da3315189bc3bc8ca0799537f8a242139c9c3fbd599e9c0701bbcd73e437a6100a3ffeb003696216e072", ("ScKit-b98fe45f7d9ee991")));
            CategoriesActivity.migratePrefs(screen.activity);
        } else {
            Log.d(tag, StringDecryptor.decrypt("ScKit-8e991dde9357da3315189bc3bc8ca079f2eaad108035e89a4fe1d4d9dfe5f1ef5ba562640c9a5dfbb91d18471f5f3c14", ("ScKit-b98fe45f7d9ee991")));
        }
    }

    /**
     * Drops the pending poll task and every queued message on the handler so nothing fires against
     * a destroyed screen, then interrupts the shared updateThread when one is set.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (this.pollTask != null) {
            this.pollTask = null;
            this.handler.removeCallbacks(null);
            this.handler.removeCallbacksAndMessages(null);
        }
        Thread thread = updateThread;
        if (thread != null) {
            // interrupt only signals the thread, so the thread stops only if its own code checks
            // the interrupt.
            thread.interrupt();
        }
    }
}
