package E1;

import android.util.Log;

import P0.m_2;
import P0.p_2;

/**
 * Request errors that only get logged. Kind 9 is the VPN screen's status check.
 */
public class ErrorHandler implements m_2 {
    private final int kind;

    public ErrorHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public void a(p_2 error) {
        Log.d("ErrorHandler", "request " + kind + " failed", error);
    }
}
