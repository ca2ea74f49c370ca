package app.effects;

import androidx.lifecycle.MutableLiveData;

/**
 * The player screen's effects: buffering on or off (BufferingEffect) and the failure of a stream's
 * address (UrlErrorEffect), one channel each.
 */
public final class PlaybackEffects {
    public final MutableLiveData bufferingChannel = new MutableLiveData();
    public final MutableLiveData errorChannel = new MutableLiveData();
}
