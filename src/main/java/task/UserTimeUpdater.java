/*
 * A Kotlin suspend lambda written out in Java. create makes a fresh copy bound to a new
 * continuation, invoke creates one and runs it at once, and invokeSuspend does the work in a
 * single step without suspending. ViewModelTimerTask launches one per tick on the main dispatcher,
 * so the LiveData write happens on the main thread.
 */
package task;

import androidx.lifecycle.MutableLiveData;

import app.server.VpnViewModel;

import com.beltenex.vpns.master.app.model.vo.VpnVO;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body of one connected-time tick: adds a second to the VPN view model's user time.
 */
public final class UserTimeUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * On each run, this view model's vpnLiveData supplies the VpnVO whose time counter is raised.
     */
    public final VpnViewModel viewModel;

    public UserTimeUpdater(VpnViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        // The copy shares the view model but not the continuation, so each launch runs its own
        // instance.
        return new UserTimeUpdater(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // create always returns a UserTimeUpdater, so the cast holds; Unit is passed as the first
        // resume value.
        return ((UserTimeUpdater) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // If the coroutine was resumed with a failure, this rethrows it before any update is made.
        ResultKt.throwOnFailure(result);
        VpnVO vpn = this.viewModel.vpnLiveData.getValue();
        // While there is no VPN value yet, the tick is not counted.
        if (vpn != null) {
            MutableLiveData<Integer> userTime = vpn.getMVpnUserTime();
            Integer seconds = userTime.getValue();
            // A counter with no value counts from 0: null becomes 1 and 41 becomes 42. setValue
            // must run on the main thread, which the launching dispatcher provides.
            userTime.setValue((seconds != null ? seconds : 0) + 1);
        }
        return Unit.INSTANCE;
    }
}
