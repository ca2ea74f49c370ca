package app.ui.vodlist

import tv.evrodor.databinding.FragmentListContentBinding

/** The list screen binding's list under the name VodListFragment reads. */
val FragmentListContentBinding.listView get() = list
