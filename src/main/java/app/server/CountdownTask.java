package app.server;

import androidx.lifecycle.MutableLiveData;

public final class CountdownTask extends w9.g_2 implements ba.p_2 {
    public final ConfigViewModel viewModel;
    public final j4.j_2 task;

    @Override
    public final Object g(Object scope, Object continuation) {
        return ((CountdownTask) this.i((la.s_2) scope, (u9.f_2) continuation)).k(q9.t_2.a);
    }

    @Override
    public final Object k(Object $result) {
        com.bumptech.glide.e_2.m0($result);
        ConfigViewModel viewModel = this.viewModel;
        MutableLiveData pingCount = viewModel._pingCount;
        Integer current = (Integer) pingCount.d();
        // Adds one per tick and counts a null value as 0.
        pingCount.g(new Integer((current != null ? current : 0) + 1));
        Integer count = (Integer) viewModel._pingCount.d();
        // Uses >= so that a duration lowered below the current count still ends on the next tick.
        // With a duration of 10 and one-second ticks, the tenth tick sets finished and cancels the
        // task.
        if ((count != null ? count : 0) >= viewModel.launchDuration) {
            viewModel._finished.g(Boolean.TRUE);
            this.task.cancel();
        }

        return q9.t_2.a;
    }

    public CountdownTask(ConfigViewModel viewModel, j4.j_2 task, u9.f_2 continuation) {
        super(continuation);
        this.viewModel = viewModel;
        this.task = task;
    }

    @Override
    public final u9.f_2 i(Object scope, u9.f_2 continuation) {
        return new CountdownTask(this.viewModel, this.task, continuation);
    }
}
