/*
 * Maps list clicks to navigation. onItemClick switches on index and reads the clicked row from
 * rows, or from the reminders for index 21; content rows flow into the static open methods. open
 * reads name, id and icon from the JSON row, lets the row's own kind override the caller's,
 * records it in ChannelListActivity.currentSource and picks the target screen. Live, favorites and
 * any unmatched kind go to openPlayer, which stores the player mode in AppSettings before starting
 * PlayStreamEPGActivity. The two-argument constructor leaves rows null, so indexes 0 to 2 need the
 * three-argument one.
 */
package listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import channels.ChannelLoadTask;

import com.quarovel.xc.CatchupActivity;
import com.quarovel.xc.ChannelListActivity;
import com.quarovel.xc.MovieInfoActivity;
import com.quarovel.xc.PlayStreamEPGActivity;
import com.quarovel.xc.ProgramRemindersActivity;
import com.quarovel.xc.RadioPlayerActivity;
import com.quarovel.xc.SeriesActivity;

import java.util.ArrayList;
import java.util.Map;

import model.ReminderItem;
import model.SavedEntry;
import model.ServerInfo;

import org.json.JSONObject;

import settings.AppSettings;

import strings.protection.runtime.support.crypto.decoder.StringDecryptor;

/**
 * List item clicks, by index. ChannelListActivity: 0 a group of the left list (the grid shows its
 * items), 1 an item of the grid, 2 a saved entry of the results panel; an item opens the screen of
 * its kind with the extras that screen reads, under the keys it reads them. ProgramRemindersActivity:
 * 21 a reminder (its delete dialog).
 */
public class ItemClickListener implements AdapterView.OnItemClickListener {
    public final int index;
    public final Activity activity;
    /**
     * Rows of the clicked list, indexed by position: JSONObject rows for indexes 0 and 1, Map rows
     * for 2. Index 21 does not read them.
     */
    public final ArrayList rows;

    public ItemClickListener(int index, Activity activity, ArrayList rows) {
        this.index = index;
        this.activity = activity;
        this.rows = rows;
    }

    public ItemClickListener(Activity activity, int index) {
        this(index, activity, null);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (index) {
            case 0: {
                ChannelListActivity list = (ChannelListActivity) activity;
                // The group id of the clicked row becomes the selection before
                // ChannelLoadTask.show redraws the grid from it.
                list.selectedCategory = ChannelLoadTask.groupId((JSONObject) rows.get(position));
                ChannelLoadTask.show(list);
                break;
            }
            case 1: {
                ChannelListActivity list = (ChannelListActivity) activity;
                // The list's category is only the default kind; a row that carries its own kind
                // overrides it inside open.
                open(list, list.category, (JSONObject) rows.get(position), position);
                break;
            }
            case 2: {
                ChannelListActivity list = (ChannelListActivity) activity;
                // Saved entries arrive as maps, and the third field, detail, is passed on as the
                // kind of the item to open.
                Map row = (Map) rows.get(position);
                SavedEntry entry = new SavedEntry();
                entry.label = (String) row.get(StringDecryptor.decrypt("ScKit-828fa23f2ce2b473a0b6c142cadd8e55", "ScKit-10367203c36ac5ca"));
                entry.value = (String) row.get(StringDecryptor.decrypt("ScKit-f3b99f8c2ac6a52f4e15fece12be6e76", "ScKit-10367203c36ac5ca"));
                entry.detail = (String) row.get(StringDecryptor.decrypt("ScKit-023db199efb57c1afc4a6629c7392fea", "ScKit-10367203c36ac5ca"));
                // The results panel is hidden before the target screen is started.
                list.resultsPanel.setVisibility(View.GONE);
                // ChannelLoadTask.savedRow turns the entry into a JSON row, so it goes through the
                // same open path as a grid item.
                open(list, entry.detail, ChannelLoadTask.savedRow(entry), position);
                break;
            }
            case 21: {
                // ProgramRemindersActivity: a reminder asks to be deleted; the placeholder row does not
                ProgramRemindersActivity screen = (ProgramRemindersActivity) activity;
                if (position < screen.reminders.size()) {
                    // The dialog receives the reminder's title and its id; the id is what
                    // identifies the reminder.
                    ReminderItem item = (ReminderItem) screen.reminders.get(position);
                    ProgramRemindersActivity.showReminderDialog(screen, item.title, item.id);
                }
                break;
            }
            // Any other index is ignored.
            default:
                break;
        }
    }

    /** Opens one content row of the given kind (live, radio, catchup, vod, series, favorites). */
    public static void open(ChannelListActivity list, String kind, JSONObject row, int position) {
        // The server comes from list.settings, and the category is the text titleText currently
        // shows.
        open(list, list.settings, String.valueOf(list.titleText.getText()), kind, row, position);
    }

    /** The same from any screen (the search screen has no channel list): server and category given. */
    public static void open(Activity list, ServerInfo server, String category, String kind, JSONObject row, int position) {
        String name = row.optString("name");
        String id = ChannelLoadTask.id(row);
        String icon = ChannelLoadTask.icon(row);
        // The row's kind wins over the argument. String.valueOf turns a null argument into "null",
        // which matches no branch and falls through to the player.
        kind = row.optString("kind", String.valueOf(kind));
        // This is a static field, so the last opened kind stays visible to ChannelListActivity
        // after this method returns.
        ChannelListActivity.currentSource = kind;
        Intent intent;
        // The branches compare exact lowercase strings: "VOD" does not match vod and would open
        // the player.
        if (kind.equals("vod")) {
            // The film's address is computed here while the server is at hand. The id and the icon
            // are each put under two keys, next to the container_extension.
            String url = ChannelLoadTask.streamUrl(server, row, "movie", "mp4");
            intent = new Intent(list, MovieInfoActivity.class)
                    .putExtra(StringDecryptor.decrypt("ScKit-d2864e876e69424d9ab87132d0652933", "ScKit-d00b551bb5440a55"), name)
                    .putExtra(StringDecryptor.decrypt("ScKit-555978c4cc2979b5e728c09715d358a0", "ScKit-d00b551bb5440a55"), id)
                    .putExtra(StringDecryptor.decrypt("ScKit-22f58fff7bbaccb3edbfd7df30acbf37", "ScKit-d00b551bb5440a55"), category)
                    .putExtra(StringDecryptor.decrypt("ScKit-d2ebae262b8873e1421ed833c07bf241", "ScKit-2b361b590101f238"), icon)
                    .putExtra(StringDecryptor.decrypt("ScKit-16389dd0802cbd0964b9db1796d2cc97", "ScKit-2b361b590101f238"), url)
                    .putExtra(StringDecryptor.decrypt("ScKit-37cafda1b327a9df88f8cc6797b46ce6", "ScKit-2b361b590101f238"), row.optString("container_extension"))
                    .putExtra(StringDecryptor.decrypt("ScKit-97da0c967eba75943bbc4fff650e481b", "ScKit-2b361b590101f238"), id)
                    .putExtra(StringDecryptor.decrypt("ScKit-2b8cd33f9fd2940b93def513c4faa655", "ScKit-2b361b590101f238"), icon);
        } else if (kind.equals("series")) {
            // Series passes the plot and the raw seasons string as the row gives them. The icon
            // goes under two keys, and no stream address is built.
            intent = new Intent(list, SeriesActivity.class)
                    .putExtra(StringDecryptor.decrypt("ScKit-b7c978a7feb85e41d2c9d9751480c3e4", "ScKit-e2b100d07553cc34"), name)
                    .putExtra(StringDecryptor.decrypt("ScKit-18b6973282f6b069c83156240a73757c", "ScKit-e2b100d07553cc34"), icon)
                    .putExtra(StringDecryptor.decrypt("ScKit-2e9cc5fbcebcacac033f1bae95b6b439", "ScKit-e2b100d07553cc34"), id)
                    .putExtra(StringDecryptor.decrypt("ScKit-0e44bf02ca63ef605c0e02f07afdb8ca9e08f86951928a28082dfde773936c89", "ScKit-e2b100d07553cc34"), icon)
                    .putExtra(StringDecryptor.decrypt("ScKit-ff5fc6dd1ec1972fd4803cf71114c62a", "ScKit-e2b100d07553cc34"), row.optString("plot"))
                    .putExtra(StringDecryptor.decrypt("ScKit-4f0e75ecd43bf9e88612d8c48f6f4e42f524de64b5650c01e5bd7a52a487789a", "ScKit-bf7437379084ac9a"), row.optString("seasons"));
        } else if (kind.equals("catchup")) {
            // Catch-up needs only the name, icon and id, plus the tv_archive_duration string from
            // the row.
            intent = new Intent(list, CatchupActivity.class)
                    .putExtra(StringDecryptor.decrypt("ScKit-678c30022421cd2fada4f5bc385645e6", "ScKit-194801797f223e51"), name)
                    .putExtra(StringDecryptor.decrypt("ScKit-c20ca42e59b3f77fc2a26c75a5e16f0f", "ScKit-194801797f223e51"), icon)
                    .putExtra(StringDecryptor.decrypt("ScKit-6ee08be6b7d20549f0990d6aa51537a1", "ScKit-194801797f223e51"), id)
                    .putExtra(StringDecryptor.decrypt("ScKit-d64217c58d0b07492896233c0f4e1161eecfa524bc12dc4bb71aa2d811489de1", "ScKit-194801797f223e51"), row.optString("tv_archive_duration"));
        } else if (kind.equals("radio")) {
            // Radio builds an address with the same live and ts arguments as live channels, but
            // opens RadioPlayerActivity instead of the video player.
            intent = new Intent(list, RadioPlayerActivity.class)
                    .putExtra(StringDecryptor.decrypt("ScKit-b661f0d36822e0f5d38014d38c24763a", "ScKit-02d2da68cd9f0924"), ChannelLoadTask.streamUrl(server, row, "live", "ts"))
                    .putExtra(StringDecryptor.decrypt("ScKit-bc74cbe1fe572efb7c0939e3773f060a", "ScKit-02d2da68cd9f0924"), name)
                    .putExtra(StringDecryptor.decrypt("ScKit-52b1c4628164bc53986f16b9fd66b49a", "ScKit-02d2da68cd9f0924"), icon);
        } else {
            // Only this path saves the category to AppSettings; the other kinds pass it in the
            // intent or not at all.
            AppSettings.getInstance().putString(StringDecryptor.decrypt("ScKit-a08067d37160cf7ec373bdfd72aabd16", "ScKit-c2eebeabbc538033"), category);
            openPlayer(list, StringDecryptor.decrypt("ScKit-fb37511e61512ffbe64e96a2d99eb101", "ScKit-fd110433b4b636e9"), name,
                    ChannelLoadTask.streamUrl(server, row, "live", "ts"), id, icon, category, position, "");
            // openPlayer starts its own activity and intent is unset on this path, so the method
            // returns before the shared startActivity.
            return;
        }
        list.startActivity(intent);
    }

    /**
     * Starts the player for one stream: the player mode it reads from the settings (live list,
     * series episode, film), then the title, address, stream id, image, category, position in its
     * list and, for a film, its id, under the player's keys.
     */
    public static void openPlayer(Activity from, String mode, String title, String url, String id, String image, String category,
            int position, String filmId) {
        // The mode is written to the shared settings before startActivity, so it is already stored
        // when the player starts.
        AppSettings.getInstance().putString(StringDecryptor.decrypt("ScKit-5bc23ea304eb18315d08c104c4713aec", "ScKit-fd110433b4b636e9"), mode);
        // The category goes under two keys, and the position is sent as a string, so row 7 becomes
        // "7". The live path passes an empty filmId.
        from.startActivity(new Intent(from, PlayStreamEPGActivity.class)
                .putExtra(StringDecryptor.decrypt("ScKit-9f11d1efa775af62d3d0f9f75d164efa", "ScKit-eb171e27f31ad2c0"), title)
                .putExtra(StringDecryptor.decrypt("ScKit-0dfda33e02db6747a9bab9b1f7e1bdc9", "ScKit-eb171e27f31ad2c0"), url)
                .putExtra(StringDecryptor.decrypt("ScKit-a55a13358ab7cd4f795d8cbfb8111329", "ScKit-fb497439dd6c359f"), id)
                .putExtra(StringDecryptor.decrypt("ScKit-2d5a550c373f2e8c5c8aa9925ae98eb4", "ScKit-fb497439dd6c359f"), category)
                .putExtra(StringDecryptor.decrypt("ScKit-86a7f694098bce3ff5b2f78ec49ea66919768294a884faa35ad2a34e0dcdf31e", "ScKit-ab371f9ecb2b9c1d"), image)
                .putExtra(StringDecryptor.decrypt("ScKit-8b6a169b2df66a89e987e5e5675fb7f1", "ScKit-ab371f9ecb2b9c1d"), category)
                .putExtra(StringDecryptor.decrypt("ScKit-a5d1df22291297b2fe4b599a3c7d196f", "ScKit-4dc0db7cc43c7dc9"), String.valueOf(position))
                .putExtra(StringDecryptor.decrypt("ScKit-43710a609b73f4103c6a21b84fb60ca3", "ScKit-26e7181401f63db9"), filmId));
    }
}
