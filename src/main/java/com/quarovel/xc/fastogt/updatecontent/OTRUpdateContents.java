/*
 * Refreshes the app's cached content from the saved server on one screen. onCreate checks the
 * network, cancels the scheduled background job, sets a progress setting in AppSettings and sends
 * one authenticated GET built from the saved server's credentials. The JSON reply arrives through
 * the UpdateListener callbacks: onRequestResponse routes it by tag to parseUpdateContents, which
 * walks the response's sections and flattens live, VOD and series entries, per-type group lists
 * and guide arrays into the cache stores. onUpdateCompleted then resets the progress setting,
 * saves a timestamp, schedules the job again and closes the screen. Failures reset the setting and
 * close, except one tag's 401, which hands over to SessionHelper to renew the session.
 */
package com.quarovel.xc.fastogt.updatecontent;

import listeners.ButtonClickListener;

import data.AccountEpisodeDbHelper;
import data.CacheDbHelper;
import data.CacheStore;

import callbacks.UpdateListener;

import model.ServerInfo;

import jobs.JobHelper;

import prefs.PrefsStore;

import settings.AppSettings;

import cache.EpgCache;

import session.SessionHelper;

import ui.ViewClickListener;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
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
import com.android.volley.Request;
import com.google.android.gms.internal.ads.BasicAuthJsonRequest;
import com.google.android.gms.internal.ads.AppShortcuts;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import strings.protection.runtime.support.crypto.decoder.StringDecryptor;

public class OTRUpdateContents extends Activity implements UpdateListener {
    /**
     * Passed as the mode argument of getSharedPreferences; 0 is the platform's private mode, so
     * only this app can read the file.
     */
    public static final int DEFAULT_FLAG = 0;
    /**
     * Loaded with index 0 and passed to AppShortcuts.savedServer in onCreate to look up the server
     * entry that updateInfo holds.
     */
    public AccountEpisodeDbHelper accounts;
    /**
     * Receives the live, VOD and series entry arrays and their group lists built by
     * parseUpdateContents.
     */
    public CacheStore channel_store;
    /**
     * Same helper class as accounts but opened with index 1; parseUpdateContents writes the series
     * item and detail arrays here.
     */
    public AccountEpisodeDbHelper vod_store;
    /**
     * Receives the guide arrays gathered from live entries in one call once all sections have been
     * parsed.
     */
    public EpgCache seriesStore;
    /**
     * Source of the encrypted username, password and base url that submitUpdateRequest decrypts;
     * it is set once in onCreate and not changed afterwards.
     */
    public ServerInfo updateInfo;
    public Button btnUpdate;
    public TextView txtStatus;
    public SharedPreferences prefs;
    public SharedPreferences.Editor editor;
    /**
     * Self-reference used wherever a Context or Activity is needed, including inside callbacks.
     */
    public final OTRUpdateContents activity = this;
    /**
     * Gates onBackPressed, which closes the screen only while this holds one particular value. The
     * initial value is the same decrypted literal that onUpdateCompleted stores on success, and
     * onCreate replaces it while a request is running.
     */
    public String UpdateState = StringDecryptor.decrypt("ScKit-d79e9ea27009e107477510081cf466f9", "ScKit-11c92b7546ff51c0");

    public OTRUpdateContents() {
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run before setContentView and the findViewById calls below.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ota_update_contents);


        ImageView img_update_contents = (ImageView) findViewById(R.id.img_update_contents);
        // The same preference check later picks how the job is cancelled and whether the home list
        // is marked ready, so the lighter background goes with that mode.
        if(Methods.isPrefValueSet(activity)){
            img_update_contents.setBackgroundResource(R.drawable.device_bg_2021_lighter);
        }
        String TAG_LOG = StringDecryptor.decrypt("ScKit-c4f2745e75f12c5d27ecf6f54c84bcc0", "ScKit-8e275aa29ec65fec");
        Log.d(TAG_LOG, StringDecryptor.decrypt("ScKit-7800310851de939a59ba53260705830648903d58a22918aca4d51db40fb0dde01b395f13eddfe036034a4c96566fb19ff2bdfa9dc33c39009ee644d49677b0a95fda16e5743ebb924d39f991587c8508", "ScKit-8e275aa29ec65fec"));
        // Both prefs and the editor taken from it below share one file named after
        // Config.BUNDLE_ID; onUpdateCompleted and onRequestResponse write through the editor.
        prefs = activity.getSharedPreferences(Config.BUNDLE_ID, DEFAULT_FLAG);
        accounts = new AccountEpisodeDbHelper(activity, 0);
        channel_store = new CacheStore(activity);
        new CacheDbHelper(activity, 0);
        // Index 1 keeps this store apart from the accounts helper opened with index 0 above.
        vod_store = new AccountEpisodeDbHelper(activity, 1);
        seriesStore = new EpgCache(activity, 2);
        String project_id = StringDecryptor.decrypt("ScKit-764f7d25e888c32332922d5f45370289", "ScKit-8e275aa29ec65fec");
        String eventId = StringDecryptor.decrypt("ScKit-96669d98fa89fd023195f7017b74605e", "ScKit-8e275aa29ec65fec");
        // This must succeed before any request is sent, because submitUpdateRequest dereferences
        // updateInfo's fields without a null check.
        updateInfo = AppShortcuts.savedServer(eventId, project_id, accounts);
        // Kept as a field so later callbacks can add values and call apply without opening a new
        // editor each time.
        editor = prefs.edit();


        TextView txtLoginUserName = (TextView) findViewById(R.id.txtUserNameLogin);
        TextView txtLoginPassword = (TextView) findViewById(R.id.txtPasswordLogin);
        TextView txtLoginServer = (TextView) findViewById(R.id.txtServerLogin);
        TextView txtLoginPlaylistName = (TextView) findViewById(R.id.txtPlaylistName);

        txtStatus = (TextView) findViewById(R.id.txtStatus);
        // The status text reads as updating even when the offline branch below runs; in that case
        // only the dialog and the button reflect the real state.
        txtStatus.setText(activity.getString(R.string.updating_msg));
        btnUpdate = (Button) findViewById(R.id.btnUpdateAction);
        final ProgressBar loading = (ProgressBar) findViewById(R.id.progress);
        // With no network the request is not sent, the progress setting is left as it was and the
        // button is enabled so the user can retry.
        if (Methods.isNetworkAvailable(activity)) {

            // Changing UpdateState here means onBackPressed compares against the value for a
            // running update until onUpdateCompleted restores the finished value.
            UpdateState = StringDecryptor.decrypt("ScKit-071583bd016d47497619ecbbe0531695", "ScKit-4ef40d3dba7143f9");


            // The button stays disabled while a request is outstanding; onUpdateCompleted enables
            // it again.
            btnUpdate.setEnabled(false);
            btnUpdate.setText(activity.getString(R.string.updating_msg));

            if (CategoriesActivity.isJobServiceOn(activity)) {
                Log.d(TAG_LOG, StringDecryptor.decrypt("ScKit-a73a1d6c0d999a53cbf058c4f40f4e4fd929bd89b4cd30407a76230dbdb204459bb1cdbc221f8542492905184083b2c1", "ScKit-4ef40d3dba7143f9"));
            } else {
                Log.d(TAG_LOG, StringDecryptor.decrypt("ScKit-a73a1d6c0d999a53cbf058c4f40f4e4fd929bd89b4cd30407a76230dbdb20445da29698da07b92e76bb80efc5a4bc09ea04cbba69512b74c4df9798ce17b9d50", "ScKit-4ef40d3dba7143f9"));
            }

            String updateKey = StringDecryptor.decrypt("ScKit-8b4f13e5216d314823b49cfe9d7d93a036838efb64c90047cd949f424b026be7", "ScKit-4ef40d3dba7143f9");

            // Methods.isPrefValueSet chooses between the two cancel paths below; in both,
            // isJobServiceOn decides whether anything is cancelled at all.
            boolean isLaunch = Methods.isPrefValueSet(activity);
            String notScheduledLog = StringDecryptor.decrypt("ScKit-a73a1d6c0d999a53cbf058c4f40f4e4fb6ceb3c997e1d0ac6f83ea0357b9a828573831dc9cd3edfa70c5143fcecbaf5b", "ScKit-4ef40d3dba7143f9");
            String scheduledLog = StringDecryptor.decrypt("ScKit-a73a1d6c0d999a53cbf058c4f40f4e4fb6ceb3c997e1d0ac6f83ea0357b9a828c14cd4b4ac234e8c594ce8389e27dc7f", "ScKit-4ef40d3dba7143f9");
            String jobLog = StringDecryptor.decrypt("ScKit-a73a1d6c0d999a53cbf058c4f40f4e4fb1a768085543abd709e78fb7cc0b2cd1059a6f731331368340acebacf2775fe1", "ScKit-4ef40d3dba7143f9");

            // Both branches use the home menu's (CategoriesActivity) job helpers; only the logging
            // and the way job 123 is cancelled differ. onUpdateCompleted makes the same choice.
            if (isLaunch) {
                if (CategoriesActivity.isJobServiceOn(activity)) {
                    Log.d(TAG_LOG, scheduledLog);
                    Log.d(TAG_LOG, jobLog);

                    // The job with id 123 is cancelled before the update is sent.
                    // onUpdateCompleted starts jobs again through JobHelper.schedule.
                    JobScheduler jobScheduler = (JobScheduler) activity.getSystemService(StringDecryptor.decrypt("ScKit-b05ac65b9b5355954a124de287e64225", "ScKit-4ef40d3dba7143f9"));
                    // Cancelling a job id that is not scheduled has no effect, but this branch
                    // only runs after isJobServiceOn reported the job as scheduled.
                    jobScheduler.cancel(JobHelper.JOB_ID);
                } else {
                    Log.d(TAG_LOG, notScheduledLog);
                    Log.d(TAG_LOG, jobLog);
                }
            } else {
                if (CategoriesActivity.isJobServiceOn(activity)) {
                    Log.d(TAG_LOG, scheduledLog);
                    Log.d(TAG_LOG, jobLog);

                    // Same outcome as the direct cancel in the other branch, but it goes through
                    // the home screen's helper.
                    CategoriesActivity.cancelJob(activity);

                } else {
                    Log.d(TAG_LOG, notScheduledLog);
                    Log.d(TAG_LOG, jobLog);
                }
            }


            // only one update may run at a time
            if (AppSettings.getInstance().getInt(updateKey) == 0) {
                // The value is set before the request goes out so a second screen opened meanwhile
                // sees 1; the success path and every failure path of onRequestFailed set it back
                // to 0.
                AppSettings.getInstance().setInt(1, updateKey);
                submitUpdateRequest();
            } else {
                showMessageDialog(activity.getString(R.string.updating_alert_message));
            }
        } else {
            // Shown in place of the request when Methods.isNetworkAvailable returns false.
            showMessageDialog(StringDecryptor.decrypt("ScKit-110c8bd03a5467a3d65ede2d2321fb595ee021f196a0be04a3591223d54868b89a4da47aa6e27cf9aad858566efdebb6", "ScKit-4ef40d3dba7143f9"));
            btnUpdate.setEnabled(true);
            btnUpdate.setText(activity.getString(R.string.try_again_button_text));
        }


        // Attached after both branches, so the button has a handler whether the request started,
        // was blocked or the device was offline.
        btnUpdate.setOnClickListener(new ButtonClickListener(this, 6));

    }

    /**
     * Builds and sends the single GET that starts the refresh. It is called from onCreate and
     * again from onRequestResponse after a session response carries the expected field.
     */
    public final void submitUpdateRequest()
    {
        // The stored values are encrypted, so Encrypt.decrypt must run on each before use; the url
        // gets a fixed path appended.
        String username = Encrypt.decrypt(updateInfo.username);
        String password = Encrypt.decrypt(updateInfo.password);
        String url = Encrypt.decrypt(updateInfo.url) + StringDecryptor.decrypt("ScKit-6f41005281d9e1ae6d0b2807b15a3f4cb77767bdde4932d5c97b651a8ccb6813", "ScKit-8e275aa29ec65fec");
        // Empty map, so the request body built below is an empty JSON object.
        HashMap hashMap = new HashMap();

        try {
            // The tag passed here is the same decrypted literal that onRequestResponse matches
            // before calling parseUpdateContents, so changing one requires changing the other.
            // This object is passed as both the success and the failure listener.
            new BasicAuthJsonRequest(Request.Method.GET, this, this, StringDecryptor.decrypt("ScKtc-vv6pp4v45366s2924vup2fgo5633lw45", "ScKit-8e275aa29ec65fec"), url, new JSONObject(hashMap), username, password);
        }catch (Exception ex){
            // An exception while building the request is only logged; the button stays disabled
            // and no callback follows from this call.
            Log.d(StringDecryptor.decrypt("ScKit-c4f2745e75f12c5d27ecf6f54c84bcc0", "ScKit-8e275aa29ec65fec"), StringDecryptor.decrypt("ScKit-7800310851de939a59ba53260705830626e43673ad34cde99fcf358e094d4d3832f77819ee4e3b0180125e086b917c9c729d70570602e907da0d4ba78a9b354c873c78cb25bd629e76c2b19efb1a2e95", "ScKit-8e275aa29ec65fec"));
        }
    }

    /**
     * Turns the server reply into flat string maps and writes them to the stores. Any missing key
     * or wrong type throws JSONException, which stops the whole parse: stores written for earlier
     * sections keep that data, onUpdateCompleted is skipped and the screen closes.
     */
    public final void parseUpdateContents(JSONObject response) {
        String KEY_DETAILS = StringDecryptor.decrypt("ScKit-483529e8a962836627b16b519b197561", "ScKit-2ecd85c28d812079");
        String KEY_ITEMS = StringDecryptor.decrypt("ScKit-0659ee91543e3e47b89082a4a8ba377c", "ScKit-2ecd85c28d812079");
        String TAG_LOG = StringDecryptor.decrypt("ScKit-0819f75624cf8012815d389cf8bd02ce", "ScKit-2ecd85c28d812079");
        String KEY_NAME = StringDecryptor.decrypt("ScKit-60e896b59704f47f9981931b030cb028", "ScKit-2ecd85c28d812079");
        String KEY_ID = StringDecryptor.decrypt("ScKit-9a3b4fcdb7d1cdb4d04daf733e21563a", "ScKit-2ecd85c28d812079");



        // Entry lists collect across all sections and are written to the stores after each
        // section, so each write holds everything parsed so far.
        ArrayList<HashMap<String, String>> arrayLiveCategories = new ArrayList<>();
        ArrayList<HashMap<String, String>> array_vod_categories = new ArrayList<>();
        ArrayList<HashMap<String, String>> array_series_categories = new ArrayList<>();
        ArrayList<HashMap<String, String>> seriesItems = new ArrayList<>();
        ArrayList<HashMap<String, String>> seriesDetails = new ArrayList<>();

        // Group lists hold one map per distinct group, one list per content type; they are written
        // once after the loop.
        ArrayList<HashMap<String, String>> liveUniqueCat = new ArrayList<>();
        ArrayList<HashMap<String, String>> vodUniqueCat = new ArrayList<>();
        ArrayList<HashMap<String, String>> seriesUniqueCat = new ArrayList<>();
        new ArrayList<>();
        new JSONArray();

        // One element per live entry that has guide data; the stored value is therefore an array
        // of arrays, not one merged list.
        JSONArray epgsArray = new JSONArray();
        // Starts at 1 and goes up only in the live loop, so the first live entry gets 2; if a
        // response has no live entries, every VOD and series entry gets 1.
        int TID = 1;

        try {
            // A missing wrapper object or section array throws here, before any store has been
            // written.
            JSONArray userInfoArr = response.getJSONObject(StringDecryptor.decrypt("ScKit-90f57adf9d5afbfa0afb0359105ac8b0", "ScKit-2ecd85c28d812079"))
                    .getJSONArray(StringDecryptor.decrypt("ScKit-a01decf0d9c7c34a70469360cc5044c8", "ScKit-53c90a3393e7a648"));

            for (int sectionIndex = 0; sectionIndex < userInfoArr.length(); sectionIndex++) {
                JSONObject section = userInfoArr.getJSONObject(sectionIndex);

                // The section name is kept because entries without a group fall back to it.
                String sectionName = section.getString(KEY_NAME);
                String sectionId = section.getString(KEY_ID);

                Log.d(TAG_LOG, StringDecryptor.decrypt("ScKit-8cd823fe76284466b0d7b21c7f9f0092428c3aed0045d000c155482eff869b0b", "ScKit-53c90a3393e7a648") + sectionName);

                JSONArray livestreams = section.getJSONArray(StringDecryptor.decrypt("ScKit-d2c9c476b82b3aeb588499995976f699", "ScKit-53c90a3393e7a648"));
                JSONArray vodData = section.getJSONArray(StringDecryptor.decrypt("ScKit-b2d728cd4ff098b6b061f650075744d5", "ScKit-53c90a3393e7a648"));
                JSONArray seriesData = section.getJSONArray(StringDecryptor.decrypt("ScKit-bbd97be08136f07365a6d72ff6d93b18", "ScKit-53c90a3393e7a648"));
                // Besides the three category arrays, each section carries series items and series
                // details, handled in the last two loops of this pass.
                JSONArray seriesArr = section.getJSONArray(KEY_ITEMS);
                JSONArray detailsArr = section.getJSONArray(KEY_DETAILS);

                String KEY_TID = StringDecryptor.decrypt("ScKit-8bbe85d36b316d1309dbe27b0a863501", "ScKit-53c90a3393e7a648");
                String KEY_STATE = StringDecryptor.decrypt("ScKit-1d5698a867a0cea84b89677793ab5e4e", "ScKit-53c90a3393e7a648");
                String KEY_GROUP_TYPE = StringDecryptor.decrypt("ScKit-e2c6f40f24de581fc4e2f949b7522ff9", "ScKit-0e46ba61dd64937f");
                String KEY_GROUP_LABEL = StringDecryptor.decrypt("ScKit-faa4d1241607c0dd3b069d3d056a7b5f", "ScKit-0e46ba61dd64937f");
                String KEY_GROUPS = StringDecryptor.decrypt("ScKit-c4db38586c2adfbc0fedc12de8fbf052", "ScKit-0e46ba61dd64937f");
                // This single value is written as the group type for all three content types and
                // as two of the live entry's fields.
                String typeValue = StringDecryptor.decrypt("ScKit-d91c0dbcc27f38d89cde210b47d71606", "ScKit-0e46ba61dd64937f");
                String KEY_GROUP = StringDecryptor.decrypt("ScKit-5d24a589f146774e6a9a6a8128256718", "ScKit-0e46ba61dd64937f");


                for (int liveIndex = 0; liveIndex < livestreams.length(); liveIndex++) {
                    // Incremented before use. Example: in a first section with three live entries
                    // they get 2, 3 and 4, and the VOD and series entries of that section all get
                    // 4; a second section's live entries continue at 5.
                    TID += 1;
                    JSONObject categoryObject = livestreams.getJSONObject(liveIndex);
                    JSONObject category_info = categoryObject.getJSONObject(StringDecryptor.decrypt("ScKit-b0e91e63e9b897fd0fbcb44c26a1f5b0", "ScKit-0e46ba61dd64937f"));
                    String catId = category_info.getString(KEY_ID);
                    String name = category_info.getString(StringDecryptor.decrypt("ScKit-25e0de3fd81ad9ba91aa0d19a0e95a2a", "ScKit-0e46ba61dd64937f"));
                    String catState = category_info.getString(KEY_STATE);

                    JSONArray catCount = categoryObject.getJSONArray(KEY_GROUPS);
                    // Only the first element of this array is kept; an empty array leaves cat as
                    // an empty string.
                    JSONArray iconArr = category_info.getJSONArray(StringDecryptor.decrypt("ScKit-4e0e95cd329459466de210a11b65116a", "ScKit-bb617dff6f92178d"));

                    String cat = "";
                    if (iconArr.length() > 0) {

                        cat = iconArr.getString(0);
                    }

                    HashMap<String, String> category = new HashMap<String, String>();
                    category.put(KEY_TID, String.valueOf(TID));
                    category.put(KEY_NAME, name);
                    category.put(StringDecryptor.decrypt("ScKit-ef58787b4afef411b609329731236703", "ScKit-bb617dff6f92178d"), StringDecryptor.decrypt("ScKit-c4c6ddbceaa9dc18d88f6d0c90214af4", "ScKit-bb617dff6f92178d"));
                    // The category object's own id goes into the map as well as catId, which comes
                    // from its nested info object.
                    category.put(StringDecryptor.decrypt("ScKit-d26919e459066b5b8a8288c307465eaf", "ScKit-bb617dff6f92178d"), categoryObject.getString(KEY_ID));
                    category.put(StringDecryptor.decrypt("ScKit-2635ea6139349d56c5f7431393cd0872", "ScKit-bb617dff6f92178d"), catState);
                    category.put(StringDecryptor.decrypt("ScKit-d38bac2eefdf7cb6085d7a8cc6596ca0", "ScKit-bb617dff6f92178d"), catId);
                    category.put(StringDecryptor.decrypt("ScKit-8fee287ade1d738f3dab8fb55ff0e1df", "ScKit-03263e47c3be1c36"), "");

                    // Only the first group name counts; further names in the array are not used
                    // for grouping.
                    if (catCount.length() > 0) {
                        String icons = catCount.getString(0);


                        HashMap<String, String> liveMap = new HashMap<String, String>();

                        liveMap.put(KEY_GROUP, icons);
                        liveMap.put(KEY_GROUP_LABEL, icons);
                        liveMap.put(KEY_GROUP_TYPE, typeValue);


                        // ArrayList.contains compares maps with equals, so two maps match when all
                        // three entries are equal. Label equals group and the type is fixed, so
                        // this dedupes by group name with a linear scan per entry.
                        if (!liveUniqueCat.contains(liveMap)) {
                            liveUniqueCat.add(liveMap);

                        }


                        category.put(KEY_GROUP, icons);
                    } else {
                        // without a group the entry falls back to the section name
                        HashMap<String, String> liveMap = new HashMap<String, String>();

                        liveMap.put(KEY_GROUP, sectionName);
                        liveMap.put(KEY_GROUP_LABEL, sectionName);
                        liveMap.put(KEY_GROUP_TYPE, typeValue);

                        if (!liveUniqueCat.contains(liveMap)) {
                            liveUniqueCat.add(liveMap);

                        }
                        category.put(KEY_GROUP, sectionName);
                    }


                    // sectionId is the id of the enclosing section and is shared by all of its entries.
                    category.put(StringDecryptor.decrypt("ScKit-9c8eeb099faa14a37f897ee0644101ad", "ScKit-03263e47c3be1c36"), sectionId);
                    category.put(StringDecryptor.decrypt("ScKit-2626e7fa5f0d61aadac43b5192bfa00f", "ScKit-03263e47c3be1c36"), typeValue);
                    category.put(StringDecryptor.decrypt("ScKit-b15695a8d09818cd0411836fca917c13", "ScKit-03263e47c3be1c36"), cat);
                    category.put(StringDecryptor.decrypt("ScKit-3bd5cc905b0f425d0cd429bfbd212808fc2baf78ade8af107fd22619a3cbf483", "ScKit-03263e47c3be1c36"), typeValue);

                    // Added after every field is set, so the map is complete before it goes into
                    // the list.
                    arrayLiveCategories.add(category);


                    JSONArray epg = category_info.getJSONArray(StringDecryptor.decrypt("ScKit-22d06bd1eecf13d511f943cbc711f295", "ScKit-03263e47c3be1c36"));


                    // The first array here serves only as a non-empty test; the value appended to
                    // epgsArray is read from category_info under the key in the next line.
                    if (epg.length() > 0) {
                        epgsArray.put(category_info.getJSONArray(StringDecryptor.decrypt("ScKit-4c7f9a28ed853988e0f226ea1eaab5d6", "ScKit-6e15672bb3263cc8")));
                    }

                }

                String KEY_INFO = StringDecryptor.decrypt("ScKit-3d43beac34b6ca0f45c2ca389df3220a", "ScKit-6e15672bb3263cc8");

                // Unlike the live loop, TID is not incremented here, so VOD entries take the
                // latest live entry's TID.
                for (int vodIndex = 0; vodIndex < vodData.length(); vodIndex++) {
                    JSONObject vod_categoryObject = vodData.getJSONObject(vodIndex);
                    JSONObject vod_streamInfo = vod_categoryObject.getJSONObject(KEY_INFO);
                    // Name, id and state come from the nested info object, while the id stored
                    // next comes from the outer object.
                    String category_name = vod_streamInfo.getString(StringDecryptor.decrypt("ScKit-83eda6afd31ac69b4978833bb13a717e", "ScKit-6e15672bb3263cc8"));
                    JSONArray vod_catCount = vod_categoryObject.getJSONArray(KEY_GROUPS);

                    HashMap<String, String> vodCategory = new HashMap<>();

                    vodCategory.put(KEY_TID, String.valueOf(TID));
                    vodCategory.put(KEY_NAME, category_name);
                    vodCategory.put(StringDecryptor.decrypt("ScKit-5ba18fb93424d8f6027978773c2ab983", "ScKit-6e15672bb3263cc8"), StringDecryptor.decrypt("ScKit-0d09205551aad7dc0cc9c4511639fd21", "ScKit-6e15672bb3263cc8"));
                    vodCategory.put(StringDecryptor.decrypt("ScKit-e613e383ad14f9d3cc96ae864c07d698", "ScKit-6e15672bb3263cc8"), vod_categoryObject.getString(KEY_ID));
                    vodCategory.put(StringDecryptor.decrypt("ScKit-d2a1c8aa18ed750f9c717a8c04f977aa", "ScKit-9183d98ad17038e7"), vod_streamInfo.getString(StringDecryptor.decrypt("ScKit-c6f96b3352b8f82957f13351465baa3b", "ScKit-9183d98ad17038e7")));
                    // These three fields are always empty strings for VOD entries; they are
                    // present so each map carries the same set of keys.
                    vodCategory.put(StringDecryptor.decrypt("ScKit-6df0e85a7abbb922fc44108959c90a39", "ScKit-9183d98ad17038e7"), "");
                    vodCategory.put(StringDecryptor.decrypt("ScKit-cd03bb871ee9214d9bea54d126fe8a31", "ScKit-9183d98ad17038e7"), "");
                    vodCategory.put(StringDecryptor.decrypt("ScKit-9c7848f351cd626c44a1b633e1ff9620", "ScKit-9183d98ad17038e7"), "");

                    // Same group rule as live entries: the first group name, or else the section
                    // name, with duplicates kept out of vodUniqueCat.
                    if (vod_catCount.length() > 0) {
                        String icons = vod_catCount.getString(0);
                        HashMap<String, String> vodMap = new HashMap<>();
                        vodMap.put(KEY_GROUP, icons);
                        vodMap.put(KEY_GROUP_LABEL, icons);
                        vodMap.put(KEY_GROUP_TYPE, typeValue);
                        if (!vodUniqueCat.contains(vodMap)) {
                            vodUniqueCat.add(vodMap);

                        }
                        vodCategory.put(KEY_GROUP, icons);

                    } else {

                        HashMap<String, String> vodMap = new HashMap<>();
                        vodMap.put(KEY_GROUP, sectionName);
                        vodMap.put(KEY_GROUP_LABEL, sectionName);
                        vodMap.put(KEY_GROUP_TYPE, typeValue);


                        if (!vodUniqueCat.contains(vodMap)) {
                            vodUniqueCat.add(vodMap);

                        }
                        vodCategory.put(KEY_GROUP, sectionName);
                    }

                    vodCategory.put(StringDecryptor.decrypt("ScKit-58017fe06bd12acab88fdb24b7d296b0f1dd702290569675d424fb9a94cd844f", "ScKit-7b78c5f63ceec99a"), "");
                    vodCategory.put(StringDecryptor.decrypt("ScKit-b1df1e4b976079f835828a735a4672c6", "ScKit-7b78c5f63ceec99a"), sectionId);

                    JSONArray vodIcons = vod_streamInfo.getJSONArray(StringDecryptor.decrypt("ScKit-2c067e3d9c66f56f50217f7730e7df48", "ScKit-7b78c5f63ceec99a"));
                    // First element of the info object's array, or an empty string if the array is
                    // empty.
                    String vod_cat = vodIcons.length() > 0 ? vodIcons.getString(0) : "";
                    vodCategory.put(StringDecryptor.decrypt("ScKit-0838424a7b03a26bb35f3cbcb89188c9", "ScKit-7b78c5f63ceec99a"), vod_cat);

                    array_vod_categories.add(vodCategory);

                }

                String SERIES_KEY_FIRST = StringDecryptor.decrypt("ScKit-6907930916914f01014995f41d9523a0", "ScKit-7b78c5f63ceec99a");
                String SERIES_KEY_SECOND = StringDecryptor.decrypt("ScKit-c586ba14e41fdab9a07814699499158b", "ScKit-7b78c5f63ceec99a");

                // Series entries also reuse the current TID without changing it.
                for (int seriesIndex = 0; seriesIndex < seriesData.length(); seriesIndex++) {
                    JSONObject seri_categIgobj = seriesData.getJSONObject(seriesIndex);
                    String seri_catId = seri_categIgobj.getString(KEY_ID);
                    JSONArray series_icon = seri_categIgobj.getJSONArray(KEY_GROUPS);
                    String seri_name = seri_categIgobj.getString(KEY_NAME);
                    String secondValue = seri_categIgobj.getString(SERIES_KEY_SECOND);
                    String catState = seri_categIgobj.getString(KEY_STATE);
                    // The result is not kept, but the call still throws JSONException when the key
                    // is missing or does not hold an array, which aborts the parse.
                    seri_categIgobj.getJSONArray(KEY_ITEMS);

                    HashMap<String, String> series_category = new HashMap<>();

                    series_category.put(KEY_TID, String.valueOf(TID));
                    series_category.put(KEY_NAME, seri_name);
                    series_category.put(StringDecryptor.decrypt("ScKit-7b6cd701497913450622141180a2dd75", "ScKit-15e6991f6742f258"), seri_catId);
                    series_category.put(StringDecryptor.decrypt("ScKit-e9db3ab8cc264d728fb2c74a2b027a29", "ScKit-15e6991f6742f258"), catState);
                    series_category.put(StringDecryptor.decrypt("ScKit-53c9485c788bdd4fd6416461e8a5ffa2", "ScKit-15e6991f6742f258"), seri_categIgobj.getString(SERIES_KEY_FIRST));
                    series_category.put(StringDecryptor.decrypt("ScKit-d145bed835f5c4c830c660c198548be5", "ScKit-15e6991f6742f258"), secondValue);

                    // Same first-group-or-section-name rule, feeding seriesUniqueCat.
                    if (series_icon.length() > 0) {
                        String icons = series_icon.getString(0);

                        HashMap<String, String> seriesMap = new HashMap<>();
                        seriesMap.put(KEY_GROUP, icons);
                        seriesMap.put(KEY_GROUP_LABEL, icons);
                        seriesMap.put(KEY_GROUP_TYPE, typeValue);
                        if (!seriesUniqueCat.contains(seriesMap)) {
                            seriesUniqueCat.add(seriesMap);

                        }
                        series_category.put(KEY_GROUP, icons);

                    } else {

                        HashMap<String, String> seriesMap = new HashMap<>();
                        seriesMap.put(KEY_GROUP, sectionName);
                        seriesMap.put(KEY_GROUP_LABEL, sectionName);
                        seriesMap.put(KEY_GROUP_TYPE, typeValue);
                        if (!seriesUniqueCat.contains(seriesMap)) {
                            seriesUniqueCat.add(seriesMap);

                        }
                        series_category.put(KEY_GROUP, sectionName);
                    }

                    JSONArray firstArr = seri_categIgobj.getJSONArray(StringDecryptor.decrypt("ScKit-4306901e4568f9b2a65800232c17e642", "ScKit-ce0a04ef9877bd31"));
                    JSONArray secondArr = seri_categIgobj.getJSONArray(StringDecryptor.decrypt("ScKit-bc53e2c48e5905b5ba2767436758d7c7", "ScKit-ce0a04ef9877bd31"));
                    JSONArray thirdArr = seri_categIgobj.getJSONArray(StringDecryptor.decrypt("ScKit-f1c9d240301e7a026bc18434a09a25ed", "ScKit-ce0a04ef9877bd31"));
                    // Joins each of the three arrays with this separator. Example: the array a, b,
                    // c becomes a, separator, b, separator, c in one string; an empty array gives
                    // an empty string and a single element gives that element alone.
                    String SEPARATOR = StringDecryptor.decrypt("ScKit-e964ac4c04b031ae0e7b778fd0539e30", "ScKit-ce0a04ef9877bd31");

                    // each array is joined into a single separated string
                    String firstJoined = "";
                    if (firstArr.length() > 0) {
                        for (int k = 0; k < firstArr.length(); k++) {
                            if (k == 0) {
                                firstJoined = firstArr.getString(k);
                            } else {
                                firstJoined = firstJoined + SEPARATOR + firstArr.getString(k);
                            }
                        }
                    }
                    String secondJoined = "";
                    if (secondArr.length() > 0) {
                        for (int k = 0; k < secondArr.length(); k++) {
                            if (k == 0) {
                                secondJoined = secondArr.getString(k);
                            } else {
                                secondJoined = secondJoined + SEPARATOR + secondArr.getString(k);
                            }
                        }
                    }
                    String thirdJoined = "";
                    if (thirdArr.length() > 0) {
                        for (int k = 0; k < thirdArr.length(); k++) {
                            if (k == 0) {
                                thirdJoined = thirdArr.getString(k);
                            } else {
                                thirdJoined = thirdJoined + SEPARATOR + thirdArr.getString(k);
                            }
                        }
                    }

                    series_category.put(StringDecryptor.decrypt("ScKit-63cdeb4726a93070f6f70dcc81ee0ac1", "ScKit-d9578397c8a4d42b"), firstJoined);
                    series_category.put(StringDecryptor.decrypt("ScKit-886d9bae5a163760350fa7c000f20328", "ScKit-d9578397c8a4d42b"), secondJoined);
                    series_category.put(StringDecryptor.decrypt("ScKit-f740c26ec51866ae9fa4d45a4d10de24", "ScKit-d9578397c8a4d42b"), thirdJoined);
                    series_category.put(StringDecryptor.decrypt("ScKit-6a4030af4bf597f132fcb454eb3bb331", "ScKit-d9578397c8a4d42b"), seri_categIgobj.getString(StringDecryptor.decrypt("ScKit-02f69e21704c950ffa77db72ba354c9c", "ScKit-bfe06afa71ce0b90")));
                    // getString on an array value returns its JSON text, so the series item list
                    // is stored as one serialized string.
                    series_category.put(StringDecryptor.decrypt("ScKit-fb216da9dec6da177d02d7823dd9bd5c7d9e046487c233b5370e8b7a20d9e216", "ScKit-bfe06afa71ce0b90"), seri_categIgobj.getString(KEY_ITEMS));
                    series_category.put(StringDecryptor.decrypt("ScKit-b707d66960c931ac42ffc6ebf096b478", "ScKit-bfe06afa71ce0b90"), seri_categIgobj.getString(StringDecryptor.decrypt("ScKit-a190ae74621af013078241f8a4f1c4a9", "ScKit-bfe06afa71ce0b90")));

                    array_series_categories.add(series_category);

                    Log.d(TAG_LOG, StringDecryptor.decrypt("ScKit-6427a3c435bd8f7ca1652e975107a17a16df348d109531af4d920cd82f087424", "ScKit-bfe06afa71ce0b90") + seri_name);
                }

                String SHARED_KEY_FIRST = StringDecryptor.decrypt("ScKit-478de44de1054a58f0ee28372abdb698", "ScKit-e77ee27ef5268c73");
                String SHARED_KEY_SECOND = StringDecryptor.decrypt("ScKit-103b9cc14e51605aa4dc63b960c59add", "ScKit-e77ee27ef5268c73");
                String SHARED_KEY_THIRD = StringDecryptor.decrypt("ScKit-0466c7fa35b30e56a5d147afbd38be85", "ScKit-e77ee27ef5268c73");

                // Copies each series item's fields as strings under the same keys they have in the
                // response; a missing key throws and ends the parse.
                for (int i = 0; i < seriesArr.length(); i++) {
                    JSONObject series_stream = seriesArr.getJSONObject(i);

                    HashMap<String, String> series_Info = new HashMap<>();

                    // Values that are numbers or nested objects are turned into their string or
                    // JSON text by getString.
                    series_Info.put(KEY_ID, series_stream.getString(KEY_ID));
                    series_Info.put(KEY_NAME, series_stream.getString(KEY_NAME));
                    series_Info.put(SERIES_KEY_SECOND, series_stream.getString(SERIES_KEY_SECOND));
                    series_Info.put(KEY_STATE, series_stream.getString(KEY_STATE));
                    series_Info.put(KEY_GROUPS, series_stream.getString(KEY_GROUPS));
                    series_Info.put(SERIES_KEY_FIRST, series_stream.getString(SERIES_KEY_FIRST));
                    series_Info.put(StringDecryptor.decrypt("ScKit-fd8992c3e4dd7c4b8d1e0a6139a52595", "ScKit-da769bdc4de58b7a"), series_stream.getString(StringDecryptor.decrypt("ScKit-fd8992c3e4dd7c4b8d1e0a6139a52595", "ScKit-da769bdc4de58b7a")));
                    series_Info.put(KEY_DETAILS, series_stream.getString(KEY_DETAILS));
                    series_Info.put(SHARED_KEY_THIRD, series_stream.getString(SHARED_KEY_THIRD));
                    series_Info.put(SHARED_KEY_SECOND, series_stream.getString(SHARED_KEY_SECOND));
                    series_Info.put(SHARED_KEY_FIRST, series_stream.getString(SHARED_KEY_FIRST));
                    seriesItems.add(series_Info);

                }

                // Same field-by-field copy for the series detail entries; one field at the start
                // is stored under a key different from the one it is read from.
                for (int detailIndex = 0; detailIndex < detailsArr.length(); detailIndex++) {
                    JSONObject detailObject = detailsArr.getJSONObject(detailIndex);

                    HashMap<String, String> detailInfo = new HashMap<>();

                    detailInfo.put(KEY_ID, detailObject.getString(KEY_ID));
                    detailInfo.put(KEY_GROUPS, detailObject.getString(KEY_GROUPS));
                    detailInfo.put(StringDecryptor.decrypt("ScKit-713e5141c3404c9064c860e27a9ef106", "ScKit-da769bdc4de58b7a"), detailObject.getString(StringDecryptor.decrypt("ScKit-3e996f55ba01706f3494d9708d6faf67", "ScKit-2f095d7a4427b243")));
                    detailInfo.put(StringDecryptor.decrypt("ScKit-2dad1d8dc4b0f0e0ee99a5dbfdc97825", "ScKit-2f095d7a4427b243"), detailObject.getString(StringDecryptor.decrypt("ScKit-2dad1d8dc4b0f0e0ee99a5dbfdc97825", "ScKit-2f095d7a4427b243")));
                    detailInfo.put(SHARED_KEY_THIRD, detailObject.getString(SHARED_KEY_THIRD));
                    detailInfo.put(StringDecryptor.decrypt("ScKit-c398934ca79798b5fedabfc0468aad7f", "ScKit-2f095d7a4427b243"), detailObject.getString(StringDecryptor.decrypt("ScKit-c398934ca79798b5fedabfc0468aad7f", "ScKit-2f095d7a4427b243")));
                    detailInfo.put(SHARED_KEY_SECOND, detailObject.getString(SHARED_KEY_SECOND));
                    detailInfo.put(StringDecryptor.decrypt("ScKit-cccb2f4462c46155bfd2db5b2659b1d5", "ScKit-2f095d7a4427b243"), detailObject.getString(StringDecryptor.decrypt("ScKit-22419fa8a2c4d90f5b8d9ba8886709b6", "ScKit-ffd8e67e3149716c")));
                    detailInfo.put(StringDecryptor.decrypt("ScKit-30a18312c2010edfa72ac191af842ac4", "ScKit-ffd8e67e3149716c"), detailObject.getString(StringDecryptor.decrypt("ScKit-30a18312c2010edfa72ac191af842ac4", "ScKit-ffd8e67e3149716c")));
                    detailInfo.put(StringDecryptor.decrypt("ScKit-2e6965d4cd60fdb1267f189c728b38f7", "ScKit-ffd8e67e3149716c"), detailObject.getString(StringDecryptor.decrypt("ScKit-2e6965d4cd60fdb1267f189c728b38f7", "ScKit-ffd8e67e3149716c")));
                    detailInfo.put(SHARED_KEY_FIRST, detailObject.getString(SHARED_KEY_FIRST));
                    detailInfo.put(StringDecryptor.decrypt("ScKit-7985d3ce7845bafa6a73126e6e778876", "ScKit-ffd8e67e3149716c"), detailObject.getString(StringDecryptor.decrypt("ScKit-7985d3ce7845bafa6a73126e6e778876", "ScKit-ffd8e67e3149716c")));
                    detailInfo.put(StringDecryptor.decrypt("ScKit-7c2d6024ac39ef25892a6fe575ce87e9", "ScKit-2a1483acc821b2a3"), detailObject.getString(StringDecryptor.decrypt("ScKit-7c2d6024ac39ef25892a6fe575ce87e9", "ScKit-2a1483acc821b2a3")));
                    detailInfo.put(StringDecryptor.decrypt("ScKit-44dde2b001f6cf0428ccfadea9d544f5", "ScKit-2a1483acc821b2a3"), detailObject.getString(StringDecryptor.decrypt("ScKit-44dde2b001f6cf0428ccfadea9d544f5", "ScKit-2a1483acc821b2a3")));
                    detailInfo.put(StringDecryptor.decrypt("ScKit-306067080227c32ed71d106a3bf2da27", "ScKit-2a1483acc821b2a3"), detailObject.getString(StringDecryptor.decrypt("ScKit-306067080227c32ed71d106a3bf2da27", "ScKit-2a1483acc821b2a3")));
                    detailInfo.put(KEY_INFO, detailObject.getString(KEY_INFO));
                    seriesDetails.add(detailInfo);
                }

                // the lists keep growing, so each pass stores everything collected so far
                channel_store.updateLiveCategories(new JSONArray(arrayLiveCategories));
                channel_store.updateVodCategories(new JSONArray(array_vod_categories));
                channel_store.updateSeriesCategories(new JSONArray(array_series_categories));
                // The series items and details go to vod_store rather than channel_store.
                vod_store.updateItems(new JSONArray(seriesItems));
                vod_store.updateDetails(new JSONArray(seriesDetails));

            }


            // Written once after every section so the group lists cover all sections; a throw in
            // any section skips these writes and the guide write.
            channel_store.updateLiveUnique(new JSONArray(liveUniqueCat));
            channel_store.updateVodUnique(new JSONArray(vodUniqueCat));
            channel_store.updateSeriesUnique(new JSONArray(seriesUniqueCat));
            seriesStore.updateEpg(epgsArray);
            // onUpdateCompleted resets the progress setting, schedules the job and already calls
            // finish; the finish that follows acts on an activity that is already finishing.
            onUpdateCompleted();
            finish();

        } catch (JSONException e) {
            // The exception text is appended to the log line; no dialog is shown before the screen
            // closes.
            String ex = String.valueOf(e);
            Log.d(TAG_LOG, StringDecryptor.decrypt("ScKit-f672855eb36469410412197b3377104c45863675d3dcaf3b177e2db1639c0444bd2e615c5365643065719aad828d0a128580359b6c7ef576d37971452659e46c", "ScKit-87d1883420f89bac").concat(ex));
            finish();
        }
    }

    /**
     * Called by the request with the tag it was built with. Only two tags are handled; for any
     * other tag only the first log line runs and the screen stays open.
     */
    @Override
    public final void onRequestFailed(int errorCode, String errorMessage, String tag) {
        String TAG_LOG = StringDecryptor.decrypt("ScKit-5394c3d3b7aeef4d90dd31bdf4a44c21", "ScKit-11c92b7546ff51c0");
        Log.d(TAG_LOG, StringDecryptor.decrypt("ScKit-7404dd8a4ef34fc1dacb45036bdffd47c787efd35f44b466cd8f9d8d97a5f6aa7050a0e62e071fae82c6d52eaad92739", "ScKit-11c92b7546ff51c0") + errorMessage);
        String failedLog = StringDecryptor.decrypt("ScKit-7404dd8a4ef34fc1dacb45036bdffd47d336f620f407603f61bf4a3a2e8b61be5bab40b560a795252cdf82373fd380364a59eaf5e8ad8b7f9363c14da9b92449", "ScKit-11c92b7546ff51c0");
        String updateKey = StringDecryptor.decrypt("ScKit-4afa1eae9795c12fff209ac3cb8c43307e51bbbb7a75632f9db9ead951cd0a84", "ScKit-11c92b7546ff51c0");
        if (tag.equals(StringDecryptor.decrypt("ScKit-80bdc470130ebd0178644bbd5a31c8e0", "ScKit-11c92b7546ff51c0"))) {
            Log.d(TAG_LOG, failedLog + errorCode);
            AppSettings.getInstance().setInt(0, updateKey);
            finish();
        } else if (tag.equals(StringDecryptor.decrypt("ScKit-8922a68a8eff91cf09c969b9883d8caa", "ScKit-11c92b7546ff51c0"))) {
            Log.d(TAG_LOG, failedLog + errorCode);
            // A 401 on this tag leaves the screen open and asks SessionHelper to renew the
            // session, with this object as its listener; any other code closes the screen.
            if (errorCode == 401) {
                // Reset first so a follow-up request is not blocked by the in-progress check.
                AppSettings.getInstance().setInt(0, updateKey);
                SessionHelper.renewSession(activity, this, this);
            } else {
                AppSettings.getInstance().setInt(0, updateKey);
                finish();
            }
        }
    }

    /**
     * Shows a one-button alert with the given text, using the inflated alert_layout as the
     * dialog's content. It is used when an update is already marked running and when there is no
     * network.
     */
    public final void showMessageDialog(String message) {
        View subView = LayoutInflater.from(activity).inflate(R.layout.alert_layout, null);

        final AlertDialog alert = new AlertDialog.Builder(activity).create();
        // AppShortcuts.setDialogContent receives the window, a color drawable, the dialog, the
        // view and the message view's id; its return value is cast to the TextView that receives
        // the message.
        TextView textView = (TextView) AppShortcuts.setDialogContent(alert.getWindow(), new ColorDrawable(Color.parseColor(StringDecryptor.decrypt("ScKit-76978c8dcd15f7111e2492875373be7a", "ScKit-11c92b7546ff51c0"))), alert, subView, R.id.alertMessage);
        textView.setText(message);
        Button button = (Button) subView.findViewById(R.id.positiveButton);
        button.setText(activity.getString(R.string.ok_button_text));
        // The OK button's handler also receives the alert so it can act on that dialog.
        button.setOnClickListener(new ViewClickListener(18, this, alert));
        alert.show();
    }

    /**
     * Finishes a successful refresh, called from parseUpdateContents after all stores were
     * written. It updates the screen, records the time and schedules the background job again
     * before closing.
     */
    public final void onUpdateCompleted() {
        PrefsStore store = AppSettings.getInstance();
        String updateKey = StringDecryptor.decrypt("ScKit-4afa1eae9795c12fff209ac3cb8c43307e51bbbb7a75632f9db9ead951cd0a84", "ScKit-11c92b7546ff51c0");
        // The same key is reset again further down, so the value is 0 whichever of the two writes
        // is reached.
        store.setInt(0, updateKey);
        // Sets the field now and keeps the value so it can be written again after the UI updates;
        // this literal matches the field's initial value.
        String finishedState = UpdateState = StringDecryptor.decrypt("ScKit-d79e9ea27009e107477510081cf466f9", "ScKit-11c92b7546ff51c0");

        // SimpleDateFormat uses the default locale and time zone, so the saved text follows the
        // device settings.
        SimpleDateFormat sdf = new SimpleDateFormat(StringDecryptor.decrypt("ScKit-8bfcb01fda80c92539a34c75f7ce2be56c07a028f5bad6066ead099a753ac170", "ScKit-11c92b7546ff51c0"));
        String currentDateandTime = sdf.format(new Date());


        editor.putString(StringDecryptor.decrypt("ScKit-ee8c68e32b66cb2b5acc399d645054d78fceb23e8206142369b2f69f66de8ade", "ScKit-11c92b7546ff51c0"), currentDateandTime);
        // apply writes to disk in the background, so the timestamp may not be persisted yet when
        // finish runs.
        editor.apply();

        txtStatus.setText(activity.getString(R.string.update_success_message) + StringDecryptor.decrypt("ScKit-49b73ff91c7dd539807b49835da5c05a", "ScKit-11c92b7546ff51c0"));
        btnUpdate.setText(StringDecryptor.decrypt("ScKit-c9ef44893c82a90cb7bf010306cda1ae", "ScKit-11c92b7546ff51c0"));
        btnUpdate.setEnabled(true);
        UpdateState = finishedState;

        AppSettings.getInstance().setInt(0, updateKey);


        if (Methods.isPrefValueSet(activity)) {
            // Only in the mode chosen by Methods.isPrefValueSet is the home screen's static list
            // marked ready.
            CategoriesActivity.listReady = true;
        }

        String TAG_LOG = StringDecryptor.decrypt("ScKit-5394c3d3b7aeef4d90dd31bdf4a44c21", "ScKit-11c92b7546ff51c0");
        Log.d(TAG_LOG, StringDecryptor.decrypt("ScKit-7404dd8a4ef34fc1dacb45036bdffd47f7ec6d3f2c5dd8266fc09ea59c5ec20e5dcc6cd91064f5f5451ce6fb022f6fc22d8b1f1e55fd7465d0db0d0da4043a19", "ScKit-11c92b7546ff51c0"));
        // Scheduling runs before the check below, so isJobServiceOn there reports the state after
        // this call.
        JobHelper.schedule(activity);

        boolean isLaunch = Methods.isPrefValueSet(activity);
        String scheduledLog = StringDecryptor.decrypt("ScKit-7404dd8a4ef34fc1dacb45036bdffd473023d82290e0d4c751879f6f3f6ad793feda835faace1446f9852380e6902cf8", "ScKit-11c92b7546ff51c0");
        String jobLog = StringDecryptor.decrypt("ScKit-7404dd8a4ef34fc1dacb45036bdffd47b04ab8b6f7d40b4a050bfd843f89878598dba267a9d4b9fa54fc2d1c5bb270e1", "ScKit-11c92b7546ff51c0");
        String notScheduledLog = StringDecryptor.decrypt("ScKit-7404dd8a4ef34fc1dacb45036bdffd473023d82290e0d4c751879f6f3f6ad7930a0e7357638099e51d852750d502b954", "ScKit-11c92b7546ff51c0");

        // Migration runs only when the matching job is not scheduled after JobHelper.schedule.
        if (isLaunch) {
            if (!(CategoriesActivity.isJobServiceOn(activity))) {
                Log.d(TAG_LOG, notScheduledLog);
                Log.d(TAG_LOG, jobLog);

                // Runs only when the job is still not scheduled; both branches of isLaunch do the
                // same thing and differ in nothing here.
                CategoriesActivity.migratePrefs(activity);

            } else {
                Log.d(TAG_LOG, scheduledLog);
            }
        } else {
            if (!(CategoriesActivity.isJobServiceOn(activity))) {
                Log.d(TAG_LOG, notScheduledLog);
                Log.d(TAG_LOG, jobLog);

                CategoriesActivity.migratePrefs(activity);

            } else {
                Log.d(TAG_LOG, scheduledLog);
            }
        }


        // finish does not end this method, so the log line after it still runs.
        this.finish();

        Log.d(TAG_LOG, StringDecryptor.decrypt("ScKit-7404dd8a4ef34fc1dacb45036bdffd475ee3f3581925c88742c7cacc333aea9945859fb47bf11df1133a8941c2fbb69a", "ScKit-11c92b7546ff51c0"));
    }

    /**
     * Routes a successful reply by tag: the update tag goes to parseUpdateContents, another tag is
     * read as a session reply, and any remaining tag is ignored.
     */
    @Override
    public final void onRequestResponse(JSONObject response, String tag) {
        String TAG_LOG = StringDecryptor.decrypt("ScKit-c4f2745e75f12c5d27ecf6f54c84bcc0", "ScKit-8e275aa29ec65fec");
        if (!tag.equals(StringDecryptor.decrypt("ScKit-3d7153874b7fd44da9f66a2d13f6e3fa", "ScKit-8e275aa29ec65fec"))) {
            if (tag.equals(StringDecryptor.decrypt("ScKtc-vv6pp4v45366s2924vup2fgo5633lw45", "ScKit-8e275aa29ec65fec"))) {
                try {
                    Log.d(TAG_LOG, StringDecryptor.decrypt("ScKit-7800310851de939a59ba53260705830669dbc76999c38db081c39ef49ffeaa86b366c91dfee71bff03980f96a6c939ae36be0f8cccc96092c39fb58ecf6e48e0", "ScKit-8e275aa29ec65fec"));

                    // Exceptions from parsing are caught here only for logging;
                    // parseUpdateContents handles its own JSONException and closes the screen
                    // itself.
                    parseUpdateContents(response);
                } catch (Exception e) {
                    String ex = String.valueOf(e);
                    Log.d(TAG_LOG, StringDecryptor.decrypt("ScKit-7800310851de939a59ba53260705830669dbc76999c38db081c39ef49ffeaa86b366c91dfee71bff03980f96a6c939aee76ddb7072d12f3faa13384b0d5cab5478aae43a2be7ba3e0124036482c7c964", "ScKit-8e275aa29ec65fec").concat(ex));
                }
            }
        } else {
            // The same setting name is reset by onBackPressed.
            String isConfirmed = StringDecryptor.decrypt("ScKit-36a3088a36627185fab9c47cad7323aaa96f5f9b3c4b2938e621f6852974517f", "ScKit-8e275aa29ec65fec");
            String message = StringDecryptor.decrypt("ScKit-7516c9d2ec03e6cf1e7f5585642212e9", "ScKit-8e275aa29ec65fec");
            try {
                JSONObject jsonObject = response.getJSONObject(StringDecryptor.decrypt("ScKit-7d88909618cd8eb29d2fc0970834ba86", "ScKit-8e275aa29ec65fec"));
                // The presence of this field decides success: both values are stored encrypted and
                // the update request is sent again; without it the setting is reset and the screen
                // closes.
                if (jsonObject.has(message)) {
                    String authorization = jsonObject.getString(StringDecryptor.decrypt("ScKit-8485d3874078808f7bc42a1cde93078c", "ScKit-8e275aa29ec65fec"));
                    String license = jsonObject.getString(message);

                    editor.putString(StringDecryptor.decrypt("ScKit-87d98de7afa76f324e6d95f5fce5116678aae43a2be7ba3e0124036482c7c964", "ScKit-8e275aa29ec65fec"), Encrypt.encrypt(authorization));
                    editor.putString(StringDecryptor.decrypt("ScKit-c40a5a548961ec78833bdc5d9330170ff91c36e9e8abf64ed56b7264be747b7c", "ScKit-8e275aa29ec65fec"), Encrypt.encrypt(license));
                    editor.apply();
                    // The resent request still takes its credentials from updateInfo, which was
                    // read in onCreate and is not changed by the values stored here.
                    submitUpdateRequest();
                } else {
                    AppSettings.getInstance().setInt(0, isConfirmed);
                    finish();
                }

            } catch (JSONException e) {
                AppSettings.getInstance().setInt(0, isConfirmed);
                finish();
            }
            // Runs on every path of this branch; a second apply with nothing pending is harmless.
            editor.apply();
        }
    }

    /**
     * Back is handled only when UpdateState equals one specific value; in any other state the
     * press is consumed and the screen stays open.
     */
    @Override
    public final void onBackPressed() {
        if (UpdateState.equals(StringDecryptor.decrypt("ScKit-fcf2247b6c8555bf53ad89e1212d7119", "ScKit-8e275aa29ec65fec"))) {
            // Resets the same setting that onRequestResponse resets when a session reply lacks its
            // field, then closes the screen.
            AppSettings.getInstance().setInt(0, StringDecryptor.decrypt("ScKit-36a3088a36627185fab9c47cad7323aaa96f5f9b3c4b2938e621f6852974517f", "ScKit-8e275aa29ec65fec"));
            this.finish();
        }
    }

    /**
     * Only defers to the platform; the stores and dialogs created here have no extra cleanup.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

}
