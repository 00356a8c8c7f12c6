/*
 * Adds nothing to SwitchServerEvent; the server passed in becomes its final server field.
 */
package events;

import com.beltenex.vpns.master.app.model.dto.VpnInfoDTO;

/**
 * SwitchServerEvent as sent by a server-list row.
 */
public class ServerSelectedEvent extends SwitchServerEvent {
    public ServerSelectedEvent(VpnInfoDTO server) {
        super(server);
    }
}
