// Stand-in for the VPN engine's profile manager (the engine cannot be had): profiles are kept as
// serialized files in the app's files folder, their UUIDs in the preferences "VPNList"/"vpnlist", and
// the last connected one under the default-preferences key "lastConnectedProfile".
package vpncore;

import android.content.Context;
import android.preference.PreferenceManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import profile.ConnectionProfile;

public final class ProfileStore {
    public static ConnectionProfile lastConnectedProfile;
    // the one store of the process; null until first asked for
    public static ProfileStore instance;

    private final Map<String, ConnectionProfile> profiles = new LinkedHashMap<>();

    private ProfileStore() {
    }

    public static synchronized ProfileStore getInstance(Context context) {
        if (instance == null) {
            instance = new ProfileStore();
            instance.load(context);
        }
        return instance;
    }

    public synchronized void addProfile(ConnectionProfile profile) {
        profiles.put(profile.uuid, profile);
    }

    public synchronized ConnectionProfile get(String uuid) {
        return profiles.get(uuid);
    }

    public synchronized List<ConnectionProfile> getProfiles() {
        return new ArrayList<>(profiles.values());
    }

    /**
     * Writes every profile to its file and the set of UUIDs to the preferences.
     */
    public synchronized void save(Context context) throws IOException {
        for (ConnectionProfile profile : profiles.values()) {
            try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file(context, profile.uuid)))) {
                out.writeObject(profile);
            }
        }
        context.getSharedPreferences("VPNList", Context.MODE_PRIVATE).edit()
                .putStringSet("vpnlist", new HashSet<>(profiles.keySet())).apply();
    }

    public static void setConnectedProfile(Context context, ConnectionProfile profile) {
        lastConnectedProfile = profile;
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString("lastConnectedProfile", profile.uuid).apply();
    }

    private void load(Context context) {
        Set<String> uuids = context.getSharedPreferences("VPNList", Context.MODE_PRIVATE).getStringSet("vpnlist", new HashSet<>());
        for (String uuid : uuids) {
            try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file(context, uuid)))) {
                ConnectionProfile profile = (ConnectionProfile) in.readObject();
                profiles.put(profile.uuid, profile);
            } catch (IOException | ClassNotFoundException e) {
                StatusCenter.logException(e);
            }
        }
    }

    private static File file(Context context, String uuid) {
        return new File(context.getFilesDir(), uuid + ".vp");
    }
}
