package app.menu.fragments

import app.binding.SettingsProtectedBinding
import app.protection.ProtectionSettings
import tv.evrodor.kartinatv.menu.fragment.SettingsProtectedFragment

// The protected settings screen's names: its views (the switch and the protection level's text) and
// the stored protection settings (app.protection.ProtectionSettings).

/** The protected-channels switch. */
internal val SettingsProtectedBinding.switchView
    get() = protectedSwitch

/** The protection level's text (R.id.parental_control): its label and chosen level. */
internal val SettingsProtectedBinding.label
    get() = parentalControlText

internal val SettingsProtectedBinding.valueText
    get() = parentalControlText

/** The screen's binding. */
internal fun SettingsProtectedFragment.getBinding(): SettingsProtectedBinding = binding

/** Stores the protected-channels flag. */
internal fun setProtectedChannels(enabled: Boolean) {
    ProtectionSettings.protectedChannels = enabled
}

/** Stores the chosen protection level. */
internal fun checkProtectedValue(value: Int) {
    ProtectionSettings.protectionLevel = value
}

/** The stored protection level (kind 2: the protected settings screen). */
@Suppress("UNUSED_PARAMETER")
internal fun loadSelectionIndex(kind: Int): Int = ProtectionSettings.protectionLevel
