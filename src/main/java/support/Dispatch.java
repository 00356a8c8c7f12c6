package support;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * The IO dispatcher (Dispatchers.IO).
 */
public final class Dispatch {
    public static final CoroutineDispatcher io = Dispatchers.getIO();
}
