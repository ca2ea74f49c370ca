package contextual

/**
 * Stand-in for the library-internal check of a contextual provider entry in
 * kotlinx.serialization.modules.SerialModuleImpl.getContextual (the entry's `as?` cast): hands the entry back.
 */
object ProviderChecks {
    @JvmStatic
    fun verify(provider: Any?): Any? = provider
}
