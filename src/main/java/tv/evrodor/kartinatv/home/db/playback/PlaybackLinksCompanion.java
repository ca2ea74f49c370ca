/*
 * Returns the shared serializer instance for PlaybackBlock.Item.Links on every serializer() call.
 */
package tv.evrodor.kartinatv.home.db.playback;

import kotlinx.serialization.KSerializer;

public final class PlaybackLinksCompanion {
    public final KSerializer serializer() {
        return PlaybackBlock.Item.Links.$serializer.INSTANCE;
    }
}
