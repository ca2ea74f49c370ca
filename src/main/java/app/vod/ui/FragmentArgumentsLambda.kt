/*
 * Provides a zero-argument function object whose result depends on id, so one class can back many
 * fragment delegates. Listed ids follow a cycle of three. Ids divisible by three return an
 * activity view-model factory, ids one past that return the fragment's arguments, and ids two past
 * it return the activity's view-model store. Each result is computed afresh on every call from the
 * current owner.
 */
package app.vod.ui

import androidx.fragment.app.Fragment
import app.error.StringFormatter as FragmentHelpers
import kotlin.jvm.internal.Lambda

// Shared body for several fragment lambdas; [id] picks the branch.
class FragmentArgumentsLambda(
    val id: Int,
    val owner: Fragment,
) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * Example: id 7 leaves remainder 1 when divided by three, so it returns the arguments. Id 20
     * matches no listed case and also returns the arguments, whatever its remainder.
     */
    override fun invoke(): Any? = when (id) {
        0x00 -> FragmentHelpers.activityViewModelFactory(owner, "requireActivity().defaultViewModelProviderFactory")
        // Arguments are returned as they are. A fragment with none throws IllegalStateException,
        // with a message built by concat around the fragment.
        0x01 -> owner.arguments ?: throw IllegalStateException(FragmentHelpers.concat("Fragment ", owner, " has null arguments"))
        0x02 -> FragmentHelpers.activityViewModelStore(owner, "requireActivity().viewModelStore")
        0x03 -> FragmentHelpers.activityViewModelFactory(owner, "requireActivity().defaultViewModelProviderFactory")
        0x04 -> owner.arguments ?: throw IllegalStateException(FragmentHelpers.concat("Fragment ", owner, " has null arguments"))
        0x05 -> FragmentHelpers.activityViewModelStore(owner, "requireActivity().viewModelStore")
        0x06 -> FragmentHelpers.activityViewModelFactory(owner, "requireActivity().defaultViewModelProviderFactory")
        0x07 -> owner.arguments ?: throw IllegalStateException(FragmentHelpers.concat("Fragment ", owner, " has null arguments"))
        0x08 -> FragmentHelpers.activityViewModelStore(owner, "requireActivity().viewModelStore")
        0x09 -> FragmentHelpers.activityViewModelFactory(owner, "requireActivity().defaultViewModelProviderFactory")
        0x0A -> owner.arguments ?: throw IllegalStateException(FragmentHelpers.concat("Fragment ", owner, " has null arguments"))
        0x0B -> FragmentHelpers.activityViewModelStore(owner, "requireActivity().viewModelStore")
        0x0C -> FragmentHelpers.activityViewModelFactory(owner, "requireActivity().defaultViewModelProviderFactory")
        0x0D -> owner.arguments ?: throw IllegalStateException(FragmentHelpers.concat("Fragment ", owner, " has null arguments"))
        0x0E -> FragmentHelpers.activityViewModelStore(owner, "requireActivity().viewModelStore")
        0x0F -> FragmentHelpers.activityViewModelFactory(owner, "requireActivity().defaultViewModelProviderFactory")
        0x10 -> owner.arguments ?: throw IllegalStateException(FragmentHelpers.concat("Fragment ", owner, " has null arguments"))
        0x11 -> FragmentHelpers.activityViewModelStore(owner, "requireActivity().viewModelStore")
        // 0x12 (18) is the last listed id. Any larger or negative id falls to the else branch and
        // returns the arguments.
        0x12 -> FragmentHelpers.activityViewModelFactory(owner, "requireActivity().defaultViewModelProviderFactory")
        else -> owner.arguments ?: throw IllegalStateException(FragmentHelpers.concat("Fragment ", owner, " has null arguments"))
    }
}
