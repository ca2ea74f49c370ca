/*
 * Holds the four child views of a choice row, each declared through lazyView with its view id, and
 * lists the matching property references in a fixed order so other code can reach them by index.
 */
package app.vod.start2

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ui.models3.ItemHolder
import app.ui.models3.LazyValue
import kotlin.reflect.KProperty
import tv.evrodor.kartinatv.R

class ChoiceItemHolder : ItemHolder() {
    @JvmField val parent: LazyValue<ViewGroup> = lazyView(R.id.parent)
    @JvmField val image: LazyValue<ImageView> = lazyView(R.id.image)
    @JvmField val title: LazyValue<TextView> = lazyView(R.id.title)
    @JvmField val check: LazyValue<ImageView> = lazyView(R.id.check)

    companion object {
        /** The four lazy views in order (parent, image, title, check), as StartProfilePickerModel reads them. */
        @JvmField
        val properties: Array<KProperty<*>> = arrayOf(ChoiceItemHolder::parent, ChoiceItemHolder::image, ChoiceItemHolder::title, ChoiceItemHolder::check)
    }
}
