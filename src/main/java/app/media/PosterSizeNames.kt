package app.media

import app.vod.model.PosterSize

/** The slider card's size (ImageUrls.calculateScreenSize), under the name the Start page builder calls. */
fun posterSize(flag: Boolean): PosterSize = ImageUrls.calculateScreenSize(flag)
