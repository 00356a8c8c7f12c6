/*
 * Passes the server unchanged to SwitchServerEvent and adds no fields or checks.
 */
package event;

import com.beltenex.vpns.master.app.model.dto.VpnInfoDTO;

import events.SwitchServerEvent;

/**
 * SwitchServerEvent as sent when the best server becomes known.
 */
public class VpnInfoEvent extends SwitchServerEvent {
    public VpnInfoEvent(VpnInfoDTO server) {
        super(server);
    }
}
