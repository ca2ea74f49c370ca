package app.downloads.ui

import androidx.fragment.app.Fragment as FragmentSettings
import androidx.lifecycle.HasDefaultViewModelProviderFactory as HasDefaultFactory
import androidx.lifecycle.ViewModelStoreOwner as ViewModelOwner
import kotlin.Lazy as CarouselSpec
import kotlin.jvm.internal.Lambda

class ViewModelFactoryLambda(
    val fragment: FragmentSettings,
    val ownerLazy: CarouselSpec<*>,
    val id: Int,
) : Lambda<Any?>(0), Function0<Any?> {
    // Uses the owner's default factory when it has one, else the fragment's.
    override fun invoke(): Any {
        // The cast to ViewModelOwner throws for other values. Only the HasDefaultFactory check may
        // fail quietly into the fallback.
        val owner = (ownerLazy.value as ViewModelOwner) as? HasDefaultFactory
        return owner?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}
