// Stand-in for Guava's RegularImmutableMap/ImmutableList factory as ExoPlayer uses it (renamed).
package collect;

public final class Tracks {
    public static final MediaFormat DEFAULT = new MediaFormat();
    public static final MediaFormat EMPTY = DEFAULT;

    public static Result of(Object... items) {
        return new Result(items);
    }

    /** The first count items of the array, as a fixed list. */
    public static Result fromArray(int count, Object[] items) {
        return new Result(java.util.Arrays.copyOf(items, count));
    }
}
