/*
 * Fills a read-only status screen in a single onCreate pass. It loads the layout and resolves a
 * ServerInfo through AppShortcuts.savedServer. It then sets each TextView from CacheStore int and
 * string values, from row counts of two queries on the CacheStore database, and from string
 * entries in the SharedPreferences file named by Config.BUNDLE_ID. Keys, literals and labels come
 * from StringDecryptor.decrypt at the point of use, so a repeated call pair always names the same
 * key. Most fields follow a contains-then-compare pattern that picks one of two fixed texts, and
 * one branch hands the activity to CheckStatusTask.
 */
package com.quarovel.xc;

import data.AccountEpisodeDbHelper;
import data.CacheStore;

import model.ServerInfo;

import text.StringUtils;

import settings.AppSettings;

import tasks.CheckStatusTask;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarovel.xc.encryption.Encrypt;
import com.quarovel.util.Config;
import com.quarovel.util.Methods;
import com.google.android.gms.internal.ads.AppShortcuts;

import strings.protection.runtime.support.crypto.decoder.StringDecryptor;

public class ServiceStatusActivity extends Activity {
    /**
     * Holds the same object as this; every Context-taking call in onCreate, including
     * CheckStatusTask's constructor, receives this reference.
     */
    public final ServiceStatusActivity activityContext = this;
    public CacheStore cacheStore;
    public SharedPreferences prefs;
    public String emptyString = "";

    public TextView statusSummaryView;
    public TextView serverStatusView;
    public TextView accountStatusView;
    public TextView recordCountView;
    public TextView itemCountView;
    public TextView appVersionView;
    public TextView contactView;
    public TextView expiryView;
    public TextView trialView;
    public TextView paymentView;
    public TextView lockStatusView;
    public TextView keyStatusView;
    public TextView featureStatusView;
    public TextView encryptedCodeView;
    public TextView userNameView;
    public TextView deviceNameView;
    public TextView deviceStatusView;

    /**
     * Assigned in onCreate before any view is filled; its password field is read when the code
     * line is built near the end of onCreate.
     */
    public ServerInfo serverInfo;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede every findViewById call below, which look up ids inside this layout.
        setContentView(R.layout.activity_service_status);
        ImageView backView = findViewById(R.id.screen_background);
        // Only swaps the background when Methods.isPrefValueSet returns true; otherwise the
        // layout's own background stays.
        if(Methods.isPrefValueSet(activityContext))
            backView.setBackgroundResource(R.drawable.bg_registered_screen);
        cacheStore = new CacheStore(activityContext);
        final AccountEpisodeDbHelper accounts = new AccountEpisodeDbHelper(activityContext, 0);
        // filetype and string are kept final because the same pair is passed to
        // AppSettings.getString later to build the code line, so both uses name the same entry.
        final String filetype = StringDecryptor.decrypt("ScKit-2ea6450bfced0b76686509a5a9aec9c3", "ScKit-7966fef40dafd7b4");
        final String string = StringDecryptor.decrypt("ScKit-61a1345f7f13ff65a91a53672640e280", "ScKit-7966fef40dafd7b4");
        serverInfo = AppShortcuts.savedServer(filetype, string, accounts);
        // All prefs lookups below read this private preferences file; a missing key always falls
        // into the else branch of its check.
        prefs = activityContext.getSharedPreferences(Config.BUNDLE_ID, Context.MODE_PRIVATE);
        statusSummaryView = findViewById(R.id.service_status_summary);
        serverStatusView = findViewById(R.id.service_status_server);
        accountStatusView = findViewById(R.id.service_status_account);
        recordCountView = findViewById(R.id.service_status_record_count);
        itemCountView = findViewById(R.id.service_status_favourite_count);
        TextView appNameView = findViewById(R.id.service_status_app_name);
        appVersionView = findViewById(R.id.service_status_app_version);
        contactView = findViewById(R.id.service_status_contact);
        expiryView = findViewById(R.id.service_status_expiry);
        trialView = findViewById(R.id.service_status_trial);
        paymentView = findViewById(R.id.service_status_payment);
        lockStatusView = findViewById(R.id.service_status_lock);
        keyStatusView = findViewById(R.id.service_status_key);
        featureStatusView = findViewById(R.id.service_status_feature);
        encryptedCodeView = findViewById(R.id.service_status_code);
        // Going by the code, this view is bound to the account_expiry_text id and later receives
        // the formatted expiry or the fallback label, not a user name.
        userNameView = findViewById(R.id.account_expiry_text);
        deviceNameView = findViewById(R.id.service_status_device_name);
        deviceStatusView = findViewById(R.id.service_status_device);

        // Builds int value, separator, string value from CacheStore; an int of 12 with string
        // value v renders as 12, the separator, then v. The next two lines repeat this shape with
        // their own keys and the same separator.
        statusSummaryView.setText(new StringBuilder().append(cacheStore.getIntValue(StringDecryptor.decrypt("ScKit-f537bb5b5b7ab8c80b9587de3cb04ed0", "ScKit-7966fef40dafd7b4"))).append(StringDecryptor.decrypt("ScKit-5547cfe6c0aded33622b08f6c1358772", "ScKit-7966fef40dafd7b4")).append(cacheStore.getStringValue(StringDecryptor.decrypt("ScKit-25042aa6eb0095a8cf75ad491c9a58bc", "ScKit-7966fef40dafd7b4"))).toString());
        serverStatusView.setText(new StringBuilder().append(cacheStore.getIntValue(StringDecryptor.decrypt("ScKit-614a2bf45393e398018eda3e20403a60", "ScKit-d522c48888a94643"))).append(StringDecryptor.decrypt("ScKit-5547cfe6c0aded33622b08f6c1358772", "ScKit-7966fef40dafd7b4")).append(cacheStore.getStringValue(StringDecryptor.decrypt("ScKit-4d3e0366280a799c621fb058bac0a6d8", "ScKit-d522c48888a94643"))).toString());
        accountStatusView.setText(new StringBuilder().append(cacheStore.getIntValue(StringDecryptor.decrypt("ScKit-87757baedceadec31e9c954608b92a12", "ScKit-d522c48888a94643"))).append(StringDecryptor.decrypt("ScKit-5547cfe6c0aded33622b08f6c1358772", "ScKit-7966fef40dafd7b4")).append(cacheStore.getStringValue(StringDecryptor.decrypt("ScKit-79ca4898d146e1a0721cbb6eb1412d75", "ScKit-d522c48888a94643"))).toString());
        // Starts at 0 so a query that throws leaves the view showing "0".
        int favouriteCount = 0;
        Cursor cursor = null;
        SQLiteDatabase db = cacheStore.getReadableDatabase();
        try {
            // The shown number is the row count of the result set, one bound argument, not a value
            // read from a column; five matching rows display as "5".
            cursor = db.rawQuery(StringDecryptor.decrypt("ScKit-6ea017c025d4a90975c221c24d27a51c3168611ca46d89ccb1f410fd6a7b6297745558aa959c71de9e8d5b42f22e55bd", "ScKit-d522c48888a94643"), new String[] { StringDecryptor.decrypt("ScKit-261951c26a61f34ac67dfcec1f3f4cda", "ScKit-d522c48888a94643") });
            favouriteCount = cursor.getCount();
        } catch (Throwable ignored) {
            // query failed; the count stays 0
        } finally {
            // The null check covers rawQuery throwing before the cursor is assigned; closing
            // happens whether or not getCount succeeded.
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        itemCountView.setText(String.valueOf(favouriteCount));

        // Same query-count-close pattern as the block above, with its own query text and bound
        // argument, feeding the record count view.
        int recordCount = 0;
        Cursor collectionCountCursor = null;
        SQLiteDatabase collectionDb = cacheStore.getReadableDatabase();
        try {
            collectionCountCursor = collectionDb.rawQuery(StringDecryptor.decrypt("ScKit-6ea017c025d4a90975c221c24d27a51c3168611ca46d89ccb1f410fd6a7b6297b51ed56fead6bc2c8433a691044334f4", "ScKit-d522c48888a94643"), new String[] { StringDecryptor.decrypt("ScKit-c31c6373cad025c9e90a5fd27148fe42", "ScKit-d522c48888a94643") });
            recordCount = collectionCountCursor.getCount();
        } catch (Throwable ignored) {
            // query failed; the count stays 0
        } finally {
            if (collectionCountCursor != null && !collectionCountCursor.isClosed()) {
                collectionCountCursor.close();
            }
        }
        recordCountView.setText(String.valueOf(recordCount));

        // Key status shows the same text when the key is absent and when its value equals the
        // constant; only a present, non-matching value yields the alternate text.
        if (prefs.contains(StringDecryptor.decrypt("ScKit-184d956cfd785f7ca79b07002867f1c5", "ScKit-b264e7cd94c80f35"))) {
            if (prefs.getString(StringDecryptor.decrypt("ScKit-184d956cfd785f7ca79b07002867f1c5", "ScKit-b264e7cd94c80f35"), null).equals(StringDecryptor.decrypt("ScKit-aa8b2b477c83a5a4298130fe4a9db74b", "ScKit-b264e7cd94c80f35"))) {
                keyStatusView.setText(StringDecryptor.decrypt("ScKit-9cb2836849fd423558e156dce0c3454a", "ScKit-b264e7cd94c80f35"));
            }
            else {
                keyStatusView.setText(StringDecryptor.decrypt("ScKit-02576b042f01126930f524805e2bf596", "ScKit-b264e7cd94c80f35"));
            }
        }
        else {
            keyStatusView.setText(StringDecryptor.decrypt("ScKit-9cb2836849fd423558e156dce0c3454a", "ScKit-b264e7cd94c80f35"));
        }

        // Every input to this check is a decoded constant, and the last two arguments are the same
        // call, so no preference or cache value decides lock on or off.
        if (StringUtils.matches(StringDecryptor.decrypt("ScKit-4dea6accf0a0e6db3c4dd3409ef406c7", "ScKit-b264e7cd94c80f35"), StringDecryptor.decrypt("ScKit-ce2ae1d68ce00c4e7068df9e107160ad", "ScKit-b264e7cd94c80f35"), StringDecryptor.decrypt("ScKit-ce2ae1d68ce00c4e7068df9e107160ad", "ScKit-b264e7cd94c80f35"))) {
            lockStatusView.setText(activityContext.getString(R.string.status_on));
        }
        else {
            lockStatusView.setText(activityContext.getString(R.string.status_off));
        }
        // Feature reads on only when the key is present and its value equals the constant; absent
        // and non-matching both read off.
        if (prefs.contains(StringDecryptor.decrypt("ScKit-4732067cb0f182d0e7bfde96e418c9ea", "ScKit-b264e7cd94c80f35"))) {
            if (prefs.getString(StringDecryptor.decrypt("ScKit-4732067cb0f182d0e7bfde96e418c9ea", "ScKit-b264e7cd94c80f35"), null).equals(StringDecryptor.decrypt("ScKit-ce2ae1d68ce00c4e7068df9e107160ad", "ScKit-b264e7cd94c80f35"))){
                featureStatusView.setText(activityContext.getString(R.string.status_on));
            }
            else{
                featureStatusView.setText(activityContext.getString(R.string.status_off));
            }
        }
        else{
            featureStatusView.setText(activityContext.getString(R.string.status_off));
        }

        // The contact text is the stored value only when the constant check passes and the key
        // exists; both other paths show the same fallback literal.
        if (StringUtils.matches(StringDecryptor.decrypt("ScKit-09ac585d668948f381c8b6ed4ca0d68c", "ScKit-cea70e4720ed8884"), StringDecryptor.decrypt("ScKit-0ddd710305e285249397a2f0880d9547", "ScKit-cea70e4720ed8884"), StringDecryptor.decrypt("ScKit-0ddd710305e285249397a2f0880d9547", "ScKit-cea70e4720ed8884"))) {
            if (prefs.contains(StringDecryptor.decrypt("ScKit-245fa9d3bc2325d3f1dff1ae8a5e879b", "ScKit-cea70e4720ed8884"))) {
                contactView.setText(prefs.getString(StringDecryptor.decrypt("ScKit-245fa9d3bc2325d3f1dff1ae8a5e879b", "ScKit-cea70e4720ed8884"), null));
            }
            else{
                contactView.setText(StringDecryptor.decrypt("ScKit-d8eefbb5281dc3b3fa9e42b45b489d4a", "ScKit-cea70e4720ed8884"));
            }
        }
        else{
            contactView.setText(StringDecryptor.decrypt("ScKit-d8eefbb5281dc3b3fa9e42b45b489d4a", "ScKit-cea70e4720ed8884"));
        }
        // expiration, tria and payment build one string in three stages, each picked by its own
        // key, and only the final concatenation reaches expiryView.
        String expiration;
        if (prefs.contains(StringDecryptor.decrypt("ScKit-d739b150a1af85e922bd0a8d7ca4c717", "ScKit-cea70e4720ed8884"))) {
            // Negated comparison: a present value unequal to the constant picks the first text,
            // while an equal value or a missing key picks the second.
            if (!prefs.getString(StringDecryptor.decrypt("ScKit-d739b150a1af85e922bd0a8d7ca4c717", "ScKit-cea70e4720ed8884"), null).equals(StringDecryptor.decrypt("ScKit-f73250506af62632665e4bfa52d7a57e", "ScKit-cea70e4720ed8884"))){
                expiration = StringDecryptor.decrypt("ScKit-24b45fc572dfc4e5eb48aa4c5653395446d19e32f0a58c35c1f6440ef64d5e3e", "ScKit-cea70e4720ed8884") ;
            } else{
                expiration = StringDecryptor.decrypt("ScKit-f87458471f3f81ecb476f0164e578f3446d19e32f0a58c35c1f6440ef64d5e3e", "ScKit-cea70e4720ed8884");
            }
        } else {
            expiration = StringDecryptor.decrypt("ScKit-f87458471f3f81ecb476f0164e578f3446d19e32f0a58c35c1f6440ef64d5e3e", "ScKit-cea70e4720ed8884");
        }

        String tria ;
        // A missing key is treated like a matching value, so both get the first suffix; for
        // example, an absent expiry key, a matching trial value and an absent payment key give
        // second expiration text, first trial suffix, first payment suffix.
        if (prefs.contains(StringDecryptor.decrypt("ScKit-e95c7cc7778b1a3ecebca383dfdde043", "ScKit-cea70e4720ed8884"))) {
            if (prefs.getString(StringDecryptor.decrypt("ScKit-e95c7cc7778b1a3ecebca383dfdde043", "ScKit-cea70e4720ed8884"), null).equals(StringDecryptor.decrypt("ScKit-f73250506af62632665e4bfa52d7a57e", "ScKit-cea70e4720ed8884"))){
                tria = expiration.concat(StringDecryptor.decrypt("ScKit-80a5fcb432a25f6e6435cd3d60b0298f9a82197edbb04c60c731fdf8b79d505b", "ScKit-da778fb11d25de3d"));
            }else{
                tria = expiration.concat(StringDecryptor.decrypt("ScKit-99da27e1c2a185daba61aec95f29925414306dca975284fdc91348ae76296735", "ScKit-da778fb11d25de3d"));
            }
        }else{
            tria = expiration.concat(StringDecryptor.decrypt("ScKit-80a5fcb432a25f6e6435cd3d60b0298f9a82197edbb04c60c731fdf8b79d505b", "ScKit-da778fb11d25de3d"));
        }
        String payment ;
        // As with the trial stage, a missing key behaves like a matching value and appends the
        // first payment suffix through StringUtils.concat.
        if (prefs.contains(StringDecryptor.decrypt("ScKit-d9b0f45f7fc869621bb2ab6797704b778726f8375a8ede13c40b8c84c0273d98", "ScKit-da778fb11d25de3d"))) {
            if (prefs.getString(StringDecryptor.decrypt("ScKit-d9b0f45f7fc869621bb2ab6797704b778726f8375a8ede13c40b8c84c0273d98", "ScKit-da778fb11d25de3d"), null).equals(StringDecryptor.decrypt("ScKit-f73250506af62632665e4bfa52d7a57e", "ScKit-cea70e4720ed8884"))){
                payment = StringUtils.concat(tria, StringDecryptor.decrypt("ScKit-374af32960675f45c1582967b1f22310a005b0e42ce265a3d3a6659c29783240", "ScKit-da778fb11d25de3d"));
            }else{
                payment = StringUtils.concat(tria, StringDecryptor.decrypt("ScKit-41793dea8edc30dc4ce75d6722bf3ef931394fc630c16185556fa4469e3e4b63", "ScKit-da778fb11d25de3d"));
            }
        }else{
            payment = StringUtils.concat(tria, StringDecryptor.decrypt("ScKit-374af32960675f45c1582967b1f22310a005b0e42ce265a3d3a6659c29783240", "ScKit-da778fb11d25de3d"));
        }
        expiryView.setText(payment);
        // Payment view shows the same text for a missing key as for a matching value; only a
        // present, different value shows the alternate text.
        if (prefs.contains(StringDecryptor.decrypt("ScKit-3c6a9c746a91d804f6103d71b5d96ee1", "ScKit-da778fb11d25de3d"))) {
            if (prefs.getString(StringDecryptor.decrypt("ScKit-3c6a9c746a91d804f6103d71b5d96ee1", "ScKit-da778fb11d25de3d"), null).equals(StringDecryptor.decrypt("ScKit-47a04fa5b1ec0a7d6c85417a6a5e492a", "ScKit-a130177c164377a8"))) {
                paymentView.setText(StringDecryptor.decrypt("ScKit-a511b56935b364e8a05dee07a9043bcb", "ScKit-da778fb11d25de3d"));
            }
            else {
                paymentView.setText(StringDecryptor.decrypt("ScKit-f8b055638b95f3e981a864505a3a0f61", "ScKit-a130177c164377a8"));
            }
        }
        else {
            paymentView.setText(StringDecryptor.decrypt("ScKit-a511b56935b364e8a05dee07a9043bcb", "ScKit-da778fb11d25de3d"));
        }
        if (prefs.contains("")){
            if (prefs.getString(StringDecryptor.decrypt("ScKit-9e46423ecf4239a6cd8acc755a2e4036", "ScKit-a130177c164377a8"), null).equals(StringDecryptor.decrypt("ScKit-fcee29cb523c9d6b9bc3f3b5d5574b79", "ScKit-a130177c164377a8"))){
                trialView.setText(activityContext.getString(R.string.trial_no));
            }else{
                trialView.setText(activityContext.getString(R.string.trial_yes));
            }
        } else{
            trialView.setText(activityContext.getString(R.string.trial_no));
        }

        // The stored name is upper-cased with the default locale before comparing; a match shows
        // the generic name resource, and any other value is shown as stored.
        if (prefs.contains(StringDecryptor.decrypt("ScKit-3f0c45d7d16b4370aec716d682509932", "ScKit-a130177c164377a8"))) {
            if (prefs.getString(StringDecryptor.decrypt("ScKit-3f0c45d7d16b4370aec716d682509932", "ScKit-a130177c164377a8"), null).toUpperCase().equals(StringDecryptor.decrypt("ScKit-611e12fd581bc0377cf79118e03310a1", "ScKit-76a4391a60e7af2d"))) {
                deviceNameView.setText(R.string.device_name_generic);
            }
            else {
                deviceNameView.setText(prefs.getString(StringDecryptor.decrypt("ScKit-3f0c45d7d16b4370aec716d682509932", "ScKit-a130177c164377a8"), null));
            }
        }
        else{
            // Uses the same fallback literal that the account-expiry branches below set when their
            // check fails.
            deviceNameView.setText(StringDecryptor.decrypt("ScKit-a5c1de22ef4050e188ecebf2e48a0bbc", "ScKit-a130177c164377a8"));
        }
        // Same check as the contact block; the else-if below differs only in its third argument,
        // so at most one of the two branches runs, and if neither passes the view keeps its layout
        // text.
        if (StringUtils.matches(StringDecryptor.decrypt("ScKit-09ac585d668948f381c8b6ed4ca0d68c", "ScKit-cea70e4720ed8884"), StringDecryptor.decrypt("ScKit-0ddd710305e285249397a2f0880d9547", "ScKit-cea70e4720ed8884"), StringDecryptor.decrypt("ScKit-0ddd710305e285249397a2f0880d9547", "ScKit-cea70e4720ed8884"))) {
            final String exInSeconds = prefs.getString(StringDecryptor.decrypt("ScKit-bb4fadd7ff9a08413db82345ce1320d3", "ScKit-76a4391a60e7af2d"), null);
            final String e2;
            // A value that is neither the sentinel constant nor empty is treated as epoch seconds
            // and formatted by Methods.formatEpochSeconds; the sentinel or an empty string shows
            // expiry_unlimited.
            if (!exInSeconds.equals(StringDecryptor.decrypt("ScKit-18bfd1be76fd71416e13945ca49e32cb", "ScKit-76a4391a60e7af2d")) && !exInSeconds.isEmpty() && !exInSeconds.equals("")) {
                e2 = Methods.formatEpochSeconds(prefs.getString(StringDecryptor.decrypt("ScKit-bb4fadd7ff9a08413db82345ce1320d3", "ScKit-76a4391a60e7af2d"), null));
            }
            else {
                e2 = this.getString(R.string.expiry_unlimited);
            }
            // The expiry text is shown only when this key equals the same constant used by the
            // feature check; otherwise the fallback literal appears.
            if (prefs.getString(StringDecryptor.decrypt("ScKit-cd81572cf3b234179344c17fab83780e", "ScKit-76a4391a60e7af2d"), null).equals(StringDecryptor.decrypt("ScKit-ce2ae1d68ce00c4e7068df9e107160ad", "ScKit-b264e7cd94c80f35"))) {
                userNameView.setText(e2);
            }
            else{
                userNameView.setText(StringDecryptor.decrypt("ScKit-a5c1de22ef4050e188ecebf2e48a0bbc", "ScKit-a130177c164377a8"));
            }
            // Logs the computed expiry text at debug level behind a fixed prefix, whichever of the
            // two values was displayed.
            Log.d(StringDecryptor.decrypt("ScKit-166845c6a77d2803825fe31b9b762ef6", "ScKit-364e3d87ce11f5ea"), new StringBuilder(StringDecryptor.decrypt("ScKit-c717a5c5063df88b85979697477e49f73158d9c9fac04138bf1756ba11b66739", "ScKit-76a4391a60e7af2d")).append(e2).toString());
        }
        else if (StringUtils.matches(StringDecryptor.decrypt("ScKit-09ac585d668948f381c8b6ed4ca0d68c", "ScKit-cea70e4720ed8884"), StringDecryptor.decrypt("ScKit-0ddd710305e285249397a2f0880d9547", "ScKit-cea70e4720ed8884"), StringDecryptor.decrypt("ScKit-2631dfc08a811e115df927546b37940d", "ScKit-364e3d87ce11f5ea"))) {
            // On a match this branch sets no text itself; it constructs CheckStatusTask with this
            // activity and calls execute with an empty Void array.
            if (prefs.getString(StringDecryptor.decrypt("ScKit-cd81572cf3b234179344c17fab83780e", "ScKit-76a4391a60e7af2d"), null).equals(StringDecryptor.decrypt("ScKit-ce2ae1d68ce00c4e7068df9e107160ad", "ScKit-b264e7cd94c80f35"))) {
                (new CheckStatusTask(activityContext)).execute(new Void[0]);
            }
            else{
                userNameView.setText(StringDecryptor.decrypt("ScKit-a5c1de22ef4050e188ecebf2e48a0bbc", "ScKit-a130177c164377a8"));
            }
        }
        // Order matters here: this sets the code line first, and the device-status branch below
        // may overwrite it with a different encrypted value. The text is the encrypted server
        // password, a separator, then the setting stored under the same filetype/string pair that
        // built serverInfo.
        encryptedCodeView.setText(new StringBuilder().append(Encrypt.encrypt(serverInfo.password)).append(StringDecryptor.decrypt("ScUrv-6sy8b71ka9o983cnv6bpp606m66894m7", "ScKit-364e3d87ce11f5ea")).append(AppSettings.getInstance().getString(filetype, string)).toString());
        // When the key is absent or its value does not match, deviceStatusView gets no text here
        // and the code line keeps the value built above.
        if (prefs.contains(StringDecryptor.decrypt("ScKit-0787e4a4f82fd13871d70502308ff24a", "ScKit-364e3d87ce11f5ea"))) {
            if (prefs.getString(StringDecryptor.decrypt("ScKit-0787e4a4f82fd13871d70502308ff24a", "ScKit-364e3d87ce11f5ea"), null).equals(StringDecryptor.decrypt("ScKit-42d3a0537b8a4cf06fc93010ee167349", "ScKit-364e3d87ce11f5ea"))) {
                deviceStatusView.setText(StringDecryptor.decrypt("ScKit-b4c1458df12311522356378459de7578", "ScKit-364e3d87ce11f5ea"));
                // Replaces the composite code line with the encrypted value of a separate
                // preference, dropping the password and AppSettings parts.
                encryptedCodeView.setText(Encrypt.encrypt(prefs.getString(StringDecryptor.decrypt("ScKit-827ef72ea234c22c065d66a0ac4b9be0aeb4f8c3803eb77b16d26d6fa735e420", "ScKit-5d7683204ae9e019"), null)));
            }
        }
        // A stored version is shown followed by a fixed suffix; without the key a fixed fallback
        // literal is shown instead.
        if (prefs.contains(StringDecryptor.decrypt("ScKit-44d18820d6a01a72b4af168a6e593059", "ScKit-5d7683204ae9e019")))
            appVersionView.setText(new StringBuilder().append(prefs.getString(StringDecryptor.decrypt("ScKit-44d18820d6a01a72b4af168a6e593059", "ScKit-5d7683204ae9e019"), null)).append(StringDecryptor.decrypt("ScKit-6c18a66421f716010d97576fc76313d5", "ScKit-5d7683204ae9e019")).toString());
        else
            appVersionView.setText(StringDecryptor.decrypt("ScKit-e97b57d02ab80bf36974e324ed5fe084", "ScKit-5d7683204ae9e019"));
    }
}
