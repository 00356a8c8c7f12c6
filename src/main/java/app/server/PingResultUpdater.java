/*
 * Publishes the outcome of a ping round to the ServerViewModel's state. It can flag the refresh as
 * complete, then logs the best result, then sets the low ping server list and the best result.
 * Because pingResult is a Ref.ObjectRef, its element is read at the moment this body runs, not
 * when the updater was built.
 */
package app.server;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.beltenex.vpns.master.app.model.vo.ServerVO;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PingResultUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean shouldRefresh;
    public final ServerViewModel viewModel;
    public final Ref.ObjectRef pingResult;
    public final List lowPingServers;

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PingResultUpdater) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        // Only runs started as a refresh raise the refresh complete flag. The step is skipped when
        // the state or the holder is null.
        if (this.shouldRefresh) {
            ServerVO refreshState = (ServerVO) this.viewModel._serverState.getValue();
            MutableLiveData refreshComplete = refreshState != null ? refreshState.getMRefreshComplete() : null;
            if (refreshComplete != null) {
                refreshComplete.setValue(Boolean.TRUE);
            }
        }

        String content = "当前最优ping为 --> " + this.pingResult.element;
        Log.i("VPN Master", content);

        // Each holder is looked up again from _serverState, and any holder that is absent is
        // skipped without error.
        MutableLiveData lowServer = null;
        ServerVO state = (ServerVO) this.viewModel._serverState.getValue();
        MutableLiveData lowServerList = state != null ? state.getMPingLowServerList() : null;
        if (lowServerList != null) {
            // The list is published before the best result, so an observer of the best result
            // finds the list already updated.
            lowServerList.setValue(this.lowPingServers);
        }

        state = (ServerVO) this.viewModel._serverState.getValue();
        if (state != null) {
            lowServer = state.getMPingLowServer();
        }

        if (lowServer != null) {
            lowServer.setValue(this.pingResult.element);
        }

        return Unit.INSTANCE;
    }

    public PingResultUpdater(boolean shouldRefresh, ServerViewModel viewModel, Ref.ObjectRef pingResult, List lowPingServers, Continuation continuation) {
        super(2, continuation);
        this.shouldRefresh = shouldRefresh;
        this.viewModel = viewModel;
        this.pingResult = pingResult;
        this.lowPingServers = lowPingServers;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new PingResultUpdater(this.shouldRefresh, this.viewModel, this.pingResult, this.lowPingServers, continuation);
    }
}
