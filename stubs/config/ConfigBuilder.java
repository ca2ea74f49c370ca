package config;

import androidx.media3.datasource.HttpDataSource;

import java.util.Map;

/**
 * media3 HttpDataSource.RequestProperties (the default request headers of the copied OkHttp data
 * source factory) under the made-up name playback/CachingDataSourceFactory uses; hands on to one.
 */
public final class ConfigBuilder {
    public final HttpDataSource.RequestProperties properties = new HttpDataSource.RequestProperties();

    public ConfigBuilder(int unused) {
    }

    public Map<String, String> getSnapshot() {
        return properties.getSnapshot();
    }
}
