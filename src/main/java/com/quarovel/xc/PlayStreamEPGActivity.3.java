package com.quarovel.xc;

import player.PlayerController;
import stream.ItemTable;
import stream.StreamRepository;
import callback.ActivityCallback;
import cache.CacheStore;
import text.StringUtils;
import settings.AppSettings;

import android.app.Activity;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;
import com.quarovel.xc.encryption.Encrypt;
import com.quarovel.util.ResultSink;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.gms.internal.ads.dg;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.videolan.libvlc.MediaPlayer;

/**
 * moveNext and movePrevious step through channelsJson, choose a stream URL, start playback and
 * refresh the guide for the new channel.
 */
public class PlayStreamEPGActivity extends Activity implements ResultSink, ActivityCallback {

    // Per-stream interaction / nav state
    public String channelTitle;
    public String streamUrl;
    public String categoryName;
    public String contentType;
    public String currentCategory;
    public String lastCategory2;
    public String cachedKey;

    public int currentPosition = 0;
    public int channelIndex;

    public boolean busy;

    public FrameLayout loadingLayer;
    public FrameLayout channelPanel;

    public String[] channelNames;
    public String[] categoryNames;

    public ListView channelListView;
    public ListView categoryList;

    public ImageButton aspectButton;
    public ImageButton aspectButton2;
    public ImageButton leftButton;

    public TextView channelNameView;
    public TextView titleView;

    public MediaPlayer mediaPlayer;
    public final PlayStreamEPGActivity activity = this;

    public JSONArray channelsJson;

    public StreamRepository cacheSource;
    public CacheStore database;

    public SharedPreferences prefs;
    public PlayerController activePlayer;
    public StyledPlayerView playerView;

    /**
     * Marks the activity busy and shows the player and loading layers before initPlayer(false,
     * paused) sets the player up again.
     */
    public final void pausePlayback(boolean paused) {
        busy = true;
        mediaPlayer.pause();
        playerView.setVisibility(View.VISIBLE);
        loadingLayer.setVisibility(View.VISIBLE);
        initPlayer(false, paused);
    }

    /**
     * The controller is enabled before it is started.
     */
    public final void resetAdapter() {
        activePlayer.setEnabled(true);
        activePlayer.start();

    }

    // ---- Channel nav ----
    public final void moveNext() {
        String playerModeKey =    LookupStrings.decrypt("ScKit-a7f0f97483dbf49bf155cc1e64d6b69068606602cdd94da66d34204f2ef616aa", "ScKit-e4dab91bda41136f");
        String separator = LookupStrings.decrypt("ScKit-a865dd4f80b00a9e0187b1b819ffbbf5", "ScKit-e4dab91bda41136f");
        String directSourceKey = LookupStrings.decrypt("ScKit-87394d862d7f2ad2b8065a94e667fd3b", "ScKit-e4dab91bda41136f");
        String autoString =       LookupStrings.decrypt("ScKit-95d2003114426923bc4de38505f56b71", "ScKit-e4dab91bda41136f");

        // In this direction the path parts go into the URL as returned, without URL encoding.
        String firstPathPart = dg.o(LookupStrings.decrypt("ScKit-97e4f13d0b4164b9a5555ea3c3e331ed13c2f1e3c27c9a36d1bf5a6d16fba849", "ScKit-e4dab91bda41136f"), "");
        String secondPathPart = dg.o(LookupStrings.decrypt("ScKit-00f1fab2bd08f3b241bdfa1b0f3295258045f694246864c41c56da06f9fe5cd5", "ScKit-e4dab91bda41136f"), "");

        // Stops at the last channel. With an empty array, length() - 1 is -1, so nothing moves.
        if (channelIndex < channelsJson.length() - 1) {

            if (contentType.equals(LookupStrings.decrypt("ScKit-0c18e5476e95ee289aa1180ff7a193a5", "ScKit-e4dab91bda41136f"))) {
                // The index moves before any field is read. On a JSONException it stays moved,
                // while title, key and URL may keep the previous channel's values.
                channelIndex++;
                try {

                    channelTitle =  channelsJson.getJSONObject(channelIndex).getString(LookupStrings.decrypt("ScKit-e928233e81673fd601d02ee99f4a0e49", "ScKit-e4dab91bda41136f"));
                    cachedKey =  channelsJson.getJSONObject(channelIndex).getString(LookupStrings.decrypt("ScKit-6ca9bbbd5fc5672c7828428e7e38831b", "ScKit-e4dab91bda41136f"));
                    categoryName = channelsJson.getJSONObject(channelIndex).getString(LookupStrings.decrypt("ScKit-76bc9164cafd3af8f1b388556b51c2ec", "ScKit-f99bfbc773b20f1f"));
                    // Only the presence of this field is checked; getString throws when it is missing.
                    channelsJson.getJSONObject(channelIndex).getString(LookupStrings.decrypt("ScKit-f36a79c5e5284793cb491e344f375214", "ScKit-f99bfbc773b20f1f"));

                   String videoUrl  = channelsJson.getJSONObject(channelIndex).getString(directSourceKey);

                   if (videoUrl.equals("")) {
                       // Without a direct source, the URL is built from a setting passed through
                       // Encrypt.encrypt, the two path parts, the category name and a stored
                       // preference. A missing preference is appended as the text "null" by string
                       // concatenation.
                       streamUrl = Encrypt.encrypt(AppSettings.getInstance().getValue(LookupStrings.decrypt("ScKit-45c799394c924228022688c8d22359a60f6a66295175c5ef8518595f4f58f17a", "ScKit-f99bfbc773b20f1f"), ""))
                               + LookupStrings.decrypt("ScKit-83945d9ab34943be988be9e925012279", "ScKit-f99bfbc773b20f1f") + firstPathPart + separator + secondPathPart + separator + categoryName + LookupStrings.decrypt("ScKit-5e73e1080596655ffb409021eb4a5c67", "ScKit-f99bfbc773b20f1f")+ prefs.getString(LookupStrings.decrypt("ScKit-cc9e57c4c873bed6cc5382f22c2aa13a", "ScKit-f99bfbc773b20f1f"), null);
                    } else {
                       streamUrl = videoUrl;
                   }
                    // When the mode is unset, the default equals autoString, so playStream runs. A
                    // mode matching neither value starts nothing, but the labels and category
                    // still update.
                    if (AppSettings.getInstance().getValue(playerModeKey, autoString).equals(autoString)) {
                        playStream(streamUrl);
                    } else if (AppSettings.getInstance().getValue(playerModeKey, autoString).equals(LookupStrings.decrypt("ScKit-5e3d06e1331f104b90e6c1ff9cff70be", "ScKit-f99bfbc773b20f1f"))) {
                        playStream2(streamUrl);
                    }
                    resizeButtons();
                    channelNameView.setText(channelTitle);
                    titleView.setText(channelTitle);
                    // The category is taken from currentPosition, not from the selected channel,
                    // so currentPosition must be a valid index into categoryNames.
                    currentCategory = categoryNames[currentPosition];

                } catch (JSONException e) {
                    Log.d(LookupStrings.decrypt("ScKit-a6386265614362ee67f5199e1b01824f", "ScKit-f99bfbc773b20f1f"), LookupStrings.decrypt("ScKit-50d747477c32c9cf0e440828f1889a0e", "ScKit-f99bfbc773b20f1f"));
                }

                // The guide step sits outside the try block, so it also runs after a
                // JSONException. In that case categoryName may still belong to the previous
                // channel.
                String fileOtt = LookupStrings.decrypt("ScKit-f44b926add3355507f74a41999dfd0a5", "ScKit-f99bfbc773b20f1f");

                if ( StringUtils.isOneOf(fileOtt ,LookupStrings.decrypt("ScKit-090280af7e882258560b89feea2be261", "ScKit-f99bfbc773b20f1f"), LookupStrings.decrypt("ScKit-090280af7e882258560b89feea2be261", "ScKit-f99bfbc773b20f1f")) || StringUtils.isOneOf(fileOtt, LookupStrings.decrypt("ScKit-090280af7e882258560b89feea2be261", "ScKit-f99bfbc773b20f1f"), LookupStrings.decrypt("ScKit-2898ff15cf49354025a8cced1c06e0d1", "ScKit-f99bfbc773b20f1f"))) {
                    // The local guide is filled only while this flag is 0. Otherwise this branch
                    // makes no guide update.
                    if (AppSettings.getInstance().getFlag(LookupStrings.decrypt("ScKit-96e9a238b1cfa92b4c7332bac57f65c73cad1a47e4767c5bd0ff46384b63d604", "ScKit-f99bfbc773b20f1f")) == 0) {
                        populateEpg(database.resolveUrl(categoryName), LookupStrings.decrypt("ScKit-baa744530feb8b79f3293115d313dc2f", "ScKit-f99bfbc773b20f1f"));
                    }
                } else if (StringUtils.isOneOf(fileOtt, LookupStrings.decrypt("ScKit-090280af7e882258560b89feea2be261", "ScKit-f99bfbc773b20f1f"), LookupStrings.decrypt("ScKit-5da6c5572334c780b34019e0fd0acba8", "ScKit-f99bfbc773b20f1f"))) {
                    requestEpg();
                }
            }
        }
    }

    public final void movePrevious() {
        String playerModeKey =    LookupStrings.decrypt("ScKit-d5a04d89a5f8b1045c9836081161176984561b6d6f195b643222250b87a204ef", "ScKit-28d8429d2d2c60db");
        String separator = LookupStrings.decrypt("ScKit-9c1dcaec0ce460f5c5be093b96776f5c", "ScKit-28d8429d2d2c60db");
        String directSourceKey = LookupStrings.decrypt("ScKit-a005dd08cd93f145eef50d1a3016001b", "ScKit-28d8429d2d2c60db");
        String urlEncoding = LookupStrings.decrypt("ScKit-f5555c12bc6e2b639d446eabe1aba64e", "ScKit-28d8429d2d2c60db");
        String manualString = LookupStrings.decrypt("ScKit-7791c6efeb3acf3193cc84decc898bc5", "ScKit-28d8429d2d2c60db");

        String firstPathPart = dg.o(LookupStrings.decrypt("ScKit-dcb55ec5a0f1c9d201bbd1439a10eab85c4dbfd0e5bf8afa43e06194f881e289", "ScKit-28d8429d2d2c60db"), "");
        String secondPathPart = dg.o(LookupStrings.decrypt("ScKit-56e66edd2856ac5e952604541f95fccb406a682b42967e0d31ac90c68eb192c4", "ScKit-28d8429d2d2c60db"), "");
        // The path parts are URL-encoded before they go into the URL. If the encoding name is
        // unsupported, the raw values are kept.
        try {
            firstPathPart = URLEncoder.encode(firstPathPart, urlEncoding);
            secondPathPart = URLEncoder.encode(secondPathPart, urlEncoding);
        } catch (UnsupportedEncodingException e) {
            // Po prostu ignorujemy błąd i używamy oryginalnych nazw
        }

        // Stops at the first channel, so the index never goes below 0.
        if (channelIndex > 0) {
            if (contentType.equals(LookupStrings.decrypt("ScKit-784d31be80864568fd46704b25b26408", "ScKit-28d8429d2d2c60db"))) {
                channelIndex--;

                try {
                    channelTitle =  channelsJson.getJSONObject(channelIndex).getString(LookupStrings.decrypt("ScKit-889b77f0ebecb4765671d97b30f9630b", "ScKit-28d8429d2d2c60db"));
                    cachedKey =  channelsJson.getJSONObject(channelIndex).getString(LookupStrings.decrypt("ScKit-e396334c9b8a19747b443245dd6df727", "ScKit-28d8429d2d2c60db"));
                    categoryName = channelsJson.getJSONObject(channelIndex).getString(LookupStrings.decrypt("ScKit-1dfe8bd17bf8dd5aab86b7e179a1533f", "ScKit-28d8429d2d2c60db"));
                    // Only the presence of this field is checked; getString throws when it is missing.
                    channelsJson.getJSONObject(channelIndex).getString(LookupStrings.decrypt("ScKit-a689f42700ebf85790254c6e0136fe95", "ScKit-28d8429d2d2c60db"));

                    String videoUrl  = channelsJson.getJSONObject(channelIndex).getString(directSourceKey);

                    if (videoUrl.equals("")) {
                          streamUrl = Encrypt.encrypt(AppSettings.getInstance().getValue(LookupStrings.decrypt("ScKit-011d40d04df646734af51df60f017bf8f196ba0bff45f4be254f085e263eb6c8", "ScKit-28d8429d2d2c60db"), ""))
                                + LookupStrings.decrypt("ScKit-478af8cc027b1e3c9bee12ad4e5cef9a", "ScKit-28d8429d2d2c60db") + firstPathPart + separator + secondPathPart + separator + categoryName + LookupStrings.decrypt("ScKit-79a6e892ef345aee506f704abc7683fe", "ScKit-28d8429d2d2c60db") + prefs.getString(LookupStrings.decrypt("ScKit-434b961da7c563d0c9a0b6d428628e69", "ScKit-28d8429d2d2c60db"), null);
                    } else {
                       streamUrl = videoUrl;
                   }
                    // Here the default is manualString, so an unset mode also goes to playStream.
                    if (AppSettings.getInstance().getValue(playerModeKey, manualString).equals(manualString)) {
                        playStream(streamUrl);
                    } else if (AppSettings.getInstance().getValue(playerModeKey, manualString).equals(LookupStrings.decrypt("ScKit-7360a8f635a6fb2a63b19cb7d8ea7237", "ScKit-c86fe99a5edce31d"))) {
                        playStream2(streamUrl);
                    }
                    resizeButtons();
                    channelNameView.setText(channelTitle);
                    titleView.setText(channelTitle);
                    currentCategory = categoryNames[currentPosition];
                } catch (JSONException e) {
                    Log.d(LookupStrings.decrypt("ScKit-5367e91ab48a8b3e9217682a8dc154c7", "ScKit-c86fe99a5edce31d"), LookupStrings.decrypt("ScKit-4da24315cf7ce16af58f6156a34011d1", "ScKit-c86fe99a5edce31d"));
                }

                // As in moveNext, this runs even when reading the channel threw, using whatever
                // categoryName holds.
                String fileOtt = LookupStrings.decrypt("ScKit-519deec9585bb74eac2cab09991a315f", "ScKit-c86fe99a5edce31d");

                if ( StringUtils.isOneOf(fileOtt, LookupStrings.decrypt("ScKit-bfea1328fc285eb66137edf3d0c4fe90", "ScKit-c86fe99a5edce31d"), LookupStrings.decrypt("ScKit-bfea1328fc285eb66137edf3d0c4fe90", "ScKit-c86fe99a5edce31d")) || StringUtils.isOneOf(fileOtt, LookupStrings.decrypt("ScKit-bfea1328fc285eb66137edf3d0c4fe90", "ScKit-c86fe99a5edce31d"), LookupStrings.decrypt("ScKit-ab53a83d076771a514a35dd10904f204", "ScKit-c86fe99a5edce31d"))) {
                    if (AppSettings.getInstance().getFlag(LookupStrings.decrypt("ScKit-8dbdd902270a32255e8d4150ba30b3c37ec81d82a93b2a083d08265a347608a5", "ScKit-c86fe99a5edce31d")) == 0) {
                        populateEpg(database.resolveUrl(categoryName), LookupStrings.decrypt("ScKit-8512764c0f5bfca945983aa04970fed4", "ScKit-c86fe99a5edce31d"));
                    }
                } else if (StringUtils.isOneOf(fileOtt, LookupStrings.decrypt("ScKit-bfea1328fc285eb66137edf3d0c4fe90", "ScKit-c86fe99a5edce31d"), LookupStrings.decrypt("ScKit-2f2e4cc49d43057415547df2b8847a23", "ScKit-c86fe99a5edce31d"))) {
                    requestEpg();
                }
            }
        }
    }

    /**
     * Does nothing until both a player and an item table exist.
     */
    public final void updateButtonTags() {
        if (this.activePlayer == null) {
            return;
        }
        ItemTable table = this.cacheSource.items;
        if (table == null) {
            return;
        }
        // The same index i is used for table.entries and controller.slots, so slots must hold at
        // least table.count elements.
        for (int i = 0; i < table.count; i++) {
            if (table.entries[i].flag != 0) {
                StringBuilder buildScreenKit100 = new StringBuilder(LookupStrings.decrypt("ScKit-2dca9d35705311bfe63884678c771f2a629476a57f0469851bf35ba3ea16a884", "ScKit-c86fe99a5edce31d"));
                buildScreenKit100.append(String.valueOf(i));
                String msg = buildScreenKit100.toString();
                Log.d(LookupStrings.decrypt("ScKit-5367e91ab48a8b3e9217682a8dc154c7", "ScKit-c86fe99a5edce31d"), msg);
                PlayerController controller = this.activePlayer;
                controller.refresh();
                // Each matching entry overwrites the tags. When several flagged entries share a
                // state, the last index wins. States other than 1, 2 and 3 leave the buttons
                // untouched.
                switch (controller.slots[i].state) {
                    case 1:
                            this.aspectButton.setTag(Integer.valueOf(i));
                        break;
                   case 2:
                            this.aspectButton2.setTag(Integer.valueOf(i));
                            // State 2 resets the left button's tag to 0. A later entry in state 3
                            // sets it again.
                            this.leftButton.setTag(0);
                        break;
                   case 3:
                            this.leftButton.setTag(Integer.valueOf(i));
                        break;
                }
            }
        }
    }

}
