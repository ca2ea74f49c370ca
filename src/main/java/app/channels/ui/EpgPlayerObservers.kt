package app.channels.ui

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.fragment.app.FragmentActivity
import app.binding.PlayerBinding
import app.effects.EffectChannels
import app.effects.ScreenEmptyEffect
import app.effects.ShimmerEffect
import app.util.buildModels
import tv.evrodor.kartinatv.R

/*
 * The TV player's observers of the programme guide's load effects (TVViewModel.loadingSignal, which
 * ChannelStatusCoroutine posts to while a channel's programmes load) and of the stream's loading.
 */

/** The guide's empty-screen effect (posted on a failed load, cleared on success). */
@Suppress("UNCHECKED_CAST")
val EffectChannels.list: MutableLiveData<Any?>
    get() = screenEmptyChannel as MutableLiveData<Any?>

/** The guide's shimmer effect (posted while the programmes load). */
@Suppress("UNCHECKED_CAST")
val EffectChannels.selected: MutableLiveData<Any?>
    get() = shimmerChannel as MutableLiveData<Any?>

/**
 * Rebuilds the player's list when the guide's load state shows: kind 0 on the empty-screen effect
 * (the info row, the date picker and a clickable empty row that asks for playback again), kind 1 on
 * the shimmer effect (the same rows with a shimmer in place of the programmes): PlayerModelsBuilder
 * of the same variant. A hidden effect leaves the list as it is, for the programmes to fill it.
 */
class BindingObserver(
    private val binding: PlayerBinding,
    private val presenter: EpgPlayerPresenter,
    private val kind: Int
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val show = if (kind == 0) (value as ScreenEmptyEffect?)?.show else (value as ShimmerEffect?)?.show
        // The rows show the item playing: a state delivered before any item is bound (LiveData
        // hands the last value to a new observer) waits for the next one.
        if (show == true && presenter.currentData != null) {
            buildModels(binding.list, PlayerModelsBuilder(presenter, kind))
        }
    }
}

/**
 * Shows the player view's buffering indicator while the stream's link loads (the view model's
 * buffering flag: on while loading, off once the link or its error arrives).
 */
class LoadingObserver(
    private val binding: PlayerBinding,
    private val presenter: EpgPlayerPresenter,
    @Suppress("UNUSED_PARAMETER") activity: FragmentActivity
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val buffering = (value as app.effects.BufferingEffect?)?.refreshing ?: false
        binding.playerView.findViewById<View>(R.id.exo_buffering)?.visibility =
            if (buffering) View.VISIBLE else View.GONE
    }
}
