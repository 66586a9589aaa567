/*
 * Routes button clicks of CatchupActivity and PlayStreamEPGActivity by kind, casting the stored
 * activity to the screen that kind belongs to. A wrong kind/activity pair fails with a
 * ClassCastException; unknown kinds do nothing.
 */
package clicks;

import android.view.View;

import com.quarovel.xc.CatchupActivity;
import com.quarovel.xc.PlayStreamEPGActivity;

import tasks.CatchupLoadTask;

/**
 * Buttons of several screens, by kind. 7: a catch-up day of CatchupActivity. 21: the live
 * player's full-screen button slides its channel panel out or in.
 */
public class ActivityClickListener implements View.OnClickListener {
    private final Object activity;
    private final int kind;

    public ActivityClickListener(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 7: {
                // A catch-up day button (its tag is the index into dates): the rows are built again
                // from the start of that day.
                CatchupActivity a = (CatchupActivity) activity;
                // The tag must be a numeric String; a missing or non-numeric tag throws before any
                // state changes.
                a.startOverride = a.dates.get(Integer.parseInt((String) v.getTag()));
                // Both row lists are cleared first, so the newly loaded day's rows are not mixed
                // with the previous day's.
                a.rows.clear();
                a.altRows.clear();
                new CatchupLoadTask(a).execute();
                break;
            }
            case 21:
                ((PlayStreamEPGActivity) activity).refreshLayout();
                break;
        }
    }
}
