/*
 * Keeps a cache of loaded ads for each ad type and fills it by walking the id lists in AdIdCache,
 * with at most one request per type in flight. Each load method takes a position in its list and
 * is guarded by that type's loading flag. It hands the request to the SDK with a callback that
 * remembers the position. On failure the callback clears the flag and calls the same method with
 * the next position; on success it clears the flag and appends the ad to adCache. A chain ends
 * once the position runs past the list, and loadAllAds starts a chain at position 0 for each type
 * whose list is empty.
 */
package app.ad;

import android.os.RemoteException;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.internal.ads.hg;
import com.google.android.gms.internal.ads.wa_2;
import com.google.android.gms.internal.ads.zh;
import com.beltenex.vpns.master.app.App;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import adcache.CachedBannerAd;
import adloader.LoaderDelegate;
import adrequest.RequestOptions;
import adsdk.BannerSize;
import adsdk.BannerView;
import adsdk.LoadRequest;
import adsdk.NativeLoader;
import adsdk.NativeLoaderBuilder;
import adslog.AdsLogger;
import adtype.AdType;
import collectionutils.Maps;
import interstitial.Interstitial;
import kotlinrt.KotlinIntrinsics;
import tuples.KeyValue;

public final class AdManager {
    // true while a load of that kind is in progress
    public boolean openLoading;
    public boolean interLoading;
    public boolean bannerLoading;
    public boolean nativeLoading;
    public boolean reportNativeLoading;
    public static AdManager instance;
    // first full-screen ad type cached after a cold start
    public final MutableLiveData<AdType> currentAd;
    /**
     * One mutable list per AdType, all created empty in the constructor; the callbacks append to
     * them and loadAllAds reads their sizes to decide what to request.
     */
    public final HashMap<AdType, List<Object>> adCache;
    /**
     * Starts false and is set true by NativeLoadCallback after either a home page or a report page
     * native ad is cached, so it does not say which one filled.
     */
    public final MutableLiveData<Boolean> nativeReady;

    public AdManager() {
        // Each of the five types gets its own empty list up front, so the map lookups here and in
        // the callbacks find a list rather than null.
        KeyValue[] pairs = new KeyValue[5];
        pairs[0] = new KeyValue(AdType.OPEN, new ArrayList());
        pairs[1] = new KeyValue(AdType.INT, new ArrayList());
        pairs[2] = new KeyValue(AdType.NATIVE, new ArrayList());
        pairs[3] = new KeyValue(AdType.REPORT_NATIVE, new ArrayList());
        pairs[4] = new KeyValue(AdType.BANNER, new ArrayList());
        this.adCache = Maps.hashMapOf(pairs);
        // Null means no full-screen ad has been cached yet; the open and interstitial callbacks
        // set it only while it is still null.
        this.currentAd = new MutableLiveData<>(null);
        this.nativeReady = new MutableLiveData<>(Boolean.FALSE);
    }


    public final void loadAllAds() {
        Log.i("VPN Master", "加载所有广告");

        // A type is requested only when its list exists and is empty: a missing list counts as
        // full, and one cached ad is enough to skip a new request.
        HashMap mutableMap = this.adCache;
        List list = (List) mutableMap.get(AdType.OPEN);
        boolean openEmpty = list != null && list.size() == 0;
        if (openEmpty) this.loadOpenAd(0);


        List list2 = (List) mutableMap.get(AdType.INT);
        boolean interEmpty = list2 != null && list2.size() == 0;
        if (interEmpty) this.loadInterstitial(0);


        List list3 = (List) mutableMap.get(AdType.NATIVE);
        boolean nativeEmpty = list3 != null && list3.size() == 0;
        if (nativeEmpty) this.loadNative(0);


        List list4 = (List) mutableMap.get(AdType.REPORT_NATIVE);
        boolean reportEmpty = list4 != null && list4.size() == 0;
        if (reportEmpty) this.loadReportNative(0);


        List list5 = (List) mutableMap.get(AdType.BANNER);
        boolean bannerEmpty = list5 != null && list5.size() == 0;
        // Banner has no retry chain: only the first banner id is ever used, and the flag is
        // checked and set here rather than in a load method of its own.
        if (bannerEmpty && !this.bannerLoading) {
            // The work below runs synchronously within this call, so bannerLoading is true only
            // while this block runs.
            this.bannerLoading = true;

            // With no banner ids the sentinel ERROR is chosen, which skips creating the view.
            String bannerId = AdIdCache.bannerIds.size() > 0
                    ? AdIdCache.bannerIds.get(0) : "ERROR";

            if (!KotlinIntrinsics.areEqual(bannerId, "ERROR")) {

                // The view is built on the main activity rather than the application context and
                // is cached at once with 0 as its second argument, so the banner slot counts as
                // filled after this block.
                BannerView adView = new BannerView(App.getMainActivity());
                adView.setAdUnitId(bannerId);
                adView.setAdSize(BannerSize.STANDARD);

                List bannerList = (List) mutableMap.get(AdType.BANNER);
                if (bannerList != null) {
                    bannerList.add(new CachedBannerAd(adView, 0));
                }
                this.bannerLoading = false;


            }
            // Cleared for an empty id list too, so a later config with banner ids can load one.
            this.bannerLoading = false;
        }
    }

    /**
     * Requests the interstitial at position index in AdIdCache.interstitialIds. Example: with two
     * ids, 0 fails and then 1 fails, so the callback calls with 2. Index 2 is past the list, ERROR
     * is chosen, and the flag is cleared without sending a request.
     */
    public final void loadInterstitial(int index) {
        // A call made while a request is pending is dropped, so the callback must clear
        // interLoading before it retries, or its retry would return here.
        if (this.interLoading) return;

        Log.i("VPN Master", "加载 插屏");
        this.interLoading = true;
        ArrayList<String> id = AdIdCache.interstitialIds;
        String adUnitId;
        // Running past the end of the list maps to the sentinel ERROR, which ends the retry chain.
        if (index >= id.size()) {
            adUnitId = "ERROR";
        } else {
            adUnitId = id.get(index);
        }

        if (KotlinIntrinsics.areEqual(adUnitId, "ERROR")) {
            Log.w("VPN Master", "插屏 权重使用完毕，停止加载");
            this.interLoading = false;

        } else {
            RequestOptions requestOptions = new RequestOptions(11);
            LoadRequest adRequest =
                    new LoadRequest(requestOptions);
            // InterstitialCallback keeps index, so a failure can move on to the next id.
            Interstitial.load(App.appContext, adUnitId, adRequest, new
                    InterstitialCallback(this, index));
        }

    }

    /**
     * Uses the same position-and-retry scheme as loadInterstitial over AdIdCache.nativeIds, but
     * running out of ids ends the chain without a warning log.
     */
    public final void loadNative(int index) {
        if (this.nativeLoading) return;
        this.nativeLoading = true;

        Log.i("VPN Master", "加载 主页原生");


        ArrayList<String> ids = AdIdCache.nativeIds;
        String adUnitId;
        if (index >= ids.size()) {
            adUnitId = "ERROR";
        } else {
            adUnitId = ids.get(index);
        }

        if (KotlinIntrinsics.areEqual(adUnitId, "ERROR")) {
            this.nativeLoading = false;
            return;
        } else {
            NativeLoaderBuilder loaderBuilder = new NativeLoaderBuilder(App.appContext, adUnitId);

            LoaderDelegate delegate = loaderBuilder.delegate;
            // The two callbacks number the slots differently: here 1 selects the home page branch
            // of NativeLoadCallback, while NativeFailedCallback below uses 0 for the home page.
            NativeLoadCallback loadedListener = new NativeLoadCallback(this, 1);
            // A RemoteException while adding the success listener or setting the options is only
            // logged, and the loader is still built and started.
            try {
                delegate.addNativeListener(new zh(1, loadedListener));
            } catch (RemoteException remoteException) {
                AdsLogger.warn("Failed to add google native ad listener", remoteException);
            }


            // The failure listener keeps index, so a failed home page load retries with the next
            // native id.
            loaderBuilder.withListener(new NativeFailedCallback(this, index, 0));

            try {
                delegate.setNativeOptions(new hg(4, false, -1, false, 0, null, false, 0, 0, false));
            } catch (RemoteException remoteException2) {
                AdsLogger.warn("Failed to specify native ad options", remoteException2);
            }

            // Building and starting the load both happen inside this call; nativeLoading stays
            // true until one of the two callbacks clears it.
            NativeLoader adLoader = loaderBuilder.build();
            RequestOptions requestOptions = new RequestOptions(11);
            adLoader.load(new LoadRequest(requestOptions));

        }


    }

    /**
     * Uses the position-and-retry scheme over AdIdCache.openIds; AppOpenCallback retries with
     * index + 1 on failure, and the chain stops once index reaches the list size.
     */
    public final void loadOpenAd(int index) {
        if (this.openLoading) return;
        this.openLoading = true;

        Log.i("VPN Master", "加载 开屏");

        ArrayList<String> id = AdIdCache.openIds;
        String adUnitId;
        if (index >= id.size()) {
            adUnitId = "ERROR";
        } else {
            adUnitId = id.get(index);
        }

        if (KotlinIntrinsics.areEqual(adUnitId, "ERROR")) {

            Log.w("VPN Master", "开屏 权重使用完毕，停止加载");

            this.openLoading = false;
        } else {
            RequestOptions requestOptions = new RequestOptions(11);
            LoadRequest adRequest =
                    new LoadRequest(requestOptions);

            // The request goes out with the application context and an AppOpenCallback that holds
            // index, which drives the retry and the caching.
            wa_2.a(App.appContext, adUnitId, adRequest, new AppOpenCallback(this, index));

        }
    }

    /**
     * Mirrors loadNative over AdIdCache.reportNativeIds with the kind values swapped:
     * NativeLoadCallback gets 0 and NativeFailedCallback gets 1, and each value selects that
     * callback's report page branch.
     */
    public final void loadReportNative(int index) {
        if (this.reportNativeLoading) return;
        this.reportNativeLoading = true;

        Log.i("VPN Master", "加载 报告页原生");

        ArrayList<String> id = AdIdCache.reportNativeIds;
        final String adUnitId;
        if (index >= id.size()) {
            adUnitId = "ERROR";
        } else {
            adUnitId = id.get(index);
        }

        if (KotlinIntrinsics.areEqual(adUnitId, "ERROR")) {
            this.reportNativeLoading = false;
            return;
        } else {
            NativeLoaderBuilder loaderBuilder = new NativeLoaderBuilder(App.appContext, adUnitId);

            LoaderDelegate delegate = loaderBuilder.delegate;
            NativeLoadCallback loadedListener = new NativeLoadCallback(this, 0);
            try {
                delegate.addNativeListener(new zh(1, loadedListener));
            } catch (RemoteException remoteException) {
                AdsLogger.warn("Failed to add google native ad listener", remoteException);
            }


            loaderBuilder.withListener(new NativeFailedCallback(this, index, 1));

            try {
                delegate.setNativeOptions(new hg(4, false, -1, false, 0, null, false, 0, 0, false));
            } catch (RemoteException remoteException2) {
                AdsLogger.warn("Failed to specify native ad options", remoteException2);
            }

            NativeLoader adLoader = loaderBuilder.build();
            RequestOptions requestOptions = new RequestOptions(11);
            adLoader.load(new LoadRequest(requestOptions));


        }

    }

}
