package ui.vodlist

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ui.models3.ItemHolder
import tv.evrodor.kartinatv.R

/**
 * Holder of VodBoardListModel's item_vod_board_list: the text container, the service image, its
 * title and description.
 */
class ListViewHolder : ItemHolder() {

val container: ViewGroup by lazyView(R.id.container)

val image: ImageView by lazyView(R.id.image)

val title: TextView by lazyView(R.id.title)

val description: TextView by lazyView(R.id.description)

}

/**
 * Holder of VodBoardGridModel's item_vod_board_grid: the service image and its title.
 */
class GridViewHolder : ItemHolder() {

val image: ImageView by lazyView(R.id.image)

val title: TextView by lazyView(R.id.title)

}
