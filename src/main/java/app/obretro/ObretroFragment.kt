package app.obretro

/** The obretro list screen under the name ModelBuilderLambda2 imports: obretro.details.ObretroCategoryFragment. */
typealias ObretroFragment = obretro.details.ObretroCategoryFragment
