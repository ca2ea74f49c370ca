package playback;

import android.net.Uri;

import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.TransferListener;
import androidx.media3.datasource.okhttp.OkHttpDataSource;

import config.ConfigBuilder;

import datasource.DataSource;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import thunk.ThunkCache;

/**
 * The HTTP data source that CachingDataSourceFactory makes: media3's OkHttp data source over the
 * given client, with the factory's user agent (its cacheKey) and default request headers; every
 * call hands on to it.
 */
public final class CachingDataSource implements DataSource {
    public final androidx.media3.datasource.DataSource upstream;

    public CachingDataSource(ThunkCache cache, String cacheKey, ConfigBuilder tracker) {
        this.upstream = new OkHttpDataSource.Factory(cache).setUserAgent(cacheKey).setDefaultRequestProperties(tracker.getSnapshot()).createDataSource();
    }

    @Override
    public void addTransferListener(TransferListener transferListener) {
        upstream.addTransferListener(transferListener);
    }

    @Override
    public long open(DataSpec dataSpec) throws IOException {
        return upstream.open(dataSpec);
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        return upstream.read(buffer, offset, length);
    }

    @Override
    public Uri getUri() {
        return upstream.getUri();
    }

    @Override
    public Map<String, List<String>> getResponseHeaders() {
        return upstream.getResponseHeaders();
    }

    @Override
    public void close() throws IOException {
        upstream.close();
    }
}
