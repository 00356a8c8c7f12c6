package app.server;

import androidx.lifecycle.MutableLiveData;

import com.beltenex.vpns.master.app.model.vo.VpnVO;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import state.ConnectState;

/**
 * Pushes one connection state into the VPN view model's live data. Nothing is written when the
 * VpnVO or its connect-state holder is null.
 */
public final class VpnStateUpdater extends w9.g_2 implements ba.p_2 {
    public final VpnViewModel viewModel;
    public final ConnectState state;

    @Override
    public final Object g(Object scope, Object continuation) {
        return ((VpnStateUpdater) this.i((CoroutineScope) scope, (Continuation) continuation)).k(q9.t_2.a);
    }

    @Override
    public final Object k(Object $result) {
        com.bumptech.glide.e_2.m0($result);
        VpnVO vpn = (VpnVO) this.viewModel.vpnLiveData.getValue();
        MutableLiveData connectState = vpn != null ? vpn.getMVpnConnectState() : null;
        if (connectState != null) {
            // Posts the state captured at construction, not a value read at run time.
            connectState.setValue(this.state);
        }

        return q9.t_2.a;
    }

    public VpnStateUpdater(VpnViewModel viewModel, ConnectState state, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public final Continuation i(Object scope, Continuation continuation) {
        return new VpnStateUpdater(this.viewModel, this.state, continuation);
    }
}
