/*
 * Exposes the RenrovelCategory serializer singleton and builds a default category from
 * DefaultBlockType.DEFAULT, 0 and an empty string.
 */
package tv.evrodor.kartinatv.vod.renrovel.dto;

import app.vod.model.DefaultBlockType;

import kotlinx.serialization.KSerializer;

public final class RenrovelCategoryCompanion {
    public final KSerializer serializer() {
        return RenrovelCategory.$serializer.INSTANCE;
    }

    public static RenrovelCategory createDefault() {
        return new RenrovelCategory(DefaultBlockType.DEFAULT, 0, "");
    }
}
