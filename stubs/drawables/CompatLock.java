// Stand-in for androidx ContextCompat's lock under another name: the same as content.ReceiverRegistrar.
package drawables;

public final class CompatLock extends content.ReceiverRegistrar {
    private CompatLock() {
    }
}
