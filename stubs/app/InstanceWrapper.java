// Stand-in for a library wrapper object: holds the instance it wraps.
package app;

public final class InstanceWrapper {
    public final Object instance;

    public InstanceWrapper(Object instance) {
        this.instance = instance;
    }
}
