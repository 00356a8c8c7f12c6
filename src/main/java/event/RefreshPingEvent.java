package event;

/**
 * Pings the servers again.
 */
public class RefreshPingEvent implements ha.j_2 {
    public RefreshPingEvent() {
    }
}
