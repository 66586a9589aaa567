// Stand-in for androidx Preconditions: the argument check that the text-view helpers call.
package androidx.core.util;

public final class Preconditions {
    /**
     * Returns nothing; androidx's returns the value.
     */
    public static void checkArgumentNonnegative(int value) {
        if (value < 0) {
            throw new IllegalArgumentException();
        }
    }
}
