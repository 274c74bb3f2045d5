/*
 * OkHttp's trust root index as the copied CertificateIssuerIndex implements it: the trusted
 * certificate that issued and signed a certificate, or null (the real
 * okhttp3.internal.tls.TrustRootIndex, whose findByIssuerAndSignature answers through findIssuer).
 */
package unnamed;

import java.security.cert.X509Certificate;

import okhttp3.internal.tls.TrustRootIndex;

public interface IssuerLookup extends TrustRootIndex {
    X509Certificate findIssuer(X509Certificate certificate);

    @Override
    default X509Certificate findByIssuerAndSignature(X509Certificate cert) {
        return findIssuer(cert);
    }
}
