package app.player

import androidx.activity.ComponentActivity

/*
 * The producers that activity.viewModels() hands to its lazy view model (inlined into the
 * presenters as LazyViewModel(class, store, factory, extras)): the activity's ViewModelStore for
 * odd kinds, its default factory for even kinds, and its default creation extras.
 */

class ActivityLambda(private val activity: ComponentActivity, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? =
        if (kind % 2 == 1) activity.viewModelStore else activity.defaultViewModelProviderFactory
}

class ActivityProviderLambda(private val activity: ComponentActivity, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? =
        if (kind % 2 == 1) activity.viewModelStore else activity.defaultViewModelProviderFactory
}

class ActivityFactoryLambda(private val activity: ComponentActivity, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = activity.defaultViewModelCreationExtras
}
