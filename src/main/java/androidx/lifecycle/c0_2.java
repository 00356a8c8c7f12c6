package androidx.lifecycle;

/**
 * MutableLiveData under its shortened name, with the shortened accessors the callers use.
 */
public class c0_2<T> extends MutableLiveData<T> {
    public c0_2(T value) {
        super(value);
    }

    /** getValue() */
    public T d() {
        return getValue();
    }

    /** observe(owner, observer) */
    public void e(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }

    /** setValue(value) */
    public void g(T value) {
        setValue(value);
    }
}
