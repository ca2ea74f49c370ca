package app.backpress

import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher

/**
 * Stand-in: the state of androidx.activity.OnBackPressedDispatcher that the dispatcher's own
 * lambdas (copied in app/backpress) read and that its public API lacks: the callback list, the
 * callback of the back gesture in progress, updateEnabledCallbacks. Each member hands on to the
 * real dispatcher's private member.
 */
class OnBackPressedOwner(val dispatcher: OnBackPressedDispatcher) {

    @Suppress("UNCHECKED_CAST")
    val callbacks: List<OnBackPressedCallback>
        get() = field("onBackPressedCallbacks").get(dispatcher) as List<OnBackPressedCallback>

    var currentCallback: OnBackPressedCallback?
        get() = field("inProgressCallback").get(dispatcher) as OnBackPressedCallback?
        set(value) = field("inProgressCallback").set(dispatcher, value)

    fun onBackPressed() = dispatcher.onBackPressed()

    fun updateEnabledCallbacks() {
        OnBackPressedDispatcher::class.java.getDeclaredMethod("updateEnabledCallbacks")
            .apply { isAccessible = true }
            .invoke(dispatcher)
    }

    private fun field(name: String) =
        OnBackPressedDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }
}

/** OnBackPressedCallback.isEnabled, under the name the copied lambdas use. */
val OnBackPressedCallback.enabled: Boolean
    get() = isEnabled

