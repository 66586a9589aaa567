/*
 * Starts LoginActivity from whatever context is passed; FLAG_ACTIVITY_NEW_TASK is what allows a
 * non-activity context, such as the application, to start it.
 */
package session;

import android.content.Context;
import android.content.Intent;

import callbacks.UpdateListener;

import com.quarovel.xc.LoginActivity;

/**
 * Renews a session the panel refused (HTTP 401): opens the login screen over the calling screen,
 * which stays open, so the account signs in again.
 */
public final class SessionHelper {
    private SessionHelper() {
    }

    public static void renewSession(Context context, Context caller, UpdateListener listener) {
        context.startActivity(new Intent(context, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
