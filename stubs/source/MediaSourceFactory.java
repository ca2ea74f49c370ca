/*
 * Wraps a DefaultMediaSourceFactory built from both given factories.
 */
package source;

import androidx.media3.datasource.DataSource;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;

/** Stand-in: media3's DefaultMediaSourceFactory(dataSourceFactory, extractorsFactory). */
public final class MediaSourceFactory {
    public final DefaultMediaSourceFactory factory;

    public MediaSourceFactory(DataSource.Factory dataSourceFactory, extractor.ExtractorsFactory extractorsFactory) {
        this.factory = new DefaultMediaSourceFactory(dataSourceFactory, extractorsFactory.factory);
    }
}
