// Stand-in: OkHttp's DeferredSocketAdapter.Factory for BouncyCastle's sockets, under the name
// net/welvavan/AndroidPlatform uses.
package adapters;

import okhttp3.internal.platform.android.BouncyCastleSocketAdapter;
import okhttp3.internal.platform.android.DeferredSocketAdapter;

public final class OpenSslSocketAdapterFactory {
    public static final DeferredSocketAdapter.Factory INSTANCE = BouncyCastleSocketAdapter.Companion.getFactory();

    private OpenSslSocketAdapterFactory() {
    }
}
