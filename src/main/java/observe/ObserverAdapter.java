/*
 * On each LiveData change the wrapped Kotlin function is called with the new value, and whatever
 * it returns is dropped.
 */
package observe;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * LiveData observer that hands each value to a Kotlin function.
 */
public class ObserverAdapter implements Observer<Object> {
    public final Function1 function;

    public ObserverAdapter(int kind, Function1 function) {
        this.function = function;
    }

    @Override
    public void onChanged(Object value) {
        function.invoke(value);
    }
}
