// Stand-in for ExoPlayer's mapped track info (renamed): one entry per renderer; flag is its track group count, 0 as nothing is parsed.
package stream;

public class ItemTable {
    public static class Entry {
        public int flag;
    }

    public final int count;
    public final Entry[] entries;

    public ItemTable(int count) {
        this.count = count;
        this.entries = new Entry[count];
        for (int i = 0; i < count; i++) {
            entries[i] = new Entry();
        }
    }
}
