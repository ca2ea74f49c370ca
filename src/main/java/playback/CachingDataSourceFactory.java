package playback;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.HttpDataSource;
import androidx.media3.datasource.okhttp.OkHttpDataSource;

import okhttp3.Call;

public final class CachingDataSourceFactory implements DataSource.Factory {
    public final Call.Factory cache;
    public String cacheKey;
    public final HttpDataSource.RequestProperties tracker;

    public CachingDataSourceFactory(Call.Factory cache) {
        this.cache = cache;
        this.tracker = new HttpDataSource.RequestProperties();
    }

    @Override
    public final DataSource createDataSource() {
        // cacheKey is read on each call, so a key set later applies only to sources created
        // afterwards.
        return new OkHttpDataSource.Factory(this.cache).setUserAgent(this.cacheKey).setDefaultRequestProperties(this.tracker.getSnapshot()).createDataSource();
    }
}
