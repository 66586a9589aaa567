// Stand-in for androidx ContextCompat's drawable lookup under another name: the same as content.ReceiverRegistrar.
package drawables;

public final class DrawableCompat extends content.ReceiverRegistrar {
    private DrawableCompat() {
    }
}
