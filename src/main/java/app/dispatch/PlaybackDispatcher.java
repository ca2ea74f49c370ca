package app.dispatch;

import app.effects.PlaybackEffects;

import androidx.lifecycle.LiveData;

/**
 * The read side of a view model's PlaybackEffects: the screens observe these channels, while only
 * the view model posts to them.
 */
public final class PlaybackDispatcher {
    public final LiveData buffering;
    public final LiveData error;

    public PlaybackDispatcher(PlaybackEffects effects) {
        this.buffering = effects.bufferingChannel;
        this.error = effects.errorChannel;
    }
}
