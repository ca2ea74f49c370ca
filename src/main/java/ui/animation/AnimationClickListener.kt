package ui.animation

import android.view.View
import app.cards.SettingsItemHolder

/**
 * One click listener class for several call sites: kind selects the action, target is the captured
 * value. Kind 20 (TVManageChannelModel's row): a click on the row toggles its switch, which hands
 * the new state to the switch's own listener.
 */
class AnimationClickListener(val kind: Int, val target: Any?) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            20 -> (target as SettingsItemHolder).manage.toggle()
            9 -> (target as boarding.BoardingScreen).close()
        }
    }
}
