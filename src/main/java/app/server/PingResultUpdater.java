package app.server;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.beltenex.vpns.master.app.model.vo.ServerVO;

import java.util.List;

/**
 * Publishes the outcome of one ping round into the shared server state. Each write is skipped when
 * the state or its holder is null.
 */
public final class PingResultUpdater extends w9.g_2 implements ba.p_2 {
    public final boolean shouldRefresh;
    public final ServerViewModel viewModel;
    public final ca.p_2 pingResult;
    public final List lowPingServers;

    @Override
    public final Object g(Object scope, Object continuation) {
        return ((PingResultUpdater) this.i((la.s_2) scope, (u9.f_2) continuation)).k(q9.t_2.a);
    }

    @Override
    public final Object k(Object $result) {
        com.bumptech.glide.e_2.m0($result);
        // Refresh completion is signalled only for refresh-triggered rounds, and before the
        // results below are posted.
        if (this.shouldRefresh) {
            ServerVO refreshState = (ServerVO) this.viewModel._serverState.d();
            MutableLiveData refreshComplete = refreshState != null ? refreshState.getMRefreshComplete() : null;
            if (refreshComplete != null) {
                refreshComplete.g(Boolean.TRUE);
            }
        }

        String content = "当前最优ping为 --> " + this.pingResult.o;
        l7.k_2.k("content", content);
        Log.i("VPN Master", content);

        MutableLiveData lowServer = null;
        ServerVO state = (ServerVO) this.viewModel._serverState.d();
        MutableLiveData lowServerList = state != null ? state.getMPingLowServerList() : null;
        if (lowServerList != null) {
            lowServerList.g(this.lowPingServers);
        }

        // The state is read again rather than reused, so pingResult.o goes to whatever state is
        // current after the list write.
        state = (ServerVO) this.viewModel._serverState.d();
        if (state != null) {
            lowServer = state.getMPingLowServer();
        }

        if (lowServer != null) {
            lowServer.g(this.pingResult.o);
        }

        return q9.t_2.a;
    }

    public PingResultUpdater(boolean shouldRefresh, ServerViewModel viewModel, ca.p_2 pingResult, List lowPingServers, u9.f_2 continuation) {
        super(continuation);
        this.shouldRefresh = shouldRefresh;
        this.viewModel = viewModel;
        this.pingResult = pingResult;
        this.lowPingServers = lowPingServers;
    }

    @Override
    public final u9.f_2 i(Object scope, u9.f_2 continuation) {
        return new PingResultUpdater(this.shouldRefresh, this.viewModel, this.pingResult, this.lowPingServers, continuation);
    }
}
