package androidx.fragment.app

/** Shrunk Fragment member that app/epoxy/ModelBuilderLambda2 calls: k() is getActivity(). */
fun Fragment.k(): FragmentActivity? = activity
