package Y3

/** Shrunk name of Material's NavigationBarView.OnItemSelectedListener (app/carousel/NavigationState). */
typealias d_2 = com.google.android.material.navigation.NavigationBarView.OnItemSelectedListener
