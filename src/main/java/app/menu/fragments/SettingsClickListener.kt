package app.menu.fragments

import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import tv.evrodor.kartinatv.menu.fragment.SettingsProtectedFragment

/**
 * Click on the protected-settings label: opens the single-choice dialog of the protection
 * levels, anchored to the clicked view. The stored choice is read in a coroutine of the view's
 * lifecycle before the dialog shows, so the dialog never outlives the view.
 */
internal class SettingsClickListener(
    private val fragment: SettingsProtectedFragment,
    private val pins: Array<String>,
    private val labels: List<String>,
) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            showSelectionDialog(view, pins, labels, fragment)
        }
    }
}
