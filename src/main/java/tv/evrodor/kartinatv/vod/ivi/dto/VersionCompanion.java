/*
 * Callers get Version.$serializer.INSTANCE from this object through serializer().
 */
package tv.evrodor.kartinatv.vod.ivi.dto;

import kotlinx.serialization.KSerializer;

public final class VersionCompanion {
    public final KSerializer serializer() {
        return Version.$serializer.INSTANCE;
    }
}
