package coroutines;

import kotlin.coroutines.CoroutineContext;

/**
 * CoroutineContext under the name ServerClickHandler uses.
 */
public interface ExecutionContext extends CoroutineContext {
}
