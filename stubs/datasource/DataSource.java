package datasource;

/** media3 DataSource under the made-up name playback/CachingDataSourceFactory uses. */
public interface DataSource extends androidx.media3.datasource.DataSource {
}
