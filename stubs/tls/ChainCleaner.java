// Stand-in: OkHttp's okhttp3.internal.tls.CertificateChainCleaner under the name net/welvavan uses.
package tls;

import okhttp3.internal.tls.CertificateChainCleaner;

public abstract class ChainCleaner extends CertificateChainCleaner {
}
