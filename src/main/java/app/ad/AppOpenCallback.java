/*
 * Receives the result of one app open request started by AdManager.loadOpenAd and keeps the id
 * position that request used. V handles a failure by clearing openLoading and asking for the next
 * position. W caches the loaded ad and marks OPEN as the current ad if no full-screen ad has been
 * marked yet.
 */
package app.ad;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.internal.ads.wa_2;
import com.google.android.gms.internal.ads.z01;

import java.util.HashMap;
import java.util.List;

import adcache.CachedFullScreenAd;
import adsdk.AdLoadFailure;
import adtype.AdType;
import kotlinrt.KotlinIntrinsics;

public final class AppOpenCallback extends z01 {
    public final AdManager owner;
    public final int attempt;

    public AppOpenCallback(AdManager adManager, int index) {
        super();
        this.owner = adManager;
        this.attempt = index;
    }

    @Override
    public final void V(AdLoadFailure loadAdError) {
        final String content = "开屏 发生异常 --> " + ((String) loadAdError.message);
        KotlinIntrinsics.checkNotNull("content", content);
        Log.w("VPN Master", content);

        // This must be cleared before the retry, because loadOpenAd returns at once while
        // openLoading is true.
        this.owner.openLoading = false;
        // try the next app open id
        this.owner.loadOpenAd(this.attempt + 1);
    }

    @Override
    public final void W(Object ad) {
        wa_2 ad2 = (wa_2) ad;
        Log.d("VPN Master", "开屏 缓存成功");

        this.owner.openLoading = false;
        HashMap mutableMap =
                this.owner.adCache;
        List cache = (List) mutableMap.get(AdType.OPEN);
        if (cache != null) {
            cache.add(new CachedFullScreenAd(ad2));
        }

        MutableLiveData<AdType> currentAd = this.owner.currentAd;
        // Only the first full-screen success sets this, so a later interstitial success does not
        // replace OPEN.
        if (currentAd.getValue() == null) {
            Log.d("VPN Master", "冷启动 开屏加载更快");
            currentAd.setValue(AdType.OPEN);
        }
    }
}
