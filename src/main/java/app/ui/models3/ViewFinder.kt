/*
 * Looks up a view by id in a holder's view, throwing with the property name when missing.
 */
package app.ui.models3

import android.view.View
import kotlin.reflect.KProperty

class ViewFinder(private val viewId: Int) : (ItemHolder, KProperty<*>) -> View {

override fun invoke(holder: ItemHolder, prop: KProperty<*>): View =
holder.view.findViewById(viewId) ?: error("View ID $viewId for '${prop.name}' not found.")
}
