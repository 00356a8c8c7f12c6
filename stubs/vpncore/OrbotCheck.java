// Stand-in for the VPN engine's check for an installed onion-routing proxy app (the engine cannot be
// had). No such proxy is supported here, so none is ever found.
package vpncore;

import android.content.Context;

public final class OrbotCheck {
    public static boolean isAvailable(Context context) {
        return false;
    }
}
