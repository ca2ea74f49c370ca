/*
 * Hands out the single PlaybackBlock serializer instance whenever serializer() is called.
 */
package tv.evrodor.kartinatv.home.db.playback;

import kotlinx.serialization.KSerializer;

public final class PlaybackBlockCompanion {
    public final KSerializer serializer() {
        return PlaybackBlock.$serializer.INSTANCE;
    }
}
