// Stand-in for ics-openvpn's ProfileManager: profiles kept in memory and as JSON in preferences.
package de.blinkt.openvpn.core;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import de.blinkt.openvpn.VpnProfile;

public class ProfileManager {
    private static final String PREFS = "vpn_profiles";
    private static final String LIST_KEY = "profile_uuids";
    private static final Gson GSON = new Gson();
    private static ProfileManager instance;

    /** Stored profiles by UUID text. */
    public final HashMap<String, VpnProfile> profiles = new HashMap<>();

    public static synchronized ProfileManager getInstance(Context context) {
        if (instance == null) {
            instance = new ProfileManager();
            SharedPreferences prefs = prefs(context);
            for (String uuid : prefs.getStringSet(LIST_KEY, new HashSet<>())) {
                // Each listed profile is read back as JSON from preferences in this stub, unlike
                // ics-openvpn, which reads each profile from a serialized file of its own.
                String json = prefs.getString(uuid, null);
                if (json != null)
                    instance.profiles.put(uuid, GSON.fromJson(json, VpnProfile.class));
            }
        }
        return instance;
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public VpnProfile getProfileByName(String name) {
        for (VpnProfile profile : profiles.values())
            if (profile.name != null && profile.name.equals(name))
                return profile;
        return null;
    }

    public void saveProfile(Context context, VpnProfile profile) {
        saveProfile(context, profile, true, false);
    }

    /** A temporary profile is kept in memory only. */
    public static void saveProfile(Context context, VpnProfile profile, boolean updateVersion, boolean temporary) {
        if (updateVersion)
            profile.version++;
        getInstance(context).profiles.put(profile.uuid.toString(), profile);
        // ics-openvpn writes every profile to a file, temporary ones included. This stub stores
        // JSON in preferences and keeps a temporary profile in memory only.
        if (!temporary)
            prefs(context).edit().putString(profile.uuid.toString(), GSON.toJson(profile)).apply();
    }

    public void saveProfileList(Context context) {
        Set<String> uuids = new HashSet<>(profiles.keySet());
        prefs(context).edit().putStringSet(LIST_KEY, uuids).apply();
    }
}
