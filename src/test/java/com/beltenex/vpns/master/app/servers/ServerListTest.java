/*
 * Tests of server pinging and selection. Two of them go through a started app and check either the
 * best server it picks or the state left by a failed fetch. One drives pingServerTask directly to
 * check how a round chooses its best server and fills the low-ping list.
 */
package com.beltenex.vpns.master.app.servers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.server.PingServerTaskKt;
import app.server.ServerViewModel;
import com.beltenex.vpns.master.app.model.dto.VpnInfoDTO;
import com.beltenex.vpns.master.app.model.vo.ServerVO;
import com.beltenex.vpns.master.app.ui.fragment.HomeFragment;
import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Ref;
import localapi.LocalApiServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ServerListTest extends ServerApp {
    @Test
    public void splashPingsTheServersAndHomeShowsTheBest() throws Exception {
        // Both servers start with a ping of 1000. Reaching them on loopback gives lower measured
        // pings, so every ping below 1000 shows each server was pinged.
        api.setDocument(LocalApiServer.SERVERS_PATH, servers(server("Alpha", "127.0.0.2", "US", 1000), server("Beta", "127.0.0.3", "US", 1000)));
        startHome();
        waitFor(() -> vpn().getCurrentVpnInfo().getValue() != null);
        ServerVO state = serverState();
        VpnInfoDTO best = state.getMPingLowServer().getValue();
        // The fastest pinged server becomes the current server, and its alias is the text Home
        // shows.
        assertEquals(best, vpn().getCurrentVpnInfo().getValue());
        assertEquals(Boolean.TRUE, state.getMPingComplete().getValue());
        for (VpnInfoDTO server : state.getMServerList().getValue().getServers()) {
            assertTrue(server.getPing() < 1000);
        }
        assertEquals(best.getAlisa(), ((HomeFragment) current()).getBinding().textLoading.getText().toString());
    }

    @Test
    public void fetchFailureLeavesTheListUnloaded() throws Exception {
        startHome();
        // No servers document is served, so the fetch fails; waiting for the request and then 300
        // ms more lets the failure settle.
        waitFor(() -> api.requests().toString().contains(LocalApiServer.SERVERS_PATH));
        idle(300);
        assertNull(serverState().getMServerList().getValue());
        assertEquals(Boolean.FALSE, serverState().getMPingComplete().getValue());
        ((HomeFragment) current()).getBinding().cardAbout.performClick();
        idle(0);
        assertEquals("loading..", ShadowToast.getTextOfLatestToast());
        assertTrue(current() instanceof HomeFragment);
    }

    @Test
    public void fasterServerReplacesTheBestOnlyInTheDefaultCountryTheListKeepsFiveAndTheLastTaskPosts() throws Exception {
        ServerViewModel model = new ServerViewModel();
        ServerVO state = model.serverState.getValue();
        // Nine tasks make one round: First, Other, and the seven US servers from 450 down to 150
        // in steps of 50. Only the ninth task posts the results.
        state.setMPingTaskMaxCount(9);
        Ref.ObjectRef<VpnInfoDTO> best = new Ref.ObjectRef<>();
        List<VpnInfoDTO> low = new ArrayList<>();
        // ping refuses the broadcast address at once, so such a server keeps the ping of its document
        String refused = "127.255.255.255";
        // First, a US server that keeps its ping of 500, becomes the best.
        ping(model, best, low, new VpnInfoDTO(1, "First", refused, "US", "US", 1, "", 0, 500));
        VpnInfoDTO other = new VpnInfoDTO(1, "Other", "127.0.0.2", "DE", "DE", 1, "", 0, 1000);
        // Other is measured faster than 500 but is in DE, so First stays best and the low list
        // stays empty.
        ping(model, best, low, other);
        assertTrue(other.getPing() < 500);
        assertEquals("First", best.element.getAlisa());
        assertTrue(low.isEmpty());
        for (int p = 450; p >= 150; p -= 50) {
            // Before the ninth task nothing is posted, so the state's best server is still null.
            idle(0);
            assertNull(state.getMPingLowServer().getValue());
            ping(model, best, low, new VpnInfoDTO(1, "US" + p, refused, "US", "US", 1, "", 0, p));
        }
        // US150 ends as best. The posted list has five entries, with US450 first, the earliest
        // server to beat First.
        idle(0);
        assertEquals(best.element, state.getMPingLowServer().getValue());
        assertEquals(low, state.getMPingLowServerList().getValue());
        assertEquals("US150", best.element.getAlisa());
        assertEquals(5, low.size());
        assertEquals("US450", low.get(0).getAlisa());
    }

    /**
     * Calls the suspend function straight from Java. The continuation has an empty context and
     * ignores its result, so the test reads outcomes only from best, low and the state.
     */
    private static void ping(ServerViewModel model, Ref.ObjectRef<VpnInfoDTO> best, List<VpnInfoDTO> low, VpnInfoDTO server) {
        // the last task of the round suspends to post on the main thread; idle() runs that
        PingServerTaskKt.pingServerTask(model, server, best, low, false, new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
            }
        });
    }
}
