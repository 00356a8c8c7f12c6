package lazyvalue;

/**
 * Same as base.LazyValue, under the name this caller imports.
 */
public interface LazyValue extends base.LazyValue {
}
