package entry;

/**
 * A Hilt entry point of the activity component (app/di/ViewModelFactoryComponent): Hilt's ActivityComponent, under the name the component uses.
 */
public interface ActivityEntry extends dagger.hilt.android.components.ActivityComponent {
}
