/*
 * Static, process-wide state with no locking: the port lists, country code and current profile are
 * plain public fields that any caller can replace. toConnections reads the port lists at call time
 * and expands one server into remotes for every configured port. loadProfile uses the default
 * preferences to pick which stored profile to use.
 */
package config;

import android.content.Context;

import com.beltenex.vpns.master.app.model.dto.VpnInfoDTO;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import common.Preferences;
import profile.ConnectionProfile;
import vpncore.ProfileStore;
import vpncore.RemoteConnection;

/**
 * The VPN glue shared by the view model: the server ports read from the bundled server list, the
 * local country, the profile in use, and how a server becomes the profile's remotes.
 */
public final class ServerConfig {
    // TCP and UDP ports of every server (R.raw.server ovtcp/ovudp)
    public static List<Integer> tcpPorts = new ArrayList<>();
    public static List<Integer> udpPorts = new ArrayList<>();

    // country whose servers count as local: the device's
    public static String countryCode = Locale.getDefault().getCountry();

    // the profile the connection uses
    public static ConnectionProfile currentVpnProfile;

    private ServerConfig() {
    }

    /**
     * One enabled remote at the server's address per TCP port, then per UDP port; null for no
     * server.
     */
    public static RemoteConnection[] toConnections(VpnInfoDTO info) {
        if (info == null) {
            return null;
        }
        List<RemoteConnection> remotes = new ArrayList<>();
        // Example: tcpPorts [443] and udpPorts [1194, 53] give three remotes at info.getIp(): port
        // 443 with false, then ports 1194 and 53 with true. Empty port lists give an empty array,
        // not null.
        for (Integer port : tcpPorts) {
            remotes.add(new RemoteConnection(info.getIp(), port, false));
        }
        for (Integer port : udpPorts) {
            remotes.add(new RemoteConnection(info.getIp(), port, true));
        }
        return remotes.toArray(new RemoteConnection[0]);
    }

    /**
     * The last connected stored profile, else the first stored one, else null.
     */
    public static ConnectionProfile loadProfile(Context context) {
        ProfileStore store = ProfileStore.getInstance(context);
        String uuid = Preferences.getDefault(context).getString("lastConnectedProfile", null);
        ConnectionProfile profile = uuid != null ? store.get(uuid) : null;
        // Reached when no uuid was stored or the lookup found nothing; an empty store leaves
        // profile null.
        if (profile == null && !store.getProfiles().isEmpty()) {
            profile = store.getProfiles().get(0);
        }
        return profile;
    }
}
