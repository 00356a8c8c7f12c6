/*
 * Carries no data; only subclasses and this package can construct it.
 */
package event;

/**
 * Fetches the server list and pings the servers.
 */
public class LoadServerListEvent implements ServerEvent {
    protected LoadServerListEvent() {
    }
}
