// Stand-in for ExoPlayer's DefaultExtractorsFactory under the live player's names (renamed).
package extractor;

public class ExtractorsConfig extends ExtractorOptions {
    public int seekingMode;
}
