package app.picker2

import androidx.recyclerview.widget.LinearLayoutManager

/** LinearLayoutManager.scrollToPosition, under the name the picker dialog calls. */
fun LinearLayoutManager.c1(position: Int) {
    scrollToPosition(position)
}
