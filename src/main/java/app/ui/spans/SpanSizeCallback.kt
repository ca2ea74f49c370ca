package app.ui.spans

import com.airbnb.epoxy.EpoxyModel

/** A row that always takes the given number of spans. */
class SpanSizeCallback(private val spanSize: Int) : EpoxyModel.SpanSizeOverrideCallback {
    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int = spanSize
}
