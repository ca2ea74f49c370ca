package component;

/**
 * A Hilt entry point of the activity component (app/di/ViewModelFactoryComponent): Hilt's DefaultViewModelFactories.ActivityEntryPoint and FragmentComponentBuilderEntryPoint, under the name the component uses.
 */
public interface ActivityAccess extends dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint, dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint {
}
