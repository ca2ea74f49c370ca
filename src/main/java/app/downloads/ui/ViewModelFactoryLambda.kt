package app.downloads.ui

import app.lambda.FragmentSettings
import app.ui.specs.CarouselSpec
import app.viewmodel.HasDefaultFactory
import app.viewmodel.ViewModelOwner
import kotlin.jvm.internal.Lambda

class ViewModelFactoryLambda(
    val fragment: FragmentSettings,
    val ownerLazy: CarouselSpec,
    val id: Int,
) : Lambda<Any?>(0), Function0<Any?> {
    // Uses the owner's default factory when it has one, else the fragment's.
    override fun invoke(): Any {
        // The cast to ViewModelOwner throws for other values. Only the HasDefaultFactory check may
        // fail quietly into the fallback.
        val owner = (ownerLazy.getValue() as ViewModelOwner) as? HasDefaultFactory
        return owner?.defaultFactory() ?: fragment.defaultFactory()
    }
}
