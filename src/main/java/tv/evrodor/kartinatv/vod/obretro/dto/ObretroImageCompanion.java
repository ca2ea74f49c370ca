package tv.evrodor.kartinatv.vod.obretro.dto;

import kotlinx.serialization.KSerializer;

public final class ObretroImageCompanion {
    /**
     * Lets kotlinx.serialization reach the generated ObretroImage serializer instance.
     */
    public final KSerializer serializer() {
        return ObretroImage.$serializer.INSTANCE;
    }
}
