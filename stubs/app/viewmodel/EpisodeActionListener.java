package app.viewmodel;

import androidx.lifecycle.Observer;

/**
 * androidx.lifecycle.Observer under the name and method (accept) that the merged observers of the
 * player screens (PlaybackEventConsumer) use: LiveData's onChanged hands on to accept.
 */
public interface EpisodeActionListener extends Observer {
    void accept(Object value);

    @Override
    default void onChanged(Object value) {
        accept(value);
    }
}
