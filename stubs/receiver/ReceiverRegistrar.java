// Stand-in for androidx ContextCompat under another package: the same as content.ReceiverRegistrar.
package receiver;

public final class ReceiverRegistrar extends content.ReceiverRegistrar {
    private ReceiverRegistrar() {
    }
}
