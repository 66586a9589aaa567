// Stand-in for ExoPlayer's Util: SDK level, content type from a file name, null-safe equals.
package com.google.android.exoplayer2.util;

import android.os.Build;

import java.util.Locale;
import java.util.Objects;

public class Util {
    public static final int SDK_INT = Build.VERSION.SDK_INT;

    /** 0 DASH, 1 SmoothStreaming, 2 HLS, 4 anything else (progressive). */
    public static int inferContentType(String fileName) {
        if (fileName == null) {
            return 4;
        }
        String name = fileName.toLowerCase(Locale.US);
        if (name.endsWith(".mpd")) {
            return 0;
        }
        if (name.endsWith(".m3u8")) {
            return 2;
        }
        // Only bare endings match here. ExoPlayer also treats names ending in .ism/manifest as
        // SmoothStreaming.
        if (name.endsWith(".ism") || name.endsWith(".isml")) {
            return 1;
        }
        return 4;
    }

    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
