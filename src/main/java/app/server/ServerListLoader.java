/*
 * Applies a fetched server list to ServerViewModel as a single-step coroutine body. A non-null
 * list is stored in the state's server list holder, and a new ping round is started with refresh
 * enabled. A null list changes nothing and starts no pings.
 */
package app.server;

import androidx.lifecycle.MutableLiveData;

import com.beltenex.vpns.master.app.model.dto.VpnServersDTO;
import com.beltenex.vpns.master.app.model.vo.ServerVO;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ServerListLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VpnServersDTO servers;
    public final ServerViewModel viewModel;

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ServerListLoader) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        VpnServersDTO servers = this.servers;
        if (servers != null) {
            ServerViewModel viewModel = this.viewModel;
            ServerVO state = (ServerVO) viewModel._serverState.getValue();
            MutableLiveData serverList = state != null ? state.getMServerList() : null;
            if (serverList != null) {
                // Stored first because startPingTasks reads the servers back from this holder;
                // without it, the round would ping the previous list or none.
                serverList.setValue(servers);
            }

            // The true flag is handed to every PingServerTask launched for this round.
            viewModel.startPingTasks(true);
        }

        return Unit.INSTANCE;
    }

    public ServerListLoader(VpnServersDTO servers, ServerViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.servers = servers;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new ServerListLoader(this.servers, this.viewModel, continuation);
    }
}
