package app.effects;

/**
 * Receives changes to the refresh state, plus start and finish notifications.
 */
public interface EffectListener {
    void onRefreshing(boolean refreshing);


    void onStart();
    void onFinish();

}
