package app.cards

import android.view.View
import android.widget.TextView
import app.ui.models3.ItemHolder
import tv.evrodor.kartinatv.R

/**
 * Holder of DateModel's item_date layout: the row, its weekday and its day number.
 */
class DateModelHolder : ItemHolder() {

val root: View by lazy { view }

val weekday: TextView by lazyView(R.id.weekday)

val dayNumber: TextView by lazyView(R.id.day_number)

}
