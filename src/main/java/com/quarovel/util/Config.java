/*
 * Build-wide constants and process-wide mutable flags the screens share. Static fields last only
 * for the process, so the flags reset to their defaults whenever it restarts. The two
 * system-property settings are read once when the class first loads.
 */
package com.quarovel.util;

import com.PanelUrl;

import java.util.ArrayList;

/** App-wide constants and the few process-wide flags the screens share. */
public class Config {
    /** The application id; also the name of the SharedPreferences file. */
    public static final String BUNDLE_ID = "com.quarovel.xc";
    /** The build mode the screens compare against their mode tokens. */
    public static final String MODE = "xc";
    /** The build target the content screen compares against. */
    public static final String targetKey = "default";
    /** Base address sent with the status check; the panel setting. */
    public static final String BASE_URL = PanelUrl._panelUrl;
    /** Key whose MD5 the VPN list request carries; a setting, empty unless given. */
    public static final String configKey = System.getProperty("panel.config.key", "");
    /** User agent of the players' HTTP requests unless the user stores another. */
    public static final String USER_AGENT = "QuarovelXC/1.0 (Linux; Android)";

    /** Guide entries (EpgItem) shared with the player's guide panel. */
    public static ArrayList programs;
    /**
     * Starts true in every new process until a screen turns it off.
     */
    public static boolean enableAutoPlay = true;
    /**
     * Both flags start false in every new process.
     */
    public static boolean settingsLoaded;
    public static boolean dialogShown;
}
