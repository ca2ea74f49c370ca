/*
 * Adds one Epoxy SettingsTextModel per SPEEDS entry, titled like "1.5x" (1.0 gets a fixed label).
 * The row is selected when its speed equals the current speed, and a click runs SeekClickListener
 * for that speed.
 */
package app.menu.fragments

import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.WrappedEpoxyModelClickListener
import app.ui.models3.SettingsTextModel

class SpeedListLambda(private val fragment: PlaybackSpeedDialog, private val currentSpeed: Float) : (EpoxyController) -> Unit {
    override fun invoke(controller: EpoxyController) {
        for (speed in fragment.SPEEDS) {
            val text = if (speed == 1.0F) "Обычная" else "${speed}x"
            val model = SettingsTextModel()
            // Distinct per speed, e.g. "settings_speed_0.25", so each row keeps a stable, unique
            // id.
            model.id("settings_speed_$speed")
            model.onMutation()
            model.title = text
            val selected = speed == currentSpeed
            model.onMutation()
            model.selected = selected
            model.onMutation()
            model.onClick = WrappedEpoxyModelClickListener(SeekClickListener(fragment, speed))
            controller.add(model)
        }
    }
}
