package callbacks;

/**
 * Made-up name for the lifecycle calls that app/common/DispatchHandler's consumer lambdas (types 5-7)
 * make on a listener: media3 LoadControl's onPrepared, onStopped and onReleased.
 */
public interface Stoppable {
    void onStarted();

    void onStopped();

    void onReleased();
}
