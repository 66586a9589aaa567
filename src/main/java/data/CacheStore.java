/*
 * Holds content_cache.db, created on the first open. It has six (_id, data) tables with one JSON
 * object per row for the live, VOD and series categories and groups, plus saved_entries, positions
 * and counters. Each update method passes one JSONArray to replaceAll, which
 * AccountEpisodeDbHelper also uses. getContent reads a table back in its stored order. Every
 * method opens the database on demand through SQLiteOpenHelper, and start only forces that first
 * open so the tables exist early.
 */
package data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

import model.SavedEntry;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * The content database: the category and group lists an update stores (one JSON object per row),
 * the saved entries (saved_entries: label, value, detail), playback positions (positions: item_key,
 * title, position) and counters (counters: name, count, value).
 */
public class CacheStore extends SQLiteOpenHelper {
    public static final String LIVE_CATEGORIES = "live_categories";
    public static final String VOD_CATEGORIES = "vod_categories";
    public static final String SERIES_CATEGORIES = "series_categories";
    public static final String LIVE_GROUPS = "live_groups";
    public static final String VOD_GROUPS = "vod_groups";
    public static final String SERIES_GROUPS = "series_groups";
    /**
     * onCreate builds exactly these tables, and the public names are the ones getContent accepts.
     */
    private static final String[] CONTENT_TABLES = {LIVE_CATEGORIES, VOD_CATEGORIES, SERIES_CATEGORIES, LIVE_GROUPS, VOD_GROUPS, SERIES_GROUPS};

    public CacheStore(Context context) {
        super(context, "content_cache.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        for (String table : CONTENT_TABLES) {
            db.execSQL("CREATE TABLE " + table + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, data TEXT)");
        }
        db.execSQL("CREATE TABLE saved_entries (_id INTEGER PRIMARY KEY AUTOINCREMENT, label TEXT, value TEXT, detail TEXT)");
        // item_key is the primary key, which is why savePosition replaces a row while storeEntry
        // keeps an existing one.
        db.execSQL("CREATE TABLE positions (item_key TEXT PRIMARY KEY, title TEXT, position TEXT)");
        db.execSQL("CREATE TABLE counters (name TEXT PRIMARY KEY, count INTEGER, value TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** Opens the database, creating its tables on the first start. */
    public void start() {
        // The returned database is not kept here; SQLiteOpenHelper holds it open for later calls.
        getWritableDatabase();
    }

    public void updateLiveCategories(JSONArray rows) {
        replaceAll(getWritableDatabase(), LIVE_CATEGORIES, rows);
    }

    public void updateVodCategories(JSONArray rows) {
        replaceAll(getWritableDatabase(), VOD_CATEGORIES, rows);
    }

    public void updateSeriesCategories(JSONArray rows) {
        replaceAll(getWritableDatabase(), SERIES_CATEGORIES, rows);
    }

    public void updateLiveUnique(JSONArray rows) {
        replaceAll(getWritableDatabase(), LIVE_GROUPS, rows);
    }

    public void updateVodUnique(JSONArray rows) {
        replaceAll(getWritableDatabase(), VOD_GROUPS, rows);
    }

    public void updateSeriesUnique(JSONArray rows) {
        replaceAll(getWritableDatabase(), SERIES_GROUPS, rows);
    }

    /** Replaces every row of a (_id, data) table with one row per element of rows. */
    static void replaceAll(SQLiteDatabase db, String table, JSONArray rows) {
        db.beginTransaction();
        try {
            // The delete runs inside the transaction. If any insert throws, the delete is rolled
            // back as well and the old rows stay.
            db.delete(table, null, null);
            // data is overwritten on every pass, so one ContentValues serves all rows.
            ContentValues values = new ContentValues();
            for (int i = 0; i < rows.length(); i++) {
                // String.valueOf gives an object's JSON text, and the text null for a null
                // element.
                values.put("data", String.valueOf(rows.opt(i)));
                db.insert(table, null, values);
            }
            // Without this mark, endTransaction rolls back both the delete and the inserts.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /** The rows of one of the content tables, in the order they were stored. */
    public JSONArray getContent(String table) throws JSONException {
        JSONArray rows = new JSONArray();
        // replaceAll inserts in array order, so ordering by _id returns the rows in the order they
        // were stored.
        try (Cursor cursor = getReadableDatabase().query(table, new String[] {"data"}, null, null, null, null, "_id")) {
            while (cursor.moveToNext()) {
                // Every row must hold a JSON object. A row stored from a string or number element
                // makes this constructor throw JSONException, and the whole read fails.
                rows.put(new org.json.JSONObject(cursor.getString(0)));
            }
        }
        return rows;
    }

    /**
     * Returns one new SavedEntry per row, in the order the entries were added; an empty table
     * gives an empty list.
     */
    public ArrayList getAll() {
        ArrayList entries = new ArrayList();
        try (Cursor cursor = getReadableDatabase().query("saved_entries", new String[] {"label", "value", "detail"},
                null, null, null, null, "_id")) {
            while (cursor.moveToNext()) {
                SavedEntry entry = new SavedEntry();
                entry.label = cursor.getString(0);
                entry.value = cursor.getString(1);
                entry.detail = cursor.getString(2);
                entries.add(entry);
            }
        }
        return entries;
    }

    public void addEntry(String label, String value, String detail) {
        ContentValues values = new ContentValues();
        values.put("label", label);
        values.put("value", value);
        values.put("detail", detail);
        getWritableDatabase().insert("saved_entries", null, values);
    }

    public void removeEntry(String value) {
        // value is not unique, so every entry with that value is removed, not just the first one.
        getWritableDatabase().delete("saved_entries", "value = ?", new String[] {value});
    }

    /** Keeps the position reached in the item under key; title names what was playing. */
    public void savePosition(String title, String key, String position) {
        ContentValues values = new ContentValues();
        values.put("item_key", key);
        values.put("title", title);
        values.put("position", position);
        // A new position under the same key replaces both the title and the position.
        getWritableDatabase().insertWithOnConflict("positions", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public void clearPosition(String key) {
        getWritableDatabase().delete("positions", "item_key = ?", new String[] {key});
    }

    /** Keeps a position row under key; a row already kept there stays as it is. */
    public void storeEntry(String key) {
        ContentValues values = new ContentValues();
        values.put("item_key", key);
        // CONFLICT_IGNORE leaves an existing row's title and position as they are. A newly made
        // row has both set to null.
        getWritableDatabase().insertWithOnConflict("positions", null, values, SQLiteDatabase.CONFLICT_IGNORE);
    }

    /** The guide id of a stream: the guide cache keys a channel's programmes by the stream's own id. */
    public String resolveUrl(String streamId) {
        return streamId;
    }

    /** The number of positions kept under key. */
    public int countMatching(String key) {
        // item_key is the primary key, so the result is 0 or 1.
        return (int) DatabaseUtils.queryNumEntries(getReadableDatabase(), "positions", "item_key = ?", new String[] {key});
    }

    /** The counter's number, 0 when it was never set. */
    public int getIntValue(String name) {
        try (Cursor cursor = getReadableDatabase().query("counters", new String[] {"count"}, "name = ?", new String[] {name}, null, null, null)) {
            // A name with no row gives 0 because moveToFirst returns false.
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        }
    }

    /** The counter's text, "" when it was never set. */
    public String getStringValue(String name) {
        try (Cursor cursor = getReadableDatabase().query("counters", new String[] {"value"}, "name = ?", new String[] {name}, null, null, null)) {
            // A row whose value is NULL also gives "", so callers never receive null.
            return cursor.moveToFirst() && cursor.getString(0) != null ? cursor.getString(0) : "";
        }
    }
}
