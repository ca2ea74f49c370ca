/*
 * Supplies a media3 data source factory in which each created source serves the same in-memory
 * byte array held in cacheKey.
 */
package playback;

import androidx.media3.datasource.ByteArrayDataSource;
import androidx.media3.datasource.DataSource;

public final class CacheKeyDataSourceFactory implements DataSource.Factory {
    public final byte[] cacheKey;

    public CacheKeyDataSourceFactory(byte[] bArr) {
        this.cacheKey = bArr;
    }

    @Override
    public final DataSource createDataSource() {
        return new ByteArrayDataSource(this.cacheKey);
    }
}
