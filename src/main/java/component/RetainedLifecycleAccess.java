package component;

/**
 * A Hilt entry point of the activity-retained component (app/di/ActivityComponent): Hilt's ActivityRetainedLifecycleEntryPoint, under the name the component uses.
 */
public interface RetainedLifecycleAccess extends dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
}
