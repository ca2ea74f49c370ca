package app.checks

/** Stand-in for Guava's package-private CollectPreconditions checks that the app's copies call. */
object Checks {
    /** CollectPreconditions.checkNonnegative: the value, or IllegalArgumentException when negative. */
    @JvmStatic
    fun checkNonNegative(value: Int, name: String): Int {
        require(value >= 0) { "$name cannot be negative but was: $value" }
        return value
    }
}
