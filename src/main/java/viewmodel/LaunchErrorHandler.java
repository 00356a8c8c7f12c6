package viewmodel;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * Coroutine exception handler that prints the failure; the kind only tags where it was launched.
 */
public class LaunchErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final int kind;

    public LaunchErrorHandler(int kind) {
        super(CoroutineExceptionHandler.Key);
        this.kind = kind;
    }

    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
        exception.printStackTrace();
    }
}
