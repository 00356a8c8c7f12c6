/*
 * The completion passed in goes to SuspendLambda, and arity 2 matches the scope and continuation
 * that invoke receives; subclasses still supply invokeSuspend and invoke.
 */
package lambdas;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Base of the Java coroutine bodies: Kotlin's SuspendLambda of arity 2 (scope, continuation).
 */
public abstract class SuspendBase extends SuspendLambda implements Function2<Object, Object, Object> {
    public SuspendBase(Continuation completion) {
        super(2, completion);
    }
}
