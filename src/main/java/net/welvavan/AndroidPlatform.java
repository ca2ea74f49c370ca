package net.welvavan;

import utils.CommonUtils;

import common.DaoHolder;

import okhttp3.internal.platform.Platform;
import okhttp3.internal.platform.android.SocketAdapter;
import okhttp3.internal.platform.android.Android10SocketAdapter;
import okhttp3.internal.platform.android.DeferredSocketAdapter;
import okhttp3.internal.platform.android.AndroidSocketAdapter;
import okhttp3.internal.platform.android.ConscryptSocketAdapter;
import okhttp3.internal.platform.android.BouncyCastleSocketAdapter;
import okhttp3.internal.platform.android.AndroidCertificateChainCleaner;

import okhttp3.internal.tls.BasicCertificateChainCleaner;

import okhttp3.internal.tls.CertificateChainCleaner;

import kotlin.collections.ArraysKt;

import android.net.http.X509TrustManagerExtensions;
import android.os.Build;
import android.security.NetworkSecurityPolicy;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509TrustManager;

/**
 * Delegates TLS setup and protocol lookup to the first supported socket adapter that matches the
 * given socket.
 */
public final class AndroidPlatform extends Platform {
    public static final DaoHolder tlsVersions = new DaoHolder(12, 0);
    public static final boolean supportsAlpn;
    public final ArrayList platforms;

    static {
        boolean z = false;
        // True only on the Dalvik VM at API 29 or later. Other VMs never report support, whatever
        // their version.
        if (CommonUtils.isEqual("Dalvik", System.getProperty("java.vm.name")) && Build.VERSION.SDK_INT >= 29) {
            z = true;
        }
        supportsAlpn = z;
    }

    public AndroidPlatform() {
        boolean z;
        // The order of this array is the match priority used by configureTls and selectProtocol.
        SocketAdapter[] asyncSocketAdapterArr = new SocketAdapter[4];
        z = Android10SocketAdapter.Companion.isSupported();
        if (!z) {
            // An unsupported Jdk9 adapter leaves a null slot, which filterNotNull drops.
            asyncSocketAdapterArr[0] = null;
        } else {
            asyncSocketAdapterArr[0] = new Android10SocketAdapter();
        }
        asyncSocketAdapterArr[1] = new DeferredSocketAdapter(AndroidSocketAdapter.Companion.getPlayProviderFactory());
        asyncSocketAdapterArr[2] = new DeferredSocketAdapter(ConscryptSocketAdapter.Companion.getFactory());
        asyncSocketAdapterArr[3] = new DeferredSocketAdapter(BouncyCastleSocketAdapter.Companion.getFactory());
        ArrayList arrayListOf = (ArrayList) ArraysKt.filterNotNull(asyncSocketAdapterArr);
        ArrayList arrayList = new ArrayList();
        // Adapters reporting no support are dropped once here, so later lookups only scan usable
        // ones.
        for (Object obj : arrayListOf) {
            if (((SocketAdapter) obj).isSupported()) {
                arrayList.add(obj);
            }
        }
        this.platforms = arrayList;
    }

    @Override
    public final CertificateChainCleaner buildCertificateChainCleaner(X509TrustManager trustManager) {
        CertificateChainCleaner reflectionChainCleaner = null;
        X509TrustManagerExtensions x509TrustManagerExtensions = null;
        try {
            x509TrustManagerExtensions = new X509TrustManagerExtensions(trustManager);
        } catch (IllegalArgumentException unused) {
            // Trust manager not supported by the extensions; use the basic cleaner
        }
        if (x509TrustManagerExtensions != null) {
            reflectionChainCleaner = new AndroidCertificateChainCleaner(trustManager, x509TrustManagerExtensions);
        }
        // Falls back to a cleaner built from the trust manager's root index.
        return reflectionChainCleaner == null ? new BasicCertificateChainCleaner(buildTrustRootIndex(trustManager)) : reflectionChainCleaner;
    }

    @Override
    public final void configureTlsExtensions(SSLSocket sSLSocket, String str, List list) {
        Object obj;
        CommonUtils.checkParamNotNull(list, "protocols");
        Iterator it = this.platforms.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (((SocketAdapter) obj).matchesSocket(sSLSocket)) {
                break;
            }
        }
        SocketAdapter socketAdapter = (SocketAdapter) obj;
        // If no adapter matches the socket, it is left as is and no error is raised.
        if (socketAdapter != null) {
            socketAdapter.configureTlsExtensions(sSLSocket, str, list);
        }
    }

    @Override
    public final String getSelectedProtocol(SSLSocket sSLSocket) {
        Object obj;
        Iterator it = this.platforms.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (((SocketAdapter) obj).matchesSocket(sSLSocket)) {
                break;
            }
        }
        SocketAdapter socketAdapter = (SocketAdapter) obj;
        if (socketAdapter != null) {
            return socketAdapter.getSelectedProtocol(sSLSocket);
        }
        // Null means no adapter recognised the socket, not that negotiation failed.
        return null;
    }

    @Override
    public final boolean isCleartextTrafficPermitted(String str) {
        CommonUtils.checkParamNotNull(str, "hostname");
        // The answer is per host and comes from the platform network security policy.
        return NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted(str);
    }
}
