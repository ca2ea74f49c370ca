package app.slider

import android.content.res.Configuration
import app.carousel.SliderModelGroup
import app.context.AppContext
import app.media.toStartRuUrl
import app.start.ui.StartContentFragment
import app.start.ui.ValteTorClickListener
import app.ui.cards.SliderModel
import app.vod.model.PosterSize
import app.vod.model.SliderInfo
import com.airbnb.epoxy.m
import com.airbnb.epoxy.p
import tv.evrodor.kartinatv.R
import tv.evrodor.kartinatv.vod.start.dto.StartGenre
import tv.evrodor.kartinatv.vod.start.dto.ValteTorItem

/**
 * The Start page's slider (StartCarouselsBuilder): one slide per Start title, built as the home
 * slider builds its slides (ViewHelper.createCardModel) from the title's own fields. A click opens
 * the title as the page's carousels do (ValteTorClickListener with the given kind).
 */
internal class SliderModelsBuilder(
    private val items: List<*>,
    private val size: PosterSize,
    private val fragment: StartContentFragment,
    private val kind: Int,
) : (SliderModelGroup) -> Any? {
    override fun invoke(group: SliderModelGroup): Any? {
        group.carousel.m("start_slider_carousel")
        group.initialize()
        for (item in items.filterIsInstance<ValteTorItem>()) {
            val model = SliderModel()
            model.m("start_slider_carousel_item_${item.uid}")
            model.p()
            model.info = sliderInfo(item)
            model.clickListener(ValteTorClickListener(item, fragment, kind))
            group.add(model)
        }
        return Unit
    }

    private fun sliderInfo(item: ValteTorItem): SliderInfo {
        val resources = AppContext.getResources()
        val isTablet = resources.getBoolean(R.bool.is_tablet)
        val isTabletLandscape = isTablet && resources.configuration.orientation != Configuration.ORIENTATION_PORTRAIT
        // Landscape tablets use the horizontal image and everything else the vertical one.
        val image = if (isTabletLandscape) item.horizontal else item.vertical
        // At most two genres are shown, as on the home slider.
        val genres = ArrayList<String>()
        (item.genres as List<*>?).orEmpty().filterIsInstance<StartGenre>().mapNotNull { it.title }.take(2).forEach { genres.add(it) }
        return SliderInfo(
            image?.preferredImage().toStartRuUrl(),
            item.title,
            item.year?.toString(),
            false,
            size,
            genres,
            item.ratingKp?.takeIf { it > 0f }?.toString(),
            item.ratingImdb?.takeIf { it > 0f }?.toString(),
            item.uid,
        )
    }
}
