// Stand-in for the mobile ads SDK's AppOpenAd (minified name `wa`): a(...) is the static
// AppOpenAd.load. Fill or fail is decided from the ad unit id (adsdk.StandInAds); the result arrives on
// the main looper. Nothing goes to the network.
package com.google.android.gms.internal.ads;

import android.content.Context;

import adsdk.AdLoadFailure;
import adsdk.LoadRequest;
import adsdk.StandInAds;
import adsdk.StandInFullScreenAd;

public final class wa_2 extends StandInFullScreenAd {
    public wa_2(String adUnitId) {
        super(adUnitId);
    }

    public static void a(Context context, final String adUnitId, LoadRequest request, final z01 callback) {
        final AdLoadFailure failure = StandInAds.verdict(context, adUnitId);
        StandInAds.post(() -> {
            if (failure == null) {
                callback.W(new wa_2(adUnitId));
            } else {
                callback.V(failure);
            }
        });
    }
}
