package app.epoxy

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController

// Stand-in: NavController's internal back-stack entry state and its private popEntryFromBackStack,
// which the app's copy of its pop lambda (app/epoxy/PopEntryAction) calls; handed on to the
// library's own member.

/**
 * androidx.navigation's saved state of one back-stack entry (NavBackStackEntryState, internal to the
 * library, so named here by its public supertype; the deque that NavController hands in holds the
 * library's own entries).
 */
typealias NavBackStackEntryState = android.os.Parcelable

/** NavController's private popEntryFromBackStack(entry, saveState, savedState). */
fun NavController.popEntryFromBackStack(
    entry: NavBackStackEntry,
    saveState: Boolean,
    savedState: ArrayDeque<NavBackStackEntryState>
) {
    val method = NavController::class.java.getDeclaredMethod(
        "popEntryFromBackStack", NavBackStackEntry::class.java, Boolean::class.javaPrimitiveType, ArrayDeque::class.java
    )
    method.isAccessible = true
    method.invoke(this, entry, saveState, savedState)
}

/** NavController's private backStackMap: destination id to the id of its saved back stack. */
@Suppress("UNCHECKED_CAST")
val NavController.backStackMap: Map<Int, String?>
    get() = NavController::class.java.getDeclaredField("backStackMap").let {
        it.isAccessible = true
        it.get(this) as Map<Int, String?>
    }
