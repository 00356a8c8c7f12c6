/*
 * Advances the countdown by one tick as a single-step coroutine body bound to a ConfigViewModel
 * and the timer task it holds. When the count reaches the view model's launchDuration, it marks
 * the countdown finished and cancels that task, which leaves the count at its final value.
 */
package app.server;

import androidx.lifecycle.MutableLiveData;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import task.ViewModelTimerTask;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class CountdownTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConfigViewModel viewModel;
    public final ViewModelTimerTask task;

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CountdownTask) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        ConfigViewModel viewModel = this.viewModel;
        MutableLiveData pingCount = viewModel._pingCount;
        Integer current = (Integer) pingCount.getValue();
        // A missing count is treated as 0, so the first tick publishes 1.
        pingCount.setValue(new Integer((current != null ? current : 0) + 1));
        Integer count = (Integer) viewModel._pingCount.getValue();
        // With launchDuration 10, the tenth tick gives 10 >= 10 and finishes. Because the test is
        // >=, a duration lowered below the current count finishes on the next tick.
        if ((count != null ? count : 0) >= viewModel.launchDuration) {
            viewModel._finished.setValue(Boolean.TRUE);
            this.task.cancel();
        }

        return Unit.INSTANCE;
    }

    public CountdownTask(ConfigViewModel viewModel, ViewModelTimerTask task, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.task = task;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new CountdownTask(this.viewModel, this.task, continuation);
    }
}
