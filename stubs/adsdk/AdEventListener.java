// Stand-in for the mobile ads SDK's AdListener: onLoadFailed is onAdFailedToLoad. Both are
// empty unless overridden.
package adsdk;

public abstract class AdEventListener {
    public AdEventListener() {
    }

    public void onLoadFailed(AdLoadFailure failure) {
    }

    public void onAdLoaded() {
    }
}
