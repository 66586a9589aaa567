/*
 * Handles list clicks by kind, and only kind 16 acts: it casts the activity to the country list
 * screen, returns the name at the clicked position with RESULT_OK, and closes the screen.
 */
package callbacks;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.quarovel.xc.OpenVPNCountryListActivity;

/**
 * Kind 16 picks the clicked country of OpenVPNCountryListActivity: its name is set as the result
 * (extra "country", by position, so a repeated name keeps its row) and the list closes.
 */
public class ItemClickListener implements AdapterView.OnItemClickListener {
    private final Activity activity;
    private final int kind;

    public ItemClickListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (kind == 16) {
            OpenVPNCountryListActivity list = (OpenVPNCountryListActivity) activity;
            // position indexes countries directly, so the list must show its rows in that array's
            // order, as CountryListAdapter does.
            list.setResult(Activity.RESULT_OK, new Intent().putExtra("country", list.countries[position]));
            list.finish();
        }
    }
}
