// Stand-in for the mobile ads SDK's internal native ad (minified name `an`, the object behind
// NativeAd). It carries the ad unit id it was loaded for; `a.x()` is the destroy call through its binder.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public final class an {
    public final String adUnitId;
    public final Delegate a = new Delegate();

    public an(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** The ad's binder; x() destroys the ad. */
    public static final class Delegate {
        public boolean destroyed;

        public void x() throws RemoteException {
            destroyed = true;
        }
    }
}
