package androidx.databinding;

/**
 * The binding-component type ViewDataBinding refers to; the app has no binding adapters that need one.
 */
public interface DataBindingComponent {
}
