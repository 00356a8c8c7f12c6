/*
 * INSTANCE is the only instance, and the private constructor blocks others, so subscribers may
 * compare by identity.
 */
package event;

import events.DisconnectEvent;

/**
 * DisconnectEvent as sent by the disconnect dialog.
 */
public final class DialogConfirmEvent extends DisconnectEvent {
    public static final DialogConfirmEvent INSTANCE = new DialogConfirmEvent();

    private DialogConfirmEvent() {
    }
}
