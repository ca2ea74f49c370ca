/*
 * Builds the series downloads screen by giving SeriesDownloadsScreen this fragment, its own series
 * view model, the activity-wide playback view model and the whole navigation arguments object.
 */
package tv.torrovo.downloads

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.downloads.ui.DownloadsSeriesFragmentArgs
import app.downloads.ui.DownloadsSeriesFragmentBase
import app.downloads.ui.SeriesDownloadsScreen
import app.common.BaseBindingFragment as Presenter
import app.effects.EffectsFragment as EffectsPlaybackAware
import tv.torrovo.player.PlaybackViewModel

class DownloadsSeriesFragment : DownloadsSeriesFragmentBase(), EffectsPlaybackAware {
	val playbackViewModel by activityViewModels<PlaybackViewModel>()
	val downloadsSeriesViewModel by viewModels<DownloadsSeriesViewModel>()
	/**
	 * Read lazily through navArgs, so the fragment must have arguments set before createPresenter
	 * runs.
	 */
	val args by navArgs<DownloadsSeriesFragmentArgs>()

	override fun createPresenter(): Presenter {
		return SeriesDownloadsScreen(
			this,
			downloadsSeriesViewModel,
			playbackViewModel,
			args
		)
	}
}
