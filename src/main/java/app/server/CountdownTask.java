package app.server;

import androidx.lifecycle.MutableLiveData;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import task.ViewModelTimerTask;

public final class CountdownTask extends w9.g_2 implements ba.p_2 {
    public final ConfigViewModel viewModel;
    public final ViewModelTimerTask task;

    @Override
    public final Object g(Object scope, Object continuation) {
        return ((CountdownTask) this.i((CoroutineScope) scope, (Continuation) continuation)).k(q9.t_2.a);
    }

    @Override
    public final Object k(Object $result) {
        com.bumptech.glide.e_2.m0($result);
        ConfigViewModel viewModel = this.viewModel;
        MutableLiveData pingCount = viewModel._pingCount;
        Integer current = (Integer) pingCount.getValue();
        // Adds one per tick and counts a null value as 0.
        pingCount.setValue(new Integer((current != null ? current : 0) + 1));
        Integer count = (Integer) viewModel._pingCount.getValue();
        // Uses >= so that a duration lowered below the current count still ends on the next tick.
        // With a duration of 10 and one-second ticks, the tenth tick sets finished and cancels the
        // task.
        if ((count != null ? count : 0) >= viewModel.launchDuration) {
            viewModel._finished.setValue(Boolean.TRUE);
            this.task.cancel();
        }

        return q9.t_2.a;
    }

    public CountdownTask(ConfigViewModel viewModel, ViewModelTimerTask task, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
        this.task = task;
    }

    @Override
    public final Continuation i(Object scope, Continuation continuation) {
        return new CountdownTask(this.viewModel, this.task, continuation);
    }
}
