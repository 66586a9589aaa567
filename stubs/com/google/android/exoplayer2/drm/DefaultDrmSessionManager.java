// Stand-in for ExoPlayer's DefaultDrmSessionManager; no licence is fetched.
package com.google.android.exoplayer2.drm;

public class DefaultDrmSessionManager extends DrmSessionManager {
}
