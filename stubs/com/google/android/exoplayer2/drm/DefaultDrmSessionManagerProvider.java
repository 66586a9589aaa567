// Stand-in for ExoPlayer's DefaultDrmSessionManagerProvider: the manager it makes for a DRM configuration.
package com.google.android.exoplayer2.drm;

import com.google.android.exoplayer2.MediaItem.DrmConfiguration;

public class DefaultDrmSessionManagerProvider {
    public static DefaultDrmSessionManager createManager(DrmConfiguration drmConfiguration) {
        // The configuration is ignored here; ExoPlayer builds the manager from its scheme and
        // licence URI.
        return new DefaultDrmSessionManager();
    }
}
