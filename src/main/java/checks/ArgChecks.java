package checks;

/**
 * The argument null check SignInStore uses; the same check as checks.Guards.requireNonNull.
 */
public final class ArgChecks {
    public static void checkNotNull(Object reference) {
        Guards.requireNonNull(reference);
    }
}
