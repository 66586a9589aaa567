// Stand-in for ExoPlayer's MediaItem.LiveConfiguration (renamed): target offset, offset bounds and speed bounds.
package playback;

public class PlaybackParams {
    static final PlaybackParams UNSET = new PlaybackParams(-9223372036854775807L, -9223372036854775807L,
            -9223372036854775807L, -3.4028235E38F, -3.4028235E38F);

    public PlaybackParams(long targetOffsetMs, long minOffsetMs, long maxOffsetMs, float minSpeed, float maxSpeed) {
    }
}
