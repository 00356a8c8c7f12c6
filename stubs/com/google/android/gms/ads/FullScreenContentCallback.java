// Stand-in for the mobile ads SDK's public FullScreenContentCallback (same name): the events of
// a full-screen ad. Every method is empty unless overridden.
package com.google.android.gms.ads;

import adsdk.AdLoadFailure;

/**
 * Lacks the SDK's onAdShowedFullScreenContent, onAdImpression and onAdClicked.
 */
public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdLoadFailure error) {
    }
}
