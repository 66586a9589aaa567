/*
 * Keeps two separate SQLite files behind one helper class, chosen by the type given to the
 * constructor. Type 0 opens the accounts file, whose saved_accounts table is keyed by name. Any
 * other type opens the episodes file, with its series_items and series_details tables of one JSON
 * text per row. The account methods read and write saved_accounts directly, while the series
 * update methods pass their arrays to CacheStore.replaceAll. parseSeasons touches no database.
 */
package data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

import model.SeasonItem;
import model.ServerInfo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Database helper (the name is the code's). Type 0 holds the saved accounts (saved_accounts:
 * name, username, password, url, as stored); type 1 the series episodes (series_items and
 * series_details, one JSON object per row) and the records a series screen loads.
 */
public class AccountEpisodeDbHelper extends SQLiteOpenHelper {
    public static final String ACCOUNTS = "saved_accounts";
    public static final String SERIES_ITEMS = "series_items";
    public static final String SERIES_DETAILS = "series_details";

    /**
     * Fixes both the file name and the tables onCreate builds. Account methods only find their
     * table in a type 0 helper, and series updates only find theirs in any other type.
     */
    public final int type;
    public ArrayList records = new ArrayList();

    public AccountEpisodeDbHelper(Context context, int type) {
        super(context, type == 0 ? "saved_accounts.db" : "episodes.db", null, 1);
        this.type = type;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        if (type == 0) {
            db.execSQL("CREATE TABLE " + ACCOUNTS + " (name TEXT PRIMARY KEY, username TEXT, password TEXT, url TEXT)");
        } else {
            db.execSQL("CREATE TABLE " + SERIES_ITEMS + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, data TEXT)");
            db.execSQL("CREATE TABLE " + SERIES_DETAILS + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, data TEXT)");
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** The number of saved accounts under name, as text. */
    public String query(String name) {
        // name is the primary key, so the count is at most one and the text is "0" or "1".
        return String.valueOf(DatabaseUtils.queryNumEntries(getReadableDatabase(), ACCOUNTS, "name = ?", new String[] {name}));
    }

    /** Saves the account under name, replacing the one saved before. */
    public void insert(String name, String username, String password, String url) {
        ContentValues values = new ContentValues();
        values.put("name", name);
        values.put("username", username);
        values.put("password", password);
        values.put("url", url);
        // CONFLICT_REPLACE drops the row holding the same name and inserts this one, so saving
        // under one name twice leaves a single row with the newer fields.
        getWritableDatabase().insertWithOnConflict(ACCOUNTS, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /** The account saved under name, or null. */
    public ServerInfo getServer(String name) {
        try (Cursor cursor = getReadableDatabase().query(ACCOUNTS, new String[] {"name", "username", "password", "url"},
                "name = ?", new String[] {name}, null, null, null)) {
            // The projection's column order fixes the indexes 0 to 3 passed to ServerInfo.
            return cursor.moveToFirst()
                    ? new ServerInfo(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3))
                    : null;
        }
    }

    /** Forgets every saved account. */
    public void reset() {
        getWritableDatabase().delete(ACCOUNTS, null, null);
    }

    public void updateItems(JSONArray items) {
        // The delete and refill share one transaction, so an insert that throws leaves the
        // previous episodes in place.
        CacheStore.replaceAll(getWritableDatabase(), SERIES_ITEMS, items);
    }

    public void updateDetails(JSONArray details) {
        CacheStore.replaceAll(getWritableDatabase(), SERIES_DETAILS, details);
    }

    /**
     * One SeasonItem per season object of the array: its id and its episodes array as text.
     */
    public ArrayList parseSeasons(JSONArray seasons) throws JSONException {
        ArrayList items = new ArrayList();
        // getJSONObject, getString and getJSONArray throw JSONException on a missing id or
        // episodes key, so one bad season ends the whole parse and no partial list is returned.
        for (int i = 0; i < seasons.length(); i++) {
            JSONObject season = seasons.getJSONObject(i);
            SeasonItem item = new SeasonItem();
            item.id = season.getString("id");
            // The episodes are stored as text and parsed again when a season button is clicked.
            item.episodesJson = season.getJSONArray("episodes").toString();
            items.add(item);
        }
        return items;
    }
}
