/*
 * Loads one category with retries and emits exactly one Result into the flow collector. On success
 * the response becomes a VodBlock that holds the selected category's title, its videos and the
 * selected category's position in the list. Otherwise the response's error is emitted. Both slider
 * responses and plain video responses are accepted, and slider entries are reduced to their inner
 * items.
 */
package app.vod.ivi

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import api.models.BaseEntity
import app.net.retry.RetryHelper
import app.result.Result
import app.result.ResultFactory
import app.result.Status
import app.vod.model.VodBlock
import tv.evrodor.kartinatv.vod.ivi.dto.IviCategory
import tv.evrodor.kartinatv.vod.ivi.dto.IviSliderVideosEntity
import tv.evrodor.kartinatv.vod.ivi.dto.IviVideosEntity
import tv.evrodor.kartinatv.vod.ivi.dto.IviVodItem
import tv.evrodor.kartinatv.vod.ivi.dto.IviVodSliderItem

class CategoryVideosFlow(
    private val first: Any?,
    private val selected: IviCategory,
    private val categories: List<IviCategory>,
    private val category: IviCategory,
    private val repository: IviRepository
) : suspend (FlowCollector<Any?>) -> Unit {
    /** As the Java loaders build it: (first, continuation, selected, categories, category, repository). */
    constructor(first: Any?, completion: Continuation<*>?, selected: Any?, categories: List<*>, category: Any?, repository: IviRepository) :
        this(first, selected as IviCategory, categories as List<IviCategory>, category as IviCategory, repository)

    override suspend operator fun invoke(flowCollector: FlowCollector<Any?>) {
        // RetryHelper.retryDefault runs CategoryLoader, which picks the endpoint from the category
        // id.
        val resp: Result<*>? =
            RetryHelper.retryDefault(CategoryLoader(this.first, this.category, this.repository))
        flowCollector.emit(
            if (resp != null && resp.status === Status.SUCCESS && resp.data != null) {
                val baseEntity: BaseEntity = resp.data as BaseEntity
                // For example, this is 1 when categories are [A, B, C] and B is selected, and -1
                // when the selected category is absent.
                val index: Int = this.categories.indexOf(this.selected)
                val videosEntityL: List<IviVodItem>
                if (baseEntity is IviSliderVideosEntity) {
                    // only playable slider entries, one per item, with the slider title and mapped genres
                    videosEntityL = (baseEntity.videos as List<IviVodSliderItem>).filter {
                        it.type == "content" || it.type == "compilation"
                    }.distinctBy { it.item.itemId }.map {
                        // The inner item is changed in place, so the slider entry's title and the
                        // mapped genre ids replace the values the item held.
                        it.item.title = it.title
                        it.item.genreIds.clear()
                        it.item.genreIds.addAll(IviGenreMapper.mapGenreIds(it.item.genres))
                        it.item
                    }
                } else {
                    videosEntityL = (baseEntity as IviVideosEntity).videos as List<IviVodItem>
                }
                Result(Status.SUCCESS, VodBlock(this.selected.title, videosEntityL, index), null)
            } else {
                // This branch runs for a failed status or missing data. Here resp and its error
                // must both be non-null, or !! throws NullPointerException.
                ResultFactory.error(resp!!.error!!)
            }
        )
    }
}
