// Stand-in for the VPN engine's byte-count listener interface (the engine cannot be had): bytes in
// and out in the last second, then the totals.
package vpncore;

public interface TrafficListener {
    void updateTraffic(long inLastSecond, long outLastSecond, long inTotal, long outTotal);
}
