package app.ui.rows

import androidx.recyclerview.widget.RecyclerView

/** A horizontal row inside the player's list (the date picker's carousel is one). */
typealias ChannelRowView = RecyclerView
