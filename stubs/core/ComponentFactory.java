// Stand-in for the measurement library's component factory: one shared component.
package core;

import android.content.Context;

public final class ComponentFactory {
    private static final ComponentFactory INSTANCE = new ComponentFactory();
    public final AppComponent appComponent = new AppComponent();

    public static ComponentFactory getInstance(Context context, Object options, Object id) {
        return INSTANCE;
    }

    public static void ensureInitialized(AppComponent component) {
        if (component == null) {
            throw new IllegalStateException();
        }
    }
}
