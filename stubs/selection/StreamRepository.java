// Stand-in for ExoPlayer's DefaultTrackSelector (renamed): keeps the parameters and the renderer table the player reports.
package selection;

import android.content.Context;

import playback.PlaybackCallback;
import stream.ItemTable;

public class StreamRepository {
    public EpgSource parameters;
    /** Set by the player once it is ready. */
    public ItemTable items;

    public StreamRepository(Context context, PlaybackCallback trackSelectionFactory) {
    }

    public void setEpgSource(EpgSource parameters) {
        this.parameters = parameters;
    }

    public void setMetadataParser(EpgSource parameters) {
        setEpgSource(parameters);
    }
}
