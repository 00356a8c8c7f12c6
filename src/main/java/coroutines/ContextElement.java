package coroutines;

import kotlin.coroutines.CoroutineContext;

/**
 * CoroutineContext.Element under the name ServerClickHandler uses.
 */
public interface ContextElement extends ExecutionContext, CoroutineContext.Element {
}
