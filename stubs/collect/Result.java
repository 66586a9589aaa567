// Stand-in for Guava's ImmutableList as ExoPlayer uses it (renamed): a fixed list.
package collect;

public class Result {
    public static final Result DEFAULT = new Result();
    public static final Result EMPTY = DEFAULT;

    public final int size;
    private final Object[] items;

    public Result(Object... items) {
        this.items = items.clone();
        this.size = items.length;
    }

    public Object get(int index) {
        return items[index];
    }
}
