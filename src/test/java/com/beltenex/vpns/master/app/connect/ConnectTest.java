/*
 * Robolectric tests that connect and disconnect through the real app screens. Each test serves a
 * one-server list from a LocalApiServer, hands the app the binder of a created OpenVPNService, and
 * opens a loopback ServerSocket for the engine to dial. A test stores a profile, starts
 * MainActivity up to Home, clicks the connect card, answers the VPN permission request with a
 * result, and passes the started-service intent to the engine. It then watches ConnectState, the
 * report page and the accepted sockets. Static profile state and launch flags are cleared first,
 * and waiting polls while draining the main looper.
 */
package com.beltenex.vpns.master.app.connect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.os.Looper;
import android.preference.PreferenceManager;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.server.VpnViewModel;
import com.beltenex.vpns.master.app.MainActivity;
import com.beltenex.vpns.master.app.R;
import com.beltenex.vpns.master.app.ui.fragment.ConnectFragment;
import com.beltenex.vpns.master.app.ui.fragment.HomeFragment;
import config.ServerConfig;
import databinding.FragmentConnectBindingImpl;
import de.blinkt.openvpn.core.OpenVPNService;
import localapi.LocalApiServer;
import profile.ConnectionProfile;
import state.ConnectState;
import vpncore.ProfileStore;
import vpncore.RemoteConnection;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Connect and disconnect from Home through the engine stand-in, and the report page. */
@RunWith(RobolectricTestRunner.class)
public class ConnectTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The acceptor thread appends while the test thread reads, which the copy-on-write list
     * allows; a non-empty list means the engine reached the remote.
     */
    private final List<Socket> peers = new CopyOnWriteArrayList<>();
    /**
     * Loopback listener the engine dials; closing it in tearDown ends the acceptor thread.
     */
    private ServerSocket remote;
    private LocalApiServer api;
    /**
     * Created once per test. Its binder answers the app's bindService, but started-service
     * commands reach it only when a test forwards them.
     */
    private ServiceController<OpenVPNService> engine;
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private HomeFragment home;

    @Before
    public void setUp() throws IOException {
        // These statics survive between tests; without the reset, a profile stored by an earlier
        // test would change what the connect click does.
        ServerConfig.currentVpnProfile = null;
        ProfileStore.instance = null;
        ProfileStore.lastConnectedProfile = null;
        MainActivity.hotLaunch = false;
        MainActivity.isLaunched = false;
        // Port 0 picks a free port, and a backlog of 5 lets a few dials queue before accept.
        remote = new ServerSocket(0, 5, InetAddress.getLoopbackAddress());
        // accept blocks until a dial arrives; the loop ends only when close makes accept throw.
        Thread acceptor = new Thread(() -> {
            try {
                while (true) {
                    peers.add(remote.accept());
                }
            } catch (IOException closed) {
                // the test is over
            }
        });
        // As a daemon, the thread cannot keep the JVM alive if a test fails before tearDown.
        acceptor.setDaemon(true);
        acceptor.start();
        api = new LocalApiServer(0);
        api.setDocument(LocalApiServer.SERVERS_PATH, ("{\"status\":true,\"ovtcp\":[1],\"ovudp\":[1],\"ikeudp\":[],\"servers\":[{\"load\":1,"
                + "\"alisa\":\"Loop 1\",\"ip\":\"127.0.0.1\",\"cname\":\"Loop\",\"ccode\":\"US\",\"weight\":1,\"type\":0}]}").getBytes(StandardCharsets.UTF_8));
        api.start();
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("api_base_url", api.baseUrl()).commit();
        engine = Robolectric.buildService(OpenVPNService.class).create();
        // Maps the OpenVPNService component to this instance's binder, so the app's bindService
        // connects to it instead of making a fresh service.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, OpenVPNService.class), engine.get().onBind(null));
    }

    @After
    public void tearDown() throws IOException {
        // Closing remote before the peers stops the acceptor from adding sockets while the loop
        // below closes them.
        engine.destroy();
        api.close();
        remote.close();
        for (Socket peer : peers) {
            peer.close();
        }
    }

    @Test
    public void connectFromHomeOpensReportThenDisconnectFromDialog() throws Exception {
        store(profile(3, 1));
        startAtHome(Collections.singletonList(remote.getLocalPort()));
        connect();
        assertEquals(R.id.connectFragment, Navigation.findNavController(activity, R.id.nav_host_fragment).getCurrentDestination().getId());
        FragmentConnectBindingImpl report = report();
        assertEquals("Connected", report.statusText.getText().toString());
        assertEquals("Loop 1", report.serverName.getText().toString());
        // The engine's socket to the remote; the sender thread writes through it as if the server
        // were sending data.
        Socket peer = peers.get(0);
        // Writes 2048 bytes every 100 ms, about 20 KB/s, so the speed text reads in KB/s. It stops
        // once a write fails after the engine closes the connection.
        Thread sender = new Thread(() -> {
            try {
                while (true) {
                    peer.getOutputStream().write(new byte[2048]);
                    Thread.sleep(100);
                }
            } catch (IOException | InterruptedException stopped) {
                // the engine closed the connection
            }
        });
        sender.start();
        waitFor(() -> report.downloadSpeedText.getText().toString().endsWith("KB/s"));
        String shown = report.durationText.getText().toString();
        // The timer is running once the duration text differs from the value read just before.
        waitFor(() -> !report.durationText.getText().toString().equals(shown));
        // the report page made anew while connected (the screen turned) keeps one timer ticking
        activity = controller.recreate().get();
        waitFor(() -> report() != null);
        // Counts timer ticks over 2.2 s. One timer ticking each second adds about 2 and two timers
        // would add about 4, so a rise of at most 3 shows the recreated page did not start a
        // second timer.
        int from = vpn().vpnLiveData.getValue().getMVpnUserTime().getValue();
        long end = System.currentTimeMillis() + 2200;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(vpn().vpnLiveData.getValue().getMVpnUserTime().getValue() - from <= 3);
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);

        // Back returns Home. Clicking the connect card while connected raises a confirmation
        // dialog, and its positive button disconnects.
        activity.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.homeFragment, nav.getCurrentDestination().getId());
        home = homeFragment();
        home.getBinding().cardShare.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Disconnecting brings the report page back with state DISCONNECT.
        waitFor(() -> nav.getCurrentDestination().getId() == R.id.connectFragment && state() == ConnectState.DISCONNECT);
        // Disconnecting also forgets the last connected profile in preferences.
        assertNull(PreferenceManager.getDefaultSharedPreferences(app).getString("lastConnectedProfile", null));
        // The sender ends only when a write fails, so its end shows the engine closed the socket
        // to the remote.
        sender.join(5000);
        assertFalse(sender.isAlive());
        FragmentConnectBindingImpl after = report();
        assertEquals("Disconnected", after.statusText.getText().toString());
        // After disconnect, the duration text must stay the same across more than a second of
        // looper time.
        String time = after.durationText.getText().toString();
        Thread.sleep(1200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(time, after.durationText.getText().toString());
        // Durations format as hours:minutes:seconds, two digits each, with no day wrap. For
        // example, 3725 s is 1 h 2 min 5 s, and 90000 s is 25 h. Each setValue updates the text
        // before the assertion reads it.
        int[] seconds = {0, 3725, 90000};
        String[] texts = {"00:00:00", "01:02:05", "25:00:00"};
        for (int i = 0; i < seconds.length; i++) {
            vpn().vpnLiveData.getValue().getMVpnUserTime().setValue(seconds[i]);
            assertEquals(texts[i], after.durationText.getText().toString());
        }
        // connecting again and refusing the permission ends in NO_CONNECT, not in DISCONNECT
        activity.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        homeFragment().getBinding().cardShare.performClick();
        shadowOf(activity).receiveResult(permission().intent, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ConnectState.NO_CONNECT, state());
    }

    @Test
    public void profileChecksDecideWhetherPermissionIsAsked() throws Exception {
        startAtHome(Collections.emptyList());
        // no stored profile: the concealed first-run profile could not be made
        assertNull(ServerConfig.currentVpnProfile);
        assertNoPermissionAsked();
        // Auth type 0 with only a CA file is incomplete, so no permission is asked. The profile
        // object is then changed after storing, and the next click must see the change.
        ConnectionProfile certificates = profile(0, 1);
        certificates.caFilename = "ca.crt";
        store(certificates);
        assertNoPermissionAsked();
        certificates.clientCertFilename = "client.crt";
        certificates.clientKeyFilename = "client.key";
        // The client certificate and key are now set, but the only remote is disabled, which also
        // blocks the request.
        certificates.connections[0].enabled = false;
        assertNoPermissionAsked();
        certificates.connections[0].enabled = true;
        // With the remote enabled, the profile passes and the VPN permission activity is started
        // for result.
        home.getBinding().cardShare.performClick();
        assertNotNull(permission());
    }

    @Test
    public void cancelledPermissionOrUnreachableRemoteEndsInNoConnect() throws Exception {
        store(profile(3, 1));
        // Closing it right away leaves a free port with no listener, so the engine's dial is
        // refused.
        ServerSocket closed = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        closed.close();
        startAtHome(Collections.singletonList(closed.getLocalPort()));
        home.getBinding().cardShare.performClick();
        // Cancelling the permission must not start the engine service.
        shadowOf(activity).receiveResult(permission().intent, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ConnectState.NO_CONNECT, state());
        assertNull(shadowOf(app).getNextStartedService());

        home.getBinding().cardShare.performClick();
        // Granting it moves the state to CONNECTING and starts the service. The test forwards that
        // intent to the engine, whose failed dial ends in NO_CONNECT, with no accepted socket and
        // no move to the report page.
        shadowOf(activity).receiveResult(permission().intent, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ConnectState.CONNECTING, state());
        engine.withIntent(shadowOf(app).getNextStartedService()).startCommand(0, 1);
        waitFor(() -> state() == ConnectState.NO_CONNECT);
        assertTrue(peers.isEmpty());
        assertEquals(R.id.homeFragment, Navigation.findNavController(activity, R.id.nav_host_fragment).getCurrentDestination().getId());
        // the app closed: its view model unbinds the engine service
        VpnViewModel model = vpn();
        // Finishing the activity clears its view model store, and the VPN model must then unbind
        // its own service connection.
        controller.pause().stop().destroy();
        assertTrue(shadowOf(app).getUnboundServiceConnections().contains(model.serviceConnection));
    }

    /** A profile of the given auth type with one enabled TCP remote on the given port. */
    private static ConnectionProfile profile(int authType, int port) {
        ConnectionProfile profile = new ConnectionProfile();
        profile.authType = authType;
        profile.connections = new RemoteConnection[] {new RemoteConnection("127.0.0.1", port, false)};
        return profile;
    }

    /**
     * Adds the profile, saves the store and marks the profile as connected, so the app started
     * afterwards finds it as the profile to use.
     */
    private void store(ConnectionProfile profile) throws IOException {
        ProfileStore store = ProfileStore.getInstance(app);
        store.addProfile(profile);
        store.save(app);
        ProfileStore.setConnectedProfile(app, profile);
    }

    /** Starts the app and waits for Home with the pinged best server; after InitVpnEvent its servers listen on tcpPorts. */
    private void startAtHome(List<Integer> tcpPorts) throws InterruptedException {
        // create alone already starts the engine service, which is checked before anything else
        // runs.
        controller = Robolectric.buildActivity(MainActivity.class).create();
        assertEquals(OpenVPNService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        // The ports are set between create and start, so they are in place before the startup
        // steps run.
        ServerConfig.tcpPorts = tcpPorts;
        ServerConfig.udpPorts = Collections.emptyList();
        activity = controller.start().postCreate(null).resume().visible().get();
        // home is reassigned on each poll, so the field ends up pointing at the live Home
        // fragment.
        waitFor(() -> {
            home = homeFragment();
            return home != null && Boolean.TRUE.equals(home.getServerViewModel().getLoaded().getValue());
        });
    }

    private void connect() throws InterruptedException {
        // The permission result is delivered by hand, and the started-service intent is forwarded
        // with startCommand, because Robolectric runs neither on its own. The wait then needs
        // CONNECT, the report page and an accepted socket.
        home.getBinding().cardShare.performClick();
        shadowOf(activity).receiveResult(permission().intent, Activity.RESULT_OK, null);
        engine.withIntent(shadowOf(app).getNextStartedService()).startCommand(0, 1);
        waitFor(() -> state() == ConnectState.CONNECT && report() != null && !peers.isEmpty());
    }

    /**
     * permission consumes the queued start, so a null means this click asked for no permission;
     * the state must also stay NO_CONNECT.
     */
    private void assertNoPermissionAsked() {
        home.getBinding().cardShare.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        assertEquals(ConnectState.NO_CONNECT, state());
    }

    private ShadowActivity.IntentForResult permission() {
        // Takes the next activity started for result off the shadow's queue, so a second call does
        // not see the same request again.
        return shadowOf(activity).getNextStartedActivityForResult();
    }

    /**
     * Only a Home fragment with a view counts; after a recreate or before its view exists, the
     * primary fragment may lack one.
     */
    private HomeFragment homeFragment() {
        Object current = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        return current instanceof HomeFragment && ((HomeFragment) current).getView() != null ? (HomeFragment) current : null;
    }

    private FragmentConnectBindingImpl report() {
        Object current = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        // Returns null while another page is primary, which the waits use to tell when the report
        // page is up.
        return current instanceof ConnectFragment ? (FragmentConnectBindingImpl) ((ConnectFragment) current).getBinding() : null;
    }

    private VpnViewModel vpn() {
        // viewModel is a lazy holder on the activity, and its value is cast to VpnViewModel.
        return (VpnViewModel) activity.viewModel.getValue();
    }

    private ConnectState state() {
        return (ConnectState) vpn().getConnectState().getValue();
    }

    /**
     * Polls for up to 10 s, draining the main looper each round and sleeping 10 ms so the engine,
     * acceptor and API threads move on.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
