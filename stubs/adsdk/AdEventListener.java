// Stand-in for the mobile ads SDK's AdListener: onLoadFailed is onAdFailedToLoad, empty unless
// overridden.
package adsdk;

public abstract class AdEventListener {
    /**
     * The only event here; the SDK's AdListener also has onAdLoaded, onAdClosed and others.
     */
    public void onLoadFailed(AdLoadFailure failure) {
    }
}
