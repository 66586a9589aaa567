/*
 * Keeps the programme guide in one SQLite table. updateEpg wipes the table and inserts every
 * programme in a single transaction, so readers see either the old guide or the whole new one;
 * getCacheKey and loadEntries then query by channel. Times are compared as text, which follows
 * time order only while every value has the same width and offset.
 */
package cache;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import epg.EpgItem;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The guide cache (epg: channel_id, start, stop, title, description; times as XMLTV text such as
 * "20240101120000 +0000").
 */
public class EpgCache extends SQLiteOpenHelper {
    public static final String TABLE = "epg";

    public EpgCache(Context context, int version) {
        super(context, "epg_cache.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE + " (channel_id TEXT, start TEXT, stop TEXT, title TEXT, description TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Replaces the guide with the given one: an array holding, per channel, an array of programme
     * objects (channel, start, stop, title, description).
     */
    public void updateEpg(JSONArray channels) {
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        try {
            // Everything is deleted first, so a channel absent from the new data loses all its
            // programmes.
            db.delete(TABLE, null, null);
            // One ContentValues is reused for every row; each row sets all five columns, so no
            // value carries over from the previous programme.
            ContentValues values = new ContentValues();
            for (int i = 0; i < channels.length(); i++) {
                JSONArray programmes = channels.optJSONArray(i);
                // A null entry in channels is skipped instead of failing the whole update.
                for (int j = 0; programmes != null && j < programmes.length(); j++) {
                    JSONObject p = programmes.optJSONObject(j);
                    if (p == null) continue;
                    values.put("channel_id", p.optString("channel"));
                    values.put("start", p.optString("start"));
                    values.put("stop", p.optString("stop"));
                    values.put("title", p.optString("title"));
                    values.put("description", p.optString("description"));
                    db.insert(TABLE, null, values);
                }
            }
            // Without this mark, endTransaction rolls back, so an exception partway through keeps
            // the old guide, including the rows already deleted.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /** The earliest programme start kept for the channel, "" when there is none. */
    public String getCacheKey(String channelId) {
        // MIN over text picks the smallest string, which is the earliest start only when all
        // values share the same layout and offset.
        try (Cursor c = getReadableDatabase().query(TABLE, new String[] {"MIN(start)"}, "channel_id = ?",
                new String[] {channelId}, null, null, null)) {
            // An aggregate query always returns one row; for a channel with no programmes its
            // value is NULL, which becomes "".
            return c.moveToFirst() && c.getString(0) != null ? c.getString(0) : "";
        }
    }

    /** The channel's programmes that overlap the time from 'from' to 'to', in time order. */
    public ArrayList loadEntries(String from, String to, String channelId) {
        ArrayList entries = new ArrayList();
        // A programme is kept when it ends at or after from and starts at or before to, so one
        // that runs across either boundary is still included.
        try (Cursor c = getReadableDatabase().query(TABLE, new String[] {"start", "stop", "title", "description"},
                "channel_id = ? AND stop >= ? AND start <= ?", new String[] {channelId, from, to}, null, null, "start")) {
            while (c.moveToNext()) {
                EpgItem item = new EpgItem();
                item.startTime = c.getString(0);
                item.endTime = c.getString(1);
                item.title = c.getString(2);
                item.description = c.getString(3);
                entries.add(item);
            }
        }
        // Returns an empty list, never null, when nothing matches.
        return entries;
    }
}
