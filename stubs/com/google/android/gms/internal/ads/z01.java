// Stand-in for the mobile ads SDK's AdLoadCallback (minified name `z01`): V is
// onAdFailedToLoad, W is onAdLoaded with the loaded ad.
package com.google.android.gms.internal.ads;

import adsdk.AdLoadFailure;

public abstract class z01 {
    public abstract void V(AdLoadFailure failure);

    public abstract void W(Object ad);
}
