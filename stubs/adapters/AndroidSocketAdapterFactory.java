// Stand-in: OkHttp's DeferredSocketAdapter.Factory for the Play provider's (com.google.android.gms.org.conscrypt) sockets, under the name
// net/welvavan/AndroidPlatform uses.
package adapters;

import okhttp3.internal.platform.android.AndroidSocketAdapter;
import okhttp3.internal.platform.android.DeferredSocketAdapter;

public final class AndroidSocketAdapterFactory {
    public static final DeferredSocketAdapter.Factory INSTANCE = AndroidSocketAdapter.Companion.getPlayProviderFactory();

    private AndroidSocketAdapterFactory() {
    }
}
