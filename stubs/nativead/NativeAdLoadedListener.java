// Stand-in for the mobile ads SDK's NativeAd.OnNativeAdLoadedListener.
package nativead;

import com.google.android.gms.internal.ads.an;

public interface NativeAdLoadedListener {
    void onNativeAdLoaded(an nativeAd);
}
