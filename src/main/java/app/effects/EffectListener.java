package app.effects;

/**
 * What a list screen asks of its controller and the presenter hands on: a refresh (forced by
 * pull-to-refresh or the empty view), the end of its view, and a render of its content.
 */
public interface EffectListener {
    void refresh(boolean force);

    void onFinish();

    void render();
}
