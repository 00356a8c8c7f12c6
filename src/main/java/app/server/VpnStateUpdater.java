/*
 * Sets the VPN connection state held by VpnViewModel as a single-step coroutine body. create
 * copies the view model and the state into a new instance for each run, and invokeSuspend writes
 * the state without suspending.
 */
package app.server;

import androidx.lifecycle.MutableLiveData;

import com.beltenex.vpns.master.app.model.vo.VpnVO;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import state.ConnectState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class VpnStateUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VpnViewModel viewModel;
    public final ConnectState state;

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((VpnStateUpdater) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Rethrows if the body was resumed with a failure result.
        ResultKt.throwOnFailure($result);
        VpnVO vpn = (VpnVO) this.viewModel.vpnLiveData.getValue();
        MutableLiveData connectState = vpn != null ? vpn.getMVpnConnectState() : null;
        // If the view model holds no VpnVO yet, or the VpnVO has no connect state holder, the new
        // state is dropped silently.
        if (connectState != null) {
            connectState.setValue(this.state);
        }

        return Unit.INSTANCE;
    }

    public VpnStateUpdater(VpnViewModel viewModel, ConnectState state, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new VpnStateUpdater(this.viewModel, this.state, continuation);
    }
}
