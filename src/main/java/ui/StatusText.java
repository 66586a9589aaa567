/*
 * Static helper with a private constructor, so it is never instantiated; it only sets a view's
 * text.
 */
package ui;

import android.widget.TextView;

/**
 * Shows a status text in a view (UpdateContentsCallback's failure notes).
 */
public final class StatusText {
    private StatusText() {
    }

    /** Sets text on view; the last two arguments are passed as null by every caller and not read. */
    public static void show(TextView view, String text, Object unusedA, Object unusedB) {
        view.setText(text);
    }
}
