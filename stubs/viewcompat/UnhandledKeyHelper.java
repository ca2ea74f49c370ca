package viewcompat;

import androidx.core.view.ViewCompat;

import java.util.WeakHashMap;

/**
 * Made-up name for androidx.core's ViewCompat, whose private static map of view animators
 * (sViewPropertyAnimatorMap, created on first use, so often null) the shrunk code reads where it
 * inlined a ViewCompat call (ui/layout/EqualSpacingLayout); read here by reflection.
 */
public final class UnhandledKeyHelper {
    public static final WeakHashMap VIEW_MAP = viewPropertyAnimatorMap();

    private UnhandledKeyHelper() {
    }

    private static WeakHashMap viewPropertyAnimatorMap() {
        try {
            java.lang.reflect.Field field = ViewCompat.class.getDeclaredField("sViewPropertyAnimatorMap");
            field.setAccessible(true);
            return (WeakHashMap) field.get(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
