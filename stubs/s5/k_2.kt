package s5

/** kotlin.collections' MutableList.sort() under its shrunk name (r1). */
object k_2 {
    @JvmStatic
    fun <T : Comparable<T>> r1(list: MutableList<T>) = list.sort()
}
