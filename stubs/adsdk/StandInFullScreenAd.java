// Part of the mobile ads SDK stand-in: what AppOpenAd and InterstitialAd share. load decides fill or
// fail from the ad unit id (StandInAds) and posts the ad or the failure to the callback on the main
// looper. The first show posts dismissed to the main looper; a later show fails ("already shown").
package adsdk;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.internal.ads.z01;

public abstract class StandInFullScreenAd {
    public final String adUnitId;
    private FullScreenContentCallback callback;
    private boolean shown;

    protected StandInFullScreenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    protected static void load(Context context, StandInFullScreenAd ad, z01 callback) {
        final AdLoadFailure failure = StandInAds.verdict(context, ad.adUnitId);
        StandInAds.post(() -> {
            if (failure == null) {
                callback.W(ad);
            } else {
                callback.V(failure);
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        final FullScreenContentCallback events = this.callback;
        if (shown) {
            if (events != null) {
                events.onAdFailedToShowFullScreenContent(new AdLoadFailure("The ad has already been shown."));
            }
            return;
        }
        shown = true;
        if (events != null) {
            // Dismissed follows with nothing displayed, whereas the SDK's ad opens a full-screen
            // activity and reports dismissal only when the user closes it.
            StandInAds.post(events::onAdDismissedFullScreenContent);
        }
    }
}
