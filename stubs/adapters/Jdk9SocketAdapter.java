// Stand-in: OkHttp's Android10SocketAdapter (the platform's own SSLSockets API) under the name
// net/welvavan/AndroidPlatform uses; Companion.isSupported is Android10SocketAdapter's.
package adapters;

import okhttp3.internal.platform.android.Android10SocketAdapter;

public final class Jdk9SocketAdapter extends DelegatingSocketAdapter {
    public static final Companion Companion = new Companion();

    public Jdk9SocketAdapter() {
        super(new Android10SocketAdapter());
    }

    public static final class Companion {
        public boolean isSupported() {
            return Android10SocketAdapter.Companion.isSupported();
        }
    }
}
