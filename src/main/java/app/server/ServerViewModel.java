/*
 * Holds the server screen's state in one ServerVO behind a MutableLiveData and reacts to events:
 * loading the list once, setting the default country, and refreshing pings. Fetch and refresh run
 * as coroutines in viewModelScope with a ServerExceptionHandler. startPingTasks launches one
 * PingServerTask per server on the IO dispatcher, and all of them share one result holder and one
 * list for that round. findServerAt later reads servers back from the low ping list.
 */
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

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Ref;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Intrinsics;
import event.ServerEvent;
import kotlin.collections.CollectionsKt;

public final class ServerViewModel extends ViewModel {
    /**
     * The repository is created on first access only.
     */
    public final Lazy<ApiRepository> repository = LazyKt.lazy(ApiRepository::new);
    public final MutableLiveData<ServerVO> _serverState = new MutableLiveData<>(new ServerVO());
    // the same holder under the names the other screens read
    public final MutableLiveData<ServerVO> serverState = _serverState;
    public final MutableLiveData<ServerVO> serverData = _serverState;

    public final void onEvent(ServerEvent event) {
        if (event instanceof LoadServerListEvent) {
            ServerVO state = (ServerVO) this._serverState.getValue();
            LiveData serverList = state != null ? state.getMServerList() : null;
            VpnServersDTO servers = (VpnServersDTO) (serverList != null ? serverList.getValue() : null);
            // The fetch runs only while no list is cached, so repeated load events after a success
            // do nothing.
            if (servers == null) {
                BuildersKt.launch(ViewModelKt.getViewModelScope(this), new ServerExceptionHandler(2), CoroutineStart.DEFAULT, new ServerListFetcher(this, null));
            }
        } else if (event instanceof SetDefaultCountryEvent) {
            ServerVO state = (ServerVO) this._serverState.getValue();
            if (state != null) {
                state.setMDefaultCountry(((SetDefaultCountryEvent) event).country);
            }
        } else if (event instanceof RefreshPingEvent) {
            ServerVO state = (ServerVO) this._serverState.getValue();
            MutableLiveData pingComplete = state != null ? state.getMPingComplete() : null;
            if (pingComplete != null) {
                // The completion flag is cleared before the refresh starts, so observers see the
                // ping as pending.
                pingComplete.setValue(Boolean.FALSE);
            }

            BuildersKt.launch(ViewModelKt.getViewModelScope(this), new ServerExceptionHandler(3), CoroutineStart.DEFAULT, new ServerRefresher(this, null));
        }

    }

    public final void startPingTasks(boolean shouldRefresh) {
        ServerVO state = (ServerVO) this._serverState.getValue();
        if (state != null) {
            // The completed count is reset even when no list is present, but the maximum then
            // keeps its previous value.
            state.setMPingTaskCompleteCount(0);
        }

        // A new holder and a new list for each round keep results of earlier rounds out of this
        // one; every task of the round receives the same two objects.
        Ref.ObjectRef pingResult = new Ref.ObjectRef();
        ArrayList lowPingServers = new ArrayList();
        state = (ServerVO) this._serverState.getValue();
        LiveData serverList = state != null ? state.getMServerList() : null;
        VpnServersDTO servers = (VpnServersDTO) (serverList != null ? serverList.getValue() : null);
        if (servers != null) {
            state = (ServerVO) this._serverState.getValue();
            if (state != null) {
                // With three servers, the maximum becomes 3, matching the three tasks launched
                // below.
                state.setMPingTaskMaxCount(servers.getServers().size());
            }

            // one ping task per server, run on the IO dispatcher
            for (VpnInfoDTO server : servers.getServers()) {
                BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new PingServerTask(this, server, pingResult, lowPingServers, shouldRefresh, null));
            }
        }

    }

    public final VpnInfoDTO findServerAt(int index) {
        if (index < 0) {
            return null;
        } else {
            ServerVO state = (ServerVO) this._serverState.getValue();
            LiveData lowServerList = state != null ? state.getMPingLowServerList() : null;
            List servers = lowServerList != null ? (List) lowServerList.getValue() : null;
            // getOrNull returns null for an index past the end instead of throwing.
            VpnInfoDTO found = (VpnInfoDTO) (servers != null ? CollectionsKt.getOrNull(servers, index) : null);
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
        ServerVO state = (ServerVO) this._serverState.getValue();
        MutableLiveData pingComplete = state != null ? state.getMPingComplete() : null;
        // Throws NullPointerException when the state or its holder is null, so callers always
        // receive a non-null holder.
        Intrinsics.checkNotNull(pingComplete);
        return pingComplete;
    }

    public final void handleEvent(ServerEvent event) {
        onEvent(event);
    }

    // whether the best server is known (the ping complete flag)
    public final MutableLiveData getLoaded() {
        return pingCompleteState();
    }

    public final VpnInfoDTO getServer(int index) {
        return findServerAt(index);
    }
}
