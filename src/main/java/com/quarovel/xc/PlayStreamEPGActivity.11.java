package com.quarovel.xc;

import player.PlayerController;

import callback.ActivityCallback;
import controls.ControlsTask;
import controls.ItemClickHandler;
import controls.EpgAdapter;

import util.StringUtils;
import settings.AppSettings;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import cache.EpgCache;
import epg.EpgItem;
import prefs.PrefsStore;
import server.ServerInfo;
import text.TextBuilder;
import com.quarovel.xc.encryption.Encrypt;
import com.quarovel.util.Config;
import com.quarovel.util.Methods;
import com.quarovel.util.ResultSink;
import dialog.DialogFactory;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import org.videolan.libvlc.LibVLC;
import org.videolan.libvlc.MediaPlayer;

import sorting.EntryComparator;

public class PlayStreamEPGActivity extends Activity implements ResultSink, ActivityCallback {
    public final PlayStreamEPGActivity activity = this;
    public String cachedKey;

    public ControlsTask clearTask;
    public String currentChannelId = "";
    public Handler delayHandler;
    public EpgAdapter epgAdapter2;
    public Handler hideHandler;
    public Handler bufferHandler;
    public Runnable hideRunnable;
    public ControlsTask progressRunnable;
    public boolean active = true;
    public LibVLC libVlc;

    public MediaPlayer mediaPlayer;
    public String streamName;

    public TextView epgTimeView;
    public TextView descriptionTextView;
    public String channelTitle;
    public TextView channelNameTextView;

    public String currentDate;

    public ArrayList epgEntries;

    public ArrayList epgItems;
    public SeekBar volumeSeekBar;
    public TextView subtitleView;

    public final String baseKey;

    public String lastError;
    public int currentPage;

    public SharedPreferences prefs;


    public ServerInfo adController;

    public ImageView posterView;

    public boolean autoPlayPending;

    public boolean isAutoPlay = true;
    public PlayerController activePlayer;
    public ListView channelListView;
    public TextView channelNameView;


    public final void rewind() {
        // Any rewind counts as user activity. It stops auto-play and restarts the control timers.
        resetTimers();
        PrefsStore prefs = AppSettings.getPrefs();
        String keyVod = StringDecryptor.decrypt("ScKit-e5713f352b0d971a89568d50612c8aaf08688098aed02fc02dddc1b075d00a82", "ScKit-1e8185bc5ce0e2d2");
        String defVod = StringDecryptor.decrypt("ScKit-faa0c970133f35b057c0d170c2d8ec95", "ScKit-1e8185bc5ce0e2d2");
        String vodVal = prefs.resolve(keyVod, defVod);
        int targetPositionMs;
        if (vodVal.equals(defVod)) {
            PlayerController controller = activePlayer;
            long position = controller.getPosition();
            // Rewinding within the first 15 s seeks almost to the start and then switches to the
            // previous channel, instead of seeking to a negative position.
            if (position - 15000L < 0) {
                activePlayer.seek(5, 1L);
                previous_channel();
            } else {
                // Example: a position of 40000 ms seeks to 25000 ms.
                targetPositionMs = (int) (activePlayer.getPosition() - 15000);
                activePlayer.seek(5, targetPositionMs);
                // The seek bar counts whole seconds, so the position is divided by 1000. Example:
                // 25000 ms shows as 25.
                volumeSeekBar.setProgress((int) (activePlayer.getPosition() / 1000));
            }
        } else if (StringUtils.matches(keyVod, defVod, StringDecryptor.decrypt("ScKit-ab5d2f87274a0810ff95b22960ec3783", "ScKit-1e8185bc5ce0e2d2"))) {
            // The media player is moved only while it is playing. When paused, rewind has no
            // effect in this branch.
            if (mediaPlayer.isPlaying()) {
                // This clamps to 0 so the seek never goes before the start.
                if (mediaPlayer.getTime() < 15000) {
                    mediaPlayer.setTime(0);
                } else {
                    MediaPlayer player = mediaPlayer;
                    player.setTime(player.getTime() - 15000);
                }
            }
        }
    }

    public final void requestEpg() {
        // Paging, date and the entry list are reset before the new request, so a late result is
        // not appended to the previous channel's guide.
        currentPage = 0;
        currentDate = Methods.currentTimestamp();
        epgEntries = null;
        epgEntries = new ArrayList();

        String streamId = currentChannelId;
        // The request URL is built from the encrypted server URL, a stored preference value, the
        // current stream id, the current year (Calendar field 1) and the month.
        String adatp_URL_VODS = Encrypt.encrypt(adController.serverUrl)
                + StringDecryptor.decrypt("ScKit-1798caa3ecdbbaf9e0f6b451eca928b66e5c851b3ac9c1e3641b345e1c5ef96a", "ScKit-1e8185bc5ce0e2d2")
                + Encrypt.encrypt(prefs.getString(StringDecryptor.decrypt("ScKit-b5decd0742dff78caa4c502b33b6375c", "ScKit-1e8185bc5ce0e2d2"), (String) null))
                + StringDecryptor.decrypt("ScKit-d05ae902674c2729e693fb06bc9699f5", "ScKit-1e8185bc5ce0e2d2")
                + streamId
                + StringDecryptor.decrypt("ScKit-e7c22eb8b5d83869ebd0ab0dba382721", "ScKit-1e8185bc5ce0e2d2")
                + String.valueOf(Calendar.getInstance().get(1))
                + StringDecryptor.decrypt("ScKit-67e70046f6bbf66a2b6948518a599360", "ScKit-1e8185bc5ce0e2d2")
                + Methods.getCurrentMonth()
                + StringDecryptor.decrypt("ScKit-375a27aad87bd503ec6b34421a8d99f5", "ScKit-1e8185bc5ce0e2d2")
                + Methods.getCurrentMonth();
        // Both substitutions are regular expressions applied in order. The second one deletes its
        // matches.
        String cleanedUrl = adatp_URL_VODS
                .replaceAll(StringDecryptor.decrypt("ScKit-eaf9b87ccf21a5e1fba1ea19c5112d5d", "ScKit-1e8185bc5ce0e2d2"), StringDecryptor.decrypt("ScKit-b43997fd1adcad3c8f654ccf20d155cc", "ScKit-1e8185bc5ce0e2d2"))
                .replaceAll(StringDecryptor.decrypt("ScKit-87c07a52852f8a24fb81a2bc16566d49", "ScKit-1e8185bc5ce0e2d2"), "");
        try {
            // The DialogFactory is given this activity as both context and result sink. A failure
            // here is only logged and leaves the guide empty.
            new DialogFactory(this, this, StringDecryptor.decrypt("ScKit-0694a5bf509a41e1b470354a367faf4b", "ScKit-04b1e5a212c862ef"), cleanedUrl);
        } catch (Exception e) {
            Log.d(StringDecryptor.decrypt("ScKit-b05402a68a3fc7d538c660e00f80e0ed", "ScKit-04b1e5a212c862ef"), StringDecryptor.decrypt("ScKit-b1d83f11989a50dd2d09839d7b459aadc3a1fc4fa541a6436b6db8594412e781f8c2d2500564077a2998d1566c83af47712f9070a01faf947992e0d4f3b8bff2", "ScKit-04b1e5a212c862ef"));

        }

    }

    public final void populateEpg(String channelId, String CMD) {
        String epg_tag = new StringBuilder(StringDecryptor.decrypt("ScKit-d23d86acd344f072abbdf0478e7e7d5d7a513a563504949c2d8b59c7253421cb2d98bfd56ab166f61926b8386f3cd963", "ScKit-04b1e5a212c862ef")).append(channelId).toString();
        Log.d(StringDecryptor.decrypt("ScKit-b05402a68a3fc7d538c660e00f80e0ed", "ScKit-04b1e5a212c862ef"), epg_tag);
        epgEntries = new ArrayList();

        String cmd_now = Methods.currentTimestamp();
        ((RequestBuilder) ((RequestBuilder) Glide.with(activity).load(cachedKey).g())
                .f(2131232902)).into(posterView);
        PrefsStore prefs = AppSettings.getPrefs();
        String key58 = StringDecryptor.decrypt("ScKit-3de7ececd8e2757a395683cfaa36affa", "ScKit-04b1e5a212c862ef");
        String def58 = StringDecryptor.decrypt("ScKit-981d446c02df8f92a5036c52f4efb91d", "ScKit-04b1e5a212c862ef");
        String val58 = prefs.resolve(key58, def58);
        String key59 = StringDecryptor.decrypt("ScKit-a7c328ad87966a1381652c6e1cdca1ef", "ScKit-04b1e5a212c862ef");
        String format = StringDecryptor.decrypt("ScKit-4c6562ebc83400f95f95e85c535071e0", "ScKit-04b1e5a212c862ef");
        String key55 = StringDecryptor.decrypt("ScKit-1c55bc09c3756291b17e163d1101fc90", "ScKit-d6df05f3108c3bac");
        String key56 = StringDecryptor.decrypt("ScKit-0a366dcbd5137f3c3947d6f3f25d2b0a", "ScKit-d6df05f3108c3bac");
        String key57 = StringDecryptor.decrypt("ScKit-aa76b466cc74f3d382f258b6fa7bd7be", "ScKit-d6df05f3108c3bac");
        // The preference chooses the source: the local guide cache, or the shared Config.programs
        // list.
        if (val58.equals(def58)) {
            // Guide entries come from the local cache
            EpgCache db = new EpgCache(activity, 2);
            String last_time = db.getCacheKey(channelId);
            ArrayList temp = new ArrayList();
            // A cache key of 4 characters or fewer means nothing usable is cached, so no range
            // query is made.
            if (last_time.length() > 4) {
                temp.clear();
                String[] toAndFrom = Methods.getTimeRange(12, last_time);
                temp = db.loadEntries(toAndFrom[0], toAndFrom[1], channelId);
            }
            if (temp.size() > 0) {
                for (int i = 0; i < temp.size(); i++) {
                    String start_time = Methods.adjustTimeOffset(((EpgItem) temp.get(i)).startTime);
                    String end_time = Methods.adjustTimeOffset(((EpgItem) temp.get(i)).endTime);
                    HashMap<String, String> map = new HashMap();
                    map.put(key55, ((EpgItem) temp.get(i)).title);
                    map.put(key59, ((EpgItem) temp.get(i)).description);
                    map.put(key57, start_time);
                    map.put(key56, end_time);
                    epgEntries.add(map);
                }
            }
        } else {
            if (Config.programs != null && Config.programs.size() > 0) {
                for (int i = 0; i < Config.programs.size(); i++) {
                    // Programmes are matched by comparing their date field with the channel id.
                    // Entries whose date is null are skipped rather than throwing.
                    if (((EpgItem) Config.programs.get(i)).date != null && ((EpgItem) Config.programs.get(i)).date.equals(channelId)) {
                        String start_time = Methods.adjustTimeOffset(((EpgItem) Config.programs.get(i)).startTime);
                        String end_time = Methods.adjustTimeOffset(((EpgItem) Config.programs.get(i)).endTime);
                        SimpleDateFormat nowdate = new SimpleDateFormat(format);
                        int hours = 0, mins = 0;
                        long diff = 0;
                        // Time left until the programme ends, without whole days
                        try {
                            // The remaining time ignores whole days. Example: an end 2 h 30 min
                            // ahead gives diff 9,000,000 ms, j 0, hours 2, mins 30. An end 1 day 1
                            // h ahead leaves 60 minutes once the day is removed.
                            Date d1 = nowdate.parse(end_time);
                            Date d2 = nowdate.parse(nowdate.format(new Date()));
                            diff = (d1.getTime() - d2.getTime());
                            int j = (int) (diff / (1000 * 60 * 60 * 24));
                            diff = diff - (j * (1000 * 60 * 60 * 24));
                            hours = (int) (diff / (1000 * 60 * 60));
                            diff = diff - (hours * (1000 * 60 * 60));
                            mins = (int) (diff / (1000 * 60));
                        } catch (ParseException e) {
                            // An end time that does not parse with the configured format drops
                            // only this programme. The rest of the list is still built.
                            continue;
                        }
                        int minutes = hours * 60 + mins;
                        // Once whole days are removed, at most 23*60+59 = 1439 minutes remain, so
                        // the upper bound never excludes anything. In practice only the lower
                        // bound filters: at least 2 minutes must remain. A past end time gives a
                        // negative diff, and division truncates toward zero, so minutes come out
                        // negative and the entry is dropped.
                        if (minutes > 1 && minutes < 1450) {
                            if (Methods.compareDateStrings(end_time, cmd_now).equals(StringDecryptor.decrypt("ScKit-6a31d7accfafeb39294fbb3b647393d4", "ScKit-d6df05f3108c3bac"))) {
                                HashMap<String, String> map = new HashMap();
                                map.put(key55, ((EpgItem) Config.programs.get(i)).title);
                                map.put(key59, ((EpgItem) Config.programs.get(i)).description);
                                map.put(key57, start_time);
                                map.put(key56, end_time);
                                epgEntries.add(map);
                            }
                        }
                    }
                }
            }
        }
        if (epgEntries.size() > 0) {
            // The code below reads index 0 as the current programme and index 1 as the next one,
            // so this sort order decides what the header shows.
            Collections.sort(epgEntries, new EntryComparator(3));
        }
        String key4 = StringDecryptor.decrypt("ScKit-c2013984a1c6b01f10093b978bea2139", "ScKit-d6df05f3108c3bac");
        // An empty guide still gets one placeholder row, so the list and the subtitle always have
        // something to show. The header views change only for the matching command.
        if (epgEntries.size() == 0) {
            if (CMD.equals(key4)) {
                channelNameView.setText(channelTitle.toUpperCase());
                channelNameTextView.setText(activity.getString(R.string.no_channel_selected));
                descriptionTextView.setText("");
                subtitleView.setText(activity.getString(R.string.no_channel_selected));
                epgTimeView.setVisibility(View.GONE);
            }
            HashMap<String, String> map = new HashMap();
            map.put(key55, activity.getString(R.string.no_channel_selected));
            map.put(key59, activity.getString(R.string.no_channel_selected));
            map.put(key57, activity.getString(R.string.no_record_found_from_api));
            map.put(key56, "");
            epgEntries.add(map);
        } else {
            String name = (String) ((HashMap) epgEntries.get(0)).get(key55);
            String StartTime = "";
            String name1 = (String) ((HashMap) epgEntries.get(0)).get(key55);
            if (StringUtils.matches(StringDecryptor.decrypt("ScKit-5ce991b0fdeaa0ebaef2a7785aba317c", "ScKit-07b9d4438368e89d"), StringDecryptor.decrypt("ScKit-f9e9d85d68fa39a8f0e38a7be7f03a55", "ScKit-07b9d4438368e89d"), StringDecryptor.decrypt("ScKit-fe277418313d835b925ab1ab66663d88", "ScKit-07b9d4438368e89d"))) {
                StartTime = Methods.reformatDate(activity, (String) ((HashMap) epgEntries.get(0)).get(key57), format) + StringDecryptor.decrypt("ScKit-6dab83844cb76ed75151a09b85826af6", "ScKit-07b9d4438368e89d") + Methods.reformatDate(activity, (String) ((HashMap) epgEntries.get(0)).get(key56), format);
            } else {
                StartTime = Methods.toDateOnly((String) ((HashMap) epgEntries.get(0)).get(key57)) + StringDecryptor.decrypt("ScKit-6dab83844cb76ed75151a09b85826af6", "ScKit-07b9d4438368e89d") + Methods.toDateOnly((String) ((HashMap) epgEntries.get(0)).get(key56));
            }
            epgTimeView.setText((CharSequence) ((HashMap) epgEntries.get(0)).get(StringDecryptor.decrypt("ScKit-ee0c45e9c5dbcf1b784f37b5c516e67b", "ScKit-07b9d4438368e89d")));
            String NextName = "", NextTime = "";
            if (epgEntries.size() > 1) {
                NextName = (String) ((HashMap) epgEntries.get(1)).get(key55);
                if (StringUtils.matches(StringDecryptor.decrypt("ScKit-5ce991b0fdeaa0ebaef2a7785aba317c", "ScKit-07b9d4438368e89d"), StringDecryptor.decrypt("ScKit-f9e9d85d68fa39a8f0e38a7be7f03a55", "ScKit-07b9d4438368e89d"), StringDecryptor.decrypt("ScKit-fe277418313d835b925ab1ab66663d88", "ScKit-07b9d4438368e89d"))) {
                    NextTime = Methods.reformatDate(activity, (String) ((HashMap) epgEntries.get(1)).get(key57), format) + StringDecryptor.decrypt("ScKit-6dab83844cb76ed75151a09b85826af6", "ScKit-07b9d4438368e89d") + Methods.reformatDate(activity, (String) ((HashMap) epgEntries.get(1)).get(key56), format);
                } else {
                    NextTime = Methods.toDateOnly((String) ((HashMap) epgEntries.get(1)).get(key57)) + StringDecryptor.decrypt("ScKit-6dab83844cb76ed75151a09b85826af6", "ScKit-07b9d4438368e89d") + Methods.toDateOnly((String) ((HashMap) epgEntries.get(1)).get(key56));
                }
            }
            String msg = TextBuilder.start(StringDecryptor.decrypt("ScKit-52d7438ff7e291d83bbfb3223545f00c043ad6475c8238f4fbbd991885cc9c17", "ScKit-6549e36b1b0cea2f"), name1,
                    StringDecryptor.decrypt("ScKit-84c18d1123067933df726f5d76df1a96", "ScKit-6549e36b1b0cea2f"), StartTime,
                    StringDecryptor.decrypt("ScKit-11fe1f03414d0fc2a7fafbf6ceea44555adac0302005513518304e2da04fcfba17671ac2600ca492bb578a4ddcbe2534", "ScKit-6549e36b1b0cea2f")).append(NextName).append(StringDecryptor.decrypt("ScKit-4ba020cb93ab664c5074e20bf12c9e56", "ScKit-6549e36b1b0cea2f")).append(NextTime).append(StringDecryptor.decrypt("ScKit-c4b5e85532d27f285f383d749ec69a1c", "ScKit-6549e36b1b0cea2f")).toString();
            // The message carries markup, so it is rendered through Html.fromHtml rather than set
            // as plain text.
            subtitleView.setText(Html.fromHtml(msg));
            if (CMD.equals(key4)) {
                channelNameView.setText(channelTitle.toUpperCase());
                channelNameTextView.setText(name);
                descriptionTextView.setText(StartTime);
            }
            epgTimeView.setVisibility(View.VISIBLE);
        }
        // A new adapter is created on every call. The list is not focusable, so key focus stays
        // with the player controls.
        epgAdapter2 = new EpgAdapter(2, this, epgEntries);
        channelListView.setAdapter(epgAdapter2);
        channelListView.setFocusable(false);
        channelListView.setOnItemClickListener(new ItemClickHandler(this, 0));

        // A pending auto-play fires only once. The flag is cleared first, and any earlier clear
        // task is cancelled before a new one is posted 12 s later on the main looper.
        if (autoPlayPending) {
            autoPlayPending = false;
            if (clearTask != null) {
                delayHandler.removeCallbacks(clearTask);
                // Passing null removes every pending callback and message on this handler, not
                // only clearTask.
                delayHandler.removeCallbacksAndMessages(null);
            }
            delayHandler = new Handler(Looper.getMainLooper());
            clearTask = new ControlsTask(this, 3);
            delayHandler.postDelayed(clearTask, 12000);
        } else {
            refreshListSelection();
        }
    }

    /**
     * This turns auto-play off. It schedules the progress task after 10 s and restarts the hide
     * timer at 5 s. The old hide callbacks are cancelled first so only one hide is pending.
     */
    public final void resetTimers() {
        isAutoPlay = false;
        bufferHandler = new Handler(Looper.getMainLooper());
        progressRunnable = new ControlsTask(this, 4);
        bufferHandler.postDelayed(progressRunnable, 10000);
        if (hideRunnable != null) {
            hideHandler.removeCallbacks(hideRunnable);
            hideHandler.removeCallbacksAndMessages(null);
        }
        hideHandler = new Handler(Looper.getMainLooper());
        hideRunnable = new ControlsTask(this, 1);
        hideHandler.postDelayed(hideRunnable, 5000);
    }

    /**
     * Returning true consumes every long press, so the default long-press handling never runs for
     * any key.
     */
    @Override
    public final boolean onKeyLongPress(int keyCode, KeyEvent event) {
        return true;
    }

}
