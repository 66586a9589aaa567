/*
 * Shows CatchupActivity's progress bar, does no work off the main thread, then on the main thread
 * has buildRows fill the catch-up list and hides the bar again; INVISIBLE keeps the bar's space in
 * the layout.
 */
package tasks;

import android.os.AsyncTask;
import android.view.View;

import com.quarovel.xc.CatchupActivity;

/**
 * Builds the catch-up rows of CatchupActivity: the loader shows, then buildRows fills the list on
 * the main thread and the loader hides again.
 */
public class CatchupLoadTask extends AsyncTask<Void, Void, Void> {
    private final CatchupActivity activity;

    public CatchupLoadTask(CatchupActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onPreExecute() {
        activity.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    protected Void doInBackground(Void... params) {
        // Nothing runs in the background; the task only orders the show, build and hide steps
        // around the main thread.
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        CatchupActivity.buildRows(activity);
        activity.progressBar.setVisibility(View.INVISIBLE);
    }
}
