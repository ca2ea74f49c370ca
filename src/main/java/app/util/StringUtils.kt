package app.util

/** String concatenation as the details builders call it (the compiler's string template). */
object StringUtils {
    fun concat(prefix: String, value: Any?): String = prefix + value
}
