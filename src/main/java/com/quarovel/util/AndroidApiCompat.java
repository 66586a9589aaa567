/*
 * Stateless static wrappers that each forward to a single Android or java.time call or field:
 * Configuration.colorMode, instant-app checks, Duration, Date and Instant conversions, the color
 * space and config fields of BitmapFactory.Options, receiver registration with flags, foreground
 * service start, and notification channel and builder setup. The channel methods get their ids
 * from StringDecryptor.decrypt on every call, so two methods share an id only when they pass the
 * same two arguments.
 */
package com.quarovel.util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;

import broadcast.BroadcastHandler;

import java.time.Duration;
import java.time.Instant;
import java.util.Date;

import strings.protection.runtime.support.crypto.decoder.StringDecryptor;

/**
 * Abstract with only static members, so its methods are called on the class and no instance is
 * built.
 */
public abstract class AndroidApiCompat {
    
    public static int getColorMode(Configuration configuration) {
        return configuration.colorMode;
    }

    public static void setColorMode(Configuration configuration, int colorMode) {
        configuration.colorMode = colorMode;
    }

    public static boolean isInstantApp(PackageManager packageManager) {
        // Asks about the calling app itself; the overload below asks about a named package.
        return packageManager.isInstantApp();
    }

    public static boolean isInstantAppPackage(PackageManager packageManager, String packageName) {
        return packageManager.isInstantApp(packageName);
    }

    public static long durationToMillis(Duration duration) {
        // Duration.toMillis and Instant.toEpochMilli throw ArithmeticException when the value does
        // not fit in a long of milliseconds.
        return duration.toMillis();
    }

    public static Instant dateToInstant(Date date) {
        return date.toInstant();
    }

    public static long instantToMillis(Instant instant) {
        return instant.toEpochMilli();
    }

    public static void clearInPreferredColorSpace(BitmapFactory.Options options) {
        // A null inPreferredColorSpace lets the decoder choose the color space.
        options.inPreferredColorSpace = null;
    }

    public static void setInPreferredColorSpace(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.inPreferredColorSpace = colorSpace;
    }

    public static Bitmap.Config getOutConfig(BitmapFactory.Options options) {
        return options.outConfig;
    }

    public static void clearOutConfig(BitmapFactory.Options options) {
        // outConfig and outColorSpace are outputs that a decode writes into the Options; clearing
        // them lets a reused Options start without the last decode's values.
        options.outConfig = null;
    }

    public static ColorSpace getOutColorSpace(BitmapFactory.Options options) {
        return options.outColorSpace;
    }

    public static void clearOutColorSpace(BitmapFactory.Options options) {
        options.outColorSpace = null;
    }

    public static Intent registerReceiverCompat(Context context, BroadcastHandler receiver, IntentFilter filter, int flags) {
        // Returns the first sticky broadcast matching the filter, or null when there is none.
        return context.registerReceiver(receiver, filter, flags);
    }

    public static NotificationChannel getNotificationChannel(NotificationManager notificationManager) {
        // Returns null when no channel with this id has been created on the manager.
        return notificationManager.getNotificationChannel(StringDecryptor.decrypt("ScKit-51df4c5fd56c67cd50730aec2be767db11d93d97d57aebe2d46de9c98ea5da9697c2d9d800fb6e74828f5359dd6db580", "ScKit-ecd41b8ac83eee6c"));
    }

    public static void startForegroundService(Context context, Intent intent) {
        // The started service must call startForeground within a short time limit, or the system
        // reports an error for the app.
        context.startForegroundService(intent);
    }

    public static CharSequence getChannelName(NotificationChannel notificationChannel) {
        return notificationChannel.getName();
    }

    public static void setChannelName(NotificationChannel notificationChannel, String name) {
        notificationChannel.setName(name);
    }

    public static void setShortcutId(Notification.Builder builder, String shortcutId) {
        builder.setShortcutId(shortcutId);
    }

    public static void setChannelId(Notification.Builder builder, String channelId) {
        builder.setChannelId(channelId);
    }
    
    /**
     * Uses the same id as setDefaultChannelId, so notifications built there land in this channel.
     */
    public static NotificationChannel newNotificationChannel(String name) {
        return new NotificationChannel(StringDecryptor.decrypt("ScKit-0225f0e6032617928ef51f9221984c08", "ScKit-2cb776194599e309"), name, NotificationManager.IMPORTANCE_HIGH);
    }

    public static void setDefaultChannelId(Notification.Builder builder) {
        builder.setChannelId(StringDecryptor.decrypt("ScKit-0225f0e6032617928ef51f9221984c08", "ScKit-2cb776194599e309"));
    }

    /**
     * Builds an IMPORTANCE_HIGH channel from a different encrypted argument than
     * newNotificationChannel and setDefaultChannelId use; the channel takes effect only once it is
     * passed to NotificationManager.createNotificationChannel.
     */
    public static NotificationChannel createChannel(String name) {
        return new NotificationChannel(StringDecryptor.decrypt("ScKit-9346f077acae32509a91063aeb16e2c66d1dcd126e2a2d6ddb41edea0afd2e539ae89cfb4b9fcc144f780e47b4ba63d9", "ScKit-2cb776194599e309"), name, NotificationManager.IMPORTANCE_HIGH);
    }
}
