// Stand-in for ExoPlayer's HLS extractor factory settings under the live player's name (renamed).
package hls;

public class HlsExtractorSettings extends PlaylistParserFactory {
    public HlsExtractorSettings(int flags, boolean exposeCea608) {
        super(flags, exposeCea608);
    }
}
