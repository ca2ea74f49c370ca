// Stand-in: OkHttp's DeferredSocketAdapter.Factory for Conscrypt's sockets, under the name
// net/welvavan/AndroidPlatform uses.
package adapters;

import okhttp3.internal.platform.android.ConscryptSocketAdapter;
import okhttp3.internal.platform.android.DeferredSocketAdapter;

public final class ConscryptSocketAdapterFactory {
    public static final DeferredSocketAdapter.Factory INSTANCE = ConscryptSocketAdapter.Companion.getFactory();

    private ConscryptSocketAdapterFactory() {
    }
}
