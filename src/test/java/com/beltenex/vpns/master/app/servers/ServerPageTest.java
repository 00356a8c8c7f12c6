/*
 * Robolectric tests of the server list page that opens from the home screen. Each test serves a
 * server list from the local API, opens the page with the home card, waits for a pager tab to bind
 * its rows, and then clicks rows, tabs or the pull-to-refresh. The helpers are meant to run in
 * order: openPage, then rows, then row or choose. choose waits until home is current again, so the
 * next openPage starts from home. The checks cover the selected server, the saved history rows and
 * the reping after a refresh.
 */
package com.beltenex.vpns.master.app.servers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;
import app.listeners.EntryViewHolder;
import app.ui.callbacks.FreeServerFragment;
import app.ui.callbacks.HistoryFragment;
import binding.FragmentFreeBinding;
import binding.ServerItemBinding;
import com.beltenex.vpns.master.app.db.AppDataBase;
import com.beltenex.vpns.master.app.model.dto.VpnInfoDTO;
import com.beltenex.vpns.master.app.ui.fragment.HomeFragment;
import com.beltenex.vpns.master.app.ui.fragment.ServerFragment;
import java.util.Arrays;
import java.util.List;
import localapi.LocalApiServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ServerPageTest extends ServerApp {
    /**
     * Two fixed servers are served on every openPage; the history and row assertions compare
     * against their names and addresses.
     */
    static final String ALPHA = server("Alpha", "127.0.0.2", "US", 1000);
    static final String BETA = server("Beta", "127.0.0.3", "DE", 1000);

    /**
     * Only the first call (controller still null) starts the activity. It then waits for the VPN
     * model to hold a current server, because before that the home card only shows a loading toast
     * and does not open the page. Later calls reuse the running activity, which must already be
     * back on home.
     */
    private ServerFragment openPage() throws Exception {
        api.setDocument(LocalApiServer.SERVERS_PATH, servers(ALPHA, BETA));
        if (controller == null) {
            startHome();
            waitFor(() -> vpn().getCurrentVpnInfo().getValue() != null);
        }
        ((HomeFragment) current()).getBinding().cardAbout.performClick();
        waitFor(() -> current() instanceof ServerFragment);
        return (ServerFragment) current();
    }

    /**
     * The child fragment is looked up by its pager tag: "f0" casts to the free list and "f1" to
     * the history list. The method returns only once that list is fully bound for the expected
     * count.
     */
    private static RecyclerView rows(ServerFragment page, String tag, int count) throws Exception {
        waitFor(() -> page.getChildFragmentManager().findFragmentByTag(tag) != null);
        Object pageFragment = page.getChildFragmentManager().findFragmentByTag(tag);
        RecyclerView rows = pageFragment instanceof FreeServerFragment
                ? ((FreeServerFragment) pageFragment).getBinding().recycler
                : ((HistoryFragment) pageFragment).getBinding().recycler;
        // Checking the count alone is not enough, because the holder at position count - 1 is
        // non-null only after layout has bound it; row() relies on that.
        waitFor(() -> rows.getAdapter().getItemCount() == count && rows.findViewHolderForAdapterPosition(count - 1) != null);
        return rows;
    }

    /**
     * This is valid only after rows() has waited for the position. For an unbound position
     * findViewHolderForAdapterPosition returns null and the cast chain throws.
     */
    private ServerItemBinding row(RecyclerView rows, int position) {
        return (ServerItemBinding) ((EntryViewHolder) rows.findViewHolderForAdapterPosition(position)).binding;
    }

    /**
     * A row click is expected to close the page, so the method blocks until home is the current
     * fragment.
     */
    private void choose(RecyclerView rows, int position) throws Exception {
        row(rows, position).cardView.performClick();
        waitFor(() -> current() instanceof HomeFragment);
    }

    /** The history rows once the IO threads had time to save (no save is awaited). */
    private static List<String> history() throws Exception {
        // A fixed pause is used instead of a condition because the callers also check that nothing
        // was saved, and there is no event to wait on for an unchanged list.
        idle(300);
        return historyRows();
    }

    @Test
    public void rowClickSelectsTheServerSavesItAndClosesThePage() throws Exception {
        ServerFragment page = openPage();
        // Two pager pages and two tabs: the free list and the history list.
        assertEquals(2, page.getBinding().viewPager.getAdapter().getItemCount());
        assertEquals(2, page.getBinding().tabLayout.getChildCount());
        RecyclerView rows = rows(page, "f0", 2);
        // the row that is not the best server yet
        int pick = "Alpha".equals(vpn().getCurrentVpnInfo().getValue().getAlisa()) ? 1 : 0;
        // The list is read from the server state in adapter order, so the row at pick must show
        // this server's name.
        VpnInfoDTO chosen = serverState().getMServerList().getValue().getServers().get(pick);
        assertEquals(chosen.getAlisa(), row(rows, pick).textView.getText().toString());
        assertTrue(row(rows, pick).textPing.getText().toString().matches("Ping: \\d+ ms"));
        choose(rows, pick);
        assertEquals(chosen, vpn().getCurrentVpnInfo().getValue());
        assertEquals(chosen.getAlisa(), ((HomeFragment) current()).getBinding().textLoading.getText().toString());
        // The database may appear lazily, hence the instance check. One choice in a fresh database
        // gives exactly one row: the number 1, a colon and the chosen address.
        waitFor(() -> AppDataBase.instance != null && historyRows().equals(Arrays.asList("1:" + chosen.getIp())));
    }

    @Test
    public void historyKeepsTheNewestRowPerServerAndItsRowClickSelectsWithoutSaving() throws Exception {
        // Row 1 is Beta and row 0 is Alpha. Saves go 1:Beta, then 2:Beta replacing it, then
        // 3:Alpha, leaving one newest row per server.
        choose(rows(openPage(), "f0", 2), 1);
        choose(rows(openPage(), "f0", 2), 1);
        choose(rows(openPage(), "f0", 2), 0);
        waitFor(() -> AppDataBase.instance != null && historyRows().size() == 2);
        // The first history() call also works as a settle pause before the page is opened again.
        assertEquals(Arrays.asList("2:127.0.0.3", "3:127.0.0.2"), history());
        ServerFragment page = openPage();
        // Clicking the second tab makes the pager create the history child, tagged "f1".
        page.getBinding().tabLayout.getChildAt(1).performClick();
        RecyclerView rows = rows(page, "f1", 2);
        // Row 0 shows Beta, which matches the first stored history row.
        assertEquals("Beta", row(rows, 0).textView.getText().toString());
        choose(rows, 0);
        assertEquals("Beta", vpn().getCurrentVpnInfo().getValue().getAlisa());
        // The list is unchanged: choosing from history selects the server but adds no row.
        assertEquals(Arrays.asList("2:127.0.0.3", "3:127.0.0.2"), history());
    }

    @Test
    public void pullToRefreshRepingsSelectsTheBestAndBackArrowCloses() throws Exception {
        ServerFragment page = openPage();
        RecyclerView rows = rows(page, "f0", 2);
        // A third server is added before the refresh, so the reping must reload the list and not
        // just reuse the two rows already shown.
        api.setDocument(LocalApiServer.SERVERS_PATH, servers(ALPHA, BETA, server("Gamma", "127.0.0.4", "US", 1000)));
        FreeServerFragment free = (FreeServerFragment) page.getChildFragmentManager().findFragmentByTag("f0");
        // autoRefresh starts the refresh layout's refresh the way a user pull would.
        free.getBinding().refresh.autoRefresh();
        waitFor(() -> Boolean.TRUE.equals(serverState().getMRefreshComplete().getValue()));
        // This waits on the same RecyclerView until three rows are bound before row 2 is read.
        rows(page, "f0", 3);
        assertTrue(row(rows, 2).textPing.getText().toString().matches("Ping: \\d+ ms"));
        // After the refresh, the lowest-ping server becomes the current one and its name fills the
        // free page's header text.
        VpnInfoDTO best = serverState().getMPingLowServer().getValue();
        assertEquals(best, vpn().getCurrentVpnInfo().getValue());
        assertEquals(best.getAlisa(), ((FragmentFreeBinding) free.getBinding()).serverName.getText().toString());
        // The back arrow image closes the page.
        page.getBinding().imageView.performClick();
        waitFor(() -> current() instanceof HomeFragment);
    }
}
