package app.obretro

/** The obretro category carousel under the name ModelBuilderLambda2 imports: obretro.details.CarouselBuilder. */
typealias ObretroCarouselBuilder = obretro.details.CarouselBuilder
