/*
 * Returns the shared generated serializer instance for Person.
 */
package tv.evrodor.kartinatv.vod.obretro.dto;

import kotlinx.serialization.KSerializer;

public final class PersonSerializer {
    public final KSerializer serializer() {
        return Person.$serializer.INSTANCE;
    }
}
