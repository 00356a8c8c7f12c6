// Stand-in for the VPN engine's connection level enum (the engine cannot be had).
package vpncore;

public enum ConnectionLevel {
    LEVEL_WAITING_FOR_USER_INPUT,
    LEVEL_NOTCONNECTED,
    LEVEL_CONNECTING_NO_SERVER_REPLY_YET,
    LEVEL_CONNECTED,
    LEVEL_NONETWORK
}
