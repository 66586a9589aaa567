/*
 * Wraps the country name array in the platform's single-line list layout; the row at a position is
 * the name at the same array index, which the country pick relies on.
 */
package adapters;

import android.app.Activity;
import android.widget.ArrayAdapter;

/**
 * One text row per country name, in the array's order.
 */
public class CountryListAdapter extends ArrayAdapter<String> {
    public CountryListAdapter(Activity activity, String[] countries, int kind) {
        super(activity, android.R.layout.simple_list_item_1, countries);
    }
}
