// Stand-in for the VPN engine's status hub (the engine cannot be had): it passes state changes,
// log lines and byte counts from the service to the registered listeners.
package vpncore;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class StatusCenter {
    // guarded by StatusCenter.class
    public static final Set<TrafficListener> trafficListeners = new HashSet<>();
    // each listener is held once, however often it registers
    private static final Set<VpnStateListener> stateListeners = new CopyOnWriteArraySet<>();
    private static final Set<VpnLogListener> logListeners = new CopyOnWriteArraySet<>();

    /**
     * The engine's hub sends its last state to a listener as it registers; this stub keeps no
     * state, so a listener hears only later changes.
     */
    public static void addStateListener(VpnStateListener listener) {
        stateListeners.add(listener);
    }

    public static void removeStateListener(VpnStateListener listener) {
        stateListeners.remove(listener);
    }

    public static void addLogListener(VpnLogListener listener) {
        logListeners.add(listener);
    }

    public static void removeLogListener(VpnLogListener listener) {
        logListeners.remove(listener);
    }

    public static void updateState(String state, String message, int resId, ConnectionLevel level) {
        for (VpnStateListener listener : stateListeners) {
            listener.onVpnStateChanged(state, message, resId, level, null);
        }
    }

    public static void updateTraffic(long inLastSecond, long outLastSecond, long inTotal, long outTotal) {
        List<TrafficListener> listeners;
        synchronized (StatusCenter.class) {
            listeners = new ArrayList<>(trafficListeners);
        }
        for (TrafficListener listener : listeners) {
            listener.updateTraffic(inLastSecond, outLastSecond, inTotal, outTotal);
        }
    }

    public static void logWithLevel(int level, String message, Throwable error) {
        log(new LogEntry(error != null ? message + " " + error : message));
    }

    public static void logException(Throwable error) {
        log(new LogEntry(String.valueOf(error)));
    }

    public static void logError(int resId) {
        log(new LogEntry("error, string resource 0x" + Integer.toHexString(resId)));
    }

    /**
     * No log buffer is kept here, so an entry reaches only the listeners registered at that
     * moment.
     */
    private static void log(LogEntry entry) {
        for (VpnLogListener listener : logListeners) {
            listener.onVpnLog(entry);
        }
    }
}
