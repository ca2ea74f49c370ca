package app.menu.fragments

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import app.binding.ProfileScreenBinding
import tv.evrodor.kartinatv.R
import tv.evrodor.kartinatv.account.dto.settings.Settings
import tv.evrodor.kartinatv.account.viewmodel.AccountViewModel
import tv.evrodor.kartinatv.menu.fragment.SettingsFragment

// The setting rows that SettingsBinder binds, found in the settings layout (fragment_settings) by id,
// and the settings screen's view model.

internal val ProfileScreenBinding.standard: AppCompatTextView
    get() = root.findViewById<AppCompatTextView>(R.id.standard)!!

internal val ProfileScreenBinding.server: AppCompatTextView
    get() = root.findViewById<AppCompatTextView>(R.id.server)!!

internal val ProfileScreenBinding.timeshift: AppCompatTextView
    get() = root.findViewById<AppCompatTextView>(R.id.timeshift)!!

internal val ProfileScreenBinding.bitrate: AppCompatTextView
    get() = root.findViewById<AppCompatTextView>(R.id.bitrate)!!

internal val ProfileScreenBinding.protectedChannels: View
    get() = root.findViewById<View>(R.id.protected_channels)!!

internal val ProfileScreenBinding.seekValue: AppCompatTextView
    get() = root.findViewById<AppCompatTextView>(R.id.seek_value)!!

internal val ProfileScreenBinding.downloads: View
    get() = root.findViewById<View>(R.id.downloads)!!

internal val ProfileScreenBinding.about: View
    get() = root.findViewById<View>(R.id.about)!!

/** The activity's account view model (the one SettingsFragment takes by activityViewModels). */
internal fun SettingsFragment.getViewModel(): AccountViewModel =
    ViewModelProvider(requireActivity())[AccountViewModel::class.java]

/** The loaded settings (AccountViewModel.purchaseEvents, where LoadAccountCoroutine2 posts them). */
@Suppress("UNCHECKED_CAST")
internal val AccountViewModel.settingsLiveData: LiveData<Settings?>
    get() = purchaseEvents as LiveData<Settings?>
