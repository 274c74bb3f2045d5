/*
 * Indexes a fixed set of X.509 certificates by subject name so that the issuer of a given
 * certificate can be found. The constructor groups the certificates under their subject principal
 * once. findIssuer then looks up the candidates whose subject matches the child's issuer name and
 * keeps the first one whose public key verifies the child's signature. The map is fully built
 * before it is assigned, and equality and hashing depend only on its contents.
 */
package unnamed;

import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

public final class CertificateIssuerIndex implements IssuerLookup {

    /**
     * Several certificates can share one subject name, so each key holds a set of certificates in
     * insertion order.
     */
    public final LinkedHashMap<X500Principal, Set<X509Certificate>> certsBySubject;

    public CertificateIssuerIndex(X509Certificate ... certificates) {
        LinkedHashMap<X500Principal, Set<X509Certificate>> linkedHashMap = new LinkedHashMap<X500Principal, Set<X509Certificate>>();
        for (X509Certificate x509Certificate : certificates) {
            X500Principal x500Principal = x509Certificate.getSubjectX500Principal();
            // The set is created only for the first certificate with a given subject. A
            // certificate passed twice is stored once, because the set ignores equal entries.
            Set<X509Certificate> certs = linkedHashMap.computeIfAbsent(x500Principal, principal -> new LinkedHashSet<X509Certificate>());
            certs.add(x509Certificate);
        }
        this.certsBySubject = linkedHashMap;
    }

    @Override
    public final X509Certificate findIssuer(X509Certificate x509Certificate) {
        X500Principal x500Principal = x509Certificate.getIssuerX500Principal();
        // Matching the name only narrows the candidates. If no certificate has that subject, the
        // method returns null without verifying anything.
        Set<X509Certificate> set = this.certsBySubject.get(x500Principal);
        if (set == null) {
            return null;
        }
        // The issuer is the first certificate whose public key verifies the signature
        return set.stream().filter(candidate -> {
            try {
                x509Certificate.verify(candidate.getPublicKey());
            }
            catch (Exception exception) {
                // Any failure, such as a bad signature, an unsupported algorithm or a key
                // mismatch, counts as "not the issuer" and is not propagated, so the search moves
                // on to the next candidate.
                return false;
            }
            return true;
        }).findFirst().orElse(null);
    }

    @Override
    public final boolean equals(Object object) {
        return object == this || object instanceof CertificateIssuerIndex && ((CertificateIssuerIndex)object).certsBySubject.equals(this.certsBySubject);
    }

    @Override
    public final int hashCode() {
        return this.certsBySubject.hashCode();
    }
}
