/*
 * Exposes a settings row's views as properties, each bound to its layout id through lazyView.
 */
package app.cards

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ui.models3.ItemHolder
import com.google.android.material.switchmaterial.SwitchMaterial
import tv.evrodor.kartinatv.R

class SettingsItemHolder : ItemHolder() {

val parent: ViewGroup by lazyView(R.id.parent)

val logo: ImageView by lazyView(R.id.logo)
val title: TextView by lazyView(R.id.title)
/**
 * A Material switch that toggles the setting.
 */
val manage: SwitchMaterial by lazyView(R.id.manage)

}
