/*
 * Loads the current numeric choice with loadSelectionIndex(2) and finds its string form in
 * options. It then shows a g.h_2 choice dialog over the items, with clicks routed to
 * DialogActionListener kind 0.
 */
package app.menu.fragments

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import tv.evrodor.kartinatv.menu.fragment.SettingsProtectedFragment

suspend fun CoroutineScope.showSelectionDialog(
    anchorView: View,
    items: Array<String>,
    options: List<String>,
    fragment: SettingsProtectedFragment,
) {
    val coroutineContext = coroutineContext
    val result = withContext(coroutineContext) { loadSelectionIndex(2) }
    val currentValue = (result as Number).toInt()
    // indexOf gives -1 when the stored number is not among the options.
    val index = options.indexOf(currentValue.toString())

    val builder = g.h_2(anchorView.context)
    builder.b(2132017640)
    builder.a(items as Array<CharSequence>, index, DialogActionListener(fragment, options, items, 0))
    builder.create().show()
}
