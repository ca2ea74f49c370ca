/*
 * Shows download settings and storage usage: a Wi-Fi-only toggle and a quality picker stored in
 * SharedPreferences, a bar of total, free, download and other usage, and a button that removes
 * every download. Both onAttach overloads build a Hilt context wrapper and inject the preferences
 * and download store by hand, and both guard against doing it twice. onViewCreated wires the
 * controls and reruns updateStorageInfo on each download event while the view is started. Each
 * toggle change or delete also refreshes the figures right away. The binding is valid only between
 * onCreateView and onDestroyView.
 */
package tv.torrovo.downloads

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.SharedPreferences
import android.content.res.Resources
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.edit
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.findNavController
import app.di.FragmentComponent
import app.downloads.ui.MediaDownloadStore
import app.downloads.ui.MarkerInterface as SettingsDownloadsFragmentInjector
import app.dispatchers.AppDispatchers
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.ViewComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.Preconditions
import kotlinx.coroutines.launch
import tv.torrovo.downloads.databinding.FragmentSettingsDownloadBinding
import java.io.File

class SettingsDownloadsFragment : Fragment(), GeneratedComponentManager<Any> {
	private var _binding: FragmentSettingsDownloadBinding? = null

	/**
	 * Both lateinit fields are set in inject(), so reading them before onAttach throws.
	 */
	lateinit var preferences: SharedPreferences
	lateinit var downloadTracker: MediaDownloadStore

	private var componentContext: ContextWrapper? = null
	/**
	 * When false, getContext returns null once the fragment is detached.
	 */
	private var disableGetContextFix = false

	/**
	 * Volatile lets a thread that sees a non-null value in the unlocked check also see a fully
	 * built manager.
	 */
	@Volatile
	private var componentManager: FragmentComponentManager? = null
	private val componentManagerLock = Any()
	/**
	 * Both onAttach overloads call inject(), and this flag makes the second call a no-op.
	 */
	private var injected = false

	/**
	 * Casting a null _binding throws, so this must not be read outside the view lifecycle.
	 */
	val binding: FragmentSettingsDownloadBinding
		get() = _binding as FragmentSettingsDownloadBinding

	companion object {
		private const val DEFAULT_QUALITY_INDEX = 1

		@JvmStatic
		fun buildTitleWithSubtitle(title: String, value: String): SpannableStringBuilder {
			// Uses the system configuration, not the app's. For example, a width of 800 dp gives
			// 14 sp and a width of 400 dp gives 12 sp.
			val titleSizeSp = if (Resources.getSystem().configuration.screenWidthDp >= 600) 14 else 12

			val builder = SpannableStringBuilder(title)
			val subtitleStart = builder.length
			builder.append("\n")
			builder.append(value)
			// The span starts at the newline, so only the value line gets the size. A 5-character
			// title with a 4-character value gives a span from 5 to 10, in dip units.
			builder.setSpan(
				AbsoluteSizeSpan(titleSizeSp, true),
				subtitleStart,
				builder.length,
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
			)
			return builder
		}
	}

	override fun onAttach(context: Context) {
		super.onAttach(context)
		initializeComponentContext()
		inject()
	}

	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
	): View {
		// These views inflate from the activity's inflater rather than the wrapped one passed in.
		_binding = FragmentSettingsDownloadBinding.inflate(
			requireActivity().layoutInflater, container, false
		)

		return binding.root
	}

	override fun onDestroyView() {
		super.onDestroyView()
		// Drops the view references so the destroyed view can be freed.
		_binding = null
	}

	override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
		val layoutInflater = super.onGetLayoutInflater(savedInstanceState)

		// Wrap inflater with context that can provide ViewComponent
		return layoutInflater.cloneInContext(
			FragmentComponentManager.createContextWrapper(layoutInflater, this)
		)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		val contentView = binding.content
		val topPadding = c_2.i?.first ?: 0

		contentView.setPadding(
			contentView.paddingLeft, topPadding, contentView.paddingRight, contentView.paddingBottom
		)

		binding.back.setOnClickListener { it.findNavController().navigateUp() }
		updateStorageInfo()

		val flow = downloadTracker.downloadEvents
		val owner = viewLifecycleOwner
		val state = Lifecycle.State.STARTED
		// repeatOnLifecycle starts collecting at STARTED, cancels below it, and ends with the view
		// lifecycle, so updateStorageInfo never runs on a cleared binding.
		d_2.x(owner).launch {
			owner.repeatOnLifecycle(state) {
				flow.collect { updateStorageInfo() }
			}
		}

		// The toggle defaults to on when the key has never been written.
		binding.wifiOnly.isChecked = preferences.getBoolean("download_wifi_only_setting", true)

		binding.wifiOnly.setOnCheckedChangeListener { _, checked ->
			preferences.edit { putBoolean("download_wifi_only_setting", checked) }
			updateStorageInfo()
		}

		val qualities = resources.getStringArray(2130903044)
		var selectedQuality = preferences.getInt("download_quality", DEFAULT_QUALITY_INDEX)

		binding.quality.text =
			buildTitleWithSubtitle(getString(2132017342), qualities.getOrNull(selectedQuality).orEmpty())

		binding.quality.setOnClickListener {
			AlertDialog.Builder(requireContext())
				.setSingleChoiceItems(qualities, selectedQuality) { dialog, which ->
					selectedQuality = which
					preferences.edit { putInt("download_quality", which) }
					binding.quality.text = buildTitleWithSubtitle(getString(2132017342), qualities[which])
					dialog.dismiss()
				}
				.show()
		}

		binding.delete.setOnClickListener {
			downloadTracker.removeAllDownloads()
			// Refreshes immediately instead of waiting for a download event.
			updateStorageInfo()
		}
	}

	/**
	 * Only the first call creates the wrapper, so repeated attach calls keep the same one.
	 */
	fun initializeComponentContext() {
		if (componentContext == null) {
			componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
			disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
		}
	}

	override fun generatedComponent(): Any {
		// Double-checked creation of the Hilt component manager
		if (componentManager == null) {
			synchronized(componentManagerLock) {
				if (componentManager == null) {
					componentManager = FragmentComponentManager(this)
				}
			}
		}
		return componentManager!!.generatedComponent()
	}

	fun inject() {
		if (!injected) {
			injected = true
			val singletonComponent =
				(generatedComponent() as SettingsDownloadsFragmentInjector as FragmentComponent).singletonComponent
			singletonComponent.dispatchers.get() as AppDispatchers
			preferences = singletonComponent.preferencesProvider.get() as SharedPreferences
			downloadTracker = singletonComponent.downloadStore.get() as MediaDownloadStore
		}
	}

	fun updateStorageInfo() {
		val currentBinding = binding
		val tracker = downloadTracker
		val progress = currentBinding.progress
		// Total and free space come from the partition that holds filesDir.
		val file = File(progress.context.filesDir.absoluteFile.toString())
		progress.totalSpace = file.totalSpace
		progress.freeSpace = file.freeSpace
		// For example, 64 GB total and 20 GB free give 44 GB used.
		progress.usedSpace = progress.totalSpace - progress.freeSpace
		var downloadsSize = 0L
		// Sums bytesDownloaded over every tracked download, including partial ones.
		for (entry in tracker.downloads.entries) {
			downloadsSize += entry.value.bytesDownloaded
		}
		progress.downloadsSize = downloadsSize
		progress.invalidate()

		// Space used by everything except the downloads
		val otherUsage = binding.progress.usedSpace - binding.progress.downloadsSize
		binding.otherUsage.text = HtmlCompat.fromHtml(
			resources.getString(2132017750, DownloadsProgressView.formatSize(otherUsage, false)),
			HtmlCompat.FROM_HTML_MODE_LEGACY
		)

		binding.downloadsSize.text = HtmlCompat.fromHtml(
			resources.getString(2132017349, DownloadsProgressView.formatSize(binding.progress.downloadsSize, true)),
			HtmlCompat.FROM_HTML_MODE_LEGACY
		)

		binding.freeSpace.text = HtmlCompat.fromHtml(
			resources.getString(2132017441, DownloadsProgressView.formatSize(binding.progress.freeSpace, false)),
			HtmlCompat.FROM_HTML_MODE_LEGACY
		)

		// The delete button is hidden when the downloads hold no bytes.
		binding.delete.visibility = if (binding.progress.downloadsSize <= 0L) View.GONE else View.VISIBLE
	}

	/**
	 * Wraps the default factory with Hilt's, so view models requested from this fragment go
	 * through the Hilt component.
	 */
	override val defaultViewModelProviderFactory: ViewModelProvider.Factory
		get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

	override fun getContext(): Context? {
		// Returns null after detach unless the Hilt flag disables this behaviour. Otherwise it
		// returns the component wrapper instead of the raw context.
		if (super.getContext() == null && !disableGetContextFix) {
			return null
		}
		initializeComponentContext()
		return componentContext
	}

	override fun onAttach(activity: Activity) {
		super.onAttach(activity)
		val context = componentContext
		// componentContext stays from the first attach, so attaching to a different activity fails
		// this check.
		Preconditions.checkState(
			context == null || FragmentComponentManager.findActivity(context) == activity,
			"onAttach called multiple times with different Context! Hilt Fragments should not be retained."
		)
		initializeComponentContext()
		inject()
	}
}
