// Stand-in: OkHttp's okhttp3.internal.platform.android.SocketAdapter under the name and member names
// that net/welvavan/AndroidPlatform uses (configureTls is configureTlsExtensions).
package adapters;

import java.util.List;

import javax.net.ssl.SSLSocket;

import okhttp3.internal.platform.android.SocketAdapter;

public interface TlsSocketAdapter extends SocketAdapter {
    default void configureTls(SSLSocket sslSocket, String hostname, List protocols) {
        configureTlsExtensions(sslSocket, hostname, protocols);
    }
}
