// Stand-in for ExoPlayer's Assertions (renamed into this package): the state check the player set-up calls.
package com.bumptech.glide;

public final class d_2 {
    public static void g(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
