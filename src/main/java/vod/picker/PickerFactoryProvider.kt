/*
 * Supplies, as a no-argument function, the default ViewModelProvider factory of a start picker
 * fragment. It casts the fragment to the genre, profile or season picker class chosen by value.
 */
package vod.picker

import androidx.lifecycle.ViewModelProvider
import app.picker2.PickerDialogFragment
import tv.evrodor.kartinatv.vod.start.fragment.StartGenrePickerFragment
import tv.evrodor.kartinatv.vod.start.fragment.StartProfilePickerFragment
import tv.evrodor.kartinatv.vod.start.fragment.StartSeasonPickerFragment

class PickerFactoryProvider(val fragment: PickerDialogFragment, val value: Int) :
    Function0<Any?> {
    /**
     * A value of 0 casts to the genre picker, 1 to the profile picker, and any other value to the
     * season picker. A fragment of a different class throws ClassCastException.
     */
    val factory: ViewModelProvider.Factory
        get() = when (this.value) {
            0 -> (this.fragment as StartGenrePickerFragment).defaultViewModelProviderFactory
            1 -> (this.fragment as StartProfilePickerFragment).defaultViewModelProviderFactory
            else -> (this.fragment as StartSeasonPickerFragment).defaultViewModelProviderFactory
        }

    /**
     * Every branch returns the same factory property, so the choice is made only inside it.
     */
    override fun invoke(): ViewModelProvider.Factory = 
        when (this.value) {
            0 -> this.factory
            1 -> this.factory
            else -> this.factory
        }
}
