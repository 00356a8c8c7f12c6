package values;

/**
 * Settings shared by every list adapter; none is needed so far.
 */
public final class SharedDefaults {
}
