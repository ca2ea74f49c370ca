package androidx.fragment.app

/** Shrunk Fragment member that app/epoxy/ModelBuilderLambda2 calls: k() is getActivity(). */
fun Fragment.k(): FragmentActivity? = activity

/*
 * Shrunk Fragment members that app/viewmodel/DispatchLambda (kind 3) reads on the NavHostFragment:
 * m() getContext, p0 the lifecycle (mLifecycleRegistry), h() getViewModelStore, R() requireContext,
 * X mContainerId, G mArguments, t0 mSavedStateRegistryController.
 */
fun Fragment.m(): android.content.Context? = context

val Fragment.p0: androidx.lifecycle.Lifecycle get() = lifecycle

fun Fragment.h(): androidx.lifecycle.ViewModelStore = viewModelStore

fun Fragment.R(): android.content.Context = requireContext()

val Fragment.X: Int get() = FragmentAccess.containerId(this)

val Fragment.G: android.os.Bundle? get() = FragmentAccess.arguments(this)

val Fragment.t0: androidx.savedstate.SavedStateRegistryController get() = FragmentAccess.savedStateRegistryController(this)

/** The Hilt fragments' default view-model factory (app/viewmodel/DispatchLambda's kinds above 15). */
fun Fragment.defaultModelFactory(): androidx.lifecycle.ViewModelProvider.Factory = defaultViewModelProviderFactory
