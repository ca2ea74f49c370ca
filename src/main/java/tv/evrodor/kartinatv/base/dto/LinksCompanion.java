/*
 * Returns the one shared generated serializer instance for Links.
 */
package tv.evrodor.kartinatv.base.dto;

import kotlinx.serialization.KSerializer;

public final class LinksCompanion {
    public final KSerializer serializer() {
        return Links.$serializer.INSTANCE;
    }
}
