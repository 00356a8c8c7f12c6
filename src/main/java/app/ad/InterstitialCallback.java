/*
 * Receives the result of one interstitial request started by AdManager.loadInterstitial and keeps
 * the id position it used. V handles a failure by clearing interLoading and asking for the next
 * position. W caches the loaded ad and marks INT as current if no full-screen ad has been marked
 * yet.
 */
package app.ad;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.internal.ads.z01;

import java.util.HashMap;
import java.util.List;

import adcache.CachedFullScreenAd;
import adsdk.AdLoadFailure;
import adtype.AdType;
import interstitial.Interstitial;
import kotlinrt.KotlinIntrinsics;

public final class InterstitialCallback extends z01 {
    public final AdManager owner;
    public final int attempt;

    @Override
    public final void V(AdLoadFailure loadAdError) {
        final String content = "插屏 发生异常 --> " + ((String) loadAdError.message);
        KotlinIntrinsics.checkNotNull("content", content);
        Log.w("VPN Master", content);

        // This must be cleared before the retry, because loadInterstitial returns at once while
        // interLoading is true.
        this.owner.interLoading = false;
        // try the next interstitial id
        this.owner.loadInterstitial(this.attempt + 1);
    }

    @Override
    public final void W(Object adObj) {
        Interstitial ad = (Interstitial) adObj;
        Log.d("VPN Master", "插屏 缓存成功");

        this.owner.interLoading = false;
        HashMap hashMap =
                this.owner.adCache;
        List list = (List) hashMap.get(AdType.INT);
        if (list != null) {
            list.add(new CachedFullScreenAd(ad));
        }

        MutableLiveData<AdType> currentAd = this.owner.currentAd;
        // Only the first full-screen success sets this, so an earlier open ad keeps OPEN as the
        // value.
        if (currentAd.getValue() == null) {
            Log.d("VPN Master", "冷启动 插屏加载更快");
            currentAd.setValue(AdType.INT);
        }
    }

    public InterstitialCallback(AdManager adManager, int index) {
        super();
        this.owner = adManager;
        this.attempt = index;
    }
}
