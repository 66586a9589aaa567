// Stand-in for library precondition helpers.
package checks;

import java.util.Objects;

public final class Checks {
    public static void requireNonNull(Object value, String message) {
        Objects.requireNonNull(value, message);
    }

    public static int grownCapacity(int oldCapacity, int minCapacity) {
        return Math.max(minCapacity, oldCapacity + (oldCapacity >> 1) + 1);
    }
}
