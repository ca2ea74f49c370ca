package thunk;

/** okhttp3.Call.Factory under the made-up name playback/CachingDataSourceFactory's constructor takes it as. */
public interface ThunkSource extends ThunkCache {
}
