// Stand-in for the VPN engine's log item (the engine cannot be had): one line of the engine log.
package vpncore;

public final class LogEntry {
    public final String message;

    public LogEntry(String message) {
        this.message = message;
    }
}
