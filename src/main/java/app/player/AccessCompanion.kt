/*
 * Wraps an activity in a no-argument function whose result depends on index. The even indexes from
 * 0 to 16 return the ViewModelProvider.Factory that the activity's e() gives, and every other
 * index returns the ViewModelStore from h(). The object holds nothing but the activity and the
 * index, so each call asks the activity again.
 */
package app.player

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore

class AccessCompanion(private val localization: ComponentActivity, private val index: Int) : () -> Any? {
    fun store(): ViewModelProvider.Factory {
        val i = this.index
        return when (i) {
            0 -> this.localization.e()
            2 -> this.localization.e()
            4 -> this.localization.e()
            6 -> this.localization.e()
            8 -> this.localization.e()
            10 -> this.localization.e()
            12 -> this.localization.e()
            14 -> this.localization.e()
            else -> this.localization.e()
        }
    }

    fun model(): ViewModelStore {
        val i = this.index
        return when (i) {
            1 -> this.localization.h()
            3 -> this.localization.h()
            5 -> this.localization.h()
            7 -> this.localization.h()
            9 -> this.localization.h()
            11 -> this.localization.h()
            13 -> this.localization.h()
            15 -> this.localization.h()
            else -> this.localization.h()
        }
    }

    override fun invoke(): Any? {
        return when (this.index) {
            // Index 16 has no branch of its own in store, but it still reaches e() through store's
            // else branch.
            0, 2, 4, 6, 8, 10, 12, 14, 16 -> store()
            else -> model()
        }
    }
}
