package app.media

import app.vod.model.PosterSize

/** ImageUrls' sizes and addresses under the names the details builder calls. */
object PosterSizes {
    /** The poster's absolute address (ImageUrls.toAbsoluteUrl). */
    @JvmStatic
    fun imageUrl(url: String?): String? = ImageUrls.toAbsoluteUrl(url)

    /** The details header's poster size (ImageUrls.calculateScreenSize). */
    @JvmStatic
    fun detailsPoster(fullWidth: Boolean): PosterSize = ImageUrls.calculateScreenSize(fullWidth)

    /** A grid poster's size for the span count and aspect ratio (ImageUrls.calculateWidthByRatio). */
    @JvmStatic
    fun forSpan(spanCount: Int, ratio: Float): PosterSize = ImageUrls.calculateWidthByRatio(spanCount, ratio)
}
