/*
 * Lets the activity's default view-model creation extras be read through a plain no-argument
 * function. The extras are fetched from the activity again on each call.
 */
package app.player

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class VodServiceCompanion(private val localization: ComponentActivity, private val index: Int) : () -> Any? {
    /**
     * Every branch reads the activity's default creation extras, so the result is the same for any index.
     */
    fun factory(): CreationExtras {
        return when (this.index) {
            0 -> this.localization.defaultViewModelCreationExtras
            1 -> this.localization.defaultViewModelCreationExtras
            2 -> this.localization.defaultViewModelCreationExtras
            3 -> this.localization.defaultViewModelCreationExtras
            4 -> this.localization.defaultViewModelCreationExtras
            5 -> this.localization.defaultViewModelCreationExtras
            6 -> this.localization.defaultViewModelCreationExtras
            7 -> this.localization.defaultViewModelCreationExtras
            else -> this.localization.defaultViewModelCreationExtras
        }
    }

    /**
     * Returns the extras typed as Any? so the object fits the () -> Any? shape it implements, and
     * callers must cast the result back to CreationExtras.
     */
    override fun invoke(): Any? {
        return factory()
    }
}
