package androidx.lifecycle;

/**
 * MutableLiveData with an initial value, under its shortened name (see c0_2 for the accessors).
 */
public class d0_2<T> extends c0_2<T> {
    public d0_2(T value) {
        super(value);
    }
}
