/*
 * Callers push UI events through dispatch and read or set the current server through the LiveData
 * that getInfo returns.
 */
package viewmodels;

import androidx.lifecycle.MutableLiveData;

import com.beltenex.vpns.master.app.model.dto.VpnInfoDTO;

import base.UiEvent;

/**
 * What the server lists use of the VPN view model (app.server.VpnViewModel implements it): send
 * it an event, read the current server.
 */
public interface InfoViewModel {
    void dispatch(UiEvent event);

    MutableLiveData<VpnInfoDTO> getInfo();
}
