package app.menu.fragments

import tv.evrodor.databinding.FragmentPasswordCheckBinding

/** The password dialog's input field (the binding's pass) under the name the dialog reads. */
internal val FragmentPasswordCheckBinding.recyclerList
    get() = pass
