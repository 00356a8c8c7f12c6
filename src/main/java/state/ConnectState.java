/*
 * The four values are declared in a fixed order, and that order sets each value's ordinal.
 */
package state;

/**
 * Connection state of the VPN, in the order ConnectionStateSwitchMap indexes.
 */
public enum ConnectState {
    NO_CONNECT,
    CONNECTING,
    CONNECT,
    DISCONNECT
}
