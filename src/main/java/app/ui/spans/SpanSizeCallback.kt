package app.ui.spans

import com.airbnb.epoxy.EpoxyModel

/** A row that takes the given number of spans, at most the whole row (the list's span count). */
class SpanSizeCallback(private val spanSize: Int) : EpoxyModel.SpanSizeOverrideCallback {
    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int = minOf(spanSize, totalSpanCount)
}
