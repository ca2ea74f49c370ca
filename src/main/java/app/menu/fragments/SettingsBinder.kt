/*
 * Observer callback for SettingsFragment. Index 0 copies a SwipeToRefreshEffect's refreshing flag
 * onto the refresh layout. Any other index treats the value as Settings and enables four rows only
 * when settings exist. In that branch it also re-sets fixed click listeners and, for stream
 * standard, server, time shift and bitrate, builds parallel value and title arrays. It shows the
 * selected entry's title under each row label and installs a dialog listener that carries those
 * arrays and the current value.
 */
package app.menu.fragments

import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import app.downloads.ui.ClickAction
import app.effects.SwipeToRefreshEffect
import app.util2.SupportUtils
import res.AppContext
import tv.evrodor.kartinatv.account.dto.settings.Settings
import tv.evrodor.kartinatv.menu.fragment.SettingsFragment
import ui.animation.ClickListenerWithKind

class SettingsBinder(val fragment: SettingsFragment, val caseIndex: Int) : (Any?) -> Unit {
    override operator fun invoke(value: Any?) {
        when (caseIndex) {
            0 -> {
                // Any other type arriving for index 0 throws ClassCastException.
                val event = value as SwipeToRefreshEffect
                val binding = fragment.getBinding()
                binding.refreshLayout.isRefreshing = event.refreshing
            }
            else -> {
                // A null value falls back to the view model's current live data; if that is also
                // null, the rows are disabled and the filling block below is skipped.
                val settings = (value as Settings?) ?: fragment.getViewModel().settingsLiveData.getValue()

                val isEnabled = settings != null
                fragment.getBinding().standard.isEnabled = isEnabled
                fragment.getBinding().server.isEnabled = isEnabled
                fragment.getBinding().timeshift.isEnabled = isEnabled
                fragment.getBinding().bitrate.isEnabled = isEnabled

                // These listeners are set even without settings, and each call replaces the
                // previous ones.
                fragment.getBinding().protectedChannels.setOnClickListener(ClickAction(2))
                SupportUtils.setSeekHint(fragment.getBinding().seekValue)
                fragment.getBinding().downloads.setOnClickListener(ClickAction(1))
                // The about row passes a fixed version string to click kind 16.
                fragment.getBinding().about.setOnClickListener(ClickListenerWithKind(16, "3.6.8-origin-canada-19201702"))

                if (settings != null) {
                    val streamStandardItems = settings.streamStandard.items as List<tv.evrodor.kartinatv.account.dto.settings.StreamStandardItem>
                    // Both arrays are filled with empty strings and overwritten by index, so
                    // items[i] and titles[i] always describe the same entry.
                    val items = Array(streamStandardItems.size) { "" }
                    val titles = Array(streamStandardItems.size) { "" }
                    val selectedStandard = settings.streamStandard.value
                    for (i in streamStandardItems.indices) {
                        items[i] = streamStandardItems[i].value
                        titles[i] = streamStandardItems[i].title
                        // If no item matches, the row text is left unchanged; if several match,
                        // the last match's title wins.
                        if (K5.j_2.G0(items[i], selectedStandard)) {
                            val standard = fragment.getBinding().standard
                            standard.text = SupportUtils.buildTitleWithSubtitle(standard.context.getString(2132017715), titles[i])
                        }
                    }
                    // The standard row uses dispatcher kind 1 and the server row uses kind 0, with
                    // the same array layout.
                    fragment.getBinding().standard.setOnClickListener(
                        ViewClickDispatcher(titles, items, selectedStandard, fragment, 1)
                    )

                    val streamServerItems = settings.streamServer.items as List<tv.evrodor.kartinatv.account.dto.settings.Server>
                    val items2 = Array(streamServerItems.size) { "" }
                    val titles2 = Array(streamServerItems.size) { "" }
                    val selectedServer = settings.streamServer.value
                    for (i in streamServerItems.indices) {
                        items2[i] = streamServerItems[i].value
                        titles2[i] = streamServerItems[i].title
                        if (K5.j_2.G0(items2[i], selectedServer)) {
                            val server = fragment.getBinding().server
                            val label = server.context.getString(2132017713)
                            val title = titles2[i]
                            val textSize = if (AppContext.get().getBoolean(2131034118)) 14 else 12
                            val subtitleText = SpannableStringBuilder(label)
                            subtitleText.append("\n").append(title)
                            // Worked example: a label of "Server" (6 characters) and a title of
                            // "EU" give "Server\nEU", and the span covers 6 to 9, that is, the
                            // newline plus the title.
                            subtitleText.setSpan(AbsoluteSizeSpan(textSize, true), label.length, label.length + title.length + 1, 33)
                            server.text = subtitleText
                        }
                    }
                    fragment.getBinding().server.setOnClickListener(
                        ViewClickDispatcher(titles2, items2, selectedServer, fragment, 0)
                    )

                    val timeShiftItems = settings.timeShift.items
                    val items3 = arrayOfNulls<Int>(timeShiftItems.size)
                    val titles3 = Array(timeShiftItems.size) { "" }
                    val selectedTimeShift = settings.timeShift.value
                    for (i in timeShiftItems.indices) {
                        // Each time-shift item must be an Int, and its title is the decimal text,
                        // so 3 becomes "3"; any other item type throws ClassCastException.
                        items3[i] = timeShiftItems[i] as Int
                        titles3[i] = (timeShiftItems[i] as Int).toString()
                        // Matching compares the boxed numbers by value, unlike the K5.j_2.G0 call
                        // used for standard and server.
                        if (items3[i] == selectedTimeShift) {
                            val timeshift = fragment.getBinding().timeshift
                            val label = timeshift.context.getString(2132017716)
                            val title = titles3[i]
                            val textSize = if (AppContext.get().getBoolean(2131034118)) 14 else 12
                            val subtitleText = SpannableStringBuilder(label)
                            subtitleText.append("\n").append(title)
                            subtitleText.setSpan(AbsoluteSizeSpan(textSize, true), label.length, label.length + title.length + 1, 33)
                            timeshift.text = subtitleText
                        }
                    }
                    // Time shift uses choice listener kind 1 and bitrate uses kind 0, each given a
                    // nullable Int value array.
                    fragment.getBinding().timeshift.setOnClickListener(
                        ChoiceDialogClickListener(titles3, items3, selectedTimeShift, fragment, 1)
                    )

                    val bitrateItems = settings.bitrate.items as List<tv.evrodor.kartinatv.account.dto.settings.BitrateItem>
                    val items4 = arrayOfNulls<Int>(bitrateItems.size)
                    val titles4 = Array(bitrateItems.size) { "" }
                    val selectedBitrate = settings.bitrate.value
                    for (i in bitrateItems.indices) {
                        items4[i] = bitrateItems[i].value
                        titles4[i] = bitrateItems[i].title
                        // As with time shift, the bitrate match is by numeric value, and no match
                        // leaves the row text unchanged.
                        if (items4[i] == selectedBitrate) {
                            val bitrate = fragment.getBinding().bitrate
                            val label = bitrate.context.getString(2132017711)
                            val title = titles4[i]
                            val textSize = if (AppContext.get().getBoolean(2131034118)) 14 else 12
                            val subtitleText = SpannableStringBuilder(label)
                            subtitleText.append("\n").append(title)
                            subtitleText.setSpan(AbsoluteSizeSpan(textSize, true), label.length, label.length + title.length + 1, 33)
                            bitrate.text = subtitleText
                        }
                    }
                    fragment.getBinding().bitrate.setOnClickListener(
                        ChoiceDialogClickListener(titles4, items4, selectedBitrate, fragment, 0)
                    )
                }
            }
        }
    }
}
