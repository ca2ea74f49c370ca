/*
 * Configures ALPN through the standard SSLParameters and SSLSocket API on runtimes that have it.
 * configureTls writes the protocol list before the handshake, and selectProtocol reads the
 * negotiated protocol afterwards. The static flag records whether the runtime offers that API,
 * judged by Java version or by reflection.
 */
package net.welvavan;

import utils.CommonUtils;

import okhttp3.Protocol;

import text.NumberParser;

import collect.IterableHelpers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

public final class AlpnPlatform extends TlsPlatform {
    public static final boolean hasApplicationProtocols;

    static {
        // Java 9+ or a runtime that exposes SSLSocket.getApplicationProtocol
        boolean z;
        // A version such as "17" parses to 17 and enables the flag; when the property is absent or
        // does not parse as an integer, the reflection probe decides instead.
        String property = System.getProperty("java.specification.version");
        Integer parseIntOrNull = property != null ? NumberParser.parseIntOrNull(property) : null;
        if (parseIntOrNull != null) {
            z = parseIntOrNull.intValue() >= 9;
        } else {
            try {
                SSLSocket.class.getMethod("getApplicationProtocol");
                z = true;
            } catch (NoSuchMethodException unused) {
                z = false;
            }
        }
        hasApplicationProtocols = z;
    }

    @Override
    public final void configureTls(SSLSocket sSLSocket, String str, List list) {
        CommonUtils.checkParamNotNull(list, "protocols");
        SSLParameters sSLParameters = sSLSocket.getSSLParameters();
        Iterable iterable = (Iterable) list;
        Collection arrayList = new ArrayList();
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            // HTTP/1.0 is removed from the advertised list; the remaining protocols keep their
            // order.
            if (((Protocol) next) != Protocol.HTTP_1_0) {
                arrayList.add(next);
            }
        }
        Iterable<Protocol> iterable2 = (List) arrayList;
        // The size is only a capacity hint for the name list.
        ArrayList arrayList2 = new ArrayList(IterableHelpers.sizeOrDefault(iterable2, 10));
        for (Protocol protocol : iterable2) {
            arrayList2.add(protocol.toString());
        }
        // Each Protocol's toString supplies its wire identifier, such as "h2".
        sSLParameters.setApplicationProtocols((String[]) arrayList2.toArray(new String[0]));
        sSLSocket.setSSLParameters(sSLParameters);
    }

    @Override
    public final String selectProtocol(SSLSocket sSLSocket) {
        try {
            String applicationProtocol = sSLSocket.getApplicationProtocol();
            // A null result (before the handshake) or an empty one (nothing negotiated) both map
            // to null; a socket that lacks the method throws UnsupportedOperationException, which
            // also yields null.
            return (applicationProtocol == null || CommonUtils.isEqual(applicationProtocol, "")) ? null : applicationProtocol;
        } catch (UnsupportedOperationException unused) {
            return null;
        }
    }
}
