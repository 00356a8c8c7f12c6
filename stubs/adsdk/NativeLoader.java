// Stand-in for the mobile ads SDK's AdLoader: load(...) decides fill or fail from the ad unit id
// (StandInAds) and posts the native ad to the native listener, or the failure to the ad listener, on the
// main looper. Nothing goes to the network.
package adsdk;

import android.content.Context;

import com.google.android.gms.internal.ads.an;
import com.google.android.gms.internal.ads.zh;

public final class NativeLoader {
    private final Context context;
    private final String adUnitId;
    private final zh nativeListener;
    private final AdEventListener adListener;

    NativeLoader(Context context, String adUnitId, zh nativeListener, AdEventListener adListener) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.nativeListener = nativeListener;
        this.adListener = adListener;
    }

    /**
     * The request is ignored here; the SDK's AdLoader.loadAd sends it to the ad server, whose
     * response decides the fill.
     */
    public void load(LoadRequest request) {
        final AdLoadFailure failure = StandInAds.verdict(context, adUnitId);
        StandInAds.post(() -> {
            if (failure == null) {
                nativeListener.listener.onNativeAdLoaded(new an(adUnitId));
            } else {
                adListener.onLoadFailed(failure);
            }
        });
    }
}
