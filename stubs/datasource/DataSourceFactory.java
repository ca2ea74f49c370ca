package datasource;

/** media3 DataSource.Factory under the made-up name playback/CachingDataSourceFactory uses. */
public interface DataSourceFactory extends androidx.media3.datasource.DataSource.Factory {
    @Override
    DataSource createDataSource();
}
