// Stand-in for ExoPlayer's DefaultTrackSelector under the live player's field name (renamed).
package media;

import android.content.Context;

import playback.PlaybackCallback;
import selection.StreamRepository;

public class TrackChooser extends StreamRepository {
    public TrackChooser(Context context, PlaybackCallback trackSelectionFactory) {
        super(context, trackSelectionFactory);
    }
}
