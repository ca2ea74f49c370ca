package app.downloads.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.internal.Lambda

class ViewModelFactoryLambda(
    val fragment: Fragment,
    val ownerLazy: Lazy<*>,
    val id: Int,
) : Lambda<Any?>(0), Function0<Any?> {
    // Uses the owner's default factory when it has one, else the fragment's.
    override fun invoke(): Any {
        // The cast to ViewModelStoreOwner throws for other values. Only the
        // HasDefaultViewModelProviderFactory check may fail quietly into the fallback.
        val owner = (ownerLazy.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory
        return owner?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}
