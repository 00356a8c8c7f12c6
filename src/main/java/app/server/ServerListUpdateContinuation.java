/*
 * A coroutine body that stores a VpnServersDTO in a ServerViewModel's server-list LiveData and
 * then starts that view model's ping tasks. create copies the servers and the view model into a
 * new instance and records the scope object it was given in coroutineScope. invoke builds that
 * copy and runs its invokeSuspend straight away, returning Unit. A null servers value makes the
 * whole body do nothing: no write and no ping tasks.
 */
package app.server;

import androidx.lifecycle.MutableLiveData;

import com.beltenex.vpns.master.app.model.dto.VpnServersDTO;
import com.beltenex.vpns.master.app.model.vo.ServerVO;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import functions.TwoArgSuspend;
import lambdas.SuspendBase;
import unit.Unit;
import kotlin.ResultKt;

public final class ServerListUpdateContinuation extends SuspendBase implements TwoArgSuspend {
    /**
     * Set only by create, from the first argument it receives; it is not final because it is
     * filled after construction.
     */
    public Object coroutineScope;
    public final VpnServersDTO servers;
    public final ServerViewModel viewModel;

    public ServerListUpdateContinuation(VpnServersDTO vpnServers, ServerViewModel serverViewModel, Continuation continuation) {
        super(continuation);
        this.servers = vpnServers;
        this.viewModel = serverViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ServerListUpdateContinuation serverListUpdateContinuation = new ServerListUpdateContinuation(this.servers, this.viewModel, continuation);
        serverListUpdateContinuation.coroutineScope = obj;
        return serverListUpdateContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ServerListUpdateContinuation serverListUpdateContinuation = (ServerListUpdateContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        serverListUpdateContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        CoroutineScope scope = (CoroutineScope) this.coroutineScope;

        // 更新服务器节点
        VpnServersDTO vpnServersDTO = this.servers;
        MutableLiveData serverList = null;
        // The ternary and the reassignment add up to a plain null check: a non-null DTO passes
        // through unchanged and a null one skips the block.
        if ((vpnServersDTO != null ? 1 : 0) == 0) {
            vpnServersDTO = null;
        }
        if (vpnServersDTO != null) {
            ServerViewModel serverViewModel = this.viewModel;
            ServerVO serverVO = (ServerVO) serverViewModel.serverState.getValue();
            if (serverVO != null) {
                serverList = serverVO.getMServerList();
            }
            // If the ServerVO or its list LiveData is missing, the write is skipped, but the ping
            // tasks below still start.
            if (serverList != null) {
                // setValue requires the main thread, so this body has to be launched on a main
                // dispatcher.
                serverList.setValue(vpnServersDTO);
            }

            serverViewModel.startPingTasks(false);
        }

        return Unit.INSTANCE;
    }
}
