/*
 * Each call takes at most one ad and changes the cached lists passed in, so those lists must be
 * mutable and hold AdItem objects. It then asks the ad manager to load ads and shows the ad it
 * took with the given template and lifecycle.
 */
package nativead;

import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;

import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.List;

import base.AdItem;
import com.beltenex.vpns.master.app.App;

/**
 * Puts a cached native ad into a container: the first of the primary list, else the first of the
 * fallback list. The ad leaves its list and the cache is refilled before it is shown.
 */
public final class NativeAdLoader {
    public static void load(List<?> primary, List<?> fallback, FrameLayout container, NativeAdView template,
                            Lifecycle lifecycle) {
        // Example: primary is empty and fallback is [a, b], so the source is fallback, a is shown
        // and fallback becomes [b].
        List<?> source = !primary.isEmpty() ? primary : fallback;
        AdItem pick = source.isEmpty() ? null : (AdItem) source.get(0);
        if (pick != null) {
            source.remove(pick);
        }
        // This runs on every call, even when both lists are empty and nothing is shown.
        App.getAdManager().loadAllAds();
        if (pick != null) {
            pick.show(container, template, lifecycle);
        }
    }
}
