// Stand-in for androidx's TintAwareDrawable marker interface.
package androidx.core.graphics.drawable;

/**
 * Empty here; androidx declares setTint, setTintList and setTintMode.
 */
public interface TintAwareDrawable {
}
