package app.listeners

import android.widget.CompoundButton
import androidx.lifecycle.lifecycleScope
import app.menu.fragments.protectedChannels
import kotlinx.coroutines.launch
import tv.evrodor.kartinatv.menu.fragment.SettingsProtectedFragment

/** The protected-channels switch (kind 2): stores the new state in the view's lifecycle scope. */
class ProtectionSwitchListener(
    val kind: Int,
    private val fragment: SettingsProtectedFragment,
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        fragment.viewLifecycleOwner.lifecycleScope.launch { protectedChannels(isChecked) }
    }
}
