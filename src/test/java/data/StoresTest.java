/*
 * Drives the app's shared stores through the calls the screens make, each test on a fresh
 * Robolectric context. The stores are the saved-accounts helper, the reminders and recordings
 * databases, the playback cache and the guide cache. Account tests check replace-by-name, counting
 * and reset. The reminder and record tests check per-account order, status filtering, newest-first
 * order and the size text. The cache and guide tests cover one row per key, zero and empty
 * defaults, window overlap, earliest start and full replacement. Helpers at the end build reminder
 * rows, scheduled records and guide programmes, and turn result lists into titles for comparison.
 */
package data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.ContentValues;
import android.content.Context;

import cache.EpgCache;

import com.quarovel.util.OTRApp;
import com.quarovel.xc.encryption.Encrypt;
import com.quarovel.xc.services.RecordingServices;

import epg.EpgItem;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.List;

import model.RecordItem;
import model.ReminderItem;
import model.ServerInfo;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The query rules of the shared stores, through their public API as the screens call it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StoresTest {
    /**
     * The Robolectric application, set in setUp and used to open each store.
     */
    private Context context;

    @Before
    public void setUp() {
        // Both the app's static instance and the context field point at the same application, so
        // stores opened here share storage with app code that uses OTRApp.instance.
        OTRApp.instance = RuntimeEnvironment.getApplication();
        context = RuntimeEnvironment.getApplication();
    }

    // --- AccountEpisodeDbHelper(ctx, 0): the saved accounts (LoginActivity writes, AppShortcuts.savedServer reads) ---

    /** A login saved again under the same name replaces the earlier account (LoginActivity's insert). */
    @Test
    public void savedAccountIsReplacedUnderTheSameName() {
        AccountEpisodeDbHelper accounts = new AccountEpisodeDbHelper(context, 0);
        accounts.insert("xtream", Encrypt.encrypt("old"), Encrypt.encrypt("oldpw"), Encrypt.encrypt("http://old.example"));
        // The second insert under "xtream" must take the place of the first; "m3u" is a separate
        // name and must not affect it.
        accounts.insert("xtream", Encrypt.encrypt("user"), Encrypt.encrypt("secret"), Encrypt.encrypt("http://panel.example"));
        accounts.insert("m3u", Encrypt.encrypt("other"), Encrypt.encrypt("pw"), Encrypt.encrypt("http://m3u.example"));

        // query returns the number of rows for the name as text, so "1" shows that the repeated
        // name left one row.
        assertEquals("1", accounts.query("xtream"));
        ServerInfo server = accounts.getServer("xtream");
        assertEquals("xtream", server.name);
        // The server fields come back in their stored, encrypted form; calling encrypt on them
        // gives the plain value back, as EncryptTest checks.
        assertEquals("user", Encrypt.encrypt(server.username));
        assertEquals("secret", Encrypt.encrypt(server.password));
        assertEquals("http://panel.example", Encrypt.encrypt(server.url));
    }

    @Test
    public void noServerUnderAnUnsavedName() {
        AccountEpisodeDbHelper accounts = new AccountEpisodeDbHelper(context, 0);
        // The values are stored unencrypted here; that is enough, because only the lookup of a
        // missing name is checked.
        accounts.insert("xtream", "u", "p", "http://panel.example");

        // A name never saved counts "0", and getServer returns null rather than an empty
        // ServerInfo.
        assertEquals("0", accounts.query("m3u"));
        assertNull(accounts.getServer("m3u"));
    }

    /** LoginActivity's logout path: reset forgets every saved account. */
    @Test
    public void resetForgetsEverySavedAccount() {
        AccountEpisodeDbHelper accounts = new AccountEpisodeDbHelper(context, 0);
        accounts.insert("xtream", "u", "p", "http://panel.example");
        accounts.insert("m3u", "u", "p", "http://m3u.example");

        // After reset both names are gone: xtream counts "0" and m3u has no server.
        accounts.reset();

        assertEquals("0", accounts.query("xtream"));
        assertNull(accounts.getServer("m3u"));
    }

    // --- AccountDatabase(ctx, 2): programme reminders (ProgramRemindersActivity) ---

    @Test
    public void remindersAreListedPerAccountInTheOrderAdded() {
        AccountDatabase reminders = new AccountDatabase(context, 2);
        // alice gets two reminders with bob's in between, so the list must both filter by account
        // and keep insertion order.
        addReminder(reminders, "alice", "p1", "News");
        addReminder(reminders, "bob", "p2", "Film");
        addReminder(reminders, "alice", "p3", "Sport");

        assertEquals(List.of("News", "Sport"), titles(reminders.getReminders("alice")));
        assertEquals(List.of("Film"), titles(reminders.getReminders("bob")));
    }

    /** ReminderDeleteListener deletes the reminder the user picked by its id. */
    @Test
    public void deleteReminderRemovesOnlyThatReminder() {
        AccountDatabase reminders = new AccountDatabase(context, 2);
        addReminder(reminders, "alice", "p1", "News");
        addReminder(reminders, "alice", "p3", "Sport");

        // The id passed here is the reminder's id column value (p1), not its title.
        reminders.deleteReminder("p1");

        assertEquals(List.of("Sport"), titles(reminders.getReminders("alice")));
    }

    // --- AccountDatabase(ctx, 3): recordings (ConfirmClickListener, RecordingServices, RecordsActivity) ---

    /** getRecords lists only the records of one status, newest first. */
    @Test
    public void recordsAreFilteredByStatusNewestFirst() {
        AccountDatabase records = new AccountDatabase(context, 3);
        // Two scheduled records with a recording one between them; SCHEDULED must list only the
        // two, with the later insert first.
        schedule(records, "First");
        records.insertEntry("/rec/live.ts", "Live", "http://s.example/live", RecordingServices.RECORDING, "", "2024-01-01");
        schedule(records, "Second");

        assertEquals(List.of("Second", "First"), recordTitles(records.getRecords(RecordingServices.SCHEDULED)));
        assertEquals(List.of("Live"), recordTitles(records.getRecords(RecordingServices.RECORDING)));
    }

    /** RecordingServices moves a due record from scheduled to recorded with updateStatus. */
    @Test
    public void updateStatusMovesARecordToAnotherList() {
        AccountDatabase records = new AccountDatabase(context, 3);
        schedule(records, "First");
        schedule(records, "Second");
        // The list is newest first, so index 1 is the older record, "First".
        RecordItem first = records.getRecords(RecordingServices.SCHEDULED).get(1);

        // The record is moved by its id; it must leave the scheduled list and show up under
        // RECORDED.
        records.updateStatus(first.id, RecordingServices.RECORDED);

        assertEquals(List.of("Second"), recordTitles(records.getRecords(RecordingServices.SCHEDULED)));
        assertEquals(List.of("First"), recordTitles(records.getRecords(RecordingServices.RECORDED)));
    }

    /** The records screen shows the size of the recorded file in MB; a file not written yet is 0. */
    @Test
    public void recordSizeIsTheRecordedFilesSize() throws Exception {
        AccountDatabase records = new AccountDatabase(context, 3);
        File file = new File(context.getExternalFilesDir(null), "News_1.ts");
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            // 1,572,864 bytes is 1.5 times 1,048,576, so the size shows as 1.5 MB.
            out.setLength(1572864); // 1.5 MB
        }
        records.insertEntry(file.getPath(), "News", "http://s.example/1", RecordingServices.RECORDED, "30", "2024-01-01");
        // This path is never written, so its size must read 0.0 MB instead of failing.
        records.insertEntry(new File(file.getParentFile(), "missing.ts").getPath(), "Film", "http://s.example/2",
                RecordingServices.RECORDED, "30", "2024-01-01");

        ArrayList<RecordItem> listed = records.getRecords(RecordingServices.RECORDED);
        // Newest first again: the missing file was inserted last, so it is at index 0, and the 1.5
        // MB file is at index 1.
        assertEquals("0.0 MB", listed.get(0).size);
        assertEquals("1.5 MB", listed.get(1).size);
    }

    // --- CacheStore: playback positions and counters (PlayStreamEPGActivity, ServiceStatusActivity) ---

    /** The player saves a position per item key over and over; one row stays per key. */
    @Test
    public void savedPositionIsKeptOncePerKey() {
        CacheStore store = new CacheStore(context);
        store.savePosition("Film", "vod/42", "1000");
        // A second save under the same key keeps one row instead of adding another; countMatching
        // gives 1 for that key and 0 for a key never saved.
        store.savePosition("Film", "vod/42", "2000");

        assertEquals(1, store.countMatching("vod/42"));
        assertEquals(0, store.countMatching("vod/43"));
    }

    @Test
    public void clearPositionForgetsOnlyThatKey() {
        CacheStore store = new CacheStore(context);
        store.savePosition("Film", "vod/42", "1000");
        store.savePosition("Other", "vod/43", "500");

        // Only the given key's row goes; the other key's position is kept.
        store.clearPosition("vod/42");

        assertEquals(0, store.countMatching("vod/42"));
        assertEquals(1, store.countMatching("vod/43"));
    }

    /** ServiceStatusActivity shows counters that may never have been set: 0 and empty text. */
    @Test
    public void unsetCounterReadsZeroAndEmptyText() {
        CacheStore store = new CacheStore(context);

        // A counter that was never written reads as 0 as a number and as "" as text, not null.
        assertEquals(0, store.getIntValue("live"));
        assertEquals("", store.getStringValue("live"));
    }

    // --- EpgCache: the guide cache (OTRUpdateContents writes, PlayStreamEPGActivity/BackgroundTask read) ---

    /** loadEntries gives the channel's programmes overlapping the window, in time order. */
    @Test
    public void loadEntriesGivesTheChannelsProgrammesOverlappingTheWindow() throws Exception {
        // Each inner array holds one channel's programmes. The bbc entries are given out of time
        // order, so the result order has to come from the store.
        EpgCache guide = new EpgCache(context, 2);
        guide.updateEpg(new JSONArray()
                .put(new JSONArray()
                        .put(programme("bbc", "20240101140000 +0000", "20240101150000 +0000", "Inside"))
                        .put(programme("bbc", "20240101080000 +0000", "20240101100000 +0000", "Before"))
                        .put(programme("bbc", "20240101113000 +0000", "20240101123000 +0000", "Across start"))
                        .put(programme("bbc", "20240101190000 +0000", "20240101200000 +0000", "After")))
                .put(new JSONArray()
                        .put(programme("cnn", "20240101140000 +0000", "20240101150000 +0000", "Other channel"))));

        // The window runs from 12:00 to 18:00. Inside (14:00 to 15:00) lies within it. Across
        // start (11:30 to 12:30) overlaps its start. Before ends at 10:00 and After starts at
        // 19:00, so both fall outside, and cnn is excluded by the channel.
        ArrayList entries = guide.loadEntries("20240101120000 +0000", "20240101180000 +0000", "bbc");

        List<String> titles = new ArrayList<>();
        for (Object e : entries) {
            titles.add(((EpgItem) e).title);
        }
        assertEquals(List.of("Across start", "Inside"), titles);
        // The overlapping programme keeps its own 11:30 start and 12:30 end; it is not clipped to
        // the window.
        assertEquals("20240101113000 +0000", ((EpgItem) entries.get(0)).startTime);
        assertEquals("20240101123000 +0000", ((EpgItem) entries.get(0)).endTime);
    }

    /**
     * The readers ask getCacheKey for the channel's first programme and query a window only when
     * it is longer than 4 characters; a channel with no guide gives "".
     */
    @Test
    public void cacheKeyIsTheChannelsEarliestStart() throws Exception {
        EpgCache guide = new EpgCache(context, 2);
        guide.updateEpg(new JSONArray().put(new JSONArray()
                .put(programme("bbc", "20240101140000 +0000", "20240101150000 +0000", "Later"))
                .put(programme("bbc", "20240101060000 +0000", "20240101070000 +0000", "Early"))));

        // Early starts at 06:00, before Later at 14:00, though it was stored second, so the key is
        // the earliest start, not the first stored.
        assertEquals("20240101060000 +0000", guide.getCacheKey("bbc"));
        assertEquals("", guide.getCacheKey("cnn"));
    }

    /** Each content update stores the whole guide: what an earlier update kept is gone. */
    @Test
    public void updateEpgReplacesTheEarlierGuide() throws Exception {
        EpgCache guide = new EpgCache(context, 2);
        guide.updateEpg(new JSONArray().put(new JSONArray()
                .put(programme("bbc", "20240101060000 +0000", "20240101070000 +0000", "Old"))));
        guide.updateEpg(new JSONArray().put(new JSONArray()
                .put(programme("cnn", "20240101060000 +0000", "20240101070000 +0000", "New"))));

        // The second update holds only cnn, so bbc has no programmes left and gives "".
        assertEquals("", guide.getCacheKey("bbc"));
        assertEquals("20240101060000 +0000", guide.getCacheKey("cnn"));
    }

    /** Nothing in the app writes reminders; the rows are laid as the reminders table holds them. */
    private static void addReminder(AccountDatabase reminders, String account, String id, String title) {
        // Columns of the reminders table; channel_id is the same for every row, so only account,
        // id and title vary between tests.
        ContentValues row = new ContentValues();
        row.put("account", account);
        row.put("id", id);
        row.put("channel_id", "bbc");
        row.put("title", title);
        // The row goes straight into the table through the writable database, bypassing any
        // AccountDatabase insert method.
        reminders.getWritableDatabase().insert("reminders", null, row);
    }

    /**
     * Casts each element to ReminderItem, as getReminders returns an untyped list, and keeps the
     * titles in list order.
     */
    private static List<String> titles(ArrayList reminders) {
        List<String> titles = new ArrayList<>();
        for (Object r : reminders) {
            titles.add(((ReminderItem) r).title);
        }
        return titles;
    }

    /** As ConfirmClickListener schedules a recording: file path, name, stream, status, minutes, date. */
    private void schedule(AccountDatabase records, String name) {
        // System.nanoTime in the file name keeps each scheduled path distinct, even for repeated
        // names; the file itself is never created.
        File file = new File(context.getExternalFilesDir(null), name + "_" + System.nanoTime() + ".ts");
        records.insertEntry(file.getPath(), name, "http://s.example/" + name, RecordingServices.SCHEDULED, "30", "2024-01-01");
    }

    /**
     * Keeps the titles in the order getRecords returned them, so the tests can check newest-first
     * order directly.
     */
    private static List<String> recordTitles(ArrayList<RecordItem> records) {
        List<String> titles = new ArrayList<>();
        for (RecordItem r : records) {
            titles.add(r.title);
        }
        return titles;
    }

    /**
     * Builds one guide entry with the channel, start, stop, title and description fields that
     * updateEpg reads; the description is just the title followed by " text".
     */
    private static JSONObject programme(String channel, String start, String stop, String title) throws Exception {
        return new JSONObject().put("channel", channel).put("start", start).put("stop", stop)
                .put("title", title).put("description", title + " text");
    }
}
