// Stand-in for the VPN engine's service (the engine cannot be had). Started with a profile UUID, it
// connects a TCP socket to the first reachable enabled TCP remote of the stored profile and reports
// CONNECTED, else NONETWORK; while connected it counts the bytes the server sends and reports them
// once a second; stopVpn closes the socket and reports DISCONNECTED. No tun device is set up, so nothing
// is sent (outgoing traffic stays 0) and the profile's runTunnel flag has no effect here.
package de.blinkt.openvpn.core;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicLong;

import profile.ConnectionProfile;
import vpncore.ConnectionLevel;
import vpncore.ProfileStore;
import vpncore.RemoteConnection;
import vpncore.ServiceBinder;
import vpncore.StatusCenter;

/**
 * Extends Service, not VpnService as the engine's OpenVPNService does.
 */
public class OpenVPNService extends Service {
    public static final String EXTRA_PROFILE_UUID = "de.blinkt.openvpn.profileUUID";
    private static final int CONNECT_TIMEOUT_MS = 3000;

    private final IBinder binder = new LocalBinder();
    private final AtomicLong bytesIn = new AtomicLong();
    private Socket socket;
    private Timer ticker;

    /** The binder handed to bound clients. */
    public class LocalBinder extends Binder implements ServiceBinder {
        @Override
        public void stopVpn(boolean replaceConnection) {
            closeConnection();
            StatusCenter.updateState("DISCONNECTED", "", 0, ConnectionLevel.LEVEL_NOTCONNECTED);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String uuid = intent != null ? intent.getStringExtra(EXTRA_PROFILE_UUID) : null;
        ConnectionProfile profile = uuid != null ? ProfileStore.getInstance(this).get(uuid) : null;
        closeConnection();
        if (profile == null) {
            StatusCenter.logWithLevel(2, "no stored profile " + uuid, null);
            StatusCenter.updateState("NONETWORK", "", 0, ConnectionLevel.LEVEL_NONETWORK);
        } else {
            new Thread(() -> connect(profile), "vpn-connect").start();
        }
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        closeConnection();
        super.onDestroy();
    }

    private void connect(ConnectionProfile profile) {
        StatusCenter.updateState("WAIT", "", 0, ConnectionLevel.LEVEL_CONNECTING_NO_SERVER_REPLY_YET);
        for (RemoteConnection remote : profile.connections) {
            if (!remote.enabled) {
                continue;
            }
            if (remote.udp) {
                StatusCenter.logWithLevel(1, "UDP remote " + remote + " skipped: only TCP is supported", null);
                continue;
            }
            Socket candidate = new Socket();
            try {
                candidate.connect(new InetSocketAddress(remote.host, remote.port), CONNECT_TIMEOUT_MS);
            } catch (IOException e) {
                StatusCenter.logWithLevel(1, "cannot reach " + remote, e);
                closeQuietly(candidate);
                continue;
            }
            startCounting(candidate);
            StatusCenter.updateState("CONNECTED", remote.toString(), 0, ConnectionLevel.LEVEL_CONNECTED);
            return;
        }
        StatusCenter.updateState("NONETWORK", "", 0, ConnectionLevel.LEVEL_NONETWORK);
    }

    private synchronized void startCounting(Socket connected) {
        socket = connected;
        bytesIn.set(0);
        new Thread(() -> read(connected), "vpn-read").start();
        ticker = new Timer("vpn-traffic", true);
        ticker.scheduleAtFixedRate(new TimerTask() {
            private long lastIn;

            @Override
            public void run() {
                long in = bytesIn.get();
                StatusCenter.updateTraffic(in - lastIn, 0, in, 0);
                lastIn = in;
            }
        }, 1000L, 1000L);
    }

    /** Counts what the peer sends; when the peer closes, the connection is lost. */
    private void read(Socket connected) {
        byte[] buffer = new byte[8192];
        try (InputStream in = connected.getInputStream()) {
            int n;
            while ((n = in.read(buffer)) != -1) {
                bytesIn.addAndGet(n);
            }
        } catch (IOException e) {
            // closed by stopVpn, or reset by the peer
        }
        if (closeConnection(connected)) {
            StatusCenter.updateState("NONETWORK", "connection closed by the server", 0, ConnectionLevel.LEVEL_NONETWORK);
        }
    }

    private synchronized void closeConnection() {
        if (socket != null) {
            closeConnection(socket);
        }
    }

    /** Closes the given connection if it is the current one; true when it was. */
    private synchronized boolean closeConnection(Socket connected) {
        if (socket != connected) {
            return false;
        }
        if (ticker != null) {
            ticker.cancel();
            ticker = null;
        }
        closeQuietly(socket);
        socket = null;
        return true;
    }

    private static void closeQuietly(Socket s) {
        try {
            s.close();
        } catch (IOException ignored) {
            // nothing left to release
        }
    }
}
