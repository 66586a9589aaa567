// Stand-in for ExoPlayer's MediaItem.AdsConfiguration (renamed); no ads are loaded.
package playback;

import media.MediaItemConfigSpec;

public class MediaItemConfig {
    public MediaItemConfig(MediaItemConfigSpec spec) {
    }
}
