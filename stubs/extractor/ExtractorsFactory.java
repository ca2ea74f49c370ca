package extractor;

import androidx.media3.extractor.DefaultExtractorsFactory;

/** Stand-in: media3's DefaultExtractorsFactory (final) under the name PlaybackEventConsumer uses. */
public final class ExtractorsFactory {
    public final DefaultExtractorsFactory factory = new DefaultExtractorsFactory();
}
