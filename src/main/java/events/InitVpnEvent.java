/*
 * The event holds the Context exactly as given, in a public final field that a handler reads to
 * bind the engine service.
 */
package events;

import android.content.Context;

import base.UiEvent;

/**
 * Starts the VPN set-up: bind the engine service with this context.
 */
public class InitVpnEvent implements UiEvent {
    public final Context context;

    public InitVpnEvent(Context context) {
        this.context = context;
    }
}
