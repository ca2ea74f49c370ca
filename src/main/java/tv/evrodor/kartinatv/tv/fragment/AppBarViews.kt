package tv.evrodor.kartinatv.tv.fragment

import app.binding.AppBarBinding

/** The sheet's @+id/list: AppBarBinding's recyclerList. */
val AppBarBinding.list: android.view.ViewGroup
    get() = recyclerList
