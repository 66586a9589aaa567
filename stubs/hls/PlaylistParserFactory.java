// Stand-in for ExoPlayer's HLS extractor factory settings (renamed); nothing is parsed.
package hls;

public class PlaylistParserFactory {
    public PlaylistParserFactory(int flags, boolean exposeCea608) {
    }
}
