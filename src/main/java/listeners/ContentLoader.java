/*
 * Reads a stored message from CategoriesActivity's preferences on a background thread. Back on the
 * main thread, it writes the menu's currentDate into expiryText and the message into titleText.
 * The activity must be a CategoriesActivity, because both steps cast it.
 */
package listeners;

import android.app.Activity;
import android.os.AsyncTask;

import com.quarovel.xc.CategoriesActivity;

import strings.protection.runtime.support.crypto.decoder.StringDecryptor;

/**
 * Fills the home menu's header: the date taken when the menu was created, and the message that
 * reportMessage (or its error fallback) stored from the server.
 */
public class ContentLoader extends AsyncTask<Void, Void, String> {
    private final Activity activity;

    public ContentLoader(Activity activity, Object unused) {
        this.activity = activity;
    }

    @Override
    protected String doInBackground(Void... params) {
        // The key reportMessage and onRequestError write.
        return ((CategoriesActivity) activity).prefs.getString(
                StringDecryptor.decrypt("ScKit-461fa5663417ff628644dc0a0f02ce8d", "ScKit-6be3fe808fa48656"), null);
    }

    @Override
    protected void onPostExecute(String message) {
        CategoriesActivity home = (CategoriesActivity) activity;
        home.expiryText.setText(home.currentDate);
        // The preference is read with a null default, so when no message is stored, titleText
        // keeps the text it already had.
        if (message != null) {
            home.titleText.setText(message);
        }
    }
}
