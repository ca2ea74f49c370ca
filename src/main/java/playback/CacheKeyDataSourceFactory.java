package playback;

import datasource.ByteArrayDataSource;
import datasource.DataSource;
import datasource.DataSourceFactory;
import datasource.ReadOptions;

public final class CacheKeyDataSourceFactory implements DataSourceFactory {
    public final byte[] cacheKey;

    public CacheKeyDataSourceFactory(byte[] bArr) {
        this.cacheKey = bArr;
    }

    @Override
    public final DataSource createDataSource() {
        // Every source reads the array passed to the constructor. The factory does not copy it.
        return new ByteArrayDataSource(this.cacheKey, new ReadOptions(false));
    }
}
