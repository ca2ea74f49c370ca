/*
 * Fills the protected-settings screen: the stored flag goes into the switch, and the stored index
 * picks a pin shown under the title. Both readers run through withContext on the caller's own
 * context.
 */
package app.menu.fragments

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import app.context.AppContext
import app.listeners.ProtectionSwitchListener
import app.protection.ProtectionFlagReader
import app.protection.ProtectionIndexReader

import tv.evrodor.kartinatv.R
import tv.evrodor.kartinatv.menu.fragment.SettingsProtectedFragment

object SettingsProtectedLoader {
    suspend fun load(fragment: SettingsProtectedFragment, scope: CoroutineScope) {
        val ctx = scope.coroutineContext
        fragment.binding.switchView.isChecked = withContext(ctx, ProtectionFlagReader(2, null))
        // Attached after isChecked is set, so loading the stored state does not fire the listener.
        fragment.binding.switchView.setOnCheckedChangeListener(ProtectionSwitchListener(2, fragment))
        val pins = fragment.resources.getStringArray(R.array.protected_pins)
        val labels = fragment.resources.getStringArray(R.array.protected_labels).toList()
        val index = withContext(ctx, ProtectionIndexReader(2, null))
        val title = fragment.getString(R.string.settings_protected_password_label)
        // The stored index must lie within protected_pins, or this throws
        // ArrayIndexOutOfBoundsException.
        val value = pins[index]
        val titleSize = if (AppContext.resources().getBoolean(R.bool.is_tablet)) 14 else 12
        val sb = SpannableStringBuilder(title)
            .append("\n")
            .append(value)
        // The span starts at the newline, so only the second line is sized (14 dp on tablets, else
        // 12); a 5-character title and a 4-character value give a span from 5 to 10.
        sb.setSpan(AbsoluteSizeSpan(titleSize, true), title.length, title.length + 1 + value.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        fragment.binding.label.text = sb
        fragment.binding.label.setOnClickListener(SettingsClickListener(fragment, pins, labels))
    }
}
