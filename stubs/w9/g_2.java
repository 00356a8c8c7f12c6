// Stand-in for the shrunk name of kotlin.coroutines.jvm.internal.SuspendLambda as the Java coroutine
// bodies see it: g = invoke, k = invokeSuspend, i = create (no artifact has this name).
package w9;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public abstract class g_2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public g_2(Continuation completion) {
        super(2, completion);
    }

    public abstract Object g(Object scope, Object completion);

    public abstract Object k(Object result);

    public abstract Continuation i(Object scope, Continuation completion);

    @Override
    public final Object invoke(Object scope, Object completion) {
        return g(scope, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        return k(result);
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        return i(scope, completion);
    }
}
