package event;

/**
 * Fetches the server list and pings the servers.
 */
public class LoadServerListEvent implements ha.j_2 {
    protected LoadServerListEvent() {
    }
}
