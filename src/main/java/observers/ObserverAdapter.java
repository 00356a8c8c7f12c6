/*
 * Behaves exactly like its parent: both constructor arguments go straight to
 * observe.ObserverAdapter.
 */
package observers;

import kotlin.jvm.functions.Function1;

/**
 * observe.ObserverAdapter under the name these callers import.
 */
public class ObserverAdapter extends observe.ObserverAdapter {
    public ObserverAdapter(int kind, Function1 function) {
        super(kind, function);
    }
}
