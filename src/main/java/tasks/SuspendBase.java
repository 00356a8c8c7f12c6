/*
 * Each resumption passes its result to execute, failure included, so handling a failure is left to
 * execute; the value it returns becomes the result of that step.
 */
package tasks;

import kotlin.coroutines.Continuation;

/**
 * Coroutine body base whose step is written as execute(Object).
 */
public abstract class SuspendBase extends lambdas.SuspendBase {
    public SuspendBase(Continuation completion) {
        super(completion);
    }

    public abstract Object execute(Object result);

    @Override
    public final Object invokeSuspend(Object result) {
        return execute(result);
    }
}
