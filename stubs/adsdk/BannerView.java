// Stand-in for the mobile ads SDK's AdView (a banner, a ViewGroup): the ad unit id and size
// must be set before loadAd; fill or fail is decided from the id (StandInAds) and reported to the
// listener on the main looper. A destroyed view reports nothing. Nothing goes to the network.
package adsdk;

import android.content.Context;
import android.widget.FrameLayout;

public class BannerView extends FrameLayout {
    private String adUnitId;
    private BannerSize adSize;
    private AdEventListener adListener;
    private boolean destroyed;

    public BannerView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdSize(BannerSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(AdEventListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(LoadRequest request) {
        if (adSize == null || adUnitId == null) {
            throw new IllegalStateException("The ad size and ad unit ID must be set before loadAd is called.");
        }
        final AdLoadFailure failure = StandInAds.verdict(getContext(), adUnitId);
        StandInAds.post(() -> {
            if (destroyed || adListener == null) {
                return;
            }
            if (failure == null) {
                adListener.onAdLoaded();
            } else {
                adListener.onLoadFailed(failure);
            }
        });
    }

    public void destroy() {
        destroyed = true;
    }
}
