// Stand-in for an HTTP client library's connection class as the minified code names it (no artifact
// has this name): a TLS socket and the handshake it made.
package connection;

import java.security.cert.Certificate;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocket;

public final class TlsConnection {
    public final Handshake handshake;

    public TlsConnection(SSLSocket socket) {
        this.handshake = new Handshake(socket.getSession());
    }

    /** The session the TLS handshake established. */
    public static final class Handshake {
        public final SSLSession session;

        public Handshake(SSLSession session) {
            this.session = session;
        }

        public List<Certificate> peerCertificates() {
            try {
                return Arrays.asList(session.getPeerCertificates());
            } catch (SSLPeerUnverifiedException e) {
                return List.of();
            }
        }
    }
}
