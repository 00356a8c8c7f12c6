/*
 * Registered under CoroutineExceptionHandler.Key, so a coroutine context that holds it sends
 * uncaught coroutine failures here, where the stack trace is printed and nothing is rethrown.
 */
package viewmodel;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * Coroutine exception handler that prints the failure.
 */
public class LaunchErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public LaunchErrorHandler(int kind) {
        super(CoroutineExceptionHandler.Key);
    }

    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
        exception.printStackTrace();
    }
}
