package androidx.navigation;

import android.os.Bundle;

import java.lang.reflect.Method;
import java.util.List;

/**
 * Stand-in for a library internal that app/epoxy/SearchCarouselBuilder (index 0, the back-stack
 * restore lambda of NavController.executeRestoreState) reaches: NavController's private
 * addEntryToBackStack.
 */
public final class NavControllerAccess {
    private NavControllerAccess() {
    }

    public static void addEntryToBackStack(NavController controller, NavDestination destination, Bundle arguments,
                                           NavBackStackEntry entry, List<NavBackStackEntry> restored) {
        try {
            Method method = NavController.class.getDeclaredMethod("addEntryToBackStack",
                    NavDestination.class, Bundle.class, NavBackStackEntry.class, List.class);
            method.setAccessible(true);
            method.invoke(controller, destination, arguments, entry, restored);
        } catch (ReflectiveOperationException e) {
            // Method.invoke wraps any exception thrown inside addEntryToBackStack in
            // InvocationTargetException, so callers get IllegalStateException around it, not the
            // original exception.
            throw new IllegalStateException(e);
        }
    }
}
