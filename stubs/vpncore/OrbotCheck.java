// Stand-in for the VPN engine's check for an installed onion-routing proxy app (the engine cannot be
// had): true when the proxy app's package is installed on the device.
package vpncore;

import android.content.Context;
import android.content.pm.PackageManager;

public final class OrbotCheck {
    static final String PROXY_PACKAGE = "org.torproject.android";

    public static boolean isAvailable(Context context) {
        try {
            context.getPackageManager().getPackageInfo(PROXY_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
