// Stand-in for the VPN engine's config-file parser (the engine cannot be had): parseConfig(reader)
// reads "remote host port [proto]" lines and "cipher"/"data-ciphers" lines, convertProfile() builds
// the profile from them.
package vpncore;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

import profile.ConnectionProfile;

public final class ConfigParser {
    private final List<RemoteConnection> remotes = new ArrayList<>();
    private String cipher;
    private String dataCiphers;

    public void parseConfig(Reader reader) throws IOException {
        BufferedReader lines = new BufferedReader(reader);
        String line;
        while ((line = lines.readLine()) != null) {
            String[] words = line.trim().split("\\s+");
            if (words[0].equals("remote") && words.length >= 3) {
                // A separate "proto" line is ignored in this stub, so the protocol comes only from
                // a fourth word here, whereas the engine's own parser also reads "proto".
                boolean udp = words.length < 4 || words[3].startsWith("udp");
                remotes.add(new RemoteConnection(words[1], Integer.parseInt(words[2]), udp));
            } else if (words[0].equals("cipher") && words.length >= 2) {
                cipher = words[1];
            } else if (words[0].equals("data-ciphers") && words.length >= 2) {
                dataCiphers = words[1];
            }
        }
    }

    public ConnectionProfile convertProfile() throws IOException {
        if (remotes.isEmpty()) {
            throw new IOException("no remote in the configuration");
        }
        ConnectionProfile profile = new ConnectionProfile();
        profile.connections = remotes.toArray(new RemoteConnection[0]);
        profile.cipher = cipher;
        profile.dataCiphers = dataCiphers;
        return profile;
    }
}
