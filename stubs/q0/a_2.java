package q0;

import androidx.media3.datasource.AesCipherDataSink;
import androidx.media3.datasource.DataSink;
import androidx.media3.datasource.DataSpec;
import java.io.IOException;

/**
 * Stand-in for a shrunk name: androidx.media3.datasource.AesCipherDataSink (final, so held and
 * handed on to) under the constructor (secretKey, wrappedSink, scratch) (app/search/SearchDispatcher).
 */
public final class a_2 implements k_2 {
    private final AesCipherDataSink sink;

    public a_2(byte[] secretKey, DataSink wrappedDataSink, byte[] scratch) {
        sink = new AesCipherDataSink(secretKey, wrappedDataSink, scratch);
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
