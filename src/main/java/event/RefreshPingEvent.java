/*
 * Carries no data and, unlike its sibling events, has a public constructor.
 */
package event;

/**
 * Pings the servers again.
 */
public class RefreshPingEvent implements ServerEvent {
    public RefreshPingEvent() {
    }
}
