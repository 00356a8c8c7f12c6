// Stand-in for the mobile ads SDK's AdView (a banner, a ViewGroup): the ad unit id and size must be
// set before loadAd. The app sets no ad listener on it, so a load has no one to report to; nothing is
// drawn and nothing goes to the network.
package adsdk;

import android.content.Context;
import android.widget.FrameLayout;

public class BannerView extends FrameLayout {
    private String adUnitId;
    private BannerSize adSize;

    public BannerView(Context context) {
        super(context);
    }

    /**
     * Overwrites if called again; the SDK's AdView throws IllegalStateException on a second ad
     * unit ID.
     */
    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdSize(BannerSize adSize) {
        this.adSize = adSize;
    }

    public void loadAd(LoadRequest request) {
        if (adSize == null || adUnitId == null) {
            throw new IllegalStateException("The ad size and ad unit ID must be set before loadAd is called.");
        }
    }

    public void destroy() {
        // a load holds nothing, so there is nothing to release
    }
}
