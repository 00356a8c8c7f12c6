/*
 * Base for the server tests. reset clears the app singletons and serves a config with no ads and a
 * 3 s launch, and startHome runs MainActivity to Home. The helpers read the nav host's current
 * fragment, the activity-scoped view models and the saved server history while driving the main
 * looper. Subclasses add the servers document before starting.
 */
package com.beltenex.vpns.master.app.servers;

import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.os.Looper;
import android.preference.PreferenceManager;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import app.server.ServerViewModel;
import app.server.VpnViewModel;
import com.beltenex.vpns.master.app.MainActivity;
import com.beltenex.vpns.master.app.R;
import com.beltenex.vpns.master.app.db.AppDataBase;
import com.beltenex.vpns.master.app.model.vo.ServerVO;
import com.beltenex.vpns.master.app.ui.fragment.HomeFragment;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import localapi.LocalApiServer;
import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Starts the app against the API stand-in on loopback and drives the main looper. */
abstract class ServerApp {
    LocalApiServer api;
    ActivityController<MainActivity> controller;

    /**
     * Builds one server entry that uses the country code as both cname and ccode, with ping as the
     * starting ping.
     */
    static String server(String alias, String ip, String ccode, int ping) {
        return "{\"load\":1,\"alisa\":\"" + alias + "\",\"ip\":\"" + ip + "\",\"cname\":\"" + ccode
                + "\",\"ccode\":\"" + ccode + "\",\"weight\":1,\"type\":0,\"ping\":" + ping + "}";
    }

    /**
     * Wraps the entries with port 1194 for both TCP and UDP, and status true.
     */
    static byte[] servers(String... servers) {
        return ("{\"servers\":[" + String.join(",", servers) + "],\"ovtcp\":[1194],\"ovudp\":[1194],\"ikeudp\":[],\"status\":true}").getBytes();
    }

    @Before
    public void reset() throws Exception {
        MainActivity.instance = null;
        MainActivity.hotLaunch = false;
        MainActivity.isLaunched = false;
        // Clearing the database instance gives each test its own database, so history rows from
        // one test do not show up in the next.
        AppDataBase.instance = null;
        app.ad.AdManager.instance = null;
        api = new LocalApiServer(0);
        // An empty ad list and a launchDuration of 3 let the splash reach Home within seconds
        // without loading ads. No servers document is set here, so the servers fetch fails unless
        // a test adds one.
        api.setDocument(LocalApiServer.CONFIG_PATH, "{\"code\":0,\"bping\":false,\"data\":{\"launchDuration\":3,\"adList\":[]}}".getBytes());
        api.start();
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("api_base_url", api.baseUrl()).commit();
    }

    @After
    public void close() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        api.close();
    }

    /** Starts MainActivity the host's way and waits until Home shows. */
    MainActivity startHome() throws Exception {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        waitFor(() -> current() instanceof HomeFragment);
        return controller.get();
    }

    /**
     * Throws after 10 s; each round idles the looper, sleeps 10 ms and idles again.
     */
    static void waitFor(BooleanSupplier done) throws Exception {
        long deadline = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out");
            }
            idle(10);
        }
    }

    /**
     * Idling before and after the sleep runs both what was already posted and what background
     * threads post while the test sleeps; idle(0) just drains twice.
     */
    static void idle(long ms) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(ms);
        shadowOf(Looper.getMainLooper()).idle();
    }

    Fragment current() {
        NavHostFragment host = (NavHostFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    ServerVO serverState() {
        // ViewModelProvider on the activity returns the instance already held in its store rather
        // than a new one.
        return new ViewModelProvider(controller.get()).get(ServerViewModel.class).serverState.getValue();
    }

    VpnViewModel vpn() {
        return new ViewModelProvider(controller.get()).get(VpnViewModel.class);
    }

    /** "rowid:ip" of each history row, oldest first. */
    static List<String> historyRows() {
        List<String> rows = new ArrayList<>();
        // The cursor is closed by try-with-resources. For example, a row with rowid 3 gives "3:"
        // followed by its ip.
        try (Cursor c = AppDataBase.instance.getOpenHelper().getReadableDatabase().query("SELECT rowid, ip FROM VpnInfoDTO ORDER BY rowid")) {
            while (c.moveToNext()) {
                rows.add(c.getLong(0) + ":" + c.getString(1));
            }
        }
        return rows;
    }
}
