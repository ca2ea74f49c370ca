// Stand-in: OkHttp's okhttp3.internal.platform.Platform under the name and member names that the
// copies in net/welvavan (Android10Platform, Jdk9Platform) use; each Platform method hands on to them.
package net.welvavan;

import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509TrustManager;

import okhttp3.internal.platform.Platform;
import okhttp3.internal.tls.CertificateChainCleaner;

/**
 * Platform's four TLS hooks are final here and call the renamed methods, whose default bodies call
 * Platform's own versions, so subclasses override the renamed methods to change TLS behaviour.
 */
public abstract class TlsPlatform extends Platform {
    /** Platform.configureTlsExtensions. */
    public void configureTls(SSLSocket sslSocket, String hostname, List protocols) {
        super.configureTlsExtensions(sslSocket, hostname, protocols);
    }

    /** Platform.getSelectedProtocol. */
    public String selectProtocol(SSLSocket sslSocket) {
        return super.getSelectedProtocol(sslSocket);
    }

    /** Platform.isCleartextTrafficPermitted. */
    public boolean isCleartextPermitted(String hostname) {
        return super.isCleartextTrafficPermitted(hostname);
    }

    /** Platform.buildCertificateChainCleaner. */
    public CertificateChainCleaner buildChainCleaner(X509TrustManager trustManager) {
        return super.buildCertificateChainCleaner(trustManager);
    }

    @Override
    public final void configureTlsExtensions(SSLSocket sslSocket, String hostname, List protocols) {
        configureTls(sslSocket, hostname, protocols);
    }

    @Override
    public final String getSelectedProtocol(SSLSocket sslSocket) {
        return selectProtocol(sslSocket);
    }

    @Override
    public final boolean isCleartextTrafficPermitted(String hostname) {
        return isCleartextPermitted(hostname);
    }

    @Override
    public final CertificateChainCleaner buildCertificateChainCleaner(X509TrustManager trustManager) {
        return buildChainCleaner(trustManager);
    }
}
