package app.renrovel.ui

/** The list block carousel under the name ModelBuilderLambda2 imports: BlockCarouselBuilder. */
typealias ListBlockCarouselBuilder = BlockCarouselBuilder
