/*
 * Every call returns the same default-named SharedPreferences file for the context's package, so
 * everything that reads or writes these keys shares one store.
 */
package common;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The app's default preferences (the VPN code reads "lastConnectedProfile" and "ovpn3", the API
 * client "api_base_url").
 */
public final class Preferences {
    private Preferences() {
    }

    public static SharedPreferences getDefault(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }
}
