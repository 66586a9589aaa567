/*
 * Application startup. It first calls downImage, then super.onCreate, and returns early when
 * Build.FINGERPRINT equals a fixed value. Otherwise it registers three notification channels on
 * API 26 and up, and binds OpenVPNStatusService with a StatusListener. It then registers the
 * playback broadcast receiver once per process, replaces PrefsStore.instance, and finally stores
 * the application context in instance. Because instance is set last, it stays null when the
 * fingerprint check returns early.
 */
package com.quarovel.util;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import com.PanelUrl;
import com.galdano.Setting.Prefs;
import com.galdano.Task.DownloadImageTask;
import com.quarovel.xc.R;

import connection.ServiceConnectionImpl;

import de.blinkt.openvpn.core.IStatusCallbacks;
import de.blinkt.openvpn.core.OpenVPNStatusService;
import de.blinkt.openvpn.core.StatusListener;

import notification.NotificationChannelHelper;

import receiver.ChannelReceiver;

import prefs.PrefsStore;

import vpn.VpnConstants;

import java.util.HashMap;

import strings.protection.runtime.support.crypto.decoder.StringDecryptor;

public class OTRApp extends Application {
    /**
     * Assigned only at the end of onCreate, so code that reads it before then, or after the early
     * return, gets null.
     */
    public static Context instance;

    @Override
    public final void onCreate() {
        // This runs before the fingerprint check, so the downloads start on every launch,
        // including the early-return case.
        downImage();
        super.onCreate();

        // Skips the remaining setup on a matching device fingerprint.
        if (StringDecryptor.decrypt("ScKit-fd73a33393557f4db0ca700532022eb4", "ScKit-137885e77dcbfa75").equals(Build.FINGERPRINT)) {
            return;
        }

        int i = VpnConstants.code;

        // NotificationChannel exists only from API 26, so older devices get no channels.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) getSystemService(StringDecryptor.decrypt("ScKit-1fa47bc1c86fb295807d23e4959f0e1c", "ScKit-137885e77dcbfa75"));
            NotificationChannel firstChannel = NotificationChannelHelper.createFirstChannel(getString(R.string.notification_channel_background_name));
            firstChannel.setDescription(getString(R.string.notification_channel_background_description));
            NotificationChannelHelper.prepareFirstChannel(firstChannel);
            NotificationChannelHelper.styleFirstChannel(firstChannel);
            // On later launches, creating a channel with the same id again only updates its name
            // and description and keeps the user's settings.
            notificationManager.createNotificationChannel(firstChannel);
            NotificationChannel secondChannel = NotificationChannelHelper.createSecondChannel(getString(R.string.notification_channel_status_name));
            secondChannel.setDescription(getString(R.string.notification_channel_status_description));
            NotificationChannelHelper.prepareSecondChannel(secondChannel);
            NotificationChannelHelper.styleSecondChannel(secondChannel);
            notificationManager.createNotificationChannel(secondChannel);
            // The alerts channel takes its id and IMPORTANCE_HIGH from AndroidApiCompat rather
            // than from NotificationChannelHelper.
            NotificationChannel thirdChannel = AndroidApiCompat.newNotificationChannel(getString(R.string.notification_channel_alerts_name));
            thirdChannel.setDescription(getString(R.string.notification_channel_alerts_description));
            NotificationChannelHelper.prepareThirdChannel(thirdChannel);
            NotificationChannelHelper.styleThirdChannel(thirdChannel);
            notificationManager.createNotificationChannel(thirdChannel);
        }

        // The binder is attached before the connection object is built, so the connection gets a
        // fully populated StatusListener.
        StatusListener statusListener = new StatusListener();
        IStatusCallbacks.Stub binderStub = new IStatusCallbacks.Stub();
        // attachInterface registers the stub under this descriptor, so a queryLocalInterface call
        // with it in the same process returns the stub itself.
        binderStub.attachInterface(binderStub, StringDecryptor.decrypt("ScKit-9c9c77d5d69ca3c4b0352107c8977e8cf5feacfb6bb41be56bc9bf191cb5424385c43cf625ac40b04367f2fe4e49c819", "ScKit-137885e77dcbfa75"));
        statusListener.mCallback = binderStub;
        ServiceConnectionImpl serviceConnection = new ServiceConnectionImpl(statusListener, 4);
        Context applicationContext = getApplicationContext();
        Intent intent = new Intent(applicationContext, OpenVPNStatusService.class);
        intent.setAction(StringDecryptor.decrypt("ScKit-9c9c77d5d69ca3c4b0352107c8977e8c33f35187b30c1db5c62347dad6f14ec7", "ScKit-137885e77dcbfa75"));
        statusListener.mCacheDir = applicationContext.getCacheDir();
        // BIND_AUTO_CREATE starts the service if it is not running. The connection callback is
        // delivered later on the main thread, which is still busy in onCreate.
        applicationContext.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        // Set after bindService, yet still before the connection callback can run on the main
        // thread.
        statusListener.mContext = applicationContext;
        // A lazy singleton with no lock, which relies on onCreate running on the main thread.
        if (playback.PlaybackCallback.instance == null) {
            playback.PlaybackCallback.instance = new playback.PlaybackCallback(0, 0);
        }
        playback.PlaybackCallback playbackCallback = playback.PlaybackCallback.instance;
        playbackCallback.getClass();
        // The static flag keeps the receiver from being registered twice if this code runs again
        // in the same process.
        if (!playback.PlaybackCallback.registered) {
            playback.PlaybackCallback.registered = true;
            ChannelReceiver channelReceiver = new ChannelReceiver(playbackCallback, 24);
            IntentFilter filter = new IntentFilter(StringDecryptor.decrypt("ScKit-0dd65d8b2edc0bf065409167c8e3c44e80463cc939c95eda8df66a4334f3164bf9bc9b51ff6642870d290540360852b3c8207081adc1b45ae74fcb8261fa5eea", "ScKit-137885e77dcbfa75"));
            playbackCallback.getClass();
            registerReceiver(channelReceiver, filter);
            // attach runs only together with the first registration, not on every onCreate.
            playbackCallback.attach(this);
        }
        Context c = getApplicationContext();
        // Replaced on every onCreate with an empty map; the class lock keeps readers that
        // synchronize on PrefsStore from seeing a half-assigned instance.
        synchronized (PrefsStore.class) {
            PrefsStore.instance = new PrefsStore(c, new HashMap());
        }
        // Stored last, so instance is non-null only when the whole setup above has finished.
        instance = getApplicationContext();
    }

    @Override
    public final void onLowMemory() {
        super.onLowMemory();
    }

    public void downImage() {
        // The builder's result is discarded; only the side effects of build matter here.
        new Prefs.Builder()
                .setContext(this)
                .setMode(Context.MODE_PRIVATE)
                .setPrefsName(StringDecryptor.decrypt("ScKit-7fa5800319f8d1670e2f2d0858c829eb", "ScKit-137885e77dcbfa75"))
                .setUseDefaultSharedPreference(true)
                .build();

        // The string concatenation reads PanelUrl._panelUrl as it is at Application creation; a
        // null value would appear as the text null at the start of each URL. The third entry is an
        // empty string.
        new DownloadImageTask(this,new String[]{PanelUrl._panelUrl + StringDecryptor.decrypt("ScKit-ab8860a9adea4082bff5c348d3d895c1", "ScKit-137885e77dcbfa75"),
                PanelUrl._panelUrl + StringDecryptor.decrypt("ScKit-d75560b0c357ecba065c604118d236ea", "ScKit-137885e77dcbfa75"),
                ""}).execute(new Void[0]);
    }
}
