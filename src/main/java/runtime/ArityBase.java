/*
 * Passes the arity unchanged to internal.ArityBase and adds no behaviour.
 */
package runtime;

/**
 * internal.ArityBase under the name these callers import.
 */
public abstract class ArityBase extends internal.ArityBase {
    public ArityBase(int arity) {
        super(arity);
    }
}
