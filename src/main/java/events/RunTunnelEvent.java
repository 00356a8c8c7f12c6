/*
 * An immutable one-flag event whose enabled value is fixed when it is constructed.
 */
package events;

import base.UiEvent;

/**
 * Sets whether the VPN tunnel runs.
 */
public class RunTunnelEvent implements UiEvent {
    public final boolean enabled;

    public RunTunnelEvent(boolean enabled) {
        this.enabled = enabled;
    }
}
