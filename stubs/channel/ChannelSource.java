// Stand-in for the reactive library's fatal-error check (renamed) that MediaUtils calls.
package channel;

public final class ChannelSource {
    private ChannelSource() {
    }

    /** Rethrows the errors no caller may swallow. */
    public static void throwIfFatal(Throwable throwable) {
        if (throwable instanceof VirtualMachineError) {
            throw (VirtualMachineError) throwable;
        }
        if (throwable instanceof LinkageError) {
            throw (LinkageError) throwable;
        }
    }
}
