/*
 * Records marked items in marked_items.db, one row per list type and item key with the time the
 * item was marked. Each instance writes only into the list type fixed when it was constructed.
 */
package data;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Marked items (marked_items: list_type, item_key, time): list type 0 or 1 is the one chosen when
 * the helper is made; markWatched marks an item in it.
 */
public class CacheDbHelper extends SQLiteOpenHelper {
    public static final String TABLE = "marked_items";

    public final int listType;

    public CacheDbHelper(Context context, int listType) {
        super(context, "marked_items.db", null, 1);
        this.listType = listType;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The composite key lets one item key appear once in each list.
        db.execSQL("CREATE TABLE " + TABLE + " (list_type INTEGER, item_key TEXT, time INTEGER, PRIMARY KEY (list_type, item_key))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void markWatched(String key) {
        ContentValues values = new ContentValues();
        values.put("list_type", listType);
        values.put("item_key", key);
        values.put("time", System.currentTimeMillis());
        // Marking an item again only refreshes its time, which is in milliseconds since the epoch.
        getWritableDatabase().insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }
}
