// Stand-in for the mobile ads SDK's AppOpenAd (minified name `wa`): a(...) is the static
// AppOpenAd.load, see adsdk.StandInFullScreenAd. Nothing goes to the network.
package com.google.android.gms.internal.ads;

import android.content.Context;

import adsdk.LoadRequest;
import adsdk.StandInFullScreenAd;

public final class wa_2 extends StandInFullScreenAd {
    private wa_2(String adUnitId) {
        super(adUnitId);
    }

    /**
     * Ignores the request; the SDK's AppOpenAd.load sends it to the server.
     */
    public static void a(Context context, String adUnitId, LoadRequest request, z01 callback) {
        load(context, new wa_2(adUnitId), callback);
    }
}
