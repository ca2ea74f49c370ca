package app.downloads.ui

import androidx.fragment.app.Fragment

/**
 * The creation-extras producer of a fragment's activityViewModels: kind 10 hands back the host
 * activity's default creation extras (it throws when the fragment is detached).
 */
class StoreProviderLambda(val fragment: Fragment, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        else -> fragment.requireActivity().defaultViewModelCreationExtras
    }
}
