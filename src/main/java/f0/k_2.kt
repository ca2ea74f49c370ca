package f0

import app.search.SearchFragment2
import app.ui.util.calculateGridSize

/**
 * Merged lazy initialisers; the search screen's (kind 15) is the one left: the card size of its
 * result grid, a poster size for the screen's column count (SearchFragment2.lazyLayoutHelper).
 */
@Suppress("ClassName")
class k_2(private val kind: Int, private val owner: Any?) : () -> Any? {
    override fun invoke(): Any? = calculateGridSize((owner as SearchFragment2).spanCount)
}
