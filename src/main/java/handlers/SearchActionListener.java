/*
 * Runs a search when the text field's editor action fires. The trimmed text becomes the activity's
 * query, ChannelLoadTask.show redraws the grid from it, and the soft keyboard is hidden.
 */
package handlers;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import channels.ChannelLoadTask;

import com.quarovel.xc.ChannelListActivity;

/**
 * The search field of ChannelListActivity (index 2): its action shows in the grid the items of the
 * chosen group whose name holds the typed text, and puts the keyboard away.
 */
public class SearchActionListener implements TextView.OnEditorActionListener {
    public final ChannelListActivity activity;
    public final int index;

    public SearchActionListener(ChannelListActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // Trimming first means a query of only spaces becomes an empty query.
        activity.query = view.getText().toString().trim();
        ChannelLoadTask.show(activity);
        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
        // Returning true consumes every action, Enter key events included, so the field gets no
        // default handling.
        return true;
    }
}
