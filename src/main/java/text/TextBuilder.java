/*
 * Seeds a StringBuilder with five strings in order: ("a","b","c","d","e") holds "abcde".
 */
package text;

/** Starts a message from five parts; callers append the rest. */
public final class TextBuilder {
    private TextBuilder() {
    }

    public static StringBuilder start(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }
}
