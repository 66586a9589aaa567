// Stand-in for Glide's renamed argument checks (Preconditions).
package com.bumptech.glide;

public final class f_2 {
    public static void d(int value) {
        if (value < 0) {
            throw new IllegalArgumentException();
        }
    }
}
