// Stand-in for the VPN engine's state listener interface (the engine cannot be had).
package vpncore;

import android.content.Intent;

public interface VpnStateListener {
    void onVpnStateChanged(String state, String message, int resId, ConnectionLevel level, Intent intent);

    void onStatusMessage(String message);
}
