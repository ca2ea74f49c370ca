package q0;

import androidx.media3.datasource.DataSink;

/**
 * Stand-in for a shrunk name: androidx.media3.datasource.DataSink.Factory, with createDataSink under
 * the shrunk name a (app/search/SearchDispatcher kind 22); createDataSink hands on to a.
 */
public interface j_2 extends DataSink.Factory {
    k_2 a();

    @Override
    default DataSink createDataSink() {
        return a();
    }
}
