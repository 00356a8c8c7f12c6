// Stand-in for the shrunk name of kotlinx.coroutines.Dispatchers: b = Dispatchers.IO
// (no artifact has this name).
package la;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class a0_2 {
    public static final CoroutineDispatcher b = Dispatchers.getIO();
}
