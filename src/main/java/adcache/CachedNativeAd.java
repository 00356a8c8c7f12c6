/*
 * A native holder that only narrows the constructor argument to an; NativeAdHolder stores the
 * object.
 */
package adcache;

import com.google.android.gms.internal.ads.an;

import adholder.NativeAdHolder;

/**
 * The native ad a load callback caches; shown by NativeAdHolder.
 */
public final class CachedNativeAd extends NativeAdHolder {
    public CachedNativeAd(an nativeAd) {
        super(nativeAd);
    }
}
