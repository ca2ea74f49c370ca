package api.models

/**
 * Error as the Kotlin callers build it, with named arguments (Error(code, message = ...),
 * Error(code = , type = 4, message = ), Error(message = ...), Error()): type is the defaults mask of
 * Error(code, defaultsMask, message) (bit 0 the default message, bit 1 the default code 404).
 * Positional calls of three Int, Int, String arguments keep going to the Java constructor, the more
 * specific one (type is a Number here).
 */
fun Error(code: Int = 404, type: Number = 0, message: String? = "Service not available"): Error =
    Error(0b011 and type.toInt().inv(), code, message, null)
