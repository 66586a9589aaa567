/*
 * Background task that turns a downloaded M3U playlist into JSON entries and groups, stores them,
 * and then closes its screen. doInBackground pairs each #EXTINF line with the next non-comment
 * line as its URL, fills the screen's lists and writes through updateHelper. onPostExecute runs on
 * the UI thread whatever the result, so the screen leaves after both success and failure.
 */
package worker;

import android.os.AsyncTask;

import com.quarovel.xc.encryption.Encrypt;
import com.quarovel.xc.updatecontents.M3UUpdateContents;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

import strings.protection.runtime.support.crypto.decoder.StringDecryptor;

import tasks.UpdateTask;

/**
 * M3UUpdateContents' update: downloads the account's playlist (its stored url), reads the
 * #EXTINF entries of an #EXTM3U list (name after the comma, group-title, tvg-logo, and the URL on
 * the next line), keeps them in the screen's entriesArray/entryList and the distinct groups in
 * itemList, and stores them in CacheStore: entries {name, group, logo, url} as live_categories,
 * groups {group} as live_groups. Then it lets the screen leave through its Back rule, which
 * resets the update state.
 */
public class M3uLoadTask extends AsyncTask<Void, Void, Boolean> {
    /**
     * Matches key="value" attributes whose key is letters, digits, underscore or hyphen and whose
     * value holds no quote; e.g. tvg-logo="a.png" gives group 1 tvg-logo and group 2 a.png.
     */
    private static final Pattern ATTRIBUTE = Pattern.compile("([A-Za-z0-9_-]+)=\"([^\"]*)\"");

    public final M3UUpdateContents activity;

    public M3uLoadTask(M3UUpdateContents activity) {
        this.activity = activity;
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        M3UUpdateContents act = activity;
        try {
            // The split accepts LF or CRLF, so Windows line ends do not leave a trailing \r on
            // URLs.
            String[] lines = UpdateTask.fetch(Encrypt.encrypt(act.updateRequest.url)).split("\r?\n");
            // A leading byte-order mark is removed before the header check; a playlist not
            // starting with #EXTM3U stores nothing and returns false.
            if (lines.length == 0 || !lines[0].replace("\uFEFF", "").trim().startsWith("#EXTM3U")) {
                return false;
            }
            JSONArray entries = new JSONArray();
            JSONArray groups = new JSONArray();
            ArrayList entryList = new ArrayList();
            ArrayList groupNames = new ArrayList();
            // pending holds the entry of the last #EXTINF until its URL line arrives; a second
            // #EXTINF before any URL replaces it, so the first entry is dropped.
            JSONObject pending = null;
            for (String raw : lines) {
                String line = raw.trim();
                if (line.startsWith("#EXTINF")) {
                    pending = new JSONObject();
                    int comma = nameComma(line);
                    // For #EXTINF:-1 tvg-logo="x.png" group-title="News",BBC One, the name is "BBC
                    // One", and attributes are read only from the part before that comma.
                    pending.put("name", comma < 0 ? "" : line.substring(comma + 1).trim());
                    String group = "";
                    String logo = "";
                    Matcher m = ATTRIBUTE.matcher(comma < 0 ? line : line.substring(0, comma));
                    while (m.find()) {
                        // If an attribute repeats, the last value wins; a missing one stays "".
                        if (m.group(1).equals("group-title")) group = m.group(2);
                        if (m.group(1).equals("tvg-logo")) logo = m.group(2);
                    }
                    pending.put("group", group);
                    pending.put("logo", logo);
                } else if (pending != null && !line.isEmpty() && !line.startsWith("#")) {
                    pending.put("url", line);
                    entries.put(pending);
                    entryList.add(pending);
                    String group = pending.getString("group");
                    // groupNames keeps first-seen order, and the contains check adds each group
                    // once; entries without group-title all share the "" group.
                    if (!groupNames.contains(group)) {
                        groupNames.add(group);
                        groups.put(new JSONObject().put("group", group));
                    }
                    pending = null;
                }
            }
            // The screen's fields are replaced only after the whole list is parsed, so an earlier
            // exception leaves them as they were.
            act.entriesArray = entries;
            act.entryList = entryList;
            act.itemList = groupNames;
            // An exception from either store call returns false, but the screen's fields have
            // already been replaced by then.
            act.updateHelper.updateLiveCategories(entries);
            act.updateHelper.updateLiveUnique(groups);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    protected void onPostExecute(Boolean stored) {
        // The screen's first exitToken is the one that lets Back reset the state and close it.
        activity.exitToken = StringDecryptor.decrypt("ScKit-5c81c76aaf05394016afbd178ce18387", "ScKit-305610e7f9899d96");
        // This runs for both true and false results.
        activity.onBackPressed();
    }

    /** The index of the comma that ends the #EXTINF attributes (the first one outside quotes). */
    private static int nameComma(String line) {
        // Quote characters toggle a flag, so a comma inside a quoted value is skipped; e.g. in
        // #EXTINF:-1 group-title="A, B",Name the index of the comma before Name is returned. It
        // returns -1 when there is no such comma, and then the whole line is scanned for
        // attributes and the name is "".
        boolean quoted = false;
        for (int i = 0; i < line.length(); i++) {
            char c = line.charAt(i);
            if (c == '"') quoted = !quoted;
            else if (c == ',' && !quoted) return i;
        }
        return -1;
    }
}
