// Stand-in for androidx ContextCompat's drawable lookup under another name: the same as content.ReceiverRegistrar.
package content;

public final class DrawableLoader extends ReceiverRegistrar {
    private DrawableLoader() {
    }
}
