package tv.evrodor.kartinatv.vod.ivi.dto;

import app.vod.model.DefaultBlockType;

import kotlinx.serialization.KSerializer;

public final class IviCategoryCompanion {
    /**
     * Returns IviCategory.$serializer.INSTANCE, used for encoding and decoding IviCategory.
     */
    public final KSerializer serializer() {
        return IviCategory.$serializer.INSTANCE;
    }

    /**
     * Builds a new IviCategory on every call from 0 and DefaultBlockType.DEFAULT.
     */
    public static IviCategory createDefault() {
        return new IviCategory(0, DefaultBlockType.DEFAULT);
    }
}
