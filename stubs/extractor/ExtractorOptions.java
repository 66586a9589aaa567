// Stand-in for ExoPlayer's DefaultExtractorsFactory under the catch-up player's names (renamed).
package extractor;

public class ExtractorOptions extends ExtractorsFactory {
    public int tsMode;

    public void addFlag(int flags) {
        addFlags(flags);
    }
}
