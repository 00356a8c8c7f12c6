/*
 * Stores a successfully loaded native ad in the AdManager cache for the slot chosen by kind. Here
 * 0 means the report page slot and any other value means the home page slot, the reverse of
 * NativeFailedCallback's numbering. AdManager passes 1 for the home page and 0 for the report
 * page.
 */
package app.ad;

import android.util.Log;

import com.google.android.gms.internal.ads.an;

import java.util.List;

import adcache.CachedNativeAd;
import adtype.AdType;
import kotlinrt.KotlinIntrinsics;
import nativead.NativeAdLoadedListener;

public final class NativeLoadCallback implements NativeAdLoadedListener {
    public final int kind;
    public final AdManager owner;

    public NativeLoadCallback(AdManager adManager, int index) {
        this.kind = index;
        this.owner = adManager;
    }

    @Override
    public final void onNativeAdLoaded(an nativeAd) {
        // kind 0: report page native, anything else: home page native
        switch (this.kind) {
            default:
                AdManager adManager = this.owner;
                KotlinIntrinsics.checkNotNull("this$0", adManager);

                Log.d("VPN Master", "主页原生 缓存成功");

                // Clearing the flag lets a later loadNative or loadAllAds call request again;
                // unlike the failure path, nothing here starts another request.
                adManager.nativeLoading = false;
                List list = (List) adManager.adCache.get(AdType.NATIVE);
                if (list != null) {
                    list.add(new CachedNativeAd(nativeAd));
                }

                // Both branches set nativeReady, so observers learn that a native ad exists but
                // not which slot it filled.
                adManager.nativeReady.setValue(true);
                return;
            case 0:
                AdManager adManager1 = this.owner;
                KotlinIntrinsics.checkNotNull("this$0", adManager1);

                Log.d("VPN Master", "报告页原生 缓存成功");

                adManager1.reportNativeLoading = false;
                List list1 = (List) adManager1.adCache.get(AdType.REPORT_NATIVE);
                if (list1 != null) {
                    list1.add(new CachedNativeAd(nativeAd));
                }

                adManager1.nativeReady.setValue(true);
                return;
        }

    }
}
