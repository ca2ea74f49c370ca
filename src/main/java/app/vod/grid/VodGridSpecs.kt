package app.vod.grid

import app.media.ImageUrls
import app.vod.model.PosterSize

/** The poster size of a list's leading slider (ImageUrls.calculateScreenSize; fullWidth keeps the whole screen width on landscape tablets). */
object VodGridSpecs {
    @JvmStatic
    fun create(fullWidth: Boolean): PosterSize = ImageUrls.calculateScreenSize(fullWidth)
}
