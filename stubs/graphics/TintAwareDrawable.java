// Stand-in for androidx's TintAwareDrawable marker interface.
package graphics;

public interface TintAwareDrawable {
}
