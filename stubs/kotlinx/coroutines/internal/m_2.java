// Stand-in for the shrunk name of kotlinx.coroutines.internal.MainDispatcherLoader: a = the main
// dispatcher, Dispatchers.Main (no artifact has this name).
package kotlinx.coroutines.internal;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class m_2 {
    public static final MainCoroutineDispatcher a = Dispatchers.getMain();
}
