/*
 * Keeps VPN accounts, multi-screen state, reminders and recordings in four SQLite files, one per
 * type. The type given to the constructor picks the file and the table onCreate makes, so only the
 * methods for that table work on an instance. All columns are TEXT except the autoincrement keys
 * of reminders and records. Callers open an instance for the type, call its methods and close it.
 */
package data;

import Q4.Account;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.android.gms.internal.ads.MultiScreenState;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

import model.RecordItem;
import model.ReminderItem;

/**
 * Four databases by type: 0 the VPN accounts (vpn_accounts), 1 the saved multi-screen state
 * (multi_screen), 2 the programme reminders (reminders), 3 the recordings (records).
 */
public class AccountDatabase extends SQLiteOpenHelper {
    /**
     * The index is the type: TABLES[type] is both the table name and the file name before ".db".
     */
    public static final String[] TABLES = {"vpn_accounts", "multi_screen", "reminders", "records"};
    /** The status of the accounts loadAccounts(true) returns. */
    public static final String ACTIVE = "active";

    /**
     * The order of this array is the order of the values in saveAccount and of the cursor indexes
     * in loadAccounts; changing one means changing all three.
     */
    private static final String[] ACCOUNT_COLUMNS = {"id", "channel_id", "name", "description", "country_code", "city",
            "server", "protocol", "auth_type", "port", "username", "alt_username", "alt_password", "password", "status", "extra"};
    private static final String[] SCREEN_COLUMNS = {"account_id", "status", "url1", "url2", "url3", "url4",
            "title1", "title2", "title3", "title4"};
    private static final String[] REMINDER_COLUMNS = {"id", "channel_id", "logo", "title", "start_time", "end_time", "date", "time",
            "icon", "subtitle", "description", "epg_id"};

    public final int type;

    public AccountDatabase(Context context, int type) {
        // The version is fixed at 1 and onUpgrade does nothing, so a table changed later is not
        // altered in files that already exist; a type outside 0 to 3 throws here.
        super(context, TABLES[type] + ".db", null, 1);
        this.type = type;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        switch (type) {
            case 0:
                // The join writes "id TEXT, channel_id TEXT, ..." and the last column gets its
                // type from the closing " TEXT)"; no primary key is set.
                db.execSQL("CREATE TABLE vpn_accounts (" + String.join(" TEXT, ", ACCOUNT_COLUMNS) + " TEXT)");
                break;
            case 1:
                // account_id is the key, so saveScreens keeps one row per account.
                db.execSQL("CREATE TABLE multi_screen (" + String.join(" TEXT, ", SCREEN_COLUMNS) + " TEXT, PRIMARY KEY (account_id))");
                break;
            case 2:
                // The _id key keeps insertion order for getReminders; the account column is
                // queried by getReminders but not written by any method of this class.
                db.execSQL("CREATE TABLE reminders (_id INTEGER PRIMARY KEY AUTOINCREMENT, account TEXT, "
                        + String.join(" TEXT, ", REMINDER_COLUMNS) + " TEXT)");
                break;
            // Type 3 reaches this default and makes the records table.
            default:
                db.execSQL("CREATE TABLE records (id INTEGER PRIMARY KEY AUTOINCREMENT, url TEXT, title TEXT, stream TEXT, "
                        + "status TEXT, type TEXT, date TEXT)");
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void saveAccount(Account account) {
        String[] fields = {account.id, account.channelId, account.name, account.description, account.countryCode, account.city,
                account.server, account.protocol, account.authType, account.port, account.username, account.altUsername,
                account.altPassword, account.password, account.status, account.extra};
        ContentValues values = new ContentValues();
        for (int i = 0; i < fields.length; i++) {
            values.put(ACCOUNT_COLUMNS[i], fields[i]);
        }
        // With no key on this table, saving the same account twice stores two rows.
        getWritableDatabase().insert("vpn_accounts", null, values);
    }

    /** All VPN accounts, or with activeOnly those whose status is ACTIVE. */
    public ArrayList<Account> loadAccounts(boolean activeOnly) {
        ArrayList<Account> accounts = new ArrayList<>();
        // With activeOnly the status is bound as an argument; without it every row is read.
        try (Cursor c = getReadableDatabase().query("vpn_accounts", ACCOUNT_COLUMNS, activeOnly ? "status = ?" : null,
                activeOnly ? new String[] {ACTIVE} : null, null, null, null)) {
            while (c.moveToNext()) {
                Account a = new Account();
                // Indexes 0 to 15 follow ACCOUNT_COLUMNS, the projection used in the query.
                a.id = c.getString(0);
                a.channelId = c.getString(1);
                a.name = c.getString(2);
                a.description = c.getString(3);
                a.countryCode = c.getString(4);
                a.city = c.getString(5);
                a.server = c.getString(6);
                a.protocol = c.getString(7);
                a.authType = c.getString(8);
                a.port = c.getString(9);
                a.username = c.getString(10);
                a.altUsername = c.getString(11);
                a.altPassword = c.getString(12);
                a.password = c.getString(13);
                a.status = c.getString(14);
                a.extra = c.getString(15);
                accounts.add(a);
            }
        }
        return accounts;
    }

    /** Whether an account has this status (byStatus) or this channel id. */
    public boolean hasAccount(String value, boolean byStatus) {
        // Counts the matching rows; any count above zero gives true.
        return DatabaseUtils.queryNumEntries(getReadableDatabase(), "vpn_accounts",
                byStatus ? "status = ?" : "channel_id = ?", new String[] {value}) > 0;
    }

    /** Saves an account's multi-screen state (account id, status, four URLs and their titles). */
    public void saveScreens(MultiScreenState state) {
        String[] fields = {state.accountId, state.status, state.url1, state.url2, state.url3, state.url4, state.title1, state.title2, state.title3, state.title4};
        ContentValues values = new ContentValues();
        for (int i = 0; i < fields.length; i++) {
            values.put(SCREEN_COLUMNS[i], fields[i]);
        }
        // An existing row for the same account_id is replaced as a whole, so titles or URLs left
        // null overwrite saved ones.
        getWritableDatabase().insertWithOnConflict("multi_screen", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /** The saved multi-screen status of the account, "" when none is saved. */
    public String getStatus(String accountId) {
        try (Cursor c = getReadableDatabase().query("multi_screen", new String[] {"status"}, "account_id = ?",
                new String[] {accountId}, null, null, null)) {
            // No saved row and a null status both give "".
            return c.moveToFirst() && c.getString(0) != null ? c.getString(0) : "";
        }
    }

    /** The reminders kept for the account, in the order they were added. */
    public ArrayList getReminders(String account) {
        ArrayList reminders = new ArrayList();
        // Only the account's rows are read, ordered by _id, which grows with each insert.
        try (Cursor c = getReadableDatabase().query("reminders", REMINDER_COLUMNS, "account = ?", new String[] {account},
                null, null, "_id")) {
            while (c.moveToNext()) {
                ReminderItem r = new ReminderItem();
                // This id is the column named id, not the _id key; deleteReminder matches on the
                // same column.
                r.id = c.getString(0);
                r.channelId = c.getString(1);
                r.logo = c.getString(2);
                r.title = c.getString(3);
                r.start = c.getString(4);
                r.end = c.getString(5);
                r.date = c.getString(6);
                r.time = c.getString(7);
                r.icon = c.getString(8);
                r.subtitle = c.getString(9);
                r.description = c.getString(10);
                r.epgId = c.getString(11);
                reminders.add(r);
            }
        }
        return reminders;
    }

    /** Adds a recording: the file path, what is recorded, its stream, status, type and date. */
    public void insertEntry(String path, String title, String stream, String status, String type, String date) {
        ContentValues values = new ContentValues();
        values.put("url", path);
        values.put("title", title);
        values.put("stream", stream);
        values.put("status", status);
        values.put("type", type);
        values.put("date", date);
        // The id is assigned by SQLite; the caller gets no id back.
        getWritableDatabase().insert("records", null, values);
    }

    public void updateStatus(String id, String status) {
        ContentValues values = new ContentValues();
        values.put("status", status);
        // Matches on the generated id; an unknown id changes no row and raises no error.
        getWritableDatabase().update("records", values, "id = ?", new String[] {id});
    }

    public void deleteRecord(String id) {
        // Only the row is removed; the recorded file at its path stays on disk.
        getWritableDatabase().delete("records", "id = ?", new String[] {id});
    }

    public void deleteReminder(String id) {
        getWritableDatabase().delete("reminders", "id = ?", new String[] {id});
    }

    /** The recordings with this status, newest first; size is the recorded file's size in MB. */
    public ArrayList<RecordItem> getRecords(String status) {
        ArrayList<RecordItem> records = new ArrayList<>();
        // The status is matched exactly, so callers must pass the same strings RecordingServices
        // stores.
        try (Cursor c = getReadableDatabase().query("records", new String[] {"id", "url", "title", "status", "date", "stream", "type"},
                "status = ?", new String[] {status}, null, null, "id DESC")) {
            while (c.moveToNext()) {
                RecordItem r = new RecordItem();
                r.id = c.getString(0);
                r.url = c.getString(1);
                r.title = c.getString(2);
                r.status = c.getString(3);
                r.date = c.getString(4);
                r.stream = c.getString(5);
                r.type = c.getString(6);
                // A null path or a missing file both count as 0 bytes, giving "0.0 MB".
                long bytes = r.url == null ? 0 : new File(r.url).length();
                // One decimal place of MiB: 5,242,880 bytes gives "5.0 MB"; Locale.US keeps the
                // decimal point a dot on every device.
                r.size = String.format(Locale.US, "%.1f MB", bytes / 1048576.0);
                records.add(r);
            }
        }
        return records;
    }
}
