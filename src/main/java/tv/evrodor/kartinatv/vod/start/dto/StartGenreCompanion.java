/*
 * Supplies StartGenre's shared generated serializer and a default StartGenre built from 0 and
 * DefaultBlockType.DEFAULT. createDefault returns that same default by calling defaultGenre.
 */
package tv.evrodor.kartinatv.vod.start.dto;

import app.vod.model.DefaultBlockType;

import kotlinx.serialization.KSerializer;

public final class StartGenreCompanion {
    public static StartGenre defaultGenre() {
        return new StartGenre(0, DefaultBlockType.DEFAULT);
    }

    public final KSerializer serializer() {
        return StartGenre.$serializer.INSTANCE;
    }

    /** The default genre as StartGenreCollector asks for it. */
    public static StartGenre createDefault() {
        return defaultGenre();
    }
}
