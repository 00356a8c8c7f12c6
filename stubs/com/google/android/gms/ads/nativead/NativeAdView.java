// Stand-in for the mobile ads SDK's public NativeAdView (same name): a FrameLayout usable from a
// layout that holds the native ad it shows.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.internal.ads.an;

public class NativeAdView extends FrameLayout {
    private an nativeAd;

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only stores it; the SDK's setNativeAd also registers the ad with the view.
     */
    public void setNativeAd(an nativeAd) {
        this.nativeAd = nativeAd;
    }

    public an getNativeAd() {
        return nativeAd;
    }
}
