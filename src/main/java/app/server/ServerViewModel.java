package app.server;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.beltenex.vpns.master.app.model.dto.VpnInfoDTO;
import com.beltenex.vpns.master.app.model.dto.VpnServersDTO;
import com.beltenex.vpns.master.app.model.vo.ServerVO;

import event.LoadServerListEvent;
import event.RefreshPingEvent;
import event.SetDefaultCountryEvent;

import java.util.ArrayList;
import java.util.List;

public final class ServerViewModel extends ViewModel {
    public final q9.i_2 repository = new q9.i_2(c3.a_2.v);
    public final MutableLiveData _serverState = new MutableLiveData(new ServerVO(null, null, null, null, null, null, 0, 0, null, 511, null));

    public final void onEvent(ha.j_2 event) {
        if (event instanceof LoadServerListEvent) {
            ServerVO state = (ServerVO) this._serverState.d();
            LiveData serverList = state != null ? state.getMServerList() : null;
            VpnServersDTO servers = (VpnServersDTO) (serverList != null ? serverList.d() : null);
            // Fetches only while no list is cached, so repeated load events do not refetch.
            if (servers == null) {
                l7.k_2.t(ha.j_2.s(this), new ServerExceptionHandler(2), new ServerListFetcher(this, null), 2);
            }
        } else if (event instanceof SetDefaultCountryEvent) {
            ServerVO state = (ServerVO) this._serverState.d();
            if (state != null) {
                state.setMDefaultCountry(((SetDefaultCountryEvent) event).country);
            }
        } else if (event instanceof RefreshPingEvent) {
            ServerVO state = (ServerVO) this._serverState.d();
            MutableLiveData pingComplete = state != null ? state.getMPingComplete() : null;
            if (pingComplete != null) {
                // Marks pinging incomplete before the refresh starts, so observers never see a
                // stale true for the new round.
                pingComplete.g(Boolean.FALSE);
            }

            l7.k_2.t(ha.j_2.s(this), new ServerExceptionHandler(3), new ServerRefresher(this, null), 2);
        }

    }

    public final void startPingTasks(boolean shouldRefresh) {
        ServerVO state = (ServerVO) this._serverState.d();
        if (state != null) {
            // The counters are reset, and the max is set to the server count, before any task
            // launches. All tasks share one pingResult and one lowPingServers list.
            state.setMPingTaskCompleteCount(0);
        }

        ca.p_2 pingResult = new ca.p_2();
        ArrayList lowPingServers = new ArrayList();
        state = (ServerVO) this._serverState.d();
        LiveData serverList = state != null ? state.getMServerList() : null;
        VpnServersDTO servers = (VpnServersDTO) (serverList != null ? serverList.d() : null);
        if (servers != null) {
            state = (ServerVO) this._serverState.d();
            if (state != null) {
                state.setMPingTaskMaxCount(servers.getServers().size());
            }

            // one ping task per server, run on the IO dispatcher
            for (VpnInfoDTO server : servers.getServers()) {
                l7.k_2.t(ha.j_2.s(this), la.a0_2.b, new PingServerTask(this, server, pingResult, lowPingServers, shouldRefresh, null), 2);
            }
        }

    }

    /**
     * Returns the entry at index from the low-ping list, or the nearest one below it. A negative
     * index, or no hit down to 0, gives null. Each miss recurses once, so depth grows with index.
     * For example, index 3 with nothing at 3 or 2 returns the entry at 1.
     */
    public final VpnInfoDTO findServerAt(int index) {
        if (index < 0) {
            return null;
        } else {
            ServerVO state = (ServerVO) this._serverState.d();
            LiveData lowServerList = state != null ? state.getMPingLowServerList() : null;
            List servers = lowServerList != null ? (List) lowServerList.d() : null;
            VpnInfoDTO found = (VpnInfoDTO) (servers != null ? r9.m_2.u0(index, servers) : null);
            VpnInfoDTO server = found instanceof VpnInfoDTO ? found : null;
            if (server != null) {
                return server;
            } else {
                // fall back to the nearest lower index
                return this.findServerAt(index - 1);
            }
        }
    }

    public final MutableLiveData pingCompleteState() {
        ServerVO state = (ServerVO) this._serverState.d();
        MutableLiveData pingComplete = state != null ? state.getMPingComplete() : null;
        l7.k_2.h(pingComplete);
        return pingComplete;
    }
}
