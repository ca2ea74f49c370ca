package guards

// Stand-in: the shrinker's mark on a call whose receiver it found never to exist (the copied
// MediatorLiveData's source map is never filled), followed by its `throw null`; names the value only.
object Unreachable {
    @JvmStatic
    fun check(value: Any?) {
    }
}
