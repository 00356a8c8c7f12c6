package common;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The app's default preferences (also read by the VPN engine: "lastConnectedProfile", "ovpn3",
 * and the API base URL "api_base_url").
 */
public final class Preferences {
    private Preferences() {
    }

    public static SharedPreferences getDefault(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }
}
