package obretro.details

import app.details.PositionState
import app.download.VodPlayerViewModel
import app.vod.holder.ObretroVodHolder
import app.vod.model.TabInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow
import androidx.lifecycle.repeatOnLifecycle
import tv.evrodor.kartinatv.vod.obretro.dto.ObretroEpisode
import tv.evrodor.kartinatv.vod.obretro.dto.ObretroSeason
import tv.evrodor.kartinatv.vod.obretro.viewmodel.ObretroDetailsViewModel
import kotlin.coroutines.Continuation

/*
 * The names the obretro details screens use for the members that hold them.
 */

/** The concrete details presenter and the episode menu listener. */
typealias ObretroDetailsContentController = ObretroDetailsFragment2
typealias EpisodeMenuClickListener = ActionMenuItemListener

/** The selected tab, read as a flow and as the current value. */
val VodPlayerViewModel.currentTab: StateFlow<TabInfo> get() = selectedItemView
fun VodPlayerViewModel.activeTab() = currentEpisode()

/** The selected season and the saved position. */
@Suppress("UNCHECKED_CAST")
val ObretroDetailsViewModel.selectedSeason: StateFlow<ObretroSeason> get() = season as StateFlow<ObretroSeason>
val VodPlayerViewModel.progressStatus: PositionState get() = PositionState(progress)

/** Starts the download of an episode (the view model's openEpisode builds its metadata). */
fun ObretroDetailsViewModel.startDownload(episode: ObretroEpisode) = openEpisode(episode)

/**
 * Plays the holder; the "play" argument is cleared 300 ms later, so render skips until then. The
 * continuation is the one of the shrunk lambda (unused).
 */
class PlaybackLauncher(
    private val controller: ObretroDetailsController,
    private val item: ObretroVodHolder,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        controller.playbackViewModel.play(item)
        delay(300)
        controller.fragment.arguments?.putBoolean("play", false)
    }
}

/** The presenter's list delegate and raw binding (BaseBindingFragment.resultBus and navigator). */
var app.common.BaseBindingFragment.delegate: app.effects.EffectListener?
    get() = resultBus
    set(value) { resultBus = value }
var app.common.BaseBindingFragment.rawBinding: androidx.viewbinding.ViewBinding?
    get() = navigator
    set(value) { navigator = value }

/** The fragment view's lifecycle owner. */
val app.common.BaseBindingFragment.viewLifecycleOwner: androidx.lifecycle.LifecycleOwner get() = getFragment().viewLifecycleOwner

/** The item now playing. */
val tv.torrovo.player.PlaybackViewModel.currentItem get() = holder

/** The list's top padding after the filter row (ToolbarPresenter.applyTopPadding). */
fun app.common.ToolbarPresenter.applyTopPadding(binding: tv.evrodor.databinding.FragmentListContentBinding, filtered: Boolean) =
    app.common.ToolbarPresenter.applyTopPadding(binding, filtered)

/** Attaches the model builder to the list (CommonUtils.attachController). */
fun tv.evrodor.kartinatv.base.view.DimensionRecyclerView.attachController(builder: (com.airbnb.epoxy.EpoxyController) -> Unit) {
    app.channel.db.CommonUtils.attachController(this, builder)
}

/** The title's click: the obretro category picker (ViewClickListener kind 5). */
fun android.view.View.rewind() = app.menu.fragments.ViewClickListener(this, 5).onClick(this)

/** The details flows the obretro screen collects, each into ObretroDetailsCallback under its mode. */
internal suspend fun LaunchEpisodeCoroutine(owner: androidx.lifecycle.LifecycleOwner, state: androidx.lifecycle.Lifecycle.State, controller: ObretroDetailsController) =
    (controller.viewModel.vodInfo as kotlinx.coroutines.flow.Flow<tv.evrodor.kartinatv.vod.obretro.dto.ObretroVodInfo>).LaunchEpisodeCoroutine(owner, state, controller)
internal suspend fun LaunchSeasonCoroutine(owner: androidx.lifecycle.LifecycleOwner, state: androidx.lifecycle.Lifecycle.State, controller: ObretroDetailsController) =
    (controller.viewModel.season as kotlinx.coroutines.flow.Flow<ObretroSeason?>).LaunchSeasonCoroutine(owner, state, controller)

private suspend fun kotlinx.coroutines.flow.Flow<*>.collectDetails(owner: androidx.lifecycle.LifecycleOwner, state: androidx.lifecycle.Lifecycle.State, controller: ObretroDetailsController, mode: Int) =
    owner.repeatOnLifecycle(state) { collect(ObretroDetailsCallback(this, controller, mode)) }

/** The favorites, the tabs, the positions and the downloads, under the names the screen reads them by. */
val ObretroDetailsViewModel.localization: kotlinx.coroutines.flow.Flow<*> get() = items as kotlinx.coroutines.flow.Flow<*>
val ObretroDetailsViewModel.loginResult: kotlinx.coroutines.flow.Flow<*> get() = episodeItemsView
val ObretroDetailsViewModel.related: kotlinx.coroutines.flow.Flow<*> get() = positionsState
val ObretroDetailsViewModel.continueWatching: kotlinx.coroutines.flow.Flow<*> get() = downloadStatus as kotlinx.coroutines.flow.Flow<*>
suspend fun kotlinx.coroutines.flow.Flow<*>.IviLocalizationCompanion(owner: androidx.lifecycle.LifecycleOwner, state: androidx.lifecycle.Lifecycle.State, controller: ObretroDetailsController) = collectDetails(owner, state, controller, 2)
suspend fun kotlinx.coroutines.flow.Flow<*>.IviLoginResultCompanion(owner: androidx.lifecycle.LifecycleOwner, state: androidx.lifecycle.Lifecycle.State, controller: ObretroDetailsController) = collectDetails(owner, state, controller, 2)
suspend fun kotlinx.coroutines.flow.Flow<*>.LaunchRelatedCoroutine(owner: androidx.lifecycle.LifecycleOwner, state: androidx.lifecycle.Lifecycle.State, controller: ObretroDetailsController) = collectDetails(owner, state, controller, 4)
suspend fun kotlinx.coroutines.flow.Flow<*>.LaunchPromoCoroutine(owner: androidx.lifecycle.LifecycleOwner, state: androidx.lifecycle.Lifecycle.State, controller: ObretroDetailsController) = collectDetails(owner, state, controller, 5)
suspend fun kotlinx.coroutines.flow.Flow<*>.LaunchContinueWatchingCoroutine(owner: androidx.lifecycle.LifecycleOwner, state: androidx.lifecycle.Lifecycle.State, controller: ObretroDetailsController) = collectDetails(owner, state, controller, 4)

/** The filtered category list's model builder: ModelBuilderLambda2's category-carousel kind (16, any unlisted kind; g7). */
fun ObretroCategoryFragment.categoryItems(blocks: ArrayList<*>) = app.epoxy.ModelBuilderLambda2(blocks, 16, this)

/** Reloads the favourites after the toggle's collection starts (ObretroDetailsViewModel.loadFavorites). */
fun ObretroDetailsViewModel.refreshFavorites() = loadFavorites()

/**
 * The unfiltered obretro list: the digest's sliders as one slider (each slide opens its title),
 * then each non-empty block under its header as a carousel (CarouselBuilder's variant 1; the
 * filtered list takes variant 0). A slide shows the slider image, the title, its year, its first
 * two genre names and its ratings, as the home sliders show theirs (ViewHelper.createCardModel).
 */
fun ObretroCategoryFragment.homeItems(
    config: tv.evrodor.kartinatv.vod.obretro.dto.ObretroConfigData,
    sliders: List<*>,
    blocks: ArrayList<*>,
): (com.airbnb.epoxy.EpoxyController) -> Unit = { controller ->
    val size = app.ui.util.calculateScreenSize(false)
    app.ui.carousel.buildSlider(controller) { group ->
        group.carousel.id("obretro_slider_carousel")
        group.initialize()
        for (slider in sliders.filterIsInstance<tv.evrodor.kartinatv.vod.obretro.dto.ObretroSlider>()) {
            val video = slider.video
            val model = app.ui.cards.SliderModel()
            model.id("obretro_slider_item_" + slider.id)
            model.info = app.vod.model.SliderInfo(
                slider.sliderImage,
                video.title,
                video.year,
                false,
                size,
                ArrayList((video.genre as List<*>?).orEmpty().filterIsInstance<String>().take(2)),
                video.ratingKinopoisk?.takeUnless { it == "" || it == "0.0" },
                video.ratingImdb?.takeUnless { it == "" || it == "0.0" },
                video.id,
            )
            model.clickListener(com.airbnb.epoxy.OnModelClickListener<app.ui.cards.SliderModel, Any?> { _, _, _, _ -> openObretroItem(video) })
            group.add(model)
        }
    }
    for (block in blocks.filterIsInstance<app.vod.model.VodBlock>()) {
        if ((block.items as List<*>).isEmpty()) continue
        app.ui.models3.HeaderModel().apply { id("obretro_carousel_header_" + block.title); setTitle(block.title); controller.add(this) }
        app.ui.carousel.buildCarousel(controller, CarouselBuilder(block, this, 1))
    }
}

/** The title's related items (ObretroVodInfo.related of the loaded info), read as relatedItems.value. */
class RelatedItemsView(private val viewModel: ObretroDetailsViewModel) {
    @Suppress("UNCHECKED_CAST")
    val value: ArrayList<tv.evrodor.kartinatv.vod.obretro.dto.ObretroVodItem>
        get() = ArrayList(((viewModel.vodInfo.value as tv.evrodor.kartinatv.vod.obretro.dto.ObretroVodInfo).related as List<*>)
            .filterIsInstance<tv.evrodor.kartinatv.vod.obretro.dto.ObretroVodItem>())
}
val ObretroDetailsViewModel.relatedItems: RelatedItemsView get() = RelatedItemsView(this)

/**
 * The refresh's source: the config flow (VodRepository.mggConfigFlow), whose results
 * DetailsToggleJob stores before the info loads, as the first load (onPromoEmpty) runs it.
 */
val ObretroDetailsViewModel.favoriteRepository: app.api.VodRepository get() = repository
@Suppress("UNCHECKED_CAST")
fun app.api.VodRepository.observe(): kotlinx.coroutines.flow.Flow<app.result.Result<*>> =
    mggConfigFlow() as kotlinx.coroutines.flow.Flow<app.result.Result<*>>
