// Stand-in for the VPN engine's log listener interface (the engine cannot be had).
package vpncore;

public interface VpnLogListener {
    void onVpnLog(LogEntry entry);
}
