// Stand-in for the mobile ads SDK's InterstitialAd: load(...) is the static InterstitialAd.load, see
// adsdk.StandInFullScreenAd. Nothing goes to the network.
package interstitial;

import android.content.Context;

import com.google.android.gms.internal.ads.z01;

import adsdk.LoadRequest;
import adsdk.StandInFullScreenAd;

public final class Interstitial extends StandInFullScreenAd {
    private Interstitial(String adUnitId) {
        super(adUnitId);
    }

    public static void load(Context context, String adUnitId, LoadRequest request, z01 callback) {
        load(context, new Interstitial(adUnitId), callback);
    }
}
