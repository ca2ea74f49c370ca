/*
 * Does navigation and Epoxy model work through one callable whose index chooses the job. Index 0
 * re-adds a back stack entry together with the entries before it that were not yet restored. Index
 * 2 fills a search screen with result carousels, an empty-result hint or recent queries. Index 1,
 * or any value other than 0 and 2, fills a home slider carousel through buildSlider. The five
 * untyped fields hold different objects for each index and every branch casts them back, so values
 * that do not match the index fail with ClassCastException on the first call. Models are added to
 * the collector in the order they are built.
 */
package app.epoxy

import android.os.Bundle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavControllerAccess
import com.airbnb.epoxy.h
import com.airbnb.epoxy.m
import com.airbnb.epoxy.p
import app.carousel.CarouselModelCollector
import app.carousel.SliderModelGroup
import app.channels.ui.ItemClickHandler
import app.common.EpoxyClickHandler
import app.delegate.ViewHelper
import app.downloads.ui.SizeCounter
import app.downloads.ui.VodActionHandler
import app.media.ImageUrls
import app.renrovel.ui.BlockItemClickHandler
import app.renrovel.ui.ListContentFragment
import app.search.SearchDispatcher
import app.search.SearchEpgCarouselBuilder
import app.search.SearchFragment2
import app.search.SpanSizeProvider
import app.search.models.SearchHistoryModel
import app.state.FetchCompleted
import app.time.ClockProvider
import app.ui.cards.SliderModel
import app.ui.model.IviSearchModel
import app.ui.models2.ClearHistoryModel
import app.ui.models2.EmptyTextTouchModel
import app.ui.models3.HeaderModel
import app.ui.sections.BlockClickListener
import app.ui.sections.HomeListFragment
import app.vod.model.MarginHolder
import app.vod.model.PosterSize
import app.vod.model.SliderInfo
import app.vod.model.VodResult
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.StateFlow
import search.epoxy.SearchPosterModel
import serial.unsigned.EmptySerializers
import tv.evrodor.kartinatv.base.dto.VodService
import tv.evrodor.kartinatv.home.db.Block
import tv.evrodor.kartinatv.home.db.BlockItem
import tv.evrodor.kartinatv.vod.ivi.dto.IviVodItem
import tv.evrodor.kartinatv.vod.renrovel.dto.RenrovelSearchItem

public class SearchCarouselBuilder : (Any?) -> Any?
{
    /**
     * Selects the branch in invoke and buildSlider; the first constructor always sets 2, and the
     * second takes any value.
     */
    public val index: Int
    /**
     * Per index, this holds a BooleanRef that every call sets for 0, the Block whose id goes into
     * the carousel string for sliders, and the typed query text for 2.
     */
    public val subject: Any?
    public val auxiliary: Any?
    public val items: List<Any?>
    /**
     * The other per-index roles are as follows. auxiliary is the IntRef of the next unconsumed
     * position for 0, the block item list for sliders, and the SearchFragment2 for 2. items is the
     * entry list, the slider's BlockItems, or the history queries. config is the NavController,
     * the PosterSize, or the result list. title is the Bundle passed along, the fragment given to
     * click handlers, or the query string.
     */
    public val config: Any?
    public val title: Any?

    public constructor(sequence: CharSequence, search: SearchFragment2, items: List<Any?>, results: List<Any?>, query: String)
    {
        index = 2
        subject = sequence
        auxiliary = search
        this.items = items
        config = results
        title = query
    }

    public constructor(subject: Any?, items: List<Any?>, auxiliary: Any?, config: Any?, title: Any?, index: Int)
    {
        this.index = index
        this.subject = subject
        this.items = items
        this.auxiliary = auxiliary
        this.config = config
        this.title = title
    }

    /**
     * Index 1 sends item clicks to BlockItemClickHandler with a ListContentFragment in title, and
     * any other index uses BlockClickListener with a HomeListFragment. Block 7 and item 42 give
     * the strings home_slider_carousel_touch_7 and home_slider_carousel_item_touch_42.
     */
    public fun buildSlider(group: SliderModelGroup)
    {
        when (index)
        {
            1 ->
            {
                val block = subject as Block
                group.carousel.m("home_slider_carousel_touch_" + block.id)
                group.initialize()
                val blockItems = auxiliary as List<*>
                val size = config as PosterSize
                for (item in items as List<BlockItem>) {
                    val model = SliderModel()
                    model.m("home_slider_carousel_item_touch_" + item.id)
                    val info: SliderInfo = ViewHelper.sliderInfo(item, blockItems, size)
                    model.p()
                    model.info = info
                    model.clickListener(BlockItemClickHandler(item, title as ListContentFragment, 0))
                    group.add(model)
                }
            }
            else ->
            {
                val block = subject as Block
                group.carousel.m("home_slider_carousel_touch_" + block.id)
                group.initialize()
                val blockItems = auxiliary as List<*>
                val size = config as PosterSize
                for (item in items as List<BlockItem>) {
                    val model = SliderModel()
                    model.m("home_slider_carousel_item_touch_" + item.id)
                    val info: SliderInfo = ViewHelper.sliderInfo(item, blockItems, size)
                    model.p()
                    model.info = info
                    model.clickListener(BlockClickListener(item, title as HomeListFragment, 2))
                    group.add(model)
                }
            }
        }
    }

    override fun invoke(arg: Any?): Any? = when (index)
    {
        0 ->
        {
            val entry = arg as NavBackStackEntry
            (subject as Ref.BooleanRef).element = true
            // Worked example: with items [A, B, C, D] and lastIndex 0, entry B gives indexOf 1 and
            // end 2, so [A, B] is passed and lastIndex becomes 2; a later D then passes [C, D] and
            // lastIndex becomes 4. Entries must arrive in list order, because one found before
            // lastIndex - 1 makes subList throw with its start past its end. An entry not in items
            // passes an empty list and leaves lastIndex unchanged.
            val indexOf = items.indexOf(entry)
            val restored: List<Any?>
            if (indexOf != -1) {
                val lastIndex = auxiliary as Ref.IntRef
                val end = indexOf + 1
                restored = items.subList(lastIndex.element, end)
                lastIndex.element = end
            } else {
                restored = emptyList()
            }
            (config as NavController).addEntryToBackStack(entry.destination, title as Bundle?, entry,
                restored as List<NavBackStackEntry>)
            Unit
        }
        1 ->
        {
            buildSlider(arg as SliderModelGroup)
            Unit
        }
        2 ->
        {
            val collector = arg as com.airbnb.epoxy.v_2
            val sequence = subject as CharSequence
            val length = sequence.length
            val search = auxiliary as SearchFragment2
            // Results show once the query reaches minQueryLength, or at any length when there is
            // no history. With minQueryLength 3, typing ab shows history if some exists and
            // results otherwise, so the history branch always has at least one entry.
            if (length >= search.minQueryLength || items.isEmpty()) {
                // result carousels, one per result type
                val query = title as String
                // Each result appends its header and models to the same collector in turn, so the
                // order of config decides the order of carousels.
                for (next in config as List<*>) {
                    val result = next as VodResult
                    val type = result.type
                    // "epg" results get a header plus a nested carousel, "iviru" results take the
                    // service name as header, and every other type renders as renrovel posters.
                    val isEpg = type == "epg"
                    val span = search.spanCount
                    // A result whose data is not a List is skipped entirely, including its
                    // markResults call.
                    val entries = result.data as? List<*> ?: continue
                    if (isEpg) {
                        val headerText = search.fragment.requireContext().getString(2132017368)
                        if (entries.isNotEmpty()) {
                            val time = ClockProvider.currentTime()
                            val header = HeaderModel()
                            header.m("search_epg_carousel_header")
                            header.title(headerText)
                            val margin = EmptySerializers.toPx(12)
                            header.p()
                            header.startMargin = margin
                            header.h = SizeCounter(span, 1)
                            collector.add(header)
                            // The time is taken once per result and handed to the nested builder
                            // along with the query. The nested models go into a separate
                            // CarouselModelCollector, and only its carousel is added, so the main
                            // collector gets a single model after the header.
                            val group = SearchEpgCarouselBuilder(query, entries, time, search)
                            val carouselCollector = CarouselModelCollector()
                            group.invoke(carouselCollector)
                            collector.add(carouselCollector.carousel)
                        }
                    } else if (type == "megogonet") {
                        // Obretro's titles (ObretroVodItem, not renrovel's items) as posters under the
                        // service's name; a click opens the title, as VodActionHandler opens a megogonet item.
                        val name = search.vodServices.find(type)?.name ?: ""
                        if (entries.isNotEmpty()) {
                            val header = HeaderModel()
                            header.m("obretro_carousel_header_" + name)
                            header.title(name)
                            header.p()
                            header.startMargin = EmptySerializers.toPx(12)
                            header.h = SizeCounter(span, 9)
                            collector.add(header)
                            // Here origin is the result type, and the layout helper and padding
                            // values are read for each item, whereas the poster branch below sets
                            // origin to the item title and reads them once per result.
                            for (item in entries as List<tv.evrodor.kartinatv.vod.obretro.dto.ObretroVodItem>) {
                                val model = SearchPosterModel()
                                model.m("obretro_search_carousel_item_" + item.id)
                                model.p()
                                model.poster = item.image.original
                                model.origin = type
                                model.size = search.lazyLayoutHelper.value as PosterSize
                                model.margins = search.lazyPaddingProvider.value as MarginHolder
                                // The listener captures item, so each poster opens its own id
                                // after prepareForNavigation has run.
                                model.onVideoClick(android.view.View.OnClickListener {
                                    search.prepareForNavigation()
                                    app.vod.VodNavigation.openPromoCard(search.navController, item.id, null, false, 24)
                                })
                                collector.add(model)
                            }
                        }
                    } else if (type != "iviru") {
                        // This is reached by every type other than the three named ones; the
                        // header text comes from a fixed string resource rather than the service
                        // list and goes into the header's string with a trailing underscore.
                        val headerText = search.fragment.getString(2132017753)
                        val size = search.lazyLayoutHelper.value as PosterSize
                        val margins = search.lazyPaddingProvider.value as MarginHolder
                        if (entries.isNotEmpty()) {
                            val header = HeaderModel()
                            header.m("renrovel_carousel_header_" + headerText + "_")
                            header.title(headerText)
                            val margin = EmptySerializers.toPx(12)
                            header.p()
                            header.startMargin = margin
                            header.h = SizeCounter(span, 15)
                            collector.add(header)
                            for (item in entries as List<RenrovelSearchItem>) {
                                val model = SearchPosterModel()
                                model.m("renrovel_search_carousel_item_" + item.id)
                                // The poster path is made absolute through ImageUrls before it is
                                // stored on the model.
                                val poster = ImageUrls.toAbsoluteUrl(item.poster.path())
                                model.p()
                                model.poster = poster
                                model.p()
                                model.origin = item.title
                                model.p()
                                model.size = size
                                model.p()
                                model.margins = margins
                                val handler = VodActionHandler(item, type, search, 2)
                                model.p()
                                model.onVideoClick(com.airbnb.epoxy.d0_2(handler))
                                collector.add(model)
                            }
                        }
                    } else {
                        // Only the last named type gets here; its models carry the whole video
                        // object, and clicks go to ItemClickHandler instead of VodActionHandler.
                        val service: VodService? = search.vodServices.find(result.type)
                        val name = service?.name ?: ""
                        val size = search.lazyLayoutHelper.value as PosterSize
                        val margins = search.lazyPaddingProvider.value as MarginHolder
                        if (entries.isNotEmpty()) {
                            val header = HeaderModel()
                            header.m("ivi_carousel_header_" + name)
                            header.title(name)
                            val margin = EmptySerializers.toPx(12)
                            header.p()
                            header.startMargin = margin
                            header.h = SizeCounter(span, 9)
                            collector.add(header)
                            for (video in entries as List<IviVodItem>) {
                                val model = IviSearchModel()
                                model.m("ivi_carousel_item_" + video.id)
                                model.p()
                                model.size = size
                                model.p()
                                model.margins = margins
                                model.p()
                                model.video = video
                                val handler = ItemClickHandler(video, 2, search)
                                model.p()
                                model.onVideoClick(com.airbnb.epoxy.d0_2(handler))
                                collector.add(model)
                            }
                        }
                    }
                    // Runs for every list-valued result, empty or not, after its models have been
                    // added.
                    search.markResults(entries)
                }
                // empty-result hint once the search has completed without results
                val completed = ((search.viewModel.searchState.flow as StateFlow<*>).value as FetchCompleted).isCompleted
                // No hint is shown while results exist or the fetch is still running. Otherwise a
                // long enough query gets the first message and a short one the second: with
                // minQueryLength 3, an empty history and the query ab, this is reached and takes
                // the second.
                val messageId: Int? = if (!search.hasResults && completed) {
                    if (sequence.length >= search.minQueryLength) 2132017358 else 2132017367
                } else {
                    null
                }
                if (messageId != null) {
                    val model = EmptyTextTouchModel(2)
                    model.m(search.fragment.getString(messageId))
                    val text = search.fragment.getString(messageId)
                    model.p()
                    model.text = text
                    model.h = SpanSizeProvider(search, 2)
                    collector.add(model)
                }
            } else {
                // recent queries
                for (entry in items.take(5)) {
                    val query = entry as String
                    val model = SearchHistoryModel()
                    model.m(query)
                    model.p()
                    model.title = query
                    val dispatcher = SearchDispatcher(search, 0, query)
                    model.p()
                    model.onClick = com.airbnb.epoxy.d0_2(dispatcher)
                    model.h = SpanSizeProvider(search, 0)
                    collector.add(model)
                }
                // The clear item follows the history only when the query is empty; a short
                // non-empty query such as a with minQueryLength 3 shows history without it.
                if (sequence.length == 0) {
                    val clearModel = ClearHistoryModel()
                    clearModel.m("clear_search_history")
                    val handler = EpoxyClickHandler(search, 2)
                    clearModel.p()
                    clearModel.onClick = com.airbnb.epoxy.d0_2(handler)
                    clearModel.h = SpanSizeProvider(search, 1)
                    collector.add(clearModel)
                }
            }
            Unit
        }
        else ->
        {
            buildSlider(arg as SliderModelGroup)
            Unit
        }
    }
}
