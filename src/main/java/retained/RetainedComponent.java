package retained;

/**
 * A Hilt entry point of the activity-retained component (app/di/ActivityComponent): Hilt's ActivityRetainedComponent, under the name the component uses.
 */
public interface RetainedComponent extends dagger.hilt.android.components.ActivityRetainedComponent {
}
