// Stand-in for ExoPlayer's Cue.Builder: the text and size fields the code resets.
package subtitle;

public final class CueBuilder {
    public CharSequence text;
    public float textSize;
    public int textSizeType;
}
