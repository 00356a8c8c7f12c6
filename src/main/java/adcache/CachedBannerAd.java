/*
 * A banner holder with no behaviour of its own; the view and priority pass straight to
 * BannerAdHolder.
 */
package adcache;

import adholder.BannerAdHolder;
import adsdk.BannerView;

/**
 * The banner view AdManager caches; shown by BannerAdHolder.
 */
public final class CachedBannerAd extends BannerAdHolder {
    public CachedBannerAd(BannerView adView, int priority) {
        super(adView, priority);
    }
}
