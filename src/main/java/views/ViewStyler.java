/*
 * Static helpers with a private constructor, setting a button's drawable and attaching an
 * OptionFocusListener to a view.
 */
package views;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;

import com.quarovel.xc.MultiScreenActivityEXO;

import listeners.OptionFocusListener;

/** Looks of the multi-screen's controls: a button's icon and its focus effect by code. */
public final class ViewStyler {
    private ViewStyler() {
    }

    public static void setIcon(Context context, int drawableId, ImageButton button) {
        // Context.getDrawable needs API 21 or newer.
        button.setImageDrawable(context.getDrawable(drawableId));
    }

    public static void bindFocus(MultiScreenActivityEXO activity, int code, View view) {
        // Replaces any focus listener already set on view; code is handed to OptionFocusListener
        // unchanged.
        view.setOnFocusChangeListener(new OptionFocusListener(activity, code));
    }
}
