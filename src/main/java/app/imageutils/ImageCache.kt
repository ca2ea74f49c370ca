package app.imageutils

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

/** The options the player's ad images load with: kept in Glide's disk cache. */
fun getCache(): RequestOptions = RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL)
