// Stand-in for ExoPlayer's DefaultExtractorsFactory (renamed): keeps the TS mode and flags; nothing is extracted.
package extractor;

public class ExtractorsFactory {
    public int mode;
    public int flags;

    public synchronized void addFlags(int flags) {
        this.flags |= flags;
    }
}
