/*
 * Shows a cached native ad through a shared template view. The ad goes into the template, and the
 * template goes into the container. A pause observer is then added to the lifecycle, so each show
 * adds one more observer.
 */
package adholder;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;

import com.beltenex.vpns.master.app.ad.model.NativeAdPauseObserver;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.an;

import base.AdItem;

/**
 * A cached native ad. show() puts it into the template and the template into the container; the
 * container is emptied and the ad destroyed when the lifecycle pauses.
 */
public class NativeAdHolder extends AdItem {
    /**
     * Held as Object; show casts it to an, so any other type fails there with ClassCastException.
     */
    public final Object nativeAd;

    public NativeAdHolder(Object nativeAd) {
        this.nativeAd = nativeAd;
    }

    @Override
    public void show(FrameLayout container, NativeAdView template, Lifecycle lifecycle) {
        // The template may still sit in another container; it is detached first because a view can
        // have only one parent.
        if (template.getParent() instanceof ViewGroup) {
            ((ViewGroup) template.getParent()).removeView(template);
        }
        template.setNativeAd((an) nativeAd);
        container.removeAllViews();
        container.addView(template);
        lifecycle.addObserver(new NativeAdPauseObserver(container, this));
    }
}
