/*
 * A coroutine body that copies two ready-made speed strings into the current connection's speed
 * holder. It has no suspension point, so one invokeSuspend call finishes it. create and invoke
 * follow the SuspendLambda pattern of building a fresh instance for each start, carrying the same
 * view model and strings.
 */
package app.server;

import com.beltenex.vpns.master.app.model.po.VpnSpeedPO;
import com.beltenex.vpns.master.app.model.vo.VpnVO;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that shows the formatted per-second upload and download speed.
 */
public final class TrafficUpdateContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VpnViewModel viewModel;
    public final String uploadSpeed;
    public final String downloadSpeed;

    public TrafficUpdateContinuation(VpnViewModel viewModel, String uploadSpeed, String downloadSpeed, Continuation continuation) {
        // Arity 2 matches Function2: the scope and the continuation.
        super(2, continuation);
        this.viewModel = viewModel;
        this.uploadSpeed = uploadSpeed;
        this.downloadSpeed = downloadSpeed;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new TrafficUpdateContinuation(this.viewModel, this.uploadSpeed, this.downloadSpeed, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each invoke builds a new instance through create and runs it at once with Unit as the
        // resume value.
        return ((TrafficUpdateContinuation) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(result);
        VpnVO vpn = this.viewModel.vpnLiveData.getValue();
        // When there is no current connection value, the speeds are dropped.
        if (vpn != null) {
            vpn.getMVpnSpeedInfo().setValue(new VpnSpeedPO(this.uploadSpeed, this.downloadSpeed));
        }
        return Unit.INSTANCE;
    }
}
