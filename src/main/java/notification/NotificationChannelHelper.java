/*
 * Builds two channels with fixed ids and importances, and offers badge and vibration setters for
 * each channel. The prepare and style setters only count when applied before the channel is
 * registered with NotificationManager, because the system keeps a channel's behaviour as first
 * created. NotificationChannel needs Android 8.0 (API 26) or later.
 */
package notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * The app's notification channels: background work (quiet), connection status (low) and, made by
 * AndroidApiCompat, alerts (high). Background and status show no badge and never vibrate; alerts
 * vibrate.
 */
public final class NotificationChannelHelper {
    /**
     * The system stores channels under these ids, so renaming one creates a new channel rather
     * than changing the old one.
     */
    public static final String BACKGROUND = "background";
    public static final String STATUS = "status";

    private NotificationChannelHelper() {
    }

    public static NotificationChannel createFirstChannel(String name) {
        // IMPORTANCE_MIN means no sound and no status-bar icon.
        return new NotificationChannel(BACKGROUND, name, NotificationManager.IMPORTANCE_MIN);
    }

    public static NotificationChannel createSecondChannel(String name) {
        return new NotificationChannel(STATUS, name, NotificationManager.IMPORTANCE_LOW);
    }

    public static void prepareFirstChannel(NotificationChannel channel) {
        channel.setShowBadge(false);
    }

    public static void styleFirstChannel(NotificationChannel channel) {
        channel.enableVibration(false);
    }

    public static void prepareSecondChannel(NotificationChannel channel) {
        channel.setShowBadge(false);
    }

    public static void styleSecondChannel(NotificationChannel channel) {
        channel.enableVibration(false);
    }

    public static void prepareThirdChannel(NotificationChannel channel) {
        channel.setShowBadge(true);
    }

    public static void styleThirdChannel(NotificationChannel channel) {
        channel.enableVibration(true);
    }
}
