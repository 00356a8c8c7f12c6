// Part of the mobile ads SDK stand-in: what AppOpenAd and InterstitialAd share. The first show
// reports shown, then posts dismissed to the main looper; a later show fails ("already shown").
package adsdk;

import android.app.Activity;

import com.google.android.gms.ads.FullScreenContentCallback;

public abstract class StandInFullScreenAd {
    public final String adUnitId;
    private FullScreenContentCallback callback;
    private boolean shown;

    protected StandInFullScreenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        final FullScreenContentCallback events = this.callback;
        if (shown) {
            if (events != null) {
                events.onAdFailedToShowFullScreenContent(new AdLoadFailure(0, "The ad has already been shown."));
            }
            return;
        }
        shown = true;
        if (events != null) {
            events.onAdShowedFullScreenContent();
            StandInAds.post(events::onAdDismissedFullScreenContent);
        }
    }
}
