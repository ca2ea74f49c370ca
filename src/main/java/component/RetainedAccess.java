package component;

/**
 * A Hilt entry point of the activity-retained component (app/di/ActivityComponent): Hilt's ActivityComponentBuilderEntryPoint, under the name the component uses.
 */
public interface RetainedAccess extends dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint {
}
