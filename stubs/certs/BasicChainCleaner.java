// Stand-in: OkHttp's BasicCertificateChainCleaner (over a TrustRootIndex) under the name net/welvavan uses.
package certs;

import java.security.cert.Certificate;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

import okhttp3.internal.tls.BasicCertificateChainCleaner;
import okhttp3.internal.tls.TrustRootIndex;

import tls.ChainCleaner;

public final class BasicChainCleaner extends ChainCleaner {
    private final BasicCertificateChainCleaner cleaner;

    public BasicChainCleaner(TrustRootIndex trustRootIndex) {
        this.cleaner = new BasicCertificateChainCleaner(trustRootIndex);
    }

    @Override
    public List<Certificate> clean(List<? extends Certificate> chain, String hostname) throws SSLPeerUnverifiedException {
        return cleaner.clean(chain, hostname);
    }
}
