/*
 * Indexes CA certificates by subject name so that an issued certificate's trust root can be found
 * by its issuer name and then confirmed by its signature. The constructor builds the per-subject
 * map once. findByIssuerAndSignature only reads that map, and equals and hashCode are computed
 * from it.
 */
package net.talrarel;

import N3.B2_2;

import java.security.cert.X509Certificate;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

import okhttp3.internal.tls.TrustRootIndex;

public final class CaCertIndex implements TrustRootIndex {
    /**
     * Maps each subject X500Principal to a LinkedHashSet of certificates. Each set keeps the order
     * the certificates were passed in, and an equal certificate passed twice is stored once.
     */
    public final LinkedHashMap certsBySubject;

    public CaCertIndex(X509Certificate... caCerts) {
        B2_2.u(caCerts, "caCerts");
        LinkedHashMap map = new LinkedHashMap();
        for (X509Certificate caCert : caCerts) {
            X500Principal subjectX500Principal = caCert.getSubjectX500Principal();
            B2_2.t(subjectX500Principal, "caCert.subjectX500Principal");
            // The set is created the first time a subject appears, so two CA certificates that
            // share a subject both become candidates.
            Object certs = map.get(subjectX500Principal);
            if (certs == null) {
                certs = new LinkedHashSet();
                map.put(subjectX500Principal, certs);
            }
            ((Set) certs).add(caCert);
        }
        this.certsBySubject = map;
    }

    // Returns the CA certificate whose public key verifies the given certificate, or null.
    @Override
    public final X509Certificate findByIssuerAndSignature(X509Certificate certificate) {
        Object next;
        X509Certificate caCert;
        X500Principal issuerX500Principal = certificate.getIssuerX500Principal();
        // An issuer with no entry returns null without any signature check. When the index was
        // built from zero certificates, this covers every issuer.
        Set set = (Set) this.certsBySubject.get(issuerX500Principal);
        if (set == null) {
            return null;
        }
        Iterator iterator = set.iterator();
        while (true) {
            if (iterator.hasNext()) {
                next = iterator.next();
                caCert = (X509Certificate) next;
                try {
                    // verify throws on a signature mismatch or an unusable key. The exception is
                    // swallowed, and the loop tries the next certificate with the same subject.
                    certificate.verify(caCert.getPublicKey());
                    break;
                } catch (Exception e) {
                }
            } else {
                next = null;
                break;
            }
        }
        return (X509Certificate) next;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj == this || (obj instanceof CaCertIndex && B2_2.f(((CaCertIndex) obj).certsBySubject, this.certsBySubject));
    }

    @Override
    public final int hashCode() {
        return this.certsBySubject.hashCode();
    }
}
