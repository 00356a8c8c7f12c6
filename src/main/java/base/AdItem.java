/*
 * The base for cached ads. Both show forms throw UnsupportedOperationException unless a subclass
 * overrides the one that fits it, so a wrong show call fails at once. The AdUnit show is final and
 * always routes to showFullScreen.
 */
package base;

import android.app.Activity;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;

import com.google.android.gms.ads.nativead.NativeAdView;

import common.AdUnit;
import function.Supplier;

/**
 * One cached ad. Full-screen ads are shown over an activity, natives and banners in a container.
 */
public abstract class AdItem implements AdUnit {
    /**
     * Set by subclass constructors; BannerAdHolder takes it from its caller.
     */
    public int priority;

    public void showFullScreen(Activity activity, Supplier onDone) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " is not a full-screen ad");
    }

    public void show(FrameLayout container, NativeAdView template, Lifecycle lifecycle) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " is not shown in a container");
    }

    @Override
    public final void show(Activity activity, Supplier onDone) {
        showFullScreen(activity, onDone);
    }
}
