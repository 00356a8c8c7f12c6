/*
 * A switch-server event that carries the chosen server; the constructor hands the VpnInfoDTO
 * unchanged to SwitchServerEvent.
 */
package action;

import com.beltenex.vpns.master.app.model.dto.VpnInfoDTO;

import events.SwitchServerEvent;

/**
 * SwitchServerEvent as sent by the home quick-connect cards.
 */
public class SelectServerAction extends SwitchServerEvent {
    public SelectServerAction(VpnInfoDTO server) {
        super(server);
    }
}
