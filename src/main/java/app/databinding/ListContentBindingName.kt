package app.databinding

/** The list screens' binding under the package VodListFragment imports it from. */
typealias FragmentListContentBinding = tv.evrodor.databinding.FragmentListContentBinding
