/*
 * Subclasses implement call; invoke hands the receiver and the completion straight to it, so call
 * decides how the body starts.
 */
package suspend;

import kotlin.coroutines.Continuation;

/**
 * Coroutine body base whose invoke is written as call(Object, Object).
 */
public abstract class SuspendBase extends lambdas.SuspendBase {
    public SuspendBase(Continuation completion) {
        super(completion);
    }

    public abstract Object call(Object receiver, Object completion);

    @Override
    public Object invoke(Object receiver, Object completion) {
        return call(receiver, completion);
    }
}
