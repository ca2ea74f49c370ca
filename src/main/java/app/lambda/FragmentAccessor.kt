/*
 * Lets one no-argument function supply, chosen by kind, a ViewModelProvider factory, the
 * activity's ViewModelStore, the fragment's arguments or the fragment itself. kind is used twice:
 * invoke maps it to one of those four, and the factory property uses it again to choose whose
 * factory to return.
 */
package app.lambda

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore

class FragmentAccessor(val kind: Int, val fragment: Fragment) : () -> Any? {

    /**
     * Only kind 0 yields the fragment's own factory. Every other kind, for example 2 or 28, gets
     * the hosting activity's factory.
     */
    val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = when (this.kind) {
            0 -> this.fragment.defaultViewModelProviderFactory
            else -> this.fragment.requireActivity().defaultViewModelProviderFactory
        }

    /**
     * The activity's store is returned for every kind. requireActivity throws if the fragment is
     * not attached.
     */
    val viewModelStore: ViewModelStore
        get() = this.fragment.requireActivity().viewModelStore

    /**
     * A missing arguments Bundle throws IllegalStateException instead of returning null.
     */
    val arguments: Bundle
        get() = this.fragment.arguments ?: throw IllegalStateException("Fragment " + this.fragment + " has null arguments")

    /**
     * Kinds below 0 or above 28 fall to the else branch and return the activity's ViewModelStore.
     */
    override fun invoke(): Any? = when (this.kind) {
        0 -> this.defaultViewModelProviderFactory
        1 -> this.viewModelStore
        2 -> this.defaultViewModelProviderFactory
        3 -> this.arguments
        4 -> this.fragment
        5 -> this.viewModelStore
        6 -> this.defaultViewModelProviderFactory
        7 -> this.arguments
        8 -> this.fragment
        9 -> this.fragment
        10 -> this.viewModelStore
        11 -> this.defaultViewModelProviderFactory
        12 -> this.fragment
        13 -> this.viewModelStore
        14 -> this.defaultViewModelProviderFactory
        15 -> this.viewModelStore
        16 -> this.defaultViewModelProviderFactory
        17 -> this.viewModelStore
        18 -> this.defaultViewModelProviderFactory
        19 -> this.viewModelStore
        20 -> this.defaultViewModelProviderFactory
        21 -> this.fragment
        22 -> this.viewModelStore
        23 -> this.defaultViewModelProviderFactory
        24 -> this.viewModelStore
        25 -> this.defaultViewModelProviderFactory
        26 -> this.arguments
        27 -> this.viewModelStore
        28 -> this.defaultViewModelProviderFactory
        else -> this.viewModelStore
    }
}
