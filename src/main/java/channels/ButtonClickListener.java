/*
 * Dispatches ChannelListActivity's button clicks by the index fixed at construction. It toggles
 * panels and changes the screen's query and selected group, calling ChannelLoadTask.show to
 * rebuild the grid from the loaded items whenever either changes. Group stepping finds the current
 * group in the screen's categories by id. Indices outside 0 to 6 do nothing.
 */
package channels;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.quarovel.xc.ChannelListActivity;

import org.json.JSONObject;

/**
 * ChannelListActivity's buttons: 0 cancel and 1 confirm close the saved-entries panel, 2 opens or
 * closes the search panel, 3 shows the saved entries, 4 shows or hides the group list, 5 and 6 move
 * the grid to the next or previous group.
 */
public class ButtonClickListener implements View.OnClickListener {
    public final ChannelListActivity activity;
    public final int index;

    public ButtonClickListener(ChannelListActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        ChannelListActivity a = activity;
        switch (index) {
            case 0:
            case 1:
                a.resultsPanel.setVisibility(View.GONE);
                // gridView is static on the screen class, so focus goes to the single grid that
                // class shares.
                ChannelListActivity.gridView.requestFocus();
                break;
            case 2: {
                InputMethodManager keyboard = (InputMethodManager) a.getSystemService(Context.INPUT_METHOD_SERVICE);
                // Closing search also clears the query and redraws the grid, bringing back the
                // whole group; opening only focuses the input and asks for the keyboard.
                if (a.searchPanel.getVisibility() == View.VISIBLE) {
                    a.searchPanel.setVisibility(View.GONE);
                    keyboard.hideSoftInputFromWindow(a.searchInput.getWindowToken(), 0);
                    a.query = "";
                    ChannelLoadTask.show(a);
                } else {
                    a.searchPanel.setVisibility(View.VISIBLE);
                    a.searchInput.requestFocus();
                    keyboard.showSoftInput(a.searchInput, InputMethodManager.SHOW_IMPLICIT);
                }
                break;
            }
            case 3:
                ChannelListActivity.showSavedList(a);
                break;
            case 4:
                a.leftPanel.setVisibility(a.leftPanel.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case 5:
            case 6: {
                if (a.categories == null || a.categories.isEmpty()) {
                    break;
                }
                // current stays -1 when the selected group is null or not loaded; with duplicate
                // ids the last match wins.
                int current = -1;
                for (int i = 0; i < a.categories.size(); i++) {
                    if (ChannelLoadTask.groupId((JSONObject) a.categories.get(i)).equals(a.selectedCategory)) {
                        current = i;
                    }
                }
                // With 3 groups: next from index 1 gives 2, and from 2 stays at 2; next from -1
                // (all groups) gives 0. Previous from 0 gives -1 and from -1 gives -2, both
                // meaning all groups.
                int next = index == 5 ? Math.min(current + 1, a.categories.size() - 1) : current - 1;
                // before the first group the grid shows every group's items
                a.selectedCategory = next < 0 ? null : ChannelLoadTask.groupId((JSONObject) a.categories.get(next));
                ChannelLoadTask.show(a);
                break;
            }
            default:
                break;
        }
    }
}
