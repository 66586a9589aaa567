/*
 * Sorts guide rows by a kind fixed at construction. Kind 3 compares each row's earliest digit-led
 * value as text; other kinds treat every pair as equal.
 */
package sorting;

import java.util.Comparator;
import java.util.Map;

/**
 * Orders guide rows (maps of title, description, start and end). 3: by start time, the earliest of
 * a row's time values, which are the values that begin with a digit.
 */
public class EntryComparator implements Comparator<Object> {
    private final int kind;

    public EntryComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        switch (kind) {
            case 3:
                return start((Map) a).compareTo(start((Map) b));
            default:
                return 0;
        }
    }

    private static String start(Map row) {
        String first = "";
        for (Object value : row.values()) {
            String s = String.valueOf(value);
            // The comparison is by text, so times sort correctly only at equal width, e.g. "0900"
            // before "1000". A row with no such value gives "" and sorts first.
            if (!s.isEmpty() && Character.isDigit(s.charAt(0)) && (first.isEmpty() || s.compareTo(first) < 0)) {
                first = s;
            }
        }
        return first;
    }
}
