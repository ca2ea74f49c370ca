package app.ui.span

import app.delegate.ViewHelper
import com.airbnb.epoxy.EpoxyModel

/**
 * Span of a services-board card in the board's grid of spanCount spans: a list row (fullWidth)
 * takes the whole row; a grid tile takes an equal share of 2 columns on a phone, 3 on a tablet in
 * portrait and 4 in landscape. kind is kept from the call sites (1 list, 0 grid).
 */
class VodBoardSpanLayout(
    private val spanCount: Int,
    private val kind: Int,
    private val fullWidth: Boolean,
) : EpoxyModel.SpanSizeOverrideCallback {

    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int {
        if (fullWidth) return spanCount
        val columns = when {
            ViewHelper.isTabletLandscape() -> 4
            ViewHelper.isTabletPortrait() -> 3
            else -> 2
        }
        return spanCount / columns
    }
}
