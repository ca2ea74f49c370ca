/*
 * Hosts the downloads list: it hands DownloadsListDelegate this fragment, its own downloads view
 * model, the activity-wide playback view model and the offline flag from the navigation arguments.
 * In offline mode, back finishes the activity.
 */
package tv.torrovo.downloads

import android.content.Context
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.downloads.ui.DownloadsFragmentArgs
import app.downloads.ui.DownloadsFragmentBase
import app.downloads.ui.DownloadsListDelegate
import app.common.BaseBindingFragment as Presenter
import app.effects.EffectsFragment as EffectsPlaybackAware
import tv.torrovo.player.PlaybackViewModel

class DownloadsFragment : DownloadsFragmentBase(), EffectsPlaybackAware {
	val playbackViewModel by activityViewModels<PlaybackViewModel>()
	val downloadsViewModel by viewModels<DownloadsViewModel>()

	val args by navArgs<DownloadsFragmentArgs>()

	/**
	 * The callback is tied to this fragment's lifecycle, so it is removed when the fragment is
	 * destroyed. Its enabled state is fixed from args.offline when the fragment attaches.
	 */
	override fun onAttach(context: Context) {
		super.onAttach(context)
		// The back handler is only active in offline mode
		activity?.onBackPressedDispatcher?.addCallback(this, args.offline) {
			if (!args.offline) {
				findNavController().popBackStack()
			} else {
				activity?.finish()
			}
		}
	}

	override fun createPresenter(): Presenter {
		return DownloadsListDelegate(
			this,
			downloadsViewModel,
			playbackViewModel,
			args.offline
		)
	}
}
