/*
 * Zero-argument function object that returns, by caseIndex, the fragment's arguments, the fragment
 * itself, a view-model factory or a view-model store, so one class can serve several lazy
 * suppliers.
 */
package app.menu.fragments

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import app.error.StringFormatter as InteropUtils

class FragmentDelegateLambda(
    val caseIndex: Int,
    val fragment: Fragment,
) : () -> Any? {

    override operator fun invoke(): Any? {
        return when (caseIndex) {
            5, 25 -> requireArguments()
            10, 26 -> fragment
            // Any index not named in the other branches, such as 1 or 3, falls through to
            // viewModelStore.
            0, 2, 4, 7, 9, 12, 14, 16, 18, 20, 22, 24, 28 -> defaultViewModelFactory()
            else -> viewModelStore()
        }
    }

    fun requireArguments(): Bundle {
        // Throws instead of returning null when no arguments were set.
        return fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }

    fun defaultViewModelFactory(): ViewModelProvider.Factory {
        return InteropUtils.sharedPrefs(fragment, "requireActivity().defaultViewModelProviderFactory")
    }

    fun viewModelStore(): ViewModelStore {
        return InteropUtils.sessionStore(fragment, "requireActivity().viewModelStore")
    }
}
