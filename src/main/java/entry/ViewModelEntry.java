package entry;

/**
 * A Hilt entry point of the view-model component (app/di/ViewModelComponent): Hilt's ViewModelFactoriesEntryPoint and ViewModelComponent, under the name the component uses.
 */
public interface ViewModelEntry extends dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint, dagger.hilt.android.components.ViewModelComponent {
}
