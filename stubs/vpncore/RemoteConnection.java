// Stand-in for the VPN engine's remote server entry of a profile (the engine cannot be had).
package vpncore;

import java.io.Serializable;

public final class RemoteConnection implements Serializable {
    private static final long serialVersionUID = 1L;

    public boolean enabled = true;
    // 0 none, 1 HTTP, 2 SOCKS5, 3 and 4 proxies the engine's newer client refuses
    public int proxyType;
    public String host;
    public int port;
    public boolean udp;

    public RemoteConnection(String host, int port, boolean udp) {
        this.host = host;
        this.port = port;
        this.udp = udp;
    }

    @Override
    public String toString() {
        return host + ":" + port + (udp ? "/udp" : "/tcp");
    }
}
