package app.viewmodel

/** A fragment's view lifecycle owner (ListBuilderAction). */
typealias ButtonClickListener = androidx.lifecycle.LifecycleOwner
