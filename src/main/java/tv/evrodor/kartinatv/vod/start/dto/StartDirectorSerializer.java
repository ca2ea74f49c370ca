/*
 * Hands out the shared generated kotlinx serializer instance for StartDirector.
 */
package tv.evrodor.kartinatv.vod.start.dto;

import kotlinx.serialization.KSerializer;

public final class StartDirectorSerializer {
    public final KSerializer serializer() {
        return StartDirector.$serializer.INSTANCE;
    }
}
