/*
 * Returns the one shared generated serializer instance for Link.
 */
package tv.evrodor.kartinatv.base.dto;

import kotlinx.serialization.KSerializer;

public final class LinkCompanion {
    public final KSerializer serializer() {
        return Link.$serializer.INSTANCE;
    }
}
