/*
 * Places one banner view into a container on demand. The view is moved, not copied: it leaves any
 * previous parent first. Each show starts a new load and registers another pause observer on the
 * given lifecycle.
 */
package adholder;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;

import com.beltenex.vpns.master.app.ad.model.BannerAdPauseObserver;
import com.google.android.gms.ads.nativead.NativeAdView;

import adrequest.RequestOptions;
import adsdk.BannerView;
import adsdk.LoadRequest;
import base.AdItem;

/**
 * A cached banner view. show() puts it into the container and loads it; the container is emptied and
 * the view destroyed when the lifecycle pauses. The template is not used.
 */
public class BannerAdHolder extends AdItem {
    public final BannerView adView;

    public BannerAdHolder(BannerView adView, int priority) {
        this.adView = adView;
        this.priority = priority;
    }

    @Override
    public void show(FrameLayout container, NativeAdView template, Lifecycle lifecycle) {
        // A view can have only one parent, so addView would throw IllegalStateException if the
        // banner were still attached elsewhere.
        if (adView.getParent() instanceof ViewGroup) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
        container.removeAllViews();
        container.addView(adView);
        // The request is built anew on every show, so the banner loads again each time it is
        // shown.
        adView.loadAd(new LoadRequest(new RequestOptions(11)));
        lifecycle.addObserver(new BannerAdPauseObserver(container, this));
    }
}
