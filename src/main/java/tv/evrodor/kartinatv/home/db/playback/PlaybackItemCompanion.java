/*
 * Returns the shared serializer instance for PlaybackBlock.Item on every serializer() call.
 */
package tv.evrodor.kartinatv.home.db.playback;

import kotlinx.serialization.KSerializer;

public final class PlaybackItemCompanion {
    public final KSerializer serializer() {
        return PlaybackBlock.Item.$serializer.INSTANCE;
    }
}
