package app.vod.model

/** A titled block of items (an obretro category) under the name ModelBuilderLambda2 imports: VodBlock. */
typealias VodCategory = VodBlock
