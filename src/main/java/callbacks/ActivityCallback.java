/*
 * Single-method callback the live player screen implements to learn when its player is ready.
 */
package callbacks;

/**
 * The live player's own callback: told when its player is ready.
 */
public interface ActivityCallback {
    void onReady();
}
