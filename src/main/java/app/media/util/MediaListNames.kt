package app.media.util

import app.epoxy.ModelBuilderLambda2
import app.vod.model.CallCenterInfo
import com.airbnb.epoxy.EpoxyController

/** The call-centre grid (ModelBuilderLambda2 case 9): one card per contact, blank cells where the title is empty. */
internal fun EpoxyController.phoneListModels(items: List<CallCenterInfo>, delegate: CategoryListDelegate) =
    ModelBuilderLambda2(items, 9, delegate).buildModels(this)

/** The favourites list (ModelBuilderLambda2 case 10): the channels, or each service's favourites. */
internal fun EpoxyController.fave_content(delegate: ContentListDelegate, results: List<*>) =
    ModelBuilderLambda2(delegate, 10, results).buildModels(this)
