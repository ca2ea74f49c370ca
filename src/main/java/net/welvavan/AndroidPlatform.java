/*
 * Android TLS platform that routes socket configuration and protocol selection to the first socket
 * adapter that recognises a given SSLSocket. The constructor fixes the adapter list once, in
 * priority order, keeping only those that report support on this device. Certificate chain
 * cleaning prefers the Android trust manager extensions and falls back to a basic cleaner built
 * from a trust root index. Cleartext checks defer to the system network security policy.
 */
package net.welvavan;

import utils.CommonUtils;

import common.DaoHolder;

import adapters.TlsSocketAdapter;
import adapters.Jdk9SocketAdapter;
import adapters.ReflectionSocketAdapter;
import adapters.AndroidSocketAdapterFactory;
import adapters.ConscryptSocketAdapterFactory;
import adapters.OpenSslSocketAdapterFactory;
import adapters.ReflectionChainCleaner;

import certs.BasicChainCleaner;

import tls.ChainCleaner;

import collect.ContainerUtils;

import android.net.http.X509TrustManagerExtensions;
import android.os.Build;
import android.security.NetworkSecurityPolicy;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509TrustManager;

public final class AndroidPlatform extends TlsPlatform {
    public static final DaoHolder tlsVersions = new DaoHolder(12, 0);
    public static final boolean supportsAlpn;
    public final ArrayList platforms;

    static {
        boolean z = false;
        // True only on the Dalvik VM at SDK 29 or later; any other VM name leaves it false.
        if (CommonUtils.isEqual("Dalvik", System.getProperty("java.vm.name")) && Build.VERSION.SDK_INT >= 29) {
            z = true;
        }
        supportsAlpn = z;
    }

    /**
     * Order matters: the JDK 9 adapter (when supported) comes first, then the Android, Conscrypt
     * and OpenSSL reflection adapters, and the search in configureTls and selectProtocol stops at
     * the first match.
     */
    public AndroidPlatform() {
        boolean z;
        TlsSocketAdapter[] asyncSocketAdapterArr = new TlsSocketAdapter[4];
        z = Jdk9SocketAdapter.Companion.isSupported();
        if (!z) {
            asyncSocketAdapterArr[0] = null;
        } else {
            asyncSocketAdapterArr[0] = new Jdk9SocketAdapter();
        }
        asyncSocketAdapterArr[1] = new ReflectionSocketAdapter(AndroidSocketAdapterFactory.INSTANCE);
        asyncSocketAdapterArr[2] = new ReflectionSocketAdapter(ConscryptSocketAdapterFactory.INSTANCE);
        asyncSocketAdapterArr[3] = new ReflectionSocketAdapter(OpenSslSocketAdapterFactory.INSTANCE);
        // Removes the empty slot left when the JDK 9 adapter is unsupported, before the support
        // filter runs.
        ArrayList arrayListOf = ContainerUtils.filterNotNull(asyncSocketAdapterArr);
        ArrayList arrayList = new ArrayList();
        for (Object obj : arrayListOf) {
            if (((TlsSocketAdapter) obj).isSupported()) {
                arrayList.add(obj);
            }
        }
        this.platforms = arrayList;
    }

    @Override
    public final ChainCleaner buildChainCleaner(X509TrustManager trustManager) {
        ChainCleaner reflectionChainCleaner = null;
        X509TrustManagerExtensions x509TrustManagerExtensions = null;
        try {
            // The constructor throws IllegalArgumentException for trust managers it cannot wrap,
            // which leaves the extensions null.
            x509TrustManagerExtensions = new X509TrustManagerExtensions(trustManager);
        } catch (IllegalArgumentException unused) {
            // Trust manager not supported by the extensions; use the basic cleaner
        }
        if (x509TrustManagerExtensions != null) {
            reflectionChainCleaner = new ReflectionChainCleaner(trustManager, x509TrustManagerExtensions);
        }
        return reflectionChainCleaner == null ? new BasicChainCleaner(buildTrustRootIndex(trustManager)) : reflectionChainCleaner;
    }

    @Override
    public final void configureTls(SSLSocket sSLSocket, String str, List list) {
        Object obj;
        CommonUtils.checkParamNotNull(list, "protocols");
        // Linear search for the first adapter matching this socket; when none matches, the socket
        // is left unconfigured and no error is raised.
        Iterator it = this.platforms.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (((TlsSocketAdapter) obj).matchesSocket(sSLSocket)) {
                break;
            }
        }
        TlsSocketAdapter socketAdapter = (TlsSocketAdapter) obj;
        if (socketAdapter != null) {
            socketAdapter.configureTls(sSLSocket, str, list);
        }
    }

    @Override
    public final String selectProtocol(SSLSocket sSLSocket) {
        Object obj;
        Iterator it = this.platforms.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (((TlsSocketAdapter) obj).matchesSocket(sSLSocket)) {
                break;
            }
        }
        TlsSocketAdapter socketAdapter = (TlsSocketAdapter) obj;
        if (socketAdapter != null) {
            return socketAdapter.getSelectedProtocol(sSLSocket);
        }
        return null;
    }

    @Override
    public final boolean isCleartextPermitted(String str) {
        CommonUtils.checkParamNotNull(str, "hostname");
        // Answers per host from the system network security policy, so a host-specific
        // configuration can differ from the app-wide default.
        return NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted(str);
    }
}
