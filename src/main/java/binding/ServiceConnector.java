/*
 * On connect, stores the bound binder in the owner's vpnService; on disconnect, sets it back to
 * null. owner must be a VpnViewModel, or both callbacks throw ClassCastException. A binder that is
 * not a ServiceBinder is stored as null, so readers of vpnService must expect null.
 */
package binding;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import app.server.VpnViewModel;

import vpncore.ServiceBinder;

/**
 * Connection to the VPN service: hands the service's binder to the VpnViewModel owner, and takes it
 * back when the service goes away.
 */
public final class ServiceConnector implements ServiceConnection {
    public final Object owner;

    public ServiceConnector(int kind, Object owner) {
        this.owner = owner;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        ((VpnViewModel) owner).vpnService = service instanceof ServiceBinder ? (ServiceBinder) service : null;
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        ((VpnViewModel) owner).vpnService = null;
    }
}
