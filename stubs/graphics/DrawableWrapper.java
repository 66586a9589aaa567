// Stand-in for androidx's WrappedDrawable marker interface.
package graphics;

public interface DrawableWrapper {
}
