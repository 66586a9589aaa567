/*
 * Logs a failed Volley request at debug level, tagged with the kind number it was built with so
 * the log lines of different requests can be told apart; nothing else happens on failure.
 */
package E1;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Request errors that only get logged. Kind 9 is the VPN screen's status check.
 */
public class ErrorHandler implements Response.ErrorListener {
    private final int kind;

    public ErrorHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.d("ErrorHandler", "request " + kind + " failed", error);
    }
}
