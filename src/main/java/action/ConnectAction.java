/*
 * A single toggle-connection event object: the private constructor leaves INSTANCE as the only
 * ConnectAction.
 */
package action;

import events.ToggleConnectionEvent;

/**
 * ToggleConnectionEvent as sent by the home connect card.
 */
public final class ConnectAction extends ToggleConnectionEvent {
    public static final ConnectAction INSTANCE = new ConnectAction();

    private ConnectAction() {
    }
}
