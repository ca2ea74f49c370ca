// Stand-in: OkHttp's DeferredSocketAdapter (a provider's adapter made on first matching socket)
// under the name net/welvavan/AndroidPlatform uses.
package adapters;

import okhttp3.internal.platform.android.DeferredSocketAdapter;

public final class ReflectionSocketAdapter extends DelegatingSocketAdapter {
    public ReflectionSocketAdapter(DeferredSocketAdapter.Factory factory) {
        super(new DeferredSocketAdapter(factory));
    }
}
