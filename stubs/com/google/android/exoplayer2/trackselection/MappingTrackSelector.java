// Stand-in for ExoPlayer's MappingTrackSelector, for its mapped track info.
package com.google.android.exoplayer2.trackselection;

import com.google.android.exoplayer2.source.TrackGroupArray;

public abstract class MappingTrackSelector {
    /** One track group array per renderer; each is empty, as nothing is parsed. */
    public static final class MappedTrackInfo {
        public final int rendererCount;
        public final TrackGroupArray[] rendererTrackGroups;

        public MappedTrackInfo(int rendererCount) {
            this.rendererCount = rendererCount;
            this.rendererTrackGroups = new TrackGroupArray[rendererCount];
            for (int i = 0; i < rendererCount; i++) {
                rendererTrackGroups[i] = new TrackGroupArray();
            }
        }
    }
}
