/*
 * Builds CachingDataSource instances that all share one cache and the ConfigBuilder tracker made
 * at construction, together with whatever cacheKey holds when each call is made.
 */
package playback;

import config.ConfigBuilder;

import datasource.DataSource;
import datasource.DataSourceFactory;

import thunk.ThunkCache;
import thunk.ThunkSource;

public final class CachingDataSourceFactory implements DataSourceFactory {
    public final ThunkCache cache;
    /**
     * Unset (null) until assigned, and read at each createDataSource call, so it must be set
     * before the sources that need it are created.
     */
    public String cacheKey;
    public final ConfigBuilder tracker;

    public CachingDataSourceFactory(ThunkSource cache) {
        this.cache = cache;
        this.tracker = new ConfigBuilder(3);
    }

    @Override
    public final DataSource createDataSource() {
        return new CachingDataSource(this.cache, this.cacheKey, this.tracker);
    }
}
