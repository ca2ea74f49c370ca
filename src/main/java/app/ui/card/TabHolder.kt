/*
 * Item holder exposing a single TabLayout, bound through lazyView to the parent id.
 */
package app.ui.card

import app.ui.models3.ItemHolder
import com.google.android.material.tabs.TabLayout
import tv.evrodor.kartinatv.R

class TabHolder : ItemHolder() {

    val parent: TabLayout by lazyView(R.id.parent)
}
