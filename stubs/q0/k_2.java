package q0;

import androidx.media3.datasource.DataSink;

/** Stand-in for a shrunk name: androidx.media3.datasource.DataSink (app/search/SearchDispatcher). */
public interface k_2 extends DataSink {
}
