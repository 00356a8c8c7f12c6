/*
 * Holds the chosen VpnInfoDTO exactly as given, with no null check, in a public final field.
 */
package events;

import base.UiEvent;

import com.beltenex.vpns.master.app.model.dto.VpnInfoDTO;

/**
 * Makes the given server the current one.
 */
public class SwitchServerEvent implements UiEvent {
    public final VpnInfoDTO server;

    public SwitchServerEvent(VpnInfoDTO server) {
        this.server = server;
    }
}
