/*
 * Robolectric tests of the ad flow. Ad configs are either fetched by a started app from a
 * LocalApiServer or decoded and run through AdConfigLauncher directly. The tests then check the id
 * lists AdIdCache builds, the ads AdManager caches per type, and that Home and the server page
 * show a native ad and a banner and drop them on pause. AdManager, MainActivity and AdIdCache keep
 * static state, so each test starts by clearing it. Waiting always polls a condition while
 * draining the main looper.
 */
package com.beltenex.vpns.master.app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.FrameLayout;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.beltenex.vpns.master.app.MainActivity;
import com.beltenex.vpns.master.app.R;
import com.beltenex.vpns.master.app.model.dto.GlobalConfigurationModel;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.an;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;
import java.util.function.BooleanSupplier;

import adcache.CachedFullScreenAd;
import adsdk.BannerView;
import adtype.AdType;
import app.ad.AdIdCache;
import app.ad.AdManager;
import app.server.AdConfigLauncher;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.serialization.json.Json;
import localapi.LocalApiServer;
import com.beltenex.vpns.master.app.App;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    // the manifest's ad unit id prefix; the stand-in fills <prefix><10 digits> and fails anything else
    static final String P = "ca-app-pub-3940256099942544/";
    /**
     * Both are kept in fields so stop can close the server and destroy the activity that a test
     * started.
     */
    LocalApiServer api;
    ActivityController<MainActivity> app;

    /**
     * The singletons and id lists are static and outlive a test. Without clearing them, a later
     * test would reuse the previous AdManager or see ids cached by an earlier config, and the
     * exact list assertions would fail.
     */
    @Before
    public void reset() {
        AdManager.instance = null;
        MainActivity.instance = null;
        MainActivity.isLaunched = false;
        MainActivity.hotLaunch = false;
        for (List<String> ids : List.of(AdIdCache.openIds, AdIdCache.interstitialIds, AdIdCache.nativeIds,
                AdIdCache.reportNativeIds, AdIdCache.bannerIds)) ids.clear();
    }

    @After
    public void stop() {
        if (api != null) api.close();
        // a destroyed app leaves no fragment registered on the event bus for later tests
        if (app != null) app.stop().destroy();
    }

    /**
     * Polls for up to 10 s. Each round runs the main looper's pending tasks so posted results and
     * LiveData updates land, then sleeps so loads on other threads can progress.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /**
     * Written with single quotes and then turned into JSON; the swap hits every single quote, so
     * names and ids must contain none. Example: config(place("HOME", ad(1, "x"))) gives an adList
     * with one open HOME place whose adInfo holds weight 1 and unit id x.
     */
    static String config(String places) {
        return ("{'code':0,'bping':false,'data':{'launchDuration':60,'adList':[" + places + "]}}").replace('\'', '"');
    }

    static String place(String name, String ids) {
        return "{'isOpen':true,'placeName':'" + name + "','adInfo':[" + ids + "]}";
    }

    static String ad(int weight, String id) {
        return "{'adweight':" + weight + ",'adUnitId':'" + id + "'}";
    }

    static List<?> cache(AdType type) {
        return App.getAdManager().adCache.get(type);
    }

    /** Runs the ad config step the splash launches for a fetched config, until its loads settle. */
    static void applyConfig(String json) throws InterruptedException {
        GlobalConfigurationModel model = Json.Default.decodeFromString(GlobalConfigurationModel.Companion.serializer(), json);
        // MainScope runs the launcher on the main dispatcher, so it only advances while waitFor
        // idles the main looper.
        Job job = BuildersKt.launch(CoroutineScopeKt.MainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new AdConfigLauncher(model, null));
        AdManager m = App.getAdManager();
        // The job finishing is not enough, because the loads it starts keep running; the wait also
        // needs all four loading flags back to false.
        waitFor(() -> job.isCompleted() && !m.openLoading && !m.interLoading && !m.nativeLoading && !m.reportNativeLoading);
    }

    ActivityController<MainActivity> startToHome() throws Exception {
        // Each of the five places gets one ten-digit id, which the ad layer fills, so every ad
        // type has something to show.
        String all = config(String.join(",", place("START", ad(1, "1111111111")), place("FINISH", ad(1, "2222222222")),
                place("HOME", ad(1, "3333333333")), place("REPORT", ad(1, "4444444444")),
                place("SERVER_BOTTOM", ad(1, "5555555555"))));
        // Port 0 picks a free port; baseUrl gives the address the app must use.
        api = new LocalApiServer(0);
        api.setDocument(LocalApiServer.CONFIG_PATH, all.getBytes());
        api.start();
        // commit writes synchronously, so the preference is in place before the activity below
        // starts its fetch.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("api_base_url", api.baseUrl()).commit();
        // setup drives create, start, postCreate, resume and visible, which starts the splash.
        app = Robolectric.buildActivity(MainActivity.class).setup();
        NavController nav = Navigation.findNavController(app.get(), R.id.nav_host_fragment);
        // the served launchDuration (60 s) keeps the countdown from leading home: only the dismissed open ad does
        waitFor(() -> nav.getCurrentDestination().getId() == R.id.homeFragment);
        return app;
    }

    @Test
    public void splashShowsOpenAdThenHomeShowsNativeUntilPause() throws Exception {
        ActivityController<MainActivity> c = startToHome();
        // The open ad shown on the splash stays recorded as the current ad after Home appears.
        assertEquals(AdType.OPEN, App.getAdManager().currentAd.getValue());
        FrameLayout box = c.get().findViewById(R.id.nativeAd);
        waitFor(() -> box.getChildCount() == 1);
        // The native ad view holds the loaded ad, so the test can check its unit id and, after the
        // pause, its destroyed flag.
        an ad = ((NativeAdView) box.getChildAt(0)).getNativeAd();
        assertTrue(ad.adUnitId.startsWith(P));
        // Pausing Home must both empty the container and destroy the loaded native ad.
        c.pause();
        assertEquals(0, box.getChildCount());
        assertTrue(ad.a.destroyed);
    }

    @Test
    public void serverPageShowsBanner() throws Exception {
        ActivityController<MainActivity> c = startToHome();
        // where the servers card leads once the servers are pinged
        Navigation.findNavController(c.get(), R.id.nav_host_fragment).navigate(R.id.action_homeFragment_to_serverFragment);
        // Idling lets the server fragment's view and its banner attach before the container is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        FrameLayout box = c.get().findViewById(R.id.banner);
        assertTrue(((BannerView) box.getChildAt(0)).getAdUnitId().startsWith(P));
        c.pause();
        assertEquals(0, box.getChildCount());
    }

    @Test
    public void failedOpenIdFallsBackToNextAndSetsCurrentAd() throws Exception {
        // Weights sort ascending, so "bad" (weight 1) is tried before "1111111111" (weight 2). It
        // fails, the chain falls back, and only the second id ends up in the open cache, with P in
        // front.
        applyConfig(config(place("START", ad(2, "1111111111") + "," + ad(1, "bad"))));
        assertEquals(1, cache(AdType.OPEN).size());
        assertEquals(P + "1111111111", ((CachedFullScreenAd) cache(AdType.OPEN).get(0)).openAd.adUnitId);
        assertEquals(AdType.OPEN, App.getAdManager().currentAd.getValue());
    }

    @Test
    public void exhaustedListsLetALaterConfigLoadAgain() throws Exception {
        // the banner view needs the main activity; created only, its splash does not start
        MainActivity.instance = Robolectric.buildActivity(MainActivity.class).create().get();
        shadowOf(Looper.getMainLooper()).idle();
        // every id fails and the banner list is empty: each chain ends
        applyConfig(config(place("HOME", ad(1, "x")) + "," + place("REPORT", ad(1, "y"))));
        // Both chains ended with nothing cached.
        assertTrue(cache(AdType.NATIVE).isEmpty() && cache(AdType.REPORT_NATIVE).isEmpty());
        // This second config, with valid ids, shows that the ended chains released their loading
        // state: native, report native and banner each cache one ad, and nativeReady turns true.
        applyConfig(config(String.join(",", place("HOME", ad(1, "3333333333")),
                place("REPORT", ad(1, "4444444444")), place("SERVER_BOTTOM", ad(1, "5555555555")))));
        assertEquals(1, cache(AdType.NATIVE).size());
        assertEquals(1, cache(AdType.REPORT_NATIVE).size());
        assertEquals(1, cache(AdType.BANNER).size());
        assertEquals(Boolean.TRUE, App.getAdManager().nativeReady.getValue());
    }

    @Test
    public void cacheAdsSortsByWeightAndIgnoresUnknownPlaces() throws Exception {
        // "finish" still fills the interstitial list, so place names are matched ignoring case.
        // Weights 3, 1 and 2 sort to a, b, c, and each id gets P in front. SIDEBAR matches no
        // place and adds nothing anywhere.
        applyConfig(config(place("finish", ad(3, "c") + "," + ad(1, "a") + "," + ad(2, "b")) + "," + place("SIDEBAR", ad(1, "z"))));
        assertEquals(List.of(P + "a", P + "b", P + "c"), AdIdCache.interstitialIds);
        assertTrue(AdIdCache.openIds.isEmpty() && AdIdCache.nativeIds.isEmpty() && AdIdCache.bannerIds.isEmpty()
                && AdIdCache.reportNativeIds.isEmpty());
    }
}
