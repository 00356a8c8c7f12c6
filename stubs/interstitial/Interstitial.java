// Stand-in for the mobile ads SDK's InterstitialAd: load(...) is the static InterstitialAd.load.
// Fill or fail is decided from the ad unit id (adsdk.StandInAds); the result arrives on the main looper.
// Nothing goes to the network.
package interstitial;

import android.content.Context;

import com.google.android.gms.internal.ads.z01;

import adsdk.AdLoadFailure;
import adsdk.LoadRequest;
import adsdk.StandInAds;
import adsdk.StandInFullScreenAd;

public final class Interstitial extends StandInFullScreenAd {
    public Interstitial(String adUnitId) {
        super(adUnitId);
    }

    public static void load(Context context, final String adUnitId, LoadRequest request, final z01 callback) {
        final AdLoadFailure failure = StandInAds.verdict(context, adUnitId);
        StandInAds.post(() -> {
            if (failure == null) {
                callback.W(new Interstitial(adUnitId));
            } else {
                callback.V(failure);
            }
        });
    }
}
