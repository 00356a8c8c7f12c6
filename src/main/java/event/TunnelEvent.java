/*
 * Passes enabled unchanged to RunTunnelEvent and adds no state.
 */
package event;

import events.RunTunnelEvent;

/**
 * RunTunnelEvent as sent from the splash config.
 */
public class TunnelEvent extends RunTunnelEvent {
    public TunnelEvent(boolean enabled) {
        super(enabled);
    }
}
