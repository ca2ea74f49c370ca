package r0;

import androidx.media3.datasource.DataSink;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.cache.Cache;
import androidx.media3.datasource.cache.CacheDataSink;
import java.io.IOException;

/**
 * Stand-in for a shrunk name: androidx.media3.datasource.cache.CacheDataSink (final, so held and
 * handed on to) under the constructor (cache, fragmentSize, bufferSize) (app/search/SearchDispatcher).
 */
public final class d_2 implements DataSink {
    private final CacheDataSink sink;

    public d_2(Cache cache, long fragmentSize, int bufferSize) {
        sink = new CacheDataSink(cache, fragmentSize, bufferSize);
    }

    @Override
    public void open(DataSpec dataSpec) throws IOException {
        sink.open(dataSpec);
    }

    @Override
    public void write(byte[] buffer, int offset, int length) throws IOException {
        sink.write(buffer, offset, length);
    }

    @Override
    public void close() throws IOException {
        sink.close();
    }
}
