package thunk;

/** okhttp3.Call.Factory (the OkHttp client) under the made-up name playback/CachingDataSourceFactory keeps it as. */
public interface ThunkCache extends okhttp3.Call.Factory {
}
