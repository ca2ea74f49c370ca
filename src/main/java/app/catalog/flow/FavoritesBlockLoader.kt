/*
 * Fetches favorites through the retry helper and emits exactly one Result to the collector. On
 * success, the data becomes a list of VodResult. For "megogonet", "iviru" and "startru", that list
 * has one entry built from that provider's video list. For any other service name, it has one
 * entry per FavoritesBlock, and favorite channels are resolved against the full channel list. Each
 * entry's order comes from ConfigOptions.orderFor, using the position of serviceName in
 * serviceNames. Any other response emits an error result instead.
 */
package app.catalog.flow

import app.net.retry.RetryHelper.retryDefault as safeApiCall
import app.result.Result
import app.result.ResultFactory
import app.result.Status2
import app.vod.model.VodResult
import kotlinx.coroutines.flow.FlowCollector
import app.catalog.flow.noFavoriteItems as emptyList
import tv.evrodor.kartinatv.home.db.Background
import tv.evrodor.kartinatv.home.db.BlockItem
import tv.evrodor.kartinatv.home.db.Rating
import tv.evrodor.kartinatv.home.dto.FavoritesBlock
import tv.evrodor.kartinatv.tv.dto.TVChannel
import tv.evrodor.kartinatv.tv.dto.TVEntity
import tv.evrodor.kartinatv.vod.ivi.dto.IviVideosEntity
import tv.evrodor.kartinatv.vod.obretro.dto.ObretroVideoEntity
import tv.evrodor.kartinatv.vod.start.dto.ValteTorItem
import util.thunk.ConfigOptions

internal class FavoritesBlockLoader(
	private val providerId: Any?,
	private val serviceName: String,
	private val serviceNames: List<String>,
	private val vodQuery: Any?,
	private val repository: ApiSource
) {

	suspend operator fun invoke(collector: FlowCollector<Result<*>?>) {
		// The request runs inside safeApiCall and its return value is cast to Result. Success
		// needs SUCCESS status and non-null data.
		val response = safeApiCall { FavoritesRequest(providerId, vodQuery, repository)() } as Result<*>?
		if (response != null && response.status == Status2.SUCCESS && response.data != null) {
			val responseData = response.data!!
			// indexOf gives -1 when serviceName is not in serviceNames, and that -1 is still
			// passed to orderFor.
			val serviceIndex = serviceNames.indexOf(serviceName)
			val result: List<VodResult> = when (serviceName) {
				"megogonet" -> {
					val obretroData = responseData as? ObretroVideoEntity
					// A failed cast, or missing data or videos, yields null, so the entry falls
					// back to emptyList(). Ratings that don't parse as Float become null.
					listOf(VodResult(ConfigOptions.orderFor(serviceIndex, serviceName), serviceName, (obretroData?.data?.videos as List<tv.evrodor.kartinatv.vod.obretro.dto.ObretroVodItem>?)?.map {
						BlockItem(
							it.id, it.title, it.description, it.genre, it.duration, it.year.toString(),
							background = Background(it.image.imageOriginal, it.image.original),
							service = "megogonet",
							rating = Rating(it.ratingKinopoisk?.toFloatOrNull(), it.ratingImdb?.toFloatOrNull())
						)
					} ?: emptyList()))
				}
				"iviru" -> {
					val iviData = responseData as? IviVideosEntity
					listOf(VodResult(ConfigOptions.orderFor(serviceIndex, serviceName), serviceName, (iviData?.videos as List<tv.evrodor.kartinatv.vod.ivi.dto.IviVodItem>?)?.map { vodItem -> vodItem.blocks(vodItem.title) } ?: emptyList()))
				}
				"startru" -> listOf(VodResult(ConfigOptions.orderFor(serviceIndex, serviceName), serviceName, (responseData as? List<ValteTorItem>)?.map { it.blocks() } ?: emptyList()))
				else -> {
					// For other service names, the data is expected to be a list of
					// FavoritesBlock. Anything else gives emptyList().
					val blocks = responseData as? List<*>
					if (blocks != null) {
						val vodResults = ArrayList<VodResult>()
						for (entry in blocks) {
							// This cast throws ClassCastException if an entry is not a
							// FavoritesBlock.
							val block = entry as FavoritesBlock
							val service = block.service
							val items = block.items
							if (service == "channels") {
								// Favorite channels are stored by id; resolve them against the full channel list
								val entity = repository.api.getChannels().data as TVEntity?
								val channels = (entity?.groups as List<tv.evrodor.kartinatv.tv.dto.TVGroup>?)?.flatMap { it.channels }
								val matched = ArrayList<TVChannel>()
								for (item in items) {
									item as BlockItem
									if (channels != null) {
										// This is a linear search per item. An id of "12" matches
										// channel 12, while "abc" gives null from toIntOrNull and
										// is compared as null.
										val channel = channels.firstOrNull { channel -> item.id.toIntOrNull() == channel.id }
										if (channel != null) {
											matched.add(channel)
										}
									}
								}
								if (matched.isNotEmpty()) {
									vodResults.add(VodResult(ConfigOptions.orderFor(serviceIndex, service), service, matched))
								}
							} else if (items.isNotEmpty()) {
								vodResults.add(VodResult(ConfigOptions.orderFor(serviceIndex, service), service, items))
							}
						}
						vodResults
					} else {
						emptyList()
					}
				}
			}
			collector.emit(ResultFactory.success(result))
		} else {
			// This branch expects a non-null response carrying an error. Otherwise the !! throws
			// NullPointerException instead of emitting.
			collector.emit(ResultFactory.error<Any?>(response!!.error!!))
		}
	}
}
