/*
 * A UI event that carries no data; its protected constructor lets only subclasses and code in this
 * package create one.
 */
package events;

import base.UiEvent;

/**
 * Stops the VPN connection.
 */
public class DisconnectEvent implements UiEvent {
    protected DisconnectEvent() {
    }
}
