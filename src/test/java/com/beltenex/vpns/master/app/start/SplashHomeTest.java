/*
 * Tests of app start-up: application set-up, the splash config fetch and countdown, cold and hot
 * launches with and without a cached full-screen ad, and the home screen. Each test starts a
 * LocalApiServer and commits its base URL to the default preferences before any activity is built,
 * so the app's requests reach the documents the test sets with serve. Launch flags and the
 * AdManager singleton are cleared before each test, and the activity and server are torn down
 * after it. until() drives the main looper while it polls, so LiveData posts and navigation
 * actually run.
 */
package com.beltenex.vpns.master.app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.preference.PreferenceManager;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;

import app.ad.AdIdCache;
import app.ad.AdManager;
import app.server.ConfigViewModel;
import app.server.ServerViewModel;
import app.server.VpnViewModel;
import adtype.AdType;
import binding.FragmentHomeBinding;
import com.beltenex.vpns.master.app.App;
import com.beltenex.vpns.master.app.MainActivity;
import com.beltenex.vpns.master.app.R;
import com.beltenex.vpns.master.app.model.dto.GlobalConfigurationModel;
import com.beltenex.vpns.master.app.ui.fragment.HomeFragment;
import com.beltenex.vpns.master.app.ui.fragment.SplashFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import event.SplashStepEvent;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.function.BooleanSupplier;
import localapi.LocalApiServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import sdk.RefreshHeaderFactory;
import splashevent.ConfigEvent;
import state.ConnectState;

@RunWith(RobolectricTestRunner.class)
public class SplashHomeTest {
    /**
     * After set-up every AdIdCache tag holds this prefix. Config ad ids are stored with it
     * prepended: 1111111111 becomes PREFIX + 1111111111 in openIds.
     */
    static final String PREFIX = "ca-app-pub-3940256099942544/";
    /**
     * Config with priority country DE, tunnel off, launchDuration 2 and one open START ad
     * placement.
     */
    static final String CONFIG = "{\"code\":0,\"bping\":false,\"data\":{\"priorityConnectArea\":\"DE\",\"openVPTunnel\":false,"
            + "\"launchDuration\":2,\"adList\":[{\"isOpen\":true,\"placeName\":\"START\",\"adInfo\":[{\"adUnitId\":\"1111111111\"}]}]}}";
    /**
     * A single server in DE, so it is also the best server home can show.
     */
    static final String SERVERS = "{\"status\":true,\"ovtcp\":[],\"ovudp\":[],\"ikeudp\":[],\"servers\":[{\"load\":1,"
            + "\"alisa\":\"Lyon 1\",\"ip\":\"127.0.0.5\",\"cname\":\"Germany\",\"ccode\":\"DE\",\"weight\":1,\"type\":0}]}";
    LocalApiServer api;
    ActivityController<MainActivity> app;

    @Before
    public void setUp() throws Exception {
        api = new LocalApiServer(0);
        api.start();
        // commit writes synchronously, so the URL is in place before the first request.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("api_base_url", api.baseUrl()).commit();
        MainActivity.hotLaunch = false;
        MainActivity.isLaunched = false;
        // A fresh AdManager is created by the app in each test, so cached ads do not leak across
        // tests.
        AdManager.instance = null;
    }

    @After
    public void tearDown() {
        // app is set only by tests that launched MainActivity.
        if (app != null) {
            app.pause().stop().destroy();
        }
        api.close();
    }

    /**
     * Polls for up to 15 s with 10 ms sleeps. The final assert re-evaluates the condition, so a
     * timeout fails the test.
     */
    static void until(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 15_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    void serve(String config, String servers) {
        // A null argument clears that document, which the tests use to serve nothing on that path.
        api.setDocument(LocalApiServer.CONFIG_PATH, config == null ? null : config.getBytes(StandardCharsets.UTF_8));
        api.setDocument(LocalApiServer.SERVERS_PATH, servers == null ? null : servers.getBytes(StandardCharsets.UTF_8));
    }

    NavController nav() {
        return Navigation.findNavController(app.get(), R.id.nav_host_fragment);
    }

    boolean at(int destination) {
        // The null check covers the moment before the graph has a current destination.
        return nav().getCurrentDestination() != null && nav().getCurrentDestination().getId() == destination;
    }

    HomeFragment startHome() throws InterruptedException {
        app = Robolectric.buildActivity(MainActivity.class).setup();
        until(() -> at(R.id.homeFragment));
        return homeFragment();
    }

    HomeFragment homeFragment() {
        // The host's primary navigation fragment is the screen currently shown.
        NavHostFragment host = (NavHostFragment) app.get().getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return (HomeFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void appSetUpReadsManifestAdTagsAndSetsRefreshHeader() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        assertEquals(PREFIX, AdIdCache.cacheTag);
        assertEquals(PREFIX, AdIdCache.logTag);
        assertEquals(PREFIX, AdIdCache.appTag);
        assertEquals(PREFIX, AdIdCache.adTag);
        // Set-up installs the app's factory as the refresh layout's static header creator.
        assertTrue(ReflectionHelpers.getStaticField(SmartRefreshLayout.class, "sHeaderCreator") instanceof RefreshHeaderFactory);
    }

    /** Runs App.onCreate in a JVM whose process name holds ":mastervpn". */
    public static void main(String[] args) {
        try {
            // This runs outside Robolectric, so set-up that gets past its process check fails on
            // Android calls and is caught below.
            new App().onCreate();
        } catch (Throwable ignored) {
            // the set-up went on and failed outside Android: App.appContext tells
        }
        // The test reads exactly one of these two words from the child's output.
        System.out.print(App.appContext == null ? "skipped" : "set up");
    }

    @Test
    public void mastervpnProcessSkipsSetUp() throws Exception {
        // The current JDK's java binary is linked under a name ending in :mastervpn and main runs
        // in a child process on the same class path. Stderr is merged in, so the whole output must
        // be exactly "skipped".
        Path java = Files.createTempDirectory("vpnproc").resolve("java:mastervpn");
        Files.createSymbolicLink(java, Paths.get(System.getProperty("java.home"), "bin", "java"));
        Process child = new ProcessBuilder(java.toString(), "-cp", System.getProperty("java.class.path"),
                SplashHomeTest.class.getName()).redirectErrorStream(true).start();
        assertEquals("skipped", new String(child.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
    }

    @Test
    public void coldStartHandsFetchedConfigOnAndShowsHome() throws Exception {
        serve(CONFIG, SERVERS);
        startHome();
        // The splash is not left on the back stack below home.
        assertNull(nav().getPreviousBackStackEntry());
        ViewModelProvider vms = new ViewModelProvider(app.get());
        // Waits for all three effects of CONFIG: DE as the default country, the tunnel flag false,
        // and the START ad id stored with the prefix.
        until(() -> "DE".equals(vms.get(ServerViewModel.class).serverState.getValue().getMDefaultCountry())
                && !vms.get(VpnViewModel.class).vpnLiveData.getValue().getMIsRunVpnTunnel()
                && AdIdCache.openIds.contains(PREFIX + "1111111111"));
    }

    @Test
    public void countdownEndAndFirstFullScreenAdLeadHomeOnce() throws Exception {
        AdIdCache.cacheTag = AdIdCache.logTag = ""; // no full-screen ad loads by itself
        serve(CONFIG, SERVERS);
        app = Robolectric.buildActivity(MainActivity.class).setup();
        // The countdown is ended by hand and an interstitial is made the current ad, so both
        // splash-leaving triggers fire.
        NavHostFragment host = (NavHostFragment) app.get().getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        ((SplashFragment) host.getChildFragmentManager().getPrimaryNavigationFragment()).getViewModel()._finished.setValue(true);
        AdManager.instance.currentAd.setValue(AdType.INT);
        until(() -> at(R.id.homeFragment));
        // Idling again and re-checking catches a later navigation caused by the second trigger.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(at(R.id.homeFragment));
    }

    @Test
    public void countdownEndsAtLaunchDurationStopsOnStepEventAndKeepsItsRate() throws Exception {
        // With launchDuration 2 the countdown ends after two ticks: pingCount reaches 2 and
        // finished turns true.
        ConfigViewModel ends = new ConfigViewModel();
        ends.launchDuration = 2;
        ends.prepare();
        until(() -> Boolean.TRUE.equals(ends.finished.getValue()));
        ConfigViewModel stopped = new ConfigViewModel();
        stopped.prepare();
        // After the first tick a step event stops this timer, so pingCount stays at 1.
        until(() -> Integer.valueOf(1).equals(stopped.pingCount.getValue()));
        stopped.handleEvent(SplashStepEvent.INSTANCE);
        ConfigViewModel twice = new ConfigViewModel();
        // A second prepare call must not start a second timer.
        twice.prepare();
        twice.prepare();
        // 2.5 s of real time with the looper idled lets every timer's ticks land.
        long end = System.currentTimeMillis() + 2_500;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(2, ends.pingCount.getValue());
        assertEquals(1, stopped.pingCount.getValue());
        // one tick a second gives 3 in 2.5 s (+1 if the first timer's tick was already on its way); two timers give 6
        assertTrue((Integer) twice.pingCount.getValue() <= 4);
    }

    @Test
    public void failedFetchFallsBackToReleaseJson() throws Exception {
        // No document is served in this test, so the fetch fails and the model loads its bundled
        // fallback: config name default and launchDuration 10.
        ConfigViewModel model = new ConfigViewModel();
        model.onEvent(ConfigEvent.INSTANCE);
        until(() -> model.configState.getValue() != null);
        assertEquals("default", ((GlobalConfigurationModel) model.configState.getValue()).getData().getConfigName());
        assertEquals(10, model.launchDuration);
    }

    @Test
    public void hotStartShowsCachedFullScreenAdThenHome() throws Exception {
        serve(CONFIG, SERVERS);
        startHome();
        // These are the cache's own lists, so an ad removed by AdManager disappears from them
        // here.
        List open = (List) AdManager.instance.adCache.get(AdType.OPEN);
        List inter = (List) AdManager.instance.adCache.get(AdType.INT);
        until(() -> !open.isEmpty() || !inter.isEmpty());
        // The open ad is preferred when one is cached; otherwise the first interstitial is used.
        Object ad = open.isEmpty() ? inter.get(0) : open.get(0);
        // Going to the background and back is a hot start. The cached ad is shown and taken out of
        // the cache, then home follows.
        app.pause().stop().start().resume();
        until(() -> at(R.id.homeFragment));
        assertFalse(open.contains(ad) || inter.contains(ad));
        assertNull(nav().getPreviousBackStackEntry());
    }

    @Test
    public void hotStartWithoutCachedAdCountsDownToHome() throws Exception {
        serve(CONFIG, SERVERS);
        startHome();
        // Both id lists and both caches are emptied, so the hot start has no ad to show or load.
        AdIdCache.openIds.clear();
        AdIdCache.interstitialIds.clear();
        ((List) AdManager.instance.adCache.get(AdType.OPEN)).clear();
        ((List) AdManager.instance.adCache.get(AdType.INT)).clear();
        app.pause().stop().start().resume();
        // Checked right after resume without idling: the hot start is already on the splash and
        // hotLaunch is already false.
        assertTrue(at(R.id.splashFragment));
        assertFalse(MainActivity.hotLaunch);
        until(() -> at(R.id.homeFragment));
    }

    @Test
    public void homeShowsLoadingUntilServersArePinged() throws Exception {
        // No server list is served, so home keeps its loading text and the server card only shows
        // a toast.
        serve(CONFIG, null);
        FragmentHomeBinding home = (FragmentHomeBinding) startHome().getBinding();
        assertEquals(app.get().getString(R.string.loadings), home.textLoading.getText().toString());
        home.cardAbout.performClick();
        assertEquals("loading..", ShadowToast.getTextOfLatestToast());
        assertTrue(at(R.id.homeFragment));
    }

    @Test
    public void homeShowsBestServerAsksBeforeDisconnectAndNavigates() throws Exception {
        serve(CONFIG, SERVERS);
        HomeFragment fragment = startHome();
        FragmentHomeBinding home = (FragmentHomeBinding) fragment.getBinding();
        until(() -> "Lyon 1".equals(home.textLoading.getText().toString()));
        // The animation's frame range follows the connect state: 0 to 24 before connecting and 25
        // to 97 while connecting. getMaxFrame is cast because it is not an int.
        until(() -> home.cardShare.getMinFrame() == 0 && (int) home.cardShare.getMaxFrame() == 24);
        VpnViewModel vpn = fragment.getVpnViewModel();
        vpn.setConnectState(ConnectState.CONNECTING);
        until(() -> home.cardShare.getMinFrame() == 25 && (int) home.cardShare.getMaxFrame() == 97);
        // Clicking while connecting asks first; the dialog's positive button disconnects.
        home.cardShare.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        until(() -> vpn.getConnectState().getValue() == ConnectState.DISCONNECT);
        home.cardHelp.performClick();
        assertTrue(at(R.id.mineFragment));
        // After popping back, the home binding is fetched again rather than reused from before.
        nav().popBackStack();
        shadowOf(Looper.getMainLooper()).idle();
        ((FragmentHomeBinding) homeFragment().getBinding()).cardAbout.performClick();
        assertTrue(at(R.id.serverFragment));
    }
}
