// Stand-in for an HTTP client library's connection class as the minified code names it (no artifact
// has this name): the handshake of its TLS session and the peer certificates it yielded.
package connection;

import java.security.cert.Certificate;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;

public final class TlsConnection {
    public Handshake handshake;

    /** The session the TLS handshake established. */
    public static final class Handshake {
        public SSLSession session;

        public List<Certificate> peerCertificates() {
            try {
                return Arrays.asList(session.getPeerCertificates());
            } catch (SSLPeerUnverifiedException e) {
                return List.of();
            }
        }
    }
}
