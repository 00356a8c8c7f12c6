// Stand-in for the VPN engine's service binder interface (the engine cannot be had): what a bound
// client may ask of the running VPN service.
package vpncore;

import android.os.RemoteException;

public interface ServiceBinder {
    /** Stops the connection; the service then reports DISCONNECTED. */
    void stopVpn(boolean replaceConnection) throws RemoteException;
}
