// Stand-in: OkHttp's AndroidCertificateChainCleaner (X509TrustManagerExtensions) under the name net/welvavan uses.
package adapters;

import android.net.http.X509TrustManagerExtensions;

import java.security.cert.Certificate;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.X509TrustManager;

import okhttp3.internal.platform.android.AndroidCertificateChainCleaner;

import tls.ChainCleaner;

/**
 * Passes clean on unchanged to OkHttp's AndroidCertificateChainCleaner, built from the given trust
 * manager and extensions.
 */
public final class ReflectionChainCleaner extends ChainCleaner {
    private final AndroidCertificateChainCleaner cleaner;

    public ReflectionChainCleaner(X509TrustManager trustManager, X509TrustManagerExtensions extensions) {
        this.cleaner = new AndroidCertificateChainCleaner(trustManager, extensions);
    }

    @Override
    public List<Certificate> clean(List<? extends Certificate> chain, String hostname) throws SSLPeerUnverifiedException {
        return cleaner.clean(chain, hostname);
    }
}
