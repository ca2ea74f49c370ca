/*
 * Returns the shared serializer instance for PlaybackBlock.Item.Details on every serializer()
 * call.
 */
package tv.evrodor.kartinatv.home.db.playback;

import kotlinx.serialization.KSerializer;

public final class PlaybackDetailsCompanion {
    public final KSerializer serializer() {
        return PlaybackBlock.Item.Details.$serializer.INSTANCE;
    }
}
