package A4

/**
 * Stand-in for Guava's MultimapBuilder.MultimapBuilderWithKeys.arrayListValues() builder (an
 * anonymous ListMultimapBuilder bound to its keys builder), as app/util2/SupportUtils.valuesBuilder
 * makes it; nothing calls members of it.
 */
class n0_2(private val keysBuilder: Any)
