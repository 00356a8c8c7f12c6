/*
 * Wraps exactly one full-screen ad, either an app open ad or an interstitial, chosen by
 * constructor; the other field stays null. Showing installs one callback on that ad and then shows
 * it, so the caller's onDone runs once the ad closes or fails to show.
 */
package adcache;

import android.app.Activity;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.internal.ads.wa_2;

import adsdk.AdLoadFailure;
import base.AdItem;
import function.Supplier;
import interstitial.Interstitial;

/**
 * A cached app open or interstitial ad. onDone runs when the ad is dismissed or cannot be shown.
 */
public final class CachedFullScreenAd extends AdItem {
    public final wa_2 openAd;
    public final Interstitial interstitialAd;

    public CachedFullScreenAd(wa_2 openAd) {
        this.openAd = openAd;
        this.interstitialAd = null;
    }

    public CachedFullScreenAd(Interstitial interstitialAd) {
        this.openAd = null;
        this.interstitialAd = interstitialAd;
    }

    @Override
    public void showFullScreen(Activity activity, final Supplier onDone) {
        // Both outcomes call onDone, so the caller carries on whether or not the ad appeared;
        // whatever onDone.get returns is ignored.
        FullScreenContentCallback callback = new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                onDone.get();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdLoadFailure error) {
                onDone.get();
            }
        };
        // The open ad is used when set. If both fields are null, because a constructor was given
        // null, the else branch throws NullPointerException.
        if (openAd != null) {
            openAd.setFullScreenContentCallback(callback);
            openAd.show(activity);
        } else {
            interstitialAd.setFullScreenContentCallback(callback);
            interstitialAd.show(activity);
        }
    }
}
