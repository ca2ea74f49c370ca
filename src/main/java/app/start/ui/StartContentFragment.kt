/*
 * Drives the start content screen. createView builds a ListTouchUIDelegate and inflates the list
 * binding. onViewCreated wires the title and menu clicks and binds loading state. It then collects
 * the blocks, vod and season flows through the launcher classes, and observes profiles and content
 * as LiveData through StartObserver. Profile events update the menu avatar. Content events reload
 * blocks and update the title, the top padding and the menu visibility.
 */
package app.start.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import app.delegate.ViewHelper
import app.effects.IntEffectListener
import app.imageutils.loadImage
import app.media.toStartRuUrl
import app.menu.fragments.ViewClickListener
import app.ui.base.BaseEpoxyFragment
import app.utils.dp
import app.viewmodel.VodRepository
import app.events.ConsumableEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import tv.evrodor.kartinatv.R
import tv.evrodor.databinding.FragmentListContentBinding
import tv.evrodor.kartinatv.base.delegate.ui.ListTouchUIDelegate
import tv.evrodor.kartinatv.vod.start.dto.StartProfile
import tv.evrodor.kartinatv.vod.start.viewmodel.StartViewModel
import util.thunk.ListItemSpecFactory

internal class StartContentFragment(
    fragment: BaseEpoxyFragment,
    model: StartViewModel,
) : StartContentController(fragment, model), IntEffectListener {

    /**
     * The getter casts on every access, so reading it before createView sets viewBinding throws.
     */
    val binding: FragmentListContentBinding get() = viewBinding as FragmentListContentBinding

    /**
     * Ignores resId and only reapplies the top padding for the current isGenreChosen.
     */
    override fun onProgress(resId: Int) {
        (presenter as ListTouchUIDelegate).applyTopPadding(binding, isGenreChosen)
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        presenter = ListTouchUIDelegate(fragment, this, this, ListItemSpecFactory(2), 1)
        // Unlike DetailsFragment, this uses the inflater and container passed in.
        viewBinding = FragmentListContentBinding.inflate(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The title and the menu use ViewClickListener with different codes on the same root view.
        binding.title.setOnClickListener(ViewClickListener(view, 6))
        ViewHelper.setTooltipCompat(binding.menu, fragment.getString(R.string.vod_events_search_hint))
        binding.menu.setOnClickListener(ViewClickListener(view, 7))
        (presenter as ListTouchUIDelegate).bind(binding, model.loading)

        with(viewLifecycleOwner) owner@{
            with(model) {

                // The flows map to collector modes as follows: blocks to mode 0, vod to mode 1 and
                // season to mode 2.
                lifecycleScope.launch {
                    val collector = ProfileCollectorLauncher(this@owner, Lifecycle.State.STARTED, blocks, this@StartContentFragment)
                    collector.run()
                }

                lifecycleScope.launch {
                    val collector = GenreCollectorLauncher(this@owner, Lifecycle.State.STARTED, vod, this@StartContentFragment)
                    collector.run()
                }

                // Observed as LiveData with the view owner, so updates arrive only while the view
                // is at least STARTED; mode 0 applies the profile.
                VodRepository.toLiveData(profiles).observe(this@owner, StartObserver(this@StartContentFragment, 0))

                lifecycleScope.launch {
                    val collector = SeasonCollectorLauncher(this@owner, Lifecycle.State.STARTED, season, this@StartContentFragment)
                    collector.run()
                }

                // Mode 1 makes StartObserver cast the controller to StartContentFragment, which
                // holds only because this class registers it.
                VodRepository.toLiveData(content).observe(this@owner, StartObserver(this@StartContentFragment, 1))
            }
        }
    }

    /**
     * Loads the avatar at 20 dp into the menu and hides the menu while a genre is chosen.
     */
    override fun applyProfile(profile: StartProfile) {
        with(binding.menu) {
            loadImage(profile.avatar.toStartRuUrl(), 20.dp)
            isGone = isGenreChosen
        }
    }
}
