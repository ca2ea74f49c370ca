/*
 * Exposes the generated ObretroCategory serializer to kotlinx.serialization and builds a default
 * category from 0 and DefaultBlockType.DEFAULT.
 */
package tv.evrodor.kartinatv.vod.obretro.dto;

import app.vod.model.DefaultBlockType;

import kotlinx.serialization.KSerializer;

public final class ObretroCategoryCompanion {
    /**
     * Lets kotlinx.serialization reach the generated ObretroCategory serializer instance.
     */
    public final KSerializer serializer() {
        return ObretroCategory.$serializer.INSTANCE;
    }

    public static ObretroCategory createDefault() {
        return new ObretroCategory(0, DefaultBlockType.DEFAULT);
    }
}
